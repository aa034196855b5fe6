/*
 * Callback reporting the clicked list position and its view.
 */
package wksc.com.miyi.interfaces;

import android.view.View;

public interface OnItemClickInter {
    void onitemClick(int position,View view);
}
