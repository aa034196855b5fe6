/*
 * Generated ButterKnife binder that connects the DiggingsClassFragement fields to the views in its
 * layout. bind looks up 27 views by resource id inside the source view, casts each one to the type
 * of its field, and assigns it directly to the target. unbind clears the same 27 fields to null.
 * The fragment has to call bind before it uses any of these fields, and unbind when its view is
 * destroyed. The two methods must list the same fields, or a view reference would outlive its
 * layout.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

/**
 * T is bounded by the fragment type, so the same binder also serves any subclass of it. The
 * fragment's fields are package-private because this class, in the same package, writes to them
 * directly.
 */
public class DiggingsClassFragement$$ViewBinder<T extends DiggingsClassFragement> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, and finder does the lookups inside it. The
   * steps are all one kind: find by id, then cast into the matching field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only until it is stored in
    // its field.
    View view;
    // findRequiredView throws if the layout has no view with this id. The quoted field name goes
    // into the error message, so a layout and field mismatch shows up as soon as the view is
    // created.
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkmc, "field 'tv_diggings_class_wkkmc'");
    // castView casts the found view to the field's declared type, TextView here. If the layout
    // declares some other widget under this id, it fails with a message that names the field.
    target.tv_diggings_class_wkkmc = finder.castView(view, R.id.tv_diggings_class_wkkmc, "field 'tv_diggings_class_wkkmc'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkmcs, "field 'tv_diggings_class_wkkmcs'");
    target.tv_diggings_class_wkkmcs = finder.castView(view, R.id.tv_diggings_class_wkkmcs, "field 'tv_diggings_class_wkkmcs'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkyxqk, "field 'tv_diggings_class_wkkyxqk'");
    target.tv_diggings_class_wkkyxqk = finder.castView(view, R.id.tv_diggings_class_wkkyxqk, "field 'tv_diggings_class_wkkyxqk'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkdz, "field 'tv_diggings_class_wkkdz'");
    target.tv_diggings_class_wkkdz = finder.castView(view, R.id.tv_diggings_class_wkkdz, "field 'tv_diggings_class_wkkdz'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkxs, "field 'tv_diggings_class_wkkxs'");
    target.tv_diggings_class_wkkxs = finder.castView(view, R.id.tv_diggings_class_wkkxs, "field 'tv_diggings_class_wkkxs'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkdjfs, "field 'tv_diggings_class_wkkdjfs'");
    target.tv_diggings_class_wkkdjfs = finder.castView(view, R.id.tv_diggings_class_wkkdjfs, "field 'tv_diggings_class_wkkdjfs'");
    // Each field that initView fills with server data is bound here. If a field is missing from
    // this list, it stays null, and the fragment's setText call on it would fail.
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkaqd, "field 'tv_diggings_class_wkkaqd'");
    target.tv_diggings_class_wkkaqd = finder.castView(view, R.id.tv_diggings_class_wkkaqd, "field 'tv_diggings_class_wkkaqd'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkksjdb, "field 'tv_diggings_class_wkksjdb'");
    target.tv_diggings_class_wkksjdb = finder.castView(view, R.id.tv_diggings_class_wkksjdb, "field 'tv_diggings_class_wkksjdb'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_zbfs, "field 'tv_diggings_class_zbfs'");
    target.tv_diggings_class_zbfs = finder.castView(view, R.id.tv_diggings_class_zbfs, "field 'tv_diggings_class_zbfs'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_csksgcmc, "field 'tv_diggings_class_csksgcmc'");
    target.tv_diggings_class_csksgcmc = finder.castView(view, R.id.tv_diggings_class_csksgcmc, "field 'tv_diggings_class_csksgcmc'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjfwnx, "field 'tv_diggings_class_sjfwnx'");
    target.tv_diggings_class_sjfwnx = finder.castView(view, R.id.tv_diggings_class_sjfwnx, "field 'tv_diggings_class_sjfwnx'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjzkr, "field 'tv_diggings_class_sjzkr'");
    target.tv_diggings_class_sjzkr = finder.castView(view, R.id.tv_diggings_class_sjzkr, "field 'tv_diggings_class_sjzkr'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjzbg, "field 'tv_diggings_class_sjzbg'");
    target.tv_diggings_class_sjzbg = finder.castView(view, R.id.tv_diggings_class_sjzbg, "field 'tv_diggings_class_sjzbg'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjcqbg, "field 'tv_diggings_class_sjcqbg'");
    target.tv_diggings_class_sjcqbg = finder.castView(view, R.id.tv_diggings_class_sjcqbg, "field 'tv_diggings_class_sjcqbg'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xzcqbg, "field 'tv_diggings_class_xzcqbg'");
    target.tv_diggings_class_xzcqbg = finder.castView(view, R.id.tv_diggings_class_xzcqbg, "field 'tv_diggings_class_xzcqbg'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sjdjbg, "field 'tv_diggings_class_sjdjbg'");
    target.tv_diggings_class_sjdjbg = finder.castView(view, R.id.tv_diggings_class_sjdjbg, "field 'tv_diggings_class_sjdjbg'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_xzdjbg, "field 'tv_diggings_class_xzdjbg'");
    target.tv_diggings_class_xzdjbg = finder.castView(view, R.id.tv_diggings_class_xzdjbg, "field 'tv_diggings_class_xzdjbg'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_zcyxszxgtcd, "field 'tv_diggings_class_zcyxszxgtcd'");
    target.tv_diggings_class_zcyxszxgtcd = finder.castView(view, R.id.tv_diggings_class_zcyxszxgtcd, "field 'tv_diggings_class_zcyxszxgtcd'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_cqblx, "field 'tv_diggings_class_cqblx'");
    target.tv_diggings_class_cqblx = finder.castView(view, R.id.tv_diggings_class_cqblx, "field 'tv_diggings_class_cqblx'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_sfjlzxjcxt, "field 'tv_diggings_class_sfjlzxjcxt'");
    target.tv_diggings_class_sfjlzxjcxt = finder.castView(view, R.id.tv_diggings_class_sfjlzxjcxt, "field 'tv_diggings_class_sfjlzxjcxt'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_zxjcxtjlsj, "field 'tv_diggings_class_zxjcxtjlsj'");
    target.tv_diggings_class_zxjcxtjlsj = finder.castView(view, R.id.tv_diggings_class_zxjcxtjlsj, "field 'tv_diggings_class_zxjcxtjlsj'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_zxjctyxqk, "field 'tv_diggings_class_zxjctyxqk'");
    target.tv_diggings_class_zxjctyxqk = finder.castView(view, R.id.tv_diggings_class_zxjctyxqk, "field 'tv_diggings_class_zxjctyxqk'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_phssxs, "field 'tv_diggings_class_phssxs'");
    target.tv_diggings_class_phssxs = finder.castView(view, R.id.tv_diggings_class_phssxs, "field 'tv_diggings_class_phssxs'");
    view = finder.findRequiredView(source, R.id.tv_diggings_class_yx, "field 'tv_diggings_class_yx'");
    target.tv_diggings_class_yx = finder.castView(view, R.id.tv_diggings_class_yx, "field 'tv_diggings_class_yx'");
    // The title label is bound like the value labels, but initView never writes text to it.
    view = finder.findRequiredView(source, R.id.tv_diggings_class_wkkmc_title, "field 'tv_diggings_class_wkkmc_title'");
    target.tv_diggings_class_wkkmc_title = finder.castView(view, R.id.tv_diggings_class_wkkmc_title, "field 'tv_diggings_class_wkkmc_title'");
    // These two RelativeLayout rows hold the one-line and the separate-line versions of the name.
    // initView keeps exactly one of them visible, so both must be present in the layout.
    view = finder.findRequiredView(source, R.id.ll_diggings_class_wkkmc, "field 'll_diggings_class_wkkmc'");
    target.ll_diggings_class_wkkmc = finder.castView(view, R.id.ll_diggings_class_wkkmc, "field 'll_diggings_class_wkkmc'");
    // castView resolves its type from the target field, so the same call shape returns a
    // RelativeLayout here instead of a TextView.
    view = finder.findRequiredView(source, R.id.ll_diggings_class_wkkmcs, "field 'll_diggings_class_wkkmcs'");
    target.ll_diggings_class_wkkmcs = finder.castView(view, R.id.ll_diggings_class_wkkmcs, "field 'll_diggings_class_wkkmcs'");
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView. Nulling the fields drops
   * the fragment's references to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    // The fragment's initView tests this first field for null. That way, a network response that
    // arrives after unbind does nothing instead of writing to detached views.
    target.tv_diggings_class_wkkmc = null;
    target.tv_diggings_class_wkkmcs = null;
    target.tv_diggings_class_wkkyxqk = null;
    target.tv_diggings_class_wkkdz = null;
    target.tv_diggings_class_wkkxs = null;
    target.tv_diggings_class_wkkdjfs = null;
    target.tv_diggings_class_wkkaqd = null;
    target.tv_diggings_class_wkksjdb = null;
    target.tv_diggings_class_zbfs = null;
    target.tv_diggings_class_csksgcmc = null;
    target.tv_diggings_class_sjfwnx = null;
    target.tv_diggings_class_sjzkr = null;
    target.tv_diggings_class_sjzbg = null;
    target.tv_diggings_class_sjcqbg = null;
    target.tv_diggings_class_xzcqbg = null;
    target.tv_diggings_class_sjdjbg = null;
    target.tv_diggings_class_xzdjbg = null;
    target.tv_diggings_class_zcyxszxgtcd = null;
    target.tv_diggings_class_cqblx = null;
    target.tv_diggings_class_sfjlzxjcxt = null;
    target.tv_diggings_class_zxjcxtjlsj = null;
    target.tv_diggings_class_zxjctyxqk = null;
    target.tv_diggings_class_phssxs = null;
    target.tv_diggings_class_yx = null;
    target.tv_diggings_class_wkkmc_title = null;
    // Both layout rows are cleared too, because initView toggles their visibility.
    target.ll_diggings_class_wkkmc = null;
    target.ll_diggings_class_wkkmcs = null;
  }
}
