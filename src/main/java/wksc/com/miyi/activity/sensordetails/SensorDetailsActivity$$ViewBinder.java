/*
 * Looks up nine required views in the source and assigns them to SensorDetailsActivity's fields
 * during bind, casting each to its field's type except status. Any missing view makes binding
 * fail, and unbind sets all nine fields back to null so the activity stops holding the views.
 */
package wksc.com.miyi.activity.sensordetails;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class SensorDetailsActivity$$ViewBinder<T extends SensorDetailsActivity> implements ButterKnife.ViewBinder<T>{

	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_title_bar_left, "field 'mTitleLeft'");
		target.mTitleLeft = finder.castView(view, R.id.iv_title_bar_left, "field 'mTitleLeft'");
		view = finder.findRequiredView(source, R.id.iv_title_bar_data, "field 'mTitleBarData'");
		target.mTitleBarData = finder.castView(view, R.id.iv_title_bar_data, "field 'mTitleBarData'");
		view = finder.findRequiredView(source, R.id.tv_title_bar_title, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.tv_title_bar_title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.iv_share, "field 'mShare'");
		target.mShare = finder.castView(view, R.id.iv_share, "field 'mShare'");
		view = finder.findRequiredView(source, R.id.tv_sensor, "field 'mSensor'");
		target.mSensor = finder.castView(view, R.id.tv_sensor, "field 'mSensor'");
		view = finder.findRequiredView(source, R.id.tv_num, "field 'mSensorName'");
		target.mSensorName = finder.castView(view, R.id.tv_num, "field 'mSensorName'");
		view = finder.findRequiredView(source, R.id.web, "field 'mWebView'");
		target.mWebView = finder.castView(view, R.id.web, "field 'mWebView'");
		view = finder.findRequiredView(source, R.id.tv_loading, "field 'mTvLoading'");
		target.mTvLoading = finder.castView(view, R.id.tv_loading, "field 'mTvLoading'");
		// status is assigned without castView because its field is declared as a plain View.
		view = finder.findRequiredView(source, R.id.status, "field 'status'");
		target.status = view;
	}

	/**
	 * Every field assigned in bind is cleared here; a field added to bind but not to this method
	 * would stay referenced after unbinding.
	 */
	@Override public void unbind(T target) {
		target.mTitleLeft = null;
		target.mTitleBarData = null;
		target.mTitle = null;
		target.mShare = null;
		target.mSensor = null;
		target.mSensorName = null;
		target.mWebView = null;
		target.mTvLoading = null;
		target.status = null;
	}
}
