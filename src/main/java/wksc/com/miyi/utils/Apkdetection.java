/*
 * Asks the server for the latest Android release and compares the first entry's version code with
 * the installed one. When the server's code is higher, it shows a non-cancelable
 * SystemUpdateDialogFragment. The three detection methods send the same request and differ only in
 * feedback. detection shows a progress dialog and toasts when already current or on failure;
 * firstDetection stays silent unless an update exists; restartDetection labels the button for
 * re-downloading. The constructor needs an Activity because dialogs and the fragment manager come
 * from it.
 */
package wksc.com.miyi.utils;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import commonlib.utils.AppInfoUtils;
import commonlib.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.ApkUpdateInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.widget.dialogfragment.SystemUpdateDialogFragment;

public class Apkdetection {
    private Activity mContext;

    public Apkdetection(Activity context) {
        mContext = context;
    }

    public void detection() {
        // A local variable, so each call creates its own dialog, which the callback captures and
        // dismisses.
        ProgressDialog mDialog = new ProgressDialog(mContext);
        mDialog.setMessage("版本检测中");
        mDialog.show();
        Call<BaseListDataCodeIntModel<ApkUpdateInfo>> call = RetrofitClient.getApiInterface(mContext).apkUpdate(1, "phone", "android", "T");
        call.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<ApkUpdateInfo>>(call, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<ApkUpdateInfo>> response) {
                mDialog.dismiss();
                // With a null body the dialog closes and no message is shown.
                if (response.body() != null) {

                    List<ApkUpdateInfo> list = response.body().data;

                    if (list != null && list.size() > 0) {
                        // Only the first entry is compared: server code 12 against installed 11
                        // opens the dialog, while 11 against 11 shows the "already latest" toast.
                        int updateCode = list.get(0).getVersionCode();
                        int currentCode = AppInfoUtils.getCurVersionCode(mContext);
                        if (updateCode > currentCode) {
                            SystemUpdateDialogFragment dialogFragment = SystemUpdateDialogFragment.getInstance(list.get(0), mContext);
                            FragmentManager fragmentManager = mContext.getFragmentManager();
                            // Back and outside taps cannot dismiss it, so the user must act
                            // through the dialog's own buttons.
                            dialogFragment.setCancelable(false);
                            dialogFragment.changeUpdateButtonText("立即更新");
                            dialogFragment.show(fragmentManager, "version_update");
                        } else {
                            ToastUtil.showShortMessage(mContext, "当前已是最新版本");
                        }
                    } else {
                        ToastUtil.showShortMessage(mContext, "当前已是最新版本");
                    }
                }
            }

            @Override
            public void onField() {
                // Dismissed on this path too, so a failed request does not leave the progress
                // dialog showing.
                mDialog.dismiss();
                ToastUtil.showShortMessage(mContext, "更新失败！！！！！");
            }
        });
    }

    public void firstDetection() {
        Call<BaseListDataCodeIntModel<ApkUpdateInfo>> call = RetrofitClient.getApiInterface(mContext).apkUpdate(1, "phone", "android", "T");
        call.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<ApkUpdateInfo>>(call, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<ApkUpdateInfo>> response) {

                if (response.body() != null) {
                    List<ApkUpdateInfo> list = response.body().data;

                    if (list != null && list.size() > 0) {
                        int updateCode = list.get(0).getVersionCode();
                        int currentCode = AppInfoUtils.getCurVersionCode(mContext);
                        if (updateCode > currentCode) {
                            SystemUpdateDialogFragment dialogFragment = SystemUpdateDialogFragment.getInstance(list.get(0), mContext);
                            FragmentManager fragmentManager = mContext.getFragmentManager();
                            dialogFragment.setCancelable(false);
                            dialogFragment.show(fragmentManager, "version_update");
                        }
                    }
                }
            }

            // Failures of this check show nothing to the user.
            @Override
            public void onField() {
            }
        });
    }

    public void restartDetection() {
        Call<BaseListDataCodeIntModel<ApkUpdateInfo>> call = RetrofitClient.getApiInterface(mContext).apkUpdate(1, "phone", "android", "T");
        call.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<ApkUpdateInfo>>(call, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<ApkUpdateInfo>> response) {
                if (response.body() != null) {
                    List<ApkUpdateInfo> list = response.body().data;
                    if (list != null && list.size() > 0) {
                        int updateCode = list.get(0).getVersionCode();
                        int currentCode = AppInfoUtils.getCurVersionCode(mContext);
                        if (updateCode > currentCode) {
                            SystemUpdateDialogFragment dialogFragment = SystemUpdateDialogFragment.getInstance(list.get(0), mContext);
                            FragmentManager fragmentManager = mContext.getFragmentManager();
                            dialogFragment.setCancelable(false);
                            // Same flow as firstDetection, but the update button is relabelled to
                            // offer a fresh download.
                            dialogFragment.changeUpdateButtonText("重新下载");
                            dialogFragment.show(fragmentManager, "version_update");

                        }
                    }
                }
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 判断apk是否在调试模式下
     * ApplicationInfo对象包含关于application的集合，是一些静态数据；ApplicationInfo.FLAG_DEBUGGABLE是其中一个标识
     *
     * @param context 当前调用者的对象
     */
    public static boolean isApkInDebug(Context context) {
        boolean isDubug = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Masks the debuggable bit: a flags value with FLAG_DEBUGGABLE (0x2) set gives true,
            // otherwise false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // Any exception while reading the flags is reported as not debuggable.
            isDubug = false;
        }
        return isDubug;
    }
}
