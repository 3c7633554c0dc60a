/*
 * Dismisses the EditWifiDialog it was built with on any click, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }

    public final EditWifiDialog fragment;

    public CancelClickListener(EditWifiDialog fragment) {
        this.fragment = fragment;
    }
}
