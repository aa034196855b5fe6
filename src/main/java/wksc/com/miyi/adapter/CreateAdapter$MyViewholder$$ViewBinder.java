/*
 * Wires the six TextView fields of a CreateAdapter row holder to views inside its item layout and
 * clears them on unbind. ButterKnife.bind in the holder's constructor calls bind with the item
 * view as source.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class CreateAdapter$MyViewholder$$ViewBinder<T extends CreateAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required: findRequiredView fails with an error naming the quoted field
        // when its id is missing from the layout, and castView converts the result to TextView.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_scgm, "field 'tv_scgm'");
        target.tv_scgm = finder.castView(view, R.id.tv_scgm, "field 'tv_scgm'");
        view = finder.findRequiredView(source, R.id.tv_zdjgwxhggy, "field 'tv_zdjgwxhggy'");
        target.tv_zdjgwxhggy = finder.castView(view, R.id.tv_zdjgwxhggy, "field 'tv_zdjgwxhggy'");
        view = finder.findRequiredView(source, R.id.tv_zdjghxp, "field 'tv_zdjghxp'");
        target.tv_zdjghxp = finder.castView(view, R.id.tv_zdjghxp, "field 'tv_zdjghxp'");
        view = finder.findRequiredView(source, R.id.tv_cyzclx, "field 'tv_cyzclx'");
        target.tv_cyzclx = finder.castView(view, R.id.tv_cyzclx, "field 'tv_cyzclx'");
        view = finder.findRequiredView(source, R.id.tv_tcrq, "field 'tv_tcrq'");
        target.tv_tcrq = finder.castView(view, R.id.tv_tcrq, "field 'tv_tcrq'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same six fields that bind sets, so the two lists must stay in step whenever a
        // field is added.
        target.tv_name = null;
        target.tv_scgm = null;
        target.tv_zdjgwxhggy = null;
        target.tv_zdjghxp = null;
        target.tv_cyzclx = null;
        target.tv_tcrq = null;
    }
}
