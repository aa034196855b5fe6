/*
 * Shows a version-update prompt with release notes and two buttons: one starts the APK download
 * through LoadOpenFile, and the other closes the prompt. Callers obtain it from getInstance, which
 * reuses one static instance, hands it the caller's context and a new ProgressDialog, and stores
 * the update info in the arguments. onCreate reads that info back, and onCreateView binds the
 * views and fills them. The update button label comes from updateText, which only reaches the
 * screen on the next onCreateView.
 */
package wksc.com.miyi.widget.dialogfragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.ApkUpdateInfo;
import wksc.com.miyi.utils.LoadOpenFile;

/**
 * 版本更新提示弹窗
 */
public class SystemUpdateDialogFragment extends DialogFragment {

    /**
     * Shared across all getInstance calls; it stays alive between showings, and only its arguments
     * and context are replaced.
     */
    private static SystemUpdateDialogFragment dialogFragment;
    private ApkUpdateInfo info;
    private Context mContext;
    public ProgressDialog perentDialog;
    @Bind(R.id.tv_version_info)
    public TextView versionInfo;
    @Bind(R.id.update)
    public Button update;
    @Bind(R.id.temporatily)
    public Button temporatily;
    public String updateText = "立即更新";
    public SystemUpdateDialogFragment() {
    }

    /**
     * New arguments replace the previous info on each call, so the last caller's info is what
     * onCreate later reads.
     */
    public static SystemUpdateDialogFragment getInstance(ApkUpdateInfo info, Context mContext) {
        if (dialogFragment == null){
            dialogFragment = new SystemUpdateDialogFragment();
        }
        dialogFragment.setmContext(mContext);
        dialogFragment.setPerentDialog(new ProgressDialog(mContext));
        Bundle bundle = new Bundle();
        bundle.putParcelable("info",info);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // info must be read here, before onCreateView, because initData dereferences it; without
        // an "info" argument it stays null.
        getData();
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.Dialog);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_system_update, container, false);
        // Binding has to come before init and initData, which use the bound buttons and text view.
        ButterKnife.bind(this, view);
        init();
        initData();
        return view;
    }

    private void init() {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Back dismisses the dialog and returns true to consume the key, so the default back
        // handling does not also run.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
                if ( keyCode ==  KeyEvent.KEYCODE_BACK ) {
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    @OnClick(R.id.update)
    public void toUpdate(){
        // getFileSize is parsed as a long, so a non-numeric size throws NumberFormatException
        // before the download starts; loadApk is passed a fixed file name.
        new LoadOpenFile(getActivity(), Long.valueOf(info.getFileSize())).loadApk(info.getUrl(),"hbd_anke.apk");
        // Dismisses through the static instance, which is this same object when it came from
        // getInstance.
        dialogFragment.dismiss();
    }

    @OnClick(R.id.temporatily)
    public void toTemporatilyUpdate(){
        dismiss();
    }

    private void initData() {
        versionInfo.setText(info.getNote());
        update.setText(updateText);


    }

    private void getData() {
        Bundle args = getArguments();
        if (args != null){
            info = args.getParcelable("info");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 旋转等重建时状态已保存，普通 dismiss 会抛异常
        dismissAllowingStateLoss();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 共享实例是静态的，不再持有已销毁的页面
        mContext = null;
        perentDialog = null;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ProgressDialog getPerentDialog() {
        return perentDialog;
    }

    public void setPerentDialog(ProgressDialog perentDialog) {
        this.perentDialog = perentDialog;
    }

    /**
     * Only stores the label; the button shows it after the view is next created.
     */
    public void changeUpdateButtonText(String text){
        setUpdateText(text);
    }

    public String getUpdateText() {
        return updateText;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }
}
