/*
 * Handles the privacy dialog's agree tap: stores agree = true in the sp_data preferences, then
 * calls the dialog's listener.agree if a listener is set; the dialog itself is not dismissed here.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAgreeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        PrivacyDialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Context context = dialog.getContext();
        // Throws if the dialog is detached and has no context; apply() saves the flag
        // asynchronously.
        Intrinsics.checkNotNull(context);
        context.getSharedPreferences("sp_data", Context.MODE_PRIVATE).edit().putBoolean("agree", true).apply();
        PrivacyDialogFragment.PrivacyDialogListener privacyDialogListener = dialog.listener;
        if (privacyDialogListener != null) privacyDialogListener.agree();
    }

    public final PrivacyDialogFragment dialog;

    public PrivacyAgreeClickListener(PrivacyDialogFragment dialog) {
        this.dialog = dialog;
    }
}
