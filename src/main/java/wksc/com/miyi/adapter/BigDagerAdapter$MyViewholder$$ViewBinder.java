/*
 * Connects the five TextView fields of a BigDagerAdapter row holder to views in its item layout
 * and releases them again. ButterKnife.bind in the holder's constructor reaches bind, and unbind
 * clears the same fields.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class BigDagerAdapter$MyViewholder$$ViewBinder<T extends BigDagerAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required: findRequiredView fails with an error naming the quoted field if
        // the id is absent from the row layout, and castView then converts the view to the field's
        // TextView type.
        view = finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
        target.tv_level = finder.castView(view, R.id.tv_level, "field 'tv_level'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_wxybayxq, "field 'tv_wxybayxq'");
        target.tv_wxybayxq = finder.castView(view, R.id.tv_wxybayxq, "field 'tv_wxybayxq'");
        view = finder.findRequiredView(source, R.id.tv_wxyzrr, "field 'tv_wxyzrr'");
        target.tv_wxyzrr = finder.castView(view, R.id.tv_wxyzrr, "field 'tv_wxyzrr'");
        view = finder.findRequiredView(source, R.id.tv_wxy_phone, "field 'tv_wxy_phone'");
        target.tv_wxy_phone = finder.castView(view, R.id.tv_wxy_phone, "field 'tv_wxy_phone'");
    }

    @Override
    public void unbind(T target) {
        target.tv_level = null;
        target.tv_name = null;
        target.tv_wxybayxq = null;
        target.tv_wxyzrr = null;
        target.tv_wxy_phone = null;
    }
}
