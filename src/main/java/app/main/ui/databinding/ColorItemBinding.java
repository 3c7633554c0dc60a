/*
 * Keeps the two ImageViews of one colour-swatch row, the swatch and its check mark, inside a
 * FrameLayout root. Only the constructor sets them; getRoot returns the frame.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** Views of xiongmao_recycle_item_color: one colour swatch and its check mark. */
public final class ColorItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView ivColor;
    public final ImageView ivSelect;

    public ColorItemBinding(FrameLayout root, ImageView ivColor, ImageView ivSelect) {
        this.root = root;
        this.ivColor = ivColor;
        this.ivSelect = ivSelect;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
