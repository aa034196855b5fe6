/*
 * Wires SystemUpdateDialogFragment to its inflated layout. bind looks up the version text and the
 * two buttons, stores them in the target's fields and routes each button's clicks to the matching
 * target method, while unbind clears those fields again. Each lookup is required, so a layout
 * missing one of the ids fails during bind.
 */
package wksc.com.miyi.widget.dialogfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wksc.com.miyi.R;

public class SystemUpdateDialogFragment$$ViewBinder<T extends SystemUpdateDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version_info, "field 'versionInfo'");
    target.versionInfo = finder.castView(view, R.id.tv_version_info, "field 'versionInfo'");
    view = finder.findRequiredView(source, R.id.update, "field 'update' and method 'toUpdate'");
    target.update = finder.castView(view, R.id.update, "field 'update'");
    // The debouncing listener ignores further clicks posted before the current one finishes, so a
    // quick double tap starts only one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.temporatily, "field 'temporatily' and method 'toTemporatilyUpdate'");
    target.temporatily = finder.castView(view, R.id.temporatily, "field 'temporatily'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toTemporatilyUpdate();
      }
    });
  }

  @Override public void unbind(T target) {
    target.versionInfo = null;
    target.update = null;
    target.temporatily = null;
  }
}
