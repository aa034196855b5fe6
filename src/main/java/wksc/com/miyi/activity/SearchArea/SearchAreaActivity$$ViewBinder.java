/*
 * Wires SearchAreaActivity's layout to its fields. bind finds each required view in source by
 * resource id, casts it to the field's type and stores it on target, and unbind sets the same
 * fields back to null. The text passed with each lookup names the field and, where present, the
 * click method, so a missing or wrongly typed view fails with a message naming what was expected.
 * Five of the views also get a listener that forwards clicks to target.onClick, which tells them
 * apart by view id. bind has to run after the layout is set, because the lookups search the views
 * already in source.
 */
package wksc.com.miyi.activity.SearchArea;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.view.flowlayout.TagFlowLayout;

import wksc.com.miyi.R;

public class SearchAreaActivity$$ViewBinder<T extends wksc.com.miyi.activity
        .SearchArea.SearchAreaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; after each cast it still holds the raw view, so a click
        // listener set next goes on that same view.
        View view;
        view = finder.findRequiredView(source, R.id.iv_search, "field " +
                "'ivSearch'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field " +
                "'ivSearch'");
        view = finder.findRequiredView(source, R.id.et_content, "field " +
                "'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field " +
                "'etContent'");
        view = finder.findRequiredView(source, R.id.iv_clear, "field " +
                "'ivClear' and method 'onClick'");
        target.ivClear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'ivClear'");
        // DebouncingOnClickListener calls doClick and then ignores clicks on any such listener
        // until a runnable posted to the main thread enables them again, so a quick double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "field " +
                "'tvCancel' and method 'onClick'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search_fast, "field " +
                "'tvSearchFast'");
        target.tvSearchFast = (TextView) finder.castView(view, R.id.tv_search_fast, "field " +
                "'tvSearchFast'");
        // Like the other clickable ids, this message names both the field and onClick, so a failed
        // lookup reports both.
        view = finder.findRequiredView(source, R.id.tv_search_test_area,
                "field 'tvSearchArea' and method 'onClick'");
        target.tvSearchArea = (RelativeLayout) finder.castView(view, R.id.tv_search_test_area,
                "field 'tvSearchArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id
                .tv_search_test_constellation, "field " +
                "'tvSearchConstellation' and method 'onClick'");
        target.tvSearchConstellation = (RelativeLayout) finder.castView(view, R.id
                .tv_search_test_constellation, "field 'tvSearchConstellation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete_history,
                "field 'ivDelete' and method 'onClick'");
        target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete_history,
                "field 'ivDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_flowlayout, "field " +
                "'mFlowLayout'");
        target.mFlowLayout = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout, "field " +
                "'mFlowLayout'");
        view = finder.findRequiredView(source, R.id.ll_search_old, "field " +
                "'llOld'");
        target.llOld = (LinearLayout) finder.castView(view, R.id.ll_search_old, "field 'llOld'");
        view = finder.findRequiredView(source, R.id.status, "field " +
                "'status'");
        // No cast is needed because the field is declared as a plain View; showStatus only changes
        // its height and visibility.
        target.status = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling each field set in bind drops the activity's references to the views; the
        // listeners set in bind stay on the views themselves.
        target.ivSearch = null;
        target.etContent = null;
        target.ivClear = null;
        target.tvCancel = null;
        target.tvSearchFast = null;
        target.tvSearchArea = null;
        target.tvSearchConstellation = null;
        target.ivDelete = null;
        target.mFlowLayout = null;
        target.llOld = null;
        target.status=null;
    }
}
