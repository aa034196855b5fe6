/*
 * Sets the footer holder's text field and progress bar from the footer view, and clears both in
 * unbind. If either id is missing from the layout, findRequiredView fails, and castView checks
 * each view against its field's declared type.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class MyNewsAdapter$LoadMoreViewAdapter$$ViewBinder<T extends MyNewsAdapter.LoadMoreViewAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_foot_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.view_foot_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.view_foot_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.view_foot_progress, "field 'mProgress'");
  }

  @Override public void unbind(T target) {
    target.tv_more = null;
    target.mProgress = null;
  }
}
