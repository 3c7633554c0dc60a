package app.panda.fragment;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final g.r.c.n colorPickerDialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        g.r.c.h_2.e(colorPickerDialog, "$colorPickerDialog");
        // The held reference may be null. The click then does nothing; otherwise the dialog is
        // dismissed.
        Object obj = colorPickerDialog.e;
        if (obj != null) {
            ((e.b.c.d_2) obj).dismiss();
        }
    }

    public DismissDialogListener(g.r.c.n origDialog) {
        this.colorPickerDialog = origDialog;
    }
}
