/*
 * Dismisses its PermissionDialog on any click without running confirmCallback, unlike
 * ConfirmClickListener.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }

    public final PermissionDialog fragment;

    public DismissClickListener(PermissionDialog fragment) {
        this.fragment = fragment;
    }
}
