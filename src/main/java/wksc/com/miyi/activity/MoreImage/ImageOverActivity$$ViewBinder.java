/*
 * Generated binding for ImageOverActivity. bind looks up four views by id in the given source and
 * casts each one into the activity's matching field, and unbind sets the same fields back to null.
 */
package wksc.com.miyi.activity.MoreImage;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class ImageOverActivity$$ViewBinder<T extends ImageOverActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair fails with the quoted field description if the id is
   * absent or the view has another type, so the layout must contain all four ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mViewpager'");
    target.mViewpager = (ViewPager) finder.castView(view, R.id.vp_content, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.rv_num, "field 'mRvNum'");
    target.mRvNum = (RecyclerView) finder.castView(view, R.id.rv_num, "field 'mRvNum'");
  }

  @Override public void unbind(T target) {
    target.mTvNum = null;
    target.mBack = null;
    target.mViewpager = null;
    target.mRvNum = null;
  }
}
