/*
 * Dialog button handler that dismisses a colour-picker AlertDialog held in a shared mutable
 * reference.
 */
package app.panda.fragment;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final kotlin.jvm.internal.Ref.ObjectRef colorPickerDialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorPickerDialog, "$colorPickerDialog");
        // Read at click time, so the dialog can be stored after this listener is built; a
        // reference that is still null makes the click do nothing.
        Object obj = colorPickerDialog.element;
        if (obj != null) {
            ((androidx.appcompat.app.AlertDialog) obj).dismiss();
        }
    }

    public DismissDialogListener(kotlin.jvm.internal.Ref.ObjectRef origDialog) {
        this.colorPickerDialog = origDialog;
    }
}
