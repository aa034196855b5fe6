package wksc.com.miyi.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import wksc.com.miyi.R;

/**
 * 监测点预警等级说明（红、橙、黄、绿四级，与搜索页的等级筛选对应），点外部或返回键关闭
 */
public class AlarmDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        builder.setCancelable(true);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_dialog_alarm, null);
        builder.setView(dialogView);
        return builder.create();
    }
}
