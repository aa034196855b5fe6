/*
 * Downloads a file over OkHttp into the attachment directory and then opens it with an ACTION_VIEW
 * intent, with a separate path for APK updates. For ordinary files, load checks the storage
 * permission and opens a file that already exists; otherwise it shows a spinner and calls
 * downLoadFile. For APKs, loadApk always deletes the old file and shows a progress dialog whose
 * megabyte readout is fed through sendMsa and myHandler. Pressing back hands the download to
 * DownAPKService. The saveFile, downSucceed and toServerDown fields are shared between the
 * caller's thread and the download callbacks, so the most recent load or loadApk call decides
 * which file onResponse opens.
 */
package wksc.com.miyi.utils;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;

import commonlib.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import wksc.com.miyi.config.Constants;
import wksc.com.miyi.events.RestarApkEvent;
import wksc.com.miyi.retrofit.HttpClientHelper;
import wksc.com.miyi.retrofit.ProgressResponseListener;
import wksc.com.miyi.retrofit.okhttp.StreamProgressDialogCallback;
import wksc.com.miyi.service.DownAPKService;
import wksc.com.miyi.widget.dialogfragment.LoadApkProgressDialog;

/**
 * Each instance holds one Context, one spinner dialog and one APK dialog, so it should serve one
 * download at a time.
 */
public class LoadOpenFile {
    Context mContext;
    ProgressDialog mSaveDialog;
    private String downSize;
    LoadApkProgressDialog apkProgressDialog;

    /**
     * Total APK size in megabytes, formatted with two decimals; it is set in loadApk and read from
     * the progress callback and the handler.
     */
    private String numFileSize = "";
    private long fileSize;
    /**
     * Starts true and is only set by the APK progress callback; onResponse installs the APK only
     * while it is still true.
     */
    private boolean downSucceed = true;
    /**
     * Set once the back key passes the download to DownAPKService; after that, a failure here
     * shows no toast and posts no RestarApkEvent.
     */
    private boolean toServerDown = false;
    /**
     * Written by load and loadApk and read later by onResponse on the download thread, so a second
     * call before the first finishes changes which file is opened.
     */
    private File saveFile;

    /***
     * 动态权限申请
     */
    private String[] permissionRequierd = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Leaves fileSize at 0, which is fine for load but makes loadApk show "0.00" and send no
     * progress messages.
     */
    public LoadOpenFile(Context context) {
        mContext = context;
    }

    /**
     * fileSize is the expected APK length in bytes; loadApk and downLoadApkFile need it to be
     * above 0 for the megabyte progress to work.
     */
    public LoadOpenFile(Context context, long fileSize) {
        this.mContext = context;
        this.fileSize = fileSize;
    }


    /**
     * @param url      下载文件路径
     * @param fileName 需要存储的文件名
     */
    public void load(String url, String fileName) {
        // Without write permission the method only asks for both storage permissions and returns,
        // so the caller must call load again once permission is granted.
        if (!PermissionTool.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionTool.getPermissions(mContext, 1, permissionRequierd);
            return;
        }

        File SaveFileDir = ImageUtils.getFullDownPathFile(Constants.attFilePath);

        saveFile = new File(SaveFileDir, fileName);
        // A file of the same name is treated as already downloaded and is opened without
        // contacting the URL.
        if (saveFile.exists()) {
            openFile(saveFile);
        } else {

            // The spinner is reused if it exists; dissmisProgress nulls it after a dismiss, so the
            // next load builds a new one.
            if (mSaveDialog == null) {
                mSaveDialog = new ProgressDialog(mContext);
            }
            mSaveDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mSaveDialog.setCancelable(true);

            mSaveDialog.setMessage("正在下载……");
            mSaveDialog.show();
            downLoadFile(url, SaveFileDir, fileName);

        }
    }


