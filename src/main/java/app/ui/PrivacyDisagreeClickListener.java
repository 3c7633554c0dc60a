package app.ui;

import android.view.View;

import g.r.c.h_2;

public final class PrivacyDisagreeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        PrivacyDialogFragment dialog = this.dialog;
        h_2.e(dialog, "this$0");
        PrivacyDialogFragment.PrivacyDialogListener privacyDialogListener = dialog.listener;
        // Disagreeing stores nothing, so a previously saved "agree" flag stays as it was. Without
        // a listener the click has no effect.
        if (privacyDialogListener != null) privacyDialogListener.disagree();
    }

    public final PrivacyDialogFragment dialog;

    public PrivacyDisagreeClickListener(PrivacyDialogFragment dialog) {
        this.dialog = dialog;
    }
}
