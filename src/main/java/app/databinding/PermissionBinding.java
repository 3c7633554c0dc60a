/*
 * Holds the views of the overlay-permission dialog as final fields. The constructor stores the
 * references handed to it without looking anything up, and getRoot returns the LinearLayout that
 * contains them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of xiongmao_dialog_permission: the overlay-permission dialog. */
public final class PermissionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView tvConfirm;
    public final TextView tvTip;
    public final TextView tvTitle;

    /**
     * The caller must pass the views in this order: close icon, confirm text, tip text, title. The
     * fields keep them as given.
     */
    public PermissionBinding(LinearLayout root, ImageView ivClose, TextView tvConfirm, TextView tvTip,
                             TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
