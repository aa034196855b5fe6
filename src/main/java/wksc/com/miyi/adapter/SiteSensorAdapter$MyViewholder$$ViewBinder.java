package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

/**
 * Connects a sensor-count row holder's icon and label fields to their views by id, and clears them
 * again on unbind.
 */
public class SiteSensorAdapter$MyViewholder$$ViewBinder<T extends SiteSensorAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Both views are required, so a missing id or a view of the wrong type throws here while
        // the holder is being built.
        target.mIvSensor = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sensor, "field 'mIvSensor'"), R.id.iv_sensor, "field 'mIvSensor'");
        target.mTvSensor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sensor, "field 'mTvSensor'"), R.id.tv_sensor, "field 'mTvSensor'");
    }

    @Override
    public void unbind(T target) {
        target.mIvSensor = null;
        target.mTvSensor = null;
    }
}
