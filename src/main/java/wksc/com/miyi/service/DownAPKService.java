/*
 * Downloads an APK from the URL given in the start intent, shows progress in a notification, and
 * on success posts a tap-to-install notification and opens the package installer. onCreate picks
 * the save directory. onStartCommand reads the size, URL and name extras and calls loadApk, which
 * checks storage permission, removes an old copy and enqueues an OkHttp call. The progress
 * listener builds the notification on its first callback and updates it on later ones. The stream
 * callback records success in downSucceed, which onResponse reads to choose between openApkFile
 * and a failure toast.
 */
package wksc.com.miyi.service;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import commonlib.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.config.Constants;
import wksc.com.miyi.retrofit.HttpClientHelper;
import wksc.com.miyi.retrofit.ProgressResponseListener;
import wksc.com.miyi.retrofit.okhttp.StreamProgressDialogCallback;
import wksc.com.miyi.utils.ImageUtils;
import wksc.com.miyi.utils.PermissionTool;

public class DownAPKService extends Service {
    /**
     * One id for every notify and cancel call here, so the progress, completion and cancel calls
     * all act on the same notification.
     */
    private final int NotificationID = 65536;
    private NotificationManager mNotificationManager = null;//Bar
    /**
     * Written by downloadProgress and read in onResponse to decide whether to install; it starts
     * true.
     */
    private boolean downSucceed = true;//下载成功标识
    /**
     * Expected size from the start intent, used instead of the response's contentLength as the
     * progress denominator.
     */
    private long fileSize;//下载的apk文件的大小
    private String apkUrl = "";//下载地址
    private String fileName = "";//文件名称
    /**
     * Set by loadApk before the download starts and read later by openApkFile.
     */
    private File saveFile;//apk文件
    private String apkDir = "";//apk保存的路径
    private String[] permissionRequierd = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", Manifest.permission.READ_EXTERNAL_STORAGE};
    private NotificationCompat.Builder builder;
    /**
     * Created on the thread that builds the service, so posted Runnables run on the main thread.
     */
    private Handler handler = new Handler();//下载回调在下载线程，Toast 须回到主线程

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAPKDir();
    }

    /**
     * intent:apk文件的大小、下载地址和文件名
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {//进程被杀后系统重启服务时没有 intent，也就没有可下载的文件
            stopSelf();
            return START_NOT_STICKY;
        }
        // Defaults to 100 bytes when the sender omits the extra, which still keeps the progress
        // math above zero.
        fileSize = intent.getLongExtra("fileSize", 100);
        apkUrl = intent.getStringExtra("apkUrl");
        fileName = intent.getStringExtra("fileName");
        loadApk(apkUrl, fileName);
        // The default return value lets the system restart the service with a null intent, which
        // the check above stops at once.
        return super.onStartCommand(intent, flags, startId);
    }

    private void initAPKDir() {
        // Uses the shared external path only while external storage is mounted; otherwise it falls
        // back to a folder under internal files.
        if (isHasSdcard()) {
            apkDir = Constants.attFilePath;
        } else {
            apkDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/Club/download/";
        }
        File file = new File(apkDir);
        // Created here so the download has a directory to write into.
        if (!file.exists())
            file.mkdirs();
    }

    private boolean isHasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * For example, downloadCount 4 and fileSize 19 give 0.2105…, formatted as "21.05%".
     */
    private String getPercent(int downloadCount, int fileSize) {
        double percent = (double) downloadCount / (double) fileSize;
        DecimalFormat df = new DecimalFormat("0.00%");// 0.00%百分比格式，后面不足2位的用0补齐
        return df.format(percent * 1.0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    /**
     * init下载及解析apk文件
     */
    public void loadApk(final String apkUrl, final String fileName) {
        // Without write permission this call only asks for the permissions and returns; the
        // download branch is not taken.
        if (!PermissionTool.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionTool.getPermissions(this, 1, permissionRequierd);
        } else {
            String fullPath = apkDir;
            File fileDir = ImageUtils.getFullDownPathFile(fullPath);
            saveFile = new File(fileDir, fileName);
            // Removes any earlier file of the same name before the new download writes it.
            if (saveFile.exists()) saveFile.delete();
            downLoadApkFile(apkUrl, fileDir, fileName);
        }
    }

    /**
     * 下载app安装文件
     *
     * @param URL
     */
    public void downLoadApkFile(String URL, final File fileDir, final String fileName) {
        // Copied into a final local so the anonymous listener can use it; the field itself may
        // change on a later start command.
        final long ApkFileLength = this.fileSize;
        ProgressResponseListener listener = new ProgressResponseListener() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                if (ApkFileLength > 0) {
                    // For example, 5,000,000 of 20,000,000 bytes gives 100 * 5,000,000 /
                    // 20,000,000 = 25.
                    int progressValue = Long.valueOf(100 * bytesRead / ApkFileLength).intValue();
                    // The first callback only creates and posts the notification without a
                    // progress bar; only later callbacks fill in progress.
                    if (builder == null) {
                        //initialize bar
                        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        builder = new NotificationCompat.Builder(getApplicationContext());
                        builder.setSmallIcon(R.mipmap.icon_lunch);
                        builder.setTicker("正在下载新版本");
                        builder.setContentTitle(getApplicationName());
                        builder.setContentText("正在下载,请稍后...");
                        builder.setNumber(0);
                        builder.setAutoCancel(true);//点击后自动消失
                        mNotificationManager.notify(NotificationID, builder.build()); // 通过通知管理器发送通知
                    } else {
                        // Skips updates while the computed percent is 0, and once bytes read pass
                        // the expected size far enough to exceed 100.
                        if (progressValue > 0 && progressValue < 101) {
                            // Progress is shown in whole MiB, truncated: 5,000,000 bytes gives 4
                            // and 20,000,000 gives 19, so the notification shows "21.05%".
                            int currentValue = (int) (bytesRead / 1024 / 1024);
                            int maxValue = (int) (ApkFileLength / 1024 / 1024);
                            builder.setProgress(maxValue, currentValue, false);
                            builder.setContentInfo(getPercent(currentValue, maxValue));
                            mNotificationManager.notify(NotificationID, builder.build()); // 通过通知管理器发送通知

                        }
                    }
                }
            }
        };

        // The listener is attached through HttpClientHelper, and tag(this) marks the request with
        // this service.
        Call call = HttpClientHelper.addProgressResponseListener(listener)
                .newCall(new Request.Builder().tag(this).url(URL).build());
        // 第一个参数：下载文件的存储路径（需SD卡读写权限）
        // 第二个参数：文件名
        call.enqueue(new StreamProgressDialogCallback(fileDir.getAbsolutePath(), fileName) {
            @Override
            public void downloadProgress(long currentSize, boolean isFinished, boolean isFailed) {
                // Toasts must run on the main thread, so the message is posted through handler
                // before the flag is cleared and the call cancelled.
                if (isFailed) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongMessage(getApplicationContext(), "下载失败...");
                        }
                    });
                    downSucceed = false;
                    call.cancel();
                    dissmisApkProgress();
                } else if (isFinished) {
                    downSucceed = true;
                    call.cancel();
                    dissmisApkProgress();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Installs only when the HTTP status is a success and downloadProgress has not
                // reported a failure.
                if (response.isSuccessful() && downSucceed) {
                    openApkFile(saveFile);
                } else {
                    // The manager is null when no progress callback ever created the notification.
                    if (mNotificationManager != null) {
                        mNotificationManager.cancel(NotificationID);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "下载失败，请检查网络！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 安装应用
     *
     * @param saveFile app安装文件
     */
    public void openApkFile(File saveFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, "wksc.com.miyi.fileprovider", this.saveFile)
                : Uri.fromFile(this.saveFile), "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a Service context, and GRANT_READ lets
        // the installer read the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent contentIntent = PendingIntent.getActivity(DownAPKService.this, 0, intent, 0);
        // Turns the progress notification into a tap-to-install entry that opens the same install
        // intent.
        builder.setContentText("下载完成,请点击安装");
        builder.setContentIntent(contentIntent);
        mNotificationManager.notify(NotificationID, builder.build());
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);//获得系统震动服务
        vibrator.vibrate(1000);//震动1秒
        stopSelf();
        startActivity(intent);
        mNotificationManager.cancel(NotificationID);
    }

    private void dissmisApkProgress() {
    }


    /**
     * Supplies this package's label as the progress notification title.
     */
    private String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }
}
