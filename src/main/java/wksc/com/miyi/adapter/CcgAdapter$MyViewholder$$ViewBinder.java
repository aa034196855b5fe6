/*
 * Binds and releases the four TextView fields of a CcgAdapter row holder; bind is reached from
 * ButterKnife.bind in the holder's constructor.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class CcgAdapter$MyViewholder$$ViewBinder<T extends CcgAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each id must exist in the inflated row, or findRequiredView fails with a message naming
        // the quoted field.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
        view = finder.findRequiredView(source, R.id.tv_use, "field 'tv_use'");
        target.tv_use = finder.castView(view, R.id.tv_use, "field 'tv_use'");
        view = finder.findRequiredView(source, R.id.tv_size, "field 'tv_size'");
        target.tv_size = finder.castView(view, R.id.tv_size, "field 'tv_size'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null means the holder no longer refers to the row's views after
        // unbinding.
        target.tv_name = null;
        target.tv_area = null;
        target.tv_use = null;
        target.tv_size = null;
    }
}
