/*
 * Consumes key code 4, the back key, on both its down and up events, so a dialog using it is never
 * closed by back; other keys pass through.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialogInterface, int key, KeyEvent event) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Intrinsics.checkNotNullParameter(event, "event");
        return key == 4;
    }
}
