/*
 * Binds the map fragment's layout views to its fields and releases them again, using ButterKnife's
 * ViewBinder contract. bind looks up each view by resource id in the given source through the
 * Finder, casts it to the type of the matching field and stores it on the target. unbind sets the
 * same fields back to null. The two methods must stay paired: a field added to bind but not to
 * unbind keeps its view reachable after unbinding.
 */
package wksc.com.miyi.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;

import wksc.com.miyi.R;

/**
 * Generic over T extends MapFragment, so the same binder serves MapFragment and any subclass,
 * whose inherited fields it fills.
 */
public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is absent from source, findRequiredView throws with the
   * quoted field description and the bind stops there. Fields assigned earlier stay set and the
   * later ones remain null. The description strings serve only those error messages, so they
   * should follow any rename of the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    // status is stored as a plain View, so no cast is applied here, unlike the castView lines that
    // follow.
    target.status = view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    // castView infers its target type from the field, so a layout element of another class fails
    // here with the field name rather than as a ClassCastException later.
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view = finder.findRequiredView(source, R.id.iv_ar, "field 'ivAr'");
    target.ivAr = finder.castView(view, R.id.iv_ar, "field 'ivAr'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    // bmapView is the Baidu MapView; binding only assigns the reference and makes no MapView
    // lifecycle call.
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.iv_data, "field 'ivData'");
    target.ivData = finder.castView(view, R.id.iv_data, "field 'ivData'");
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
    view = finder.findRequiredView(source, R.id.iv_signal, "field 'ivSignal'");
    target.ivSignal = finder.castView(view, R.id.iv_signal, "field 'ivSignal'");
    view = finder.findRequiredView(source, R.id.iv_monitor, "field 'ivMonitor'");
    target.ivMonitor = finder.castView(view, R.id.iv_monitor, "field 'ivMonitor'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_level1, "field 'tvLevel1'");
    target.tvLevel1 = finder.castView(view, R.id.tv_level1, "field 'tvLevel1'");
    view = finder.findRequiredView(source, R.id.tv_level2, "field 'tvLevel2'");
    target.tvLevel2 = finder.castView(view, R.id.tv_level2, "field 'tvLevel2'");
    view = finder.findRequiredView(source, R.id.tv_level3, "field 'tvLevel3'");
    target.tvLevel3 = finder.castView(view, R.id.tv_level3, "field 'tvLevel3'");
    view = finder.findRequiredView(source, R.id.tv_level4, "field 'tvLevel4'");
    target.tvLevel4 = finder.castView(view, R.id.tv_level4, "field 'tvLevel4'");
    // Ids and field names are paired by hand on each line, not derived from each other:
    // tv_level5_1 feeds tvLevel51 and tv_level5 feeds tvLevel5. Renaming either side means editing
    // the id, the field and the description.
    view = finder.findRequiredView(source, R.id.tv_level5_1, "field 'tvLevel51'");
    target.tvLevel51 = finder.castView(view, R.id.tv_level5_1, "field 'tvLevel51'");
    view = finder.findRequiredView(source, R.id.tv_level5, "field 'tvLevel5'");
    target.tvLevel5 = finder.castView(view, R.id.tv_level5, "field 'tvLevel5'");
    view = finder.findRequiredView(source, R.id.tv_level6, "field 'tvLevel6'");
    target.tvLevel6 = finder.castView(view, R.id.tv_level6, "field 'tvLevel6'");
    view = finder.findRequiredView(source, R.id.tv_level7, "field 'tvLevel7'");
    target.tvLevel7 = finder.castView(view, R.id.tv_level7, "field 'tvLevel7'");
    view = finder.findRequiredView(source, R.id.tv_site_w, "field 'tvSiteW'");
    target.tvSiteW = finder.castView(view, R.id.tv_site_w, "field 'tvSiteW'");
    view = finder.findRequiredView(source, R.id.tv_site_k, "field 'tvSiteK'");
    target.tvSiteK = finder.castView(view, R.id.tv_site_k, "field 'tvSiteK'");
    view = finder.findRequiredView(source, R.id.tv_site_d, "field 'tvSiteD'");
    target.tvSiteD = finder.castView(view, R.id.tv_site_d, "field 'tvSiteD'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
    // The weather views carry an m prefix in the field but not in the id, another case where the
    // pairing is written out explicitly.
    view = finder.findRequiredView(source, R.id.iv_weather, "field 'mIvWeather'");
    target.mIvWeather = finder.castView(view, R.id.iv_weather, "field 'mIvWeather'");
    view = finder.findRequiredView(source, R.id.tv_weather, "field 'mTvWeather'");
    target.mTvWeather = finder.castView(view, R.id.tv_weather, "field 'mTvWeather'");
    view = finder.findRequiredView(source, R.id.tv_weather_num, "field 'mTvWeatherNum'");
    target.mTvWeatherNum = finder.castView(view, R.id.tv_weather_num, "field 'mTvWeatherNum'");
    view = finder.findRequiredView(source, R.id.iv_weather_circle, "field 'mIvWeatherCircle'");
    target.mIvWeatherCircle = finder.castView(view, R.id.iv_weather_circle, "field 'mIvWeatherCircle'");
    view = finder.findRequiredView(source, R.id.iv_level2, "field 'ivLevel2'");
    target.ivLevel2 = finder.castView(view, R.id.iv_level2, "field 'ivLevel2'");
    view = finder.findRequiredView(source, R.id.ll_level2, "field 'llLevel2'");
    target.llLevel2 = finder.castView(view, R.id.ll_level2, "field 'llLevel2'");
    view = finder.findRequiredView(source, R.id.tv_level9, "field 'tvLevel9'");
    target.tvLevel9 = finder.castView(view, R.id.tv_level9, "field 'tvLevel9'");
    view = finder.findRequiredView(source, R.id.iv_change_area, "field 'mIvChangeArea'");
    target.mIvChangeArea = finder.castView(view, R.id.iv_change_area, "field 'mIvChangeArea'");
    // v_info, like status, is kept as an untyped View; it is the last binding, so it is reached
    // only when every earlier id was found.
    view = finder.findRequiredView(source, R.id.v_info, "field 'v_info'");
    target.v_info = view;
  }

  /**
   * Clears the same 35 fields in the same order as bind, so the target no longer references views
   * of a discarded layout; after this, any access through these fields sees null.
   */
  @Override public void unbind(T target) {
    target.status = null;
    target.ivPhoto = null;
    target.ivSearch = null;
    target.etContent = null;
    target.ivClear = null;
    target.ivAr = null;
    target.titleBar = null;
    target.bmapView = null;
    target.ivData = null;
    target.ivMap = null;
    target.ivSignal = null;
    target.ivMonitor = null;
    target.tvArea = null;
    target.tvNum = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;
    target.tvLevel3 = null;
    target.tvLevel4 = null;
    target.tvLevel51 = null;
    target.tvLevel5 = null;
    target.tvLevel6 = null;
    target.tvLevel7 = null;
    target.tvSiteW = null;
    target.tvSiteK = null;
    target.tvSiteD = null;
    target.layoutInfo = null;
    target.mIvWeather = null;
    target.mTvWeather = null;
    target.mTvWeatherNum = null;
    target.mIvWeatherCircle = null;
    target.ivLevel2 = null;
    target.llLevel2 = null;
    target.tvLevel9 = null;
    target.mIvChangeArea = null;
    target.v_info = null;
  }
}
