package wksc.com.miyi.activity.mynews;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

/**
 * Binds the four annotated views of MyNewsActivity by id. findRequiredView throws if the layout
 * lacks one of them.
 */
public class MyNewsActivity$$ViewBinder<T extends MyNewsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleHeaderBar'");
        target.titleHeaderBar = (TitleHeaderBar)finder.castView(view, R.id.title_bar, "field 'titleHeaderBar'");
        view = (View) finder.findRequiredView(source, R.id.rv_news, "field 'mNews'");
        target.mNews = (RecyclerView) finder.castView(view, R.id.rv_news, "field 'mNews'");
        view = (View) finder.findRequiredView(source, R.id.no, "field 'mNoContent'");
        target.mNoContent = (LinearLayout) finder.castView(view, R.id.no, "field 'mNoContent'");
        view = (View) finder.findRequiredView(source, R.id.sr_data, "field 'sr_data'");
        target.sr_data = (SwipeRefreshLayout) finder.castView(view, R.id.sr_data, "field 'sr_data'");

    }

    /**
     * Clears the view references so the views are not held after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.titleHeaderBar = null;
        target.mNews = null;
        target.mNoContent = null;
        target.sr_data = null;

    }
}
