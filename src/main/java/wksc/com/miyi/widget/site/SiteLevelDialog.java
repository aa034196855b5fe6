/*
 * Wraps a layout in an AlertDialog themed with R.style.Dialog and returns it to DialogFragment,
 * which shows and dismisses it. Its only state is the optional context, which must be set before
 * the dialog is created.
 */
package wksc.com.miyi.widget.site;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import wksc.com.miyi.R;

/**
 * Shows the dialog_site_level layout with no click handlers. setmContext may supply the context;
 * onCreateDialog falls back to the host activity when none was set.
 */
public class SiteLevelDialog extends DialogFragment{

    private Context mContext;

    /**
     * Adds nothing to the superclass; the content comes from the dialog that onCreateDialog
     * returns.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (mContext == null) {
            mContext = getActivity();
        }
        LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog);
        // Nothing here calls the fragment's setCancelable(false), so the default applies and the
        // back key or an outside tap dismisses the dialog.
        builder.setCancelable(true);


        // Inflating with a null parent means the root's layout_ attributes have no parent to apply
        // to; the AlertDialog window decides the final size.
        final View dialogView = factory.inflate(R.layout.dialog_site_level, null);

        final LinearLayout layoutData = (LinearLayout) dialogView.findViewById(R.id.layout_data);

        builder.setView(dialogView);

        return builder.create();
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
