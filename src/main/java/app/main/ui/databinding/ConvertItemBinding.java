/*
 * Wraps one converter row: a LinearLayout root and its name TextView, both stored as given and
 * never looked up here.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of xiongmao_recycle_item_convert: one converter row. */
public final class ConvertItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvName;

    public ConvertItemBinding(LinearLayout root, TextView tvName) {
        this.root = root;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