    /**
     * apk下载需要显示下载框
     */
    public void loadApk(final String url, final String fileName) {
        if (!PermissionTool.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionTool.getPermissions(mContext, 1, permissionRequierd);
            return;
        }
        File SaveFileDir = ImageUtils.getFullDownPathFile(Constants.attFilePath);
        saveFile = new File(SaveFileDir, fileName);
        // Any earlier APK with this name is removed first, so the install always uses a fresh
        // download.
        if (saveFile.exists()) {
            saveFile.delete();
        }

        if (apkProgressDialog == null) {
            apkProgressDialog = new LoadApkProgressDialog(mContext);
        }
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        // fileSize / 1024 is long division before the float step; for 5,500,000 bytes that gives
        // 5371, then 5371 / 1024f ≈ 5.245, which is formatted as "5.25".
        float maxSize = fileSize / 1024 / 1024f;
        numFileSize = df.format(maxSize);
        apkProgressDialog.setMax(numFileSize);
        apkProgressDialog.setCanceledOnTouchOutside(false);
        apkProgressDialog.show();
        // This listener is added before downLoadApkFile sets the dismiss listener, so pressing
        // back first starts DownAPKService with the same URL, name and size, and then the dismiss
        // cancels this object's own call.
        apkProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(mContext, DownAPKService.class);
                    intent.putExtra("apkUrl", url);
                    intent.putExtra("fileName", fileName);
                    intent.putExtra("fileSize", fileSize);
                    mContext.startService(intent);
                    toServerDown = true;
                    apkProgressDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The dialog is already showing here, so downLoadApkFile can attach its dismiss listener
        // that cancels the call.
        downLoadApkFile(url, SaveFileDir, fileName);

    }

    /**
     * 利用 DownLoadUtil 下载文件
     */
    private void downLoadByUrlConnection(String url, File SaveDir) {
        // Passes the directory's absolute path and a Handler bound to the calling thread's looper
        // to DownLoadUtil.
        DownLoadUtil.downLoad(url, SaveDir.getAbsolutePath(), new Handler());
    }

