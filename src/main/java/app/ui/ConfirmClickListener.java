/*
 * On click, runs the PermissionDialog's confirmCallback if one is set, then dismisses that dialog;
 * the callback is read at click time, so one set after construction still runs.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        PermissionDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> callback = fragment.confirmCallback;
        if (callback != null) callback.invoke();
        fragment.dismiss();
    }

    public final PermissionDialog fragment;

    public ConfirmClickListener(PermissionDialog fragment) {
        this.fragment = fragment;
    }
}
