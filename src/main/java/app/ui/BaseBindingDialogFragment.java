/*
 * Base for dialog fragments whose content comes from a subclass-built view binding. onCreateView
 * inflates and stores the binding, makes the dialog window transparent, centered and full width,
 * applies isCancelable and installs BackKeyListener. onViewCreated then calls setupViews followed
 * by onBindingReady, so subclasses can use getBinding in both.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {

    public VB binding;

    /**
     * Run by ConfirmClickListener before it dismisses the dialog; left null, a confirm tap only
     * dismisses.
     */
    public Function0<Unit> confirmCallback;

    /**
     * Drives both setCancelable and setCanceledOnTouchOutside below.
     */
    public boolean isCancelable() {
        return true;
    }

    public abstract int getHorizontalPadding();

    public abstract void onBindingReady();

    public abstract void setupViews(Bundle savedInstanceState);

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VB vb = inflateBinding(inflater, container);
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        // This must be set before getBinding() below, which throws on a null binding instead
        // of returning it.
        this.binding = vb;
        Dialog dialog = getDialog();
        Window window;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The same subclass padding goes on the left and right of the decor view, with none on
            // top or bottom.
            window.getDecorView().setPadding(getHorizontalPadding(), 0, getHorizontalPadding(), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 17 is Gravity.CENTER; -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width
            // and content height.
            attributes.gravity = 17;
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) dialog2.setCancelable(isCancelable());
        Dialog dialog3 = getDialog();
        if (dialog3 != null) dialog3.setCanceledOnTouchOutside(isCancelable());
        Dialog dialog4 = getDialog();
        // BackKeyListener consumes the back key, so back does not close the dialog even when
        // isCancelable is true.
        if (dialog4 != null) dialog4.setOnKeyListener(new BackKeyListener());
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews(savedInstanceState);
        onBindingReady();
    }

    public final VB getBinding() {
        VB vb = this.binding;
        // Throws if called before onCreateView has stored the binding; the return null after it is
        // never reached.
        if (vb != null) return vb; else Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
