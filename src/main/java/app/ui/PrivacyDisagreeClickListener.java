/*
 * Forwards the disagree tap to the dialog's listener, doing nothing when none is set; unlike the
 * agree path it writes no preference, and neither path dismisses the dialog.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDisagreeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        PrivacyDialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        PrivacyDialogFragment.PrivacyDialogListener privacyDialogListener = dialog.listener;
        if (privacyDialogListener != null) privacyDialogListener.disagree();
    }

    public final PrivacyDialogFragment dialog;

    public PrivacyDisagreeClickListener(PrivacyDialogFragment dialog) {
        this.dialog = dialog;
    }
}
