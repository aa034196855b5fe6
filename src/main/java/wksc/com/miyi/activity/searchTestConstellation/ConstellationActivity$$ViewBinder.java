/*
 * Binds the four view fields of ConstellationActivity to their layout views by resource id, and
 * clears them again on unbind.
 */
package wksc.com.miyi.activity.searchTestConstellation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

public class ConstellationActivity$$ViewBinder<T extends ConstellationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView takes a field description, which ButterKnife puts in its error when the
        // view is missing from the layout.
        target.titleBar = (TitleHeaderBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.listSite = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_site, "field 'listSite'"), R.id.list_site, "field 'listSite'");
        target.rvTab = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_tab, "field 'rvTab'"), R.id.rv_tab, "field 'rvTab'");
        target.ll_emty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_emty, "field 'll_emty'"), R.id.ll_emty, "field 'll_emty'");
        
    }
    @Override
    public void unbind(final T target) {
        // Nulling the fields drops the activity's references to the destroyed views.
        target.titleBar = null;
        target.listSite = null;
        target.rvTab = null;
        target.ll_emty = null;
    }
}
