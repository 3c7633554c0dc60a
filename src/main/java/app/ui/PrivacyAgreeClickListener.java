package app.ui;

import android.content.Context;
import android.view.View;

import g.r.c.h_2;

public final class PrivacyAgreeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        PrivacyDialogFragment dialog = this.dialog;
        h_2.e(dialog, "this$0");
        Context context = dialog.j();
        h_2.c(context);
        // The flag is saved before the listener runs. apply() updates the in-memory preferences at
        // once and writes to disk in the background.
        context.getSharedPreferences("sp_data", Context.MODE_PRIVATE).edit().putBoolean("agree", true).apply();
        PrivacyDialogFragment.PrivacyDialogListener privacyDialogListener = dialog.listener;
        if (privacyDialogListener != null) privacyDialogListener.agree();
    }

    public final PrivacyDialogFragment dialog;

    public PrivacyAgreeClickListener(PrivacyDialogFragment dialog) {
        this.dialog = dialog;
    }
}
