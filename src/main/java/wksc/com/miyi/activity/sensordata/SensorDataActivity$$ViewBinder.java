/*
 * ButterKnife view binder for SensorDataActivity. bind looks up each required view in source by id
 * and assigns it to the matching package-visible activity field, and unbind clears those same ten
 * fields. The activity calls ButterKnife.bind(this) after setContentView, so its layout must
 * already contain every id used here.
 */
package wksc.com.miyi.activity.sensordata;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.CustomViewPager;

public class SensorDataActivity$$ViewBinder<T extends SensorDataActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, naming the field from the
        // description string; castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.iv_back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.rb_basic, "field 'mRbBasic'");
        target.mRbBasic = finder.castView(view, R.id.rb_basic, "field 'mRbBasic'");
        view = finder.findRequiredView(source, R.id.rb_guild, "field 'mRbGuild'");
        target.mRbGuild = finder.castView(view, R.id.rb_guild, "field 'mRbGuild'");
        view = finder.findRequiredView(source, R.id.rb_class, "field 'mRbClass'");
        target.mRbClass = finder.castView(view, R.id.rb_class, "field 'mRbClass'");
        view = finder.findRequiredView(source, R.id.rb_person, "field 'mRbPerson'");
        target.mRbPerson = finder.castView(view, R.id.rb_person, "field 'mRbPerson'");
        view = finder.findRequiredView(source, R.id.rb_wbasic, "field 'mRbWBasic'");
        target.mRbWBasic = finder.castView(view, R.id.rb_wbasic, "field 'mRbWBasic'");
        view = finder.findRequiredView(source, R.id.rb_zzwhp, "field 'mRbZzwhp'");
        target.mRbZzwhp = finder.castView(view, R.id.rb_zzwhp, "field 'mRbZzwhp'");
        view = finder.findRequiredView(source, R.id.rb_zdwxy, "field 'mRbZdwxy'");
        target.mRbZdwxy = finder.castView(view, R.id.rb_zdwxy, "field 'mRbZdwxy'");
        view = finder.findRequiredView(source, R.id.vp_data, "field 'mVpData'");
        target.mVpData = finder.castView(view, R.id.vp_data, "field 'mVpData'");
        // status is a plain View field, so it is assigned without castView.
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the view references once the target is unbound.
        target.mBack = null;
        target.mRbBasic = null;
        target.mRbGuild = null;
        target.mRbClass = null;
        target.mRbPerson = null;
        target.mRbWBasic = null;
        target.mRbZzwhp = null;
        target.mRbZdwxy = null;
        target.mVpData = null;
        target.status = null;
    }
}
