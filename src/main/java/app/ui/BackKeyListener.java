package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import g.r.c.h_2;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialogInterface, int key, KeyEvent event) {
        h_2.e(dialogInterface, "dialog");
        h_2.e(event, "event");
        // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, so Back never cancels the
        // dialog, whatever isCancelable() returns.
        return key == 4;
    }
}
