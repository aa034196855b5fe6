/*
 * Binds and clears the tvLetter and ll_letter fields of a LetterAdapter row holder.
 * ButterKnife.bind in the holder's constructor calls bind, and a missing id or mismatched view
 * type throws there, naming the quoted field.
 */
package wksc.com.miyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class LetterAdapter$MyViewHolder$$ViewBinder<T extends wksc.com.miyi.adapter.LetterAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_letter, "field 'tvLetter'");
    target.tvLetter = finder.castView(view, R.id.tv_letter, "field 'tvLetter'");
    view = finder.findRequiredView(source, R.id.ll_letter, "field 'll_letter'");
    target.ll_letter = finder.castView(view, R.id.ll_letter, "field 'll_letter'");
  }

  @Override public void unbind(T target) {
    target.tvLetter = null;
    target.ll_letter = null;
  }
}
