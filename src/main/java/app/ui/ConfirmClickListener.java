package app.ui;

import android.view.View;

import g.r.c.h_2;

public final class ConfirmClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        PermissionDialog fragment = this.fragment;
        h_2.e(fragment, "this$0");
        // The callback runs before c0(false, false). A null callback still reaches that call.
        g.r.b.a<g.l> callback = fragment.confirmCallback;
        if (callback != null) callback.invoke();
        fragment.c0(false, false);
    }

    public final PermissionDialog fragment;

    public ConfirmClickListener(PermissionDialog fragment) {
        this.fragment = fragment;
    }
}
