package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

/**
 * Connects the five text fields of a warehouse row holder to views in the row layout by id, and
 * clears them on unbind. ButterKnife runs bind when the holder's constructor calls
 * ButterKnife.bind.
 */
public class WarehouseAdapter$MyViewholder$$ViewBinder<T extends WarehouseAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each view is required. A missing id throws from findRequiredView, and a view that is not
        // a TextView throws from castView.
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_maxsize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_maxsize, "field 'tv_maxsize'"), R.id.tv_maxsize, "field 'tv_maxsize'");
        target.tv_kflevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kflevel, "field 'tv_kflevel'"), R.id.tv_kflevel, "field 'tv_kflevel'");
        target.tv_tc_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tc_num, "field 'tv_tc_num'"), R.id.tv_tc_num, "field 'tv_tc_num'");
        target.tv_cks = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cks, "field 'tv_cks'"), R.id.tv_cks, "field 'tv_cks'");
    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.tv_maxsize = null;
        target.tv_kflevel = null;
        target.tv_tc_num = null;
        target.tv_cks = null;
    }
}
