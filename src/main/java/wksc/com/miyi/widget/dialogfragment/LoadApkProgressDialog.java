/*
 * Shows download progress for an APK as a dialog with a bar, a percentage line, a downloaded-size
 * line and a total-size line. onCreate inflates the layout, looks up the widgets in initView and
 * then fills the default texts in initData. Callers then push updates through setApkProgress,
 * which uses those widgets and so works only after onCreate has run. The total size given to
 * setMax is only stored and reaches the screen when initData runs, so it must be set before the
 * dialog is first created.
 */
package wksc.com.miyi.widget.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import wksc.com.miyi.R;

/**
 * 下载Apk进度显示框
 */
public class LoadApkProgressDialog extends Dialog {
    private Context mContext;

    public TextView title;
    public TextView massage;
    public ProgressBar progressBar;
    public TextView percentProgress;
    public TextView numProgress;
    public TextView numAllProgress;
    /**
     * Total-size text rendered by initData; it stays empty until setMax is called.
     */
    private String numSize = "";

    public LoadApkProgressDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
    }

    public LoadApkProgressDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Dialog);
        this.mContext = context;
    }

    protected LoadApkProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context,R.style.Dialog);
        this.mContext = context;
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_apk_dialog);
        // initView must run first, because initData writes into the widgets it looks up.
        initView();
        initData();
    }

    private void initData() {
        numAllProgress.setText(mContext.getResources().getString(R.string.now_file_size,numSize));
        progressBar.setProgress(0);
        percentProgress.setText(mContext.getResources().getString(R.string.now_progress,0));
        numProgress.setText(mContext.getResources().getString(R.string.now_update_size,"0"));
    }

    private void initView() {
        title = (TextView) findViewById(R.id.title);
        massage = (TextView) findViewById(R.id.tv_download_info);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        percentProgress = (TextView) findViewById(R.id.tv_now_progress);
        numProgress = (TextView) findViewById(R.id.tv_update_size);
        numAllProgress = (TextView) findViewById(R.id.tv_file_size);

        if (getMax() == null){
            //设置默认值
            setMax("100");
        }
        if (getApkProgress() == null){
            //设置默认值
            setApkProgress("0","100");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 设置Apk下载进度
     * @param percent 当前更新大小
     * @param progress 当前文件大小
     */
    public void setApkProgress(String percent,String progress) {
        // Computes an integer percentage from two numeric strings, truncating toward zero: percent
        // "512" and progress "2048" give 512*100/2048 = 25. Non-numeric text makes parseDouble
        // throw NumberFormatException.
        int perInt = (int) (Double.parseDouble(percent)*100 / Double.parseDouble(progress));
        progressBar.setProgress(perInt);
        percentProgress.setText(mContext.getResources().getString(R.string.now_progress,perInt));
        // The raw first argument is shown as the downloaded amount, not the computed percentage.
        numProgress.setText(mContext.getResources().getString(R.string.now_update_size,percent));

    }

    public String getApkProgress(){
        return numProgress.getText().toString();
    }

    public void setMax(String max) {
        this.numSize = max;
    }

    /**
     * Reads back the displayed total-size text rather than numSize, so it reflects setMax only
     * after initData has rendered it.
     */
    public String getMax(){
        return numAllProgress.getText().toString();
    }

}
