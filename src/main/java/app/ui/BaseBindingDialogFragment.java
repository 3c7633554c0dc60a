package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import e.b.c.n;

import g.r.c.h_2;

public abstract class BaseBindingDialogFragment<VB extends e.w.a> extends n {

    public VB binding;

    public g.r.b.a<g.l> confirmCallback;

    public boolean isCancelable() {
        return true;
    }

    public abstract int getHorizontalPadding();

    public abstract void onBindingReady();

    public abstract void setupViews(Bundle savedInstanceState);

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        VB vb = inflateBinding(inflater, container);
        h_2.e(vb, "<set-?>");
        // This must be set before getBinding() below, which passes a null binding to h_2.l instead
        // of returning it.
        this.binding = vb;
        Dialog dialog = this.e0;
        Window window;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Padding on the decor view insets the full-width window by getHorizontalPadding() on
            // each side.
            window.getDecorView().setPadding(getHorizontalPadding(), 0, getHorizontalPadding(), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 17 is Gravity.CENTER. -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            attributes.gravity = 17;
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
        Dialog dialog2 = this.e0;
        // Cancelable and touch-outside cancelling both follow isCancelable(). A subclass returning
        // false blocks both.
        if (dialog2 != null) dialog2.setCancelable(isCancelable());
        Dialog dialog3 = this.e0;
        if (dialog3 != null) dialog3.setCanceledOnTouchOutside(isCancelable());
        Dialog dialog4 = this.e0;
        if (dialog4 != null) dialog4.setOnKeyListener(new BackKeyListener());
        View root = getBinding().a();
        return root;
    }

    @Override
    public void N(View view, Bundle savedInstanceState) {
        h_2.e(view, "view");
        setupViews(savedInstanceState);
        onBindingReady();
    }

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) return vb; else h_2.l("binding");
        return null;
    }
}
