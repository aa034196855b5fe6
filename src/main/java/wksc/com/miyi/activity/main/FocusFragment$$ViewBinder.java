/*
 * Copies the seven views of the focus screen from an inflated layout into FocusFragment's bound
 * fields, and clears them again. bind looks up each id with findRequiredView, which fails when the
 * id is absent, then casts the view to the field's type. empty and status are stored as plain
 * Views with no cast. unbind nulls every field, and FocusFragment's null checks on empty rely on
 * that after onDestroyView.
 */
package wksc.com.miyi.activity.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import commonlib.widget.circleview.CircleImageView;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.LoadMoreListView;

public class FocusFragment$$ViewBinder<T extends FocusFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string argument only names the field in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.rv_focusList, "field 'focusList'");
        target.focusList = finder.castView(view, R.id.rv_focusList, "field 'focusList'");
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = view;
        view = finder.findRequiredView(source, R.id.iv_ringt, "field 'iv_ringt'");
        target.iv_ringt = finder.castView(view, R.id.iv_ringt, "field 'iv_ringt'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
        target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'");
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = view;
        view = finder.findRequiredView(source, R.id.sr_data, "field 'sr_data'");
        target.sr_data = finder.castView(view, R.id.sr_data, "field 'sr_data'");
    }

    @Override
    public void unbind(T target) {
        target.focusList = null;
        target.empty = null;
        target.iv_ringt = null;
        target.tv_title = null;
        target.iv_photo = null;
        target.status = null;
        target.sr_data = null;
    }
}
