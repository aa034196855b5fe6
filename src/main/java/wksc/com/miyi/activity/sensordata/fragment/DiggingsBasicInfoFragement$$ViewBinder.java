/*
 * Connects each view field of DiggingsBasicInfoFragement to its view in an inflated layout, and
 * later clears those fields. bind looks up every id in source through the finder and casts the
 * result to the field's type. Fifteen fields get TextViews and iv_guide gets an ImageView. unbind
 * sets the same sixteen fields back to null. The fields are written directly, so they must be
 * visible from this package.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

/**
 * Typed on T, so it serves the fragment and any subclass of it.
 */
public class DiggingsBasicInfoFragement$$ViewBinder<T extends DiggingsBasicInfoFragement> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each cast consumes its value right away.
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null, and the
    // quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_base_name, "field 'ksmc'");
    // castView converts the found view to the declared type of ksmc, using the same id and field
    // text if that conversion fails.
    target.ksmc = finder.castView(view, R.id.tv_base_name, "field 'ksmc'");
    view = finder.findRequiredView(source, R.id.tv_base_type, "field 'qylx'");
    target.qylx = finder.castView(view, R.id.tv_base_type, "field 'qylx'");
    view = finder.findRequiredView(source, R.id.tv_base_kslx, "field 'kslx'");
    target.kslx = finder.castView(view, R.id.tv_base_kslx, "field 'kslx'");
    view = finder.findRequiredView(source, R.id.tv_base_ksdz, "field 'ksdz'");
    target.ksdz = finder.castView(view, R.id.tv_base_ksdz, "field 'ksdz'");
    view = finder.findRequiredView(source, R.id.tv_base_tyshxydm, "field 'tyshxydm'");
    target.tyshxydm = finder.castView(view, R.id.tv_base_tyshxydm, "field 'tyshxydm'");
    view = finder.findRequiredView(source, R.id.tv_base_aqbzhdj, "field 'aqbzhdj'");
    target.aqbzhdj = finder.castView(view, R.id.tv_base_aqbzhdj, "field 'aqbzhdj'");
    view = finder.findRequiredView(source, R.id.tv_base_aqfxfj, "field 'aqfxfj'");
    target.aqfxfj = finder.castView(view, R.id.tv_base_aqfxfj, "field 'aqfxfj'");
    view = finder.findRequiredView(source, R.id.tv_base_frdbxm, "field 'frdbxm'");
    target.frdbxm = finder.castView(view, R.id.tv_base_frdbxm, "field 'frdbxm'");
    view = finder.findRequiredView(source, R.id.tv_base_frdbyddh, "field 'frdbyddh'");
    target.frdbyddh = finder.castView(view, R.id.tv_base_frdbyddh, "field 'frdbyddh'");
    view = finder.findRequiredView(source, R.id.tv_base_aqfzrxm, "field 'aqfzrxm'");
    target.aqfzrxm = finder.castView(view, R.id.tv_base_aqfzrxm, "field 'aqfzrxm'");
    view = finder.findRequiredView(source, R.id.tv_base_aqfzryddh, "field 'aqfzryddh'");
    target.aqfzryddh = finder.castView(view, R.id.tv_base_aqfzryddh, "field 'aqfzryddh'");
    view = finder.findRequiredView(source, R.id.tv_base_lxr, "field 'lxr'");
    target.lxr = finder.castView(view, R.id.tv_base_lxr, "field 'lxr'");
    view = finder.findRequiredView(source, R.id.tv_base_lxtdh, "field 'lxtdh'");
    target.lxtdh = finder.castView(view, R.id.tv_base_lxtdh, "field 'lxtdh'");
    view = finder.findRequiredView(source, R.id.tv_base_aqglrysl, "field 'aqglrysl'");
    target.aqglrysl = finder.castView(view, R.id.tv_base_aqglrysl, "field 'aqglrysl'");
    view = finder.findRequiredView(source, R.id.tv_base_cyrys, "field 'cyrys'");
    target.cyrys = finder.castView(view, R.id.tv_base_cyrys, "field 'cyrys'");
    // Only this lookup targets an ImageView; every other field receives a TextView.
    view = finder.findRequiredView(source, R.id.iv_guide, "field 'iv_guide'");
    target.iv_guide = finder.castView(view, R.id.iv_guide, "field 'iv_guide'");
  }

  @Override
  public void unbind(T target) {
    target.ksmc = null;
    target.qylx = null;
    target.kslx = null;
    target.ksdz = null;
    target.tyshxydm = null;
    target.aqbzhdj = null;
    target.aqfxfj = null;
    target.frdbxm = null;
    target.frdbyddh = null;
    target.aqfzrxm = null;
    target.aqfzryddh = null;
    target.lxr = null;
    target.lxtdh = null;
    target.aqglrysl = null;
    target.cyrys = null;
    target.iv_guide = null;
  }
}
