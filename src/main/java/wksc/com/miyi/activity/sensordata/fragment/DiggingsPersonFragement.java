/*
 * Inflates the fragment_sensor_base layout and returns it as this fragment's view, keeping an id
 * string through its accessors.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class DiggingsPersonFragement extends Fragment {

    private String mId = "";

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_sensor_base,null);

        // This class declares no @Bind fields, so the bind call has no fields to fill, and
        // initView leaves the views as inflated.
        ButterKnife.bind(this,viewGroup);

        this.initView();

        return  viewGroup;
    }

    private void initView(){


    }


}
