/*
 * Holds the views of the privacy dialog as final fields, with a ConstraintLayout as their root.
 * The constructor only stores the references it receives, and getRoot hands back that layout for
 * the dialog to show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of dialog_pricavy: the privacy dialog shown until the user agrees. */
public final class PrivacyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivIcon;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * The three TextView arguments after the icon are cancel, confirm and content, in that order.
     * Swapping two of them would silently bind the wrong text.
     */
    public PrivacyBinding(ConstraintLayout root, ImageView ivIcon, TextView tvCancel, TextView tvConfirm,
                          TextView tvContent, TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
