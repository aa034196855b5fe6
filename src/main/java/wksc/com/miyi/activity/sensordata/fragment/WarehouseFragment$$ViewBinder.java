/*
 * Copies the view with id rv_data from the bound source into the fragment's rv_data field during
 * bind, failing if the view is absent, and sets the field back to null in unbind.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class WarehouseFragment$$ViewBinder<T extends WarehouseFragment> implements ButterKnife.ViewBinder<T>{

	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
		target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
	}

	@Override public void unbind(T target) {
		target.rv_data = null;
	}
}