    /**
     * apk更新下载
     *
     * @param SaveFileDir    存储文件的目录
     * @param fileNameSubfix 文件名
     */
    public void downLoadApkFile(String url, final File SaveFileDir, final String fileNameSubfix) {
        // fileSize is captured once, so changing the field during the download does not affect
        // whether progress is reported.
        final long ApkFileLength = fileSize;
        Request request = new Request.Builder()
                .tag(this)
                .url(url)
                .build();
        // Each byte count from the listener is turned into megabytes the same way as the total;
        // 3,000,000 bytes gives 2929, then about 2.86, shown as "2.86" next to numFileSize.
        OkHttpClient client = HttpClientHelper.addProgressResponseListener(new ProgressResponseListener() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                if (ApkFileLength > 0) {
                    // 已下载大小(MB)发送给进度框
                    float pencentSize = bytesRead / 1024 / 1024f;
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                    String numSize = df.format(pencentSize);
                    // The listener runs off the main thread, so the values go through sendMsa and
                    // myHandler instead of touching the dialog directly.
                    sendMsa(numSize, numFileSize);
                }
            }
        });
        final Call call = client.newCall(request);
        // Dismissing the dialog by any route, including the back key or dissmisApkProgress,
        // cancels the OkHttp call.
        if (apkProgressDialog != null) {
            apkProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    call.cancel();
                }
            });
        }

        // StreamProgressDialogCallback is given the directory path and the file name, and the code
        // relies on it writing to the same place that saveFile points at.
        call.enqueue(new StreamProgressDialogCallback(SaveFileDir.getAbsolutePath(), fileNameSubfix) {
            @Override
            public void downloadProgress(long currentBytes, boolean done, boolean failed) {
                // On failure, downSucceed is cleared before anything else so that a later
                // onResponse will not try to install a partial file.
                if (failed) {
                    downSucceed = false;
                    call.cancel();
                    dissmisApkProgress();
                    // When DownAPKService has taken over, the failure here is usually this class's
                    // own cancel, so the user sees no message and no restart event is posted.
                    if (!toServerDown) {
                        // 回调在下载线程，Toast 须回到主线程
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongMessage(mContext, "下载失败...");
                            }
                        });
                        RestarApkEvent restarApkEvent = new RestarApkEvent(true);
                        EventBus.getDefault().post(restarApkEvent);
                    }
                } else if (done) {
                    // Success sets the flag back to true, so a reused instance is not blocked by
                    // an earlier failure.
                    downSucceed = true;
                    call.cancel();
                    dissmisApkProgress();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Both a 2xx response and a download that was not marked failed are required
                // before the installer is opened.
                if (response.isSuccessful() && downSucceed) {
                    openApkFile(saveFile);
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * The reference is cleared only if the dialog was showing, and the next loadApk then builds a
     * new one; dismissing also fires the cancel listener.
     */
    private void dissmisApkProgress() {
        if (apkProgressDialog != null) {
            if (apkProgressDialog.isShowing()) {
                apkProgressDialog.dismiss();
                apkProgressDialog = null;
            }
        }
    }

    private void dissmisProgress() {
        if (mSaveDialog != null) {
            if (mSaveDialog.isShowing()) {
                mSaveDialog.dismiss();
                mSaveDialog = null;
            }
        }
    }

    public void openApkFile(File saveFile) {
        // From API 24 the APK is shared through the app's FileProvider authority with a temporary
        // read grant; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri apkUri = FileProvider.getUriForFile(mContext, "wksc.com.miyi.fileprovider", saveFile);//在AndroidManifest中的android:authorities值
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            Log.e("MainActivity", "小于24");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }

    }

    public void openFile(File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type comes only from the file name's extension, using MIME_MapTable.
        String type = getMIMEType(file);
        Uri fileUri;
        // Same URI rule as openApkFile: a FileProvider content URI with a read grant from API 24,
        // a file URI before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(mContext, "wksc.com.miyi.fileprovider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        intent.setDataAndType(fileUri, type);
        // If no installed app can handle the type, startActivity throws, and the exception is
        // printed and then ignored.
        try {
            mContext.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getFileName(String strLink) {
        // URL-encodes the whole string as UTF-8, so "a b/c" becomes "a+b%2Fc"; if the encoding is
        // not supported, the input is returned unchanged.
        String strUrl = strLink;
        try {
            strUrl = URLEncoder.encode(strUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return strUrl;
    }

    private String getMIMEType(File file) {
        String MIME_FileNamekey = file.getName();
        String type = "*/*";
        String fName = MIME_FileNamekey;
        //获取后缀名前的分隔符"."在fName中的位置。
        int dotIndex = fName.lastIndexOf(".");
        // A name with no dot, such as "README", gets the wildcard type.
        if (dotIndex < 0) {
            return type;
        }
        // The extension keeps its dot and is lowercased, so "Report.PDF" becomes ".pdf" and
        // matches "application/pdf".
        String end = fName.substring(dotIndex, fName.length()).toLowerCase();
        if (end == "")
            return type;
        for (int i = 0; i < MIME_MapTable.length; i++) {
            if (end.equals(MIME_MapTable[i][0]))
                type = MIME_MapTable[i][1];
        }
        return type;
    }

    /**
     * Only the extension in column 0 and the MIME type in column 1 are read by getMIMEType.
     */
    private final String[][] MIME_MapTable = {
            {".3gp", "video/3gpp", "video"},
            {".apk", "application/vnd.android.package-archive", "unknown"},
            {".asf", "video/x-ms-asf", "unknown"},
            {".avi", "video/x-msvideo", "video"},
            {".bin", "application/octet-stream", "unknown"},
            {".bmp", "image/bmp", "image"},
            {".c", "text/plain", "doc"},
            {".class", "application/octet-stream", "unknown"},
            {".conf", "text/plain", "doc"},
            {".cpp", "text/plain", "doc"},
            {".doc", "application/msword", "doc"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "doc"},
            {".xls", "application/vnd.ms-excel", "excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "excel"},
            {".exe", "application/octet-stream", "unknown"},
            {".gif", "image/gif", "image"},
            {".gtar", "application/x-gtar", "unknown"},
            {".gz", "application/x-gzip", "unknown"},
            {".h", "text/plain", "doc"},
            {".htm", "text/html", "doc"},
            {".html", "text/html", "doc"},
            {".jar", "application/java-archive", "unknown"},
            {".java", "text/plain", "doc"},
            {".jpeg", "image/jpeg", "image"},
            {".jpg", "image/jpeg", "image"},
            {".js", "application/x-javascript", "unknown"},
            {".log", "text/plain", "doc"},
            {".m3u", "audio/x-mpegurl", "video"},
            {".m4a", "audio/mp4a-latm", "video"},
            {".m4b", "audio/mp4a-latm", "video"},
            {".m4p", "audio/mp4a-latm", "video"},
            {".m4u", "video/vnd.mpegurl", "video"},
            {".m4v", "video/x-m4v", "video"},
            {".mov", "video/quicktime", "video"},
            {".mp2", "audio/x-mpeg", "video"},
            {".mp3", "audio/x-mpeg", "video"},
            {".mp4", "video/mp4", "video"},
            {".mpc", "application/vnd.mpohun.certificate", "video"},
            {".mpe", "video/mpeg", "video"},
            {".mpeg", "video/mpeg", "video"},
            {".mpg", "video/mpeg", "video"},
            {".mpg4", "video/mp4", "video"},
            {".mpga", "audio/mpeg", "video"},
            {".msg", "application/vnd.ms-outlook", "video"},
            {".ogg", "audio/ogg", "video"},
            {".pdf", "application/pdf", "pdf"},
            {".png", "image/png", "image"},
            {".pps", "application/vnd.ms-powerpoint", "unknown"},
            {".ppt", "application/vnd.ms-powerpoint", "ppt"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "ppt"},
            {".prop", "text/plain", "doc"},
            {".rc", "text/plain", "doc"},
            {".rmvb", "audio/x-pn-realaudio", "video"},
            {".rtf", "application/rtf", "unknown"},
            {".sh", "text/plain", "doc"},
            {".tar", "application/x-tar", "unknown"},
            {".tgz", "application/x-compressed", "unknown"},
            {".txt", "text/plain", "doc"},
            {".wav", "audio/x-wav", "video"},
            {".wma", "audio/x-ms-wma", "video"},
            {".wmv", "audio/x-ms-wmv", "video"},
            {".wps", "application/vnd.ms-works", "unknown"},
            {".xml", "text/plain", "doc"},
            {".z", "application/x-compress", "unknown"},
            {".zip", "application/x-zip-compressed", "unknown"},
            {"", "*/*", "unknown"}

    };


    /**
     * 实时更新下载文件
     */
    public void downLoadFile(String url, final File SaveFileDir, final String fileNameSubfix) {
        Request request = new Request.Builder()
                .tag(this)
                .url(url)
                .build();
        // In this path the progress listener only logs byte counts; the spinner shows no
        // percentage.
        OkHttpClient client = HttpClientHelper.addProgressResponseListener(new ProgressResponseListener() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                //辅助打印进度日志，请忽略
                Log.i("TAG", "percent=" + bytesRead + " long= " + contentLength);
            }
        });
        final Call call = client.newCall(request);
        // mSaveDialog is cancelable, so if the user backs out of the spinner the dismiss cancels
        // the request.
        if (mSaveDialog != null) {
            mSaveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    call.cancel();
                }
            });
        }
        // Same callback type as the APK path, but there is no downSucceed check, so opening
        // depends only on the HTTP status.
        call.enqueue(new StreamProgressDialogCallback(SaveFileDir.getAbsolutePath(), fileNameSubfix) {
            @Override
            public void downloadProgress(long currentBytes, boolean done, boolean failed) {
                if (failed) {
                    // 回调在下载线程，Toast 须回到主线程
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortMessage(mContext, "下载失败...");
                        }
                    });
                    // The toast is posted first, then the call is cancelled and the spinner
                    // dismissed; dismissing cancels the call again, which has no further effect.
                    call.cancel();
                    dissmisProgress();
                } else if (done) {
                    call.cancel();
                    dissmisProgress();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Opens the saveFile field, which holds whatever load set last.
                if (response.isSuccessful()) {
                    openFile(saveFile);
                }
            }
        });
    }


    /**
     * 更新UI
     */
    private Handler myHandler = new Handler() {
        // Built in a field initializer with no looper argument, so it runs on the thread that
        // constructed this object; the Toast posts in the callbacks depend on that being the main
        // thread.
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1, as built by sendMsa, update the dialog.
            if (msg.what == 1 && msg.getData() != null) {
                Bundle bundle = msg.getData();
                String percentSize = bundle.getString("value");
                String fileSize = bundle.getString("fileSize");
                // The dialog's maximum comes from the numFileSize field; the "fileSize" string
                // from the bundle is not used.
                if (apkProgressDialog != null)
                    apkProgressDialog.setApkProgress(percentSize, numFileSize);
            }
            super.handleMessage(msg);
        }
    };

    public void sendMsa(String percent, String fileSize) {
        // Message.obtain reuses a pooled message, and what = 1 is the code that handleMessage
        // checks for.
        Message msg = Message.obtain();
        msg.arg1 = 0;
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("value", percent);
        bundle.putString("fileSize", fileSize);
        msg.setData(bundle);
        myHandler.sendMessage(msg);
    }
}
