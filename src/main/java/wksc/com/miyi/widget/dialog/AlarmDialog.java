package wksc.com.miyi.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import commonlib.config.IConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

/**
 * 选择监测点：列出正在报警的监测点（在线、报警等级 1-4），点一项打开它的传感器页
 */
public class AlarmDialog extends DialogFragment {

    private static final int[] LEVEL_DOTS = {R.drawable.bg_red_small, R.drawable.bg_orange_small,
            R.drawable.bg_yellow_small, R.drawable.bg_blue_small};
    private final List<MyFocusInfo> sites = new ArrayList<>();
    private ArrayAdapter<MyFocusInfo> adapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        builder.setCancelable(true);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_dialog_alarm, null);
        ListView list = (ListView) dialogView.findViewById(R.id.widget_alarm_list);
        list.setEmptyView(dialogView.findViewById(R.id.widget_alarm_empty));
        adapter = new ArrayAdapter<MyFocusInfo>(getActivity(), R.layout.widget_item_alarm, sites) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                MyFocusInfo site = getItem(position);
                tv.setText(site.getOrgName());
                tv.setCompoundDrawablesWithIntrinsicBounds(LEVEL_DOTS[site.getAlarmLevel() - 1], 0, 0, 0);
                return tv;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SensorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", sites.get(position));
                bundle.putString("url", sites.get(position).getPanoramaAddress());
                intent.putExtras(bundle);
                startActivity(intent);
                dismiss();
            }
        });
        builder.setView(dialogView);
        getSites();
        return builder.create();
    }

    /**
     * 取用户可见的全部站点，留下报警中的
     */
    private void getSites() {
        IConfig config = CustomApplication.getApplication().getPreferenceConfig();
        Call<BaseListDataModel<MyFocusInfo>> call = RetrofitClient.getApiInterface(getActivity())
                .getAllSite(config.getString("orgId", ""), config.getString("userType", ""));
        call.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(call, getActivity(), false, "") {
            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                sites.clear();
                for (MyFocusInfo site : response.body().data) {
                    if (site.getStatus() == 1 && site.getAlarmLevel() >= 1 && site.getAlarmLevel() <= 4) {
                        sites.add(site);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onField() {
            }
        });
    }
}
