/*
 * Holds the views of one saved WiFi row: the name and password texts and the edit and delete icons
 * under a LinearLayout root. The constructor stores what it is given, and getRoot returns that
 * root.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of xiongmao_recycle_item_wifi_record: one saved WiFi record. */
public final class WifiItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivWifiDelete;
    public final ImageView ivWifiEdit;
    public final TextView tvWifiName;
    public final TextView tvWifiPwd;

    /**
     * Argument order is delete icon, then edit icon, then name, then password.
     */
    public WifiItemBinding(LinearLayout root, ImageView ivWifiDelete, ImageView ivWifiEdit, TextView tvWifiName,
                           TextView tvWifiPwd) {
        this.root = root;
        this.ivWifiDelete = ivWifiDelete;
        this.ivWifiEdit = ivWifiEdit;
        this.tvWifiName = tvWifiName;
        this.tvWifiPwd = tvWifiPwd;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
