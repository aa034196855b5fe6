/*
 * Connects the fragment's twenty-three TextView fields to views in an inflated layout. bind looks
 * up each resource id in the source view, casts the result to the field's type and assigns it;
 * unbind sets the same fields back to null. ButterKnife.bind on the fragment drives bind and
 * ButterKnife.unbind drives unbind. So bind must run on a view that holds every id before any
 * field is read, and the field list here must match the fragment's @Bind fields one for one.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

/**
 * T is bounded by the fragment type so the fields can be written directly. Because this class
 * assigns them from the same package, those fields cannot be private.
 */
public class DiggingsClassJinsuFragement$$ViewBinder<T extends DiggingsClassJinsuFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is held only long enough to be cast
    // and stored.
    View view;
    // findRequiredView throws if the id is not found under source and uses the quoted text to name
    // the field. A layout missing any of these ids therefore fails the whole bind rather than
    // leaving one field null.
    view = finder.findRequiredView(source, R.id.tv_diggings_class_ckxkz, "field 'tv_diggings_class_ckxkz'");
    // castView checks the found view against the field's declared type, TextView here, and fails
    // with the same field description if the view is some other widget.
    target.tv_diggings_class_ckxkz = finder.castView(view, R.id.tv_diggings_class_ckxkz, "field 'tv_diggings_class_ckxkz'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xkzfzjg, "field 'tv_diggings_class_xkzfzjg'");
    target.tv_diggings_class_xkzfzjg = finder.castView(view, R.id.tv_diggings_class_xkzfzjg, "field 'tv_diggings_class_xkzfzjg'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_yxqx, "field 'tv_diggings_class_yxqx'");
    target.tv_diggings_class_yxqx = finder.castView(view, R.id.tv_diggings_class_yxqx, "field 'tv_diggings_class_yxqx'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xkkcsd, "field 'tv_diggings_class_xkkcsd'");
    target.tv_diggings_class_xkkcsd = finder.castView(view, R.id.tv_diggings_class_xkkcsd, "field 'tv_diggings_class_xkkcsd'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xkscgm, "field 'tv_diggings_class_xkscgm'");
    target.tv_diggings_class_xkscgm = finder.castView(view, R.id.tv_diggings_class_xkscgm, "field 'tv_diggings_class_xkscgm'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xkscgms, "field 'tv_diggings_class_xkscgms'");
    target.tv_diggings_class_xkscgms = finder.castView(view, R.id.tv_diggings_class_xkscgms, "field 'tv_diggings_class_xkscgms'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjscgm, "field 'tv_diggings_class_sjscgm'");
    target.tv_diggings_class_sjscgm = finder.castView(view, R.id.tv_diggings_class_sjscgm, "field 'tv_diggings_class_sjscgm'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjscgms, "field 'tv_diggings_class_sjscgms'");
    target.tv_diggings_class_sjscgms = finder.castView(view, R.id.tv_diggings_class_sjscgms, "field 'tv_diggings_class_sjscgms'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_kcfs, "field 'tv_diggings_class_kcfs'");
    target.tv_diggings_class_kcfs = finder.castView(view, R.id.tv_diggings_class_kcfs, "field 'tv_diggings_class_kcfs'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_kzlx, "field 'tv_diggings_class_kzlx'");
    target.tv_diggings_class_kzlx = finder.castView(view, R.id.tv_diggings_class_kzlx, "field 'tv_diggings_class_kzlx'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sshy, "field 'tv_diggings_class_sshy'");
    target.tv_diggings_class_sshy = finder.castView(view, R.id.tv_diggings_class_sshy, "field 'tv_diggings_class_sshy'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_kckz, "field 'tv_diggings_class_kckz'");
    target.tv_diggings_class_kckz = finder.castView(view, R.id.tv_diggings_class_kckz, "field 'tv_diggings_class_kckz'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_zckz, "field 'tv_diggings_class_zckz'");
    target.tv_diggings_class_zckz = finder.castView(view, R.id.tv_diggings_class_zckz, "field 'tv_diggings_class_zckz'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_ksgm, "field 'tv_diggings_class_ksgm'");
    target.tv_diggings_class_ksgm = finder.castView(view, R.id.tv_diggings_class_ksgm, "field 'tv_diggings_class_ksgm'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_ksywptc, "field 'tv_diggings_class_ksywptc'");
    target.tv_diggings_class_ksywptc = finder.castView(view, R.id.tv_diggings_class_ksywptc, "field 'tv_diggings_class_ksywptc'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_ptcgs, "field 'tv_diggings_class_ptcgs'");
    target.tv_diggings_class_ptcgs = finder.castView(view, R.id.tv_diggings_class_ptcgs, "field 'tv_diggings_class_ptcgs'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_ptcmc, "field 'tv_diggings_class_ptcmc'");
    target.tv_diggings_class_ptcmc = finder.castView(view, R.id.tv_diggings_class_ptcmc, "field 'tv_diggings_class_ptcmc'");
    // Both the inline name view and this separate-line name view are bound every time, and the
    // fragment picks which one shows when it fills in data, so both ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_diggings_class_ptcmc_s, "field 'tv_diggings_class_ptcmc_s'");
    target.tv_diggings_class_ptcmc_s = finder.castView(view, R.id.tv_diggings_class_ptcmc_s, "field 'tv_diggings_class_ptcmc_s'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjptrj, "field 'tv_diggings_class_sjptrj'");
    target.tv_diggings_class_sjptrj = finder.castView(view, R.id.tv_diggings_class_sjptrj, "field 'tv_diggings_class_sjptrj'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xzptrj, "field 'tv_diggings_class_xzptrj'");
    target.tv_diggings_class_xzptrj = finder.castView(view, R.id.tv_diggings_class_xzptrj, "field 'tv_diggings_class_xzptrj'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjdzgd, "field 'tv_diggings_class_sjdzgd'");
    target.tv_diggings_class_sjdzgd = finder.castView(view, R.id.tv_diggings_class_sjdzgd, "field 'tv_diggings_class_sjdzgd'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xsjdzgd, "field 'tv_diggings_class_xsjdzgd'");
    target.tv_diggings_class_xsjdzgd = finder.castView(view, R.id.tv_diggings_class_xsjdzgd, "field 'tv_diggings_class_xsjdzgd'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_aqd, "field 'tv_diggings_class_aqd'");
    target.tv_diggings_class_aqd = finder.castView(view, R.id.tv_diggings_class_aqd, "field 'tv_diggings_class_aqd'");
  }

  /**
   * Clears every field so the fragment holds no views once its view is destroyed. Code that reads
   * a field after this sees null, which is why the fragment checks its first field before filling
   * in data.
   */
  @Override public void unbind(T target) {
    target.tv_diggings_class_ckxkz = null;
    target.tv_diggings_class_xkzfzjg = null;
    target.tv_diggings_class_yxqx = null;
    target.tv_diggings_class_xkkcsd = null;
    target.tv_diggings_class_xkscgm = null;
    target.tv_diggings_class_xkscgms = null;
    target.tv_diggings_class_sjscgm = null;
    target.tv_diggings_class_sjscgms = null;
    target.tv_diggings_class_kcfs = null;
    target.tv_diggings_class_kzlx = null;
    target.tv_diggings_class_sshy = null;
    target.tv_diggings_class_kckz = null;
    target.tv_diggings_class_zckz = null;
    target.tv_diggings_class_ksgm = null;
    target.tv_diggings_class_ksywptc = null;
    target.tv_diggings_class_ptcgs = null;
    target.tv_diggings_class_ptcmc = null;
    target.tv_diggings_class_ptcmc_s = null;
    target.tv_diggings_class_sjptrj = null;
    target.tv_diggings_class_xzptrj = null;
    target.tv_diggings_class_sjdzgd = null;
    target.tv_diggings_class_xsjdzgd = null;
    target.tv_diggings_class_aqd = null;
  }
}
