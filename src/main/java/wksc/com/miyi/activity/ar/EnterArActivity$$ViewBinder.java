/*
 * Binds the ten @Bind fields of EnterArActivity to views in its layout when ButterKnife.bind runs,
 * and clears them on unbind. Each lookup goes through findRequiredView, so a missing id fails with
 * the quoted field name in the message instead of leaving a null field.
 */
package wksc.com.miyi.activity.ar;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class EnterArActivity$$ViewBinder<T extends EnterArActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // status is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = view;
    view = finder.findRequiredView(source, R.id.ly_title_bar_left, "field 'lyTitleBarLeft'");
    // castView converts the found View to the field's declared type, here RelativeLayout; the same
    // pattern repeats for the check boxes and image views below.
    target.lyTitleBarLeft = finder.castView(view, R.id.ly_title_bar_left, "field 'lyTitleBarLeft'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ck_camera, "field 'ckCamera'");
    target.ckCamera = finder.castView(view, R.id.ck_camera, "field 'ckCamera'");
    view = finder.findRequiredView(source, R.id.ck_location, "field 'ckLocation'");
    target.ckLocation = finder.castView(view, R.id.ck_location, "field 'ckLocation'");
    view = finder.findRequiredView(source, R.id.ck_write, "field 'ckWrite'");
    target.ckWrite = finder.castView(view, R.id.ck_write, "field 'ckWrite'");
    view = finder.findRequiredView(source, R.id.enter, "field 'enter'");
    target.enter = finder.castView(view, R.id.enter, "field 'enter'");
    view = finder.findRequiredView(source, R.id.iv_wave_1, "field 'ivWave1'");
    target.ivWave1 = finder.castView(view, R.id.iv_wave_1, "field 'ivWave1'");
    view = finder.findRequiredView(source, R.id.iv_wave_2, "field 'ivWave2'");
    target.ivWave2 = finder.castView(view, R.id.iv_wave_2, "field 'ivWave2'");
    view = finder.findRequiredView(source, R.id.iv_help, "field 'mHelp'");
    target.mHelp = finder.castView(view, R.id.iv_help, "field 'mHelp'");
  }

  /**
   * Unbinding nulls every field bound above, releasing the activity's hold on its view hierarchy.
   */
  @Override public void unbind(T target) {
    target.status = null;
    target.lyTitleBarLeft = null;
    target.titleBar = null;
    target.ckCamera = null;
    target.ckLocation = null;
    target.ckWrite = null;
    target.enter = null;
    target.ivWave1 = null;
    target.ivWave2 = null;
    target.mHelp = null;
  }
}
