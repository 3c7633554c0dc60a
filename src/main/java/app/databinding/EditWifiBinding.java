/*
 * Holds the views of the add/edit WiFi record dialog as final fields so callers reach them without
 * lookups. Nothing is found by id here: the constructor only stores the references it is given,
 * and getRoot returns the LinearLayout that contains them all.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of xiongmao_dialog_edit_wifi: the add/edit WiFi record dialog. */
public final class EditWifiBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText editWifiName;
    public final EditText editWifiPwd;
    public final ImageView ivClose;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    /**
     * Each argument is stored as passed. A null view stays null and only fails when a caller
     * touches that field.
     */
    public EditWifiBinding(LinearLayout root, EditText editWifiName, EditText editWifiPwd, ImageView ivClose,
                           TextView tvConfirm, TextView tvTitle) {
        this.root = root;
        this.editWifiName = editWifiName;
        this.editWifiPwd = editWifiPwd;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
