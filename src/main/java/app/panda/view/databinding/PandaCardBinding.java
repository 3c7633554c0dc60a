/*
 * Wraps one included panda card view and finds its title, content and icon by id inside that card
 * only. Ids that repeat across cards therefore resolve to this card's own views.
 */
package app.panda.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.R;

/** Views of one included xiongmao_item_panda card. */
public final class PandaCardBinding implements ViewBinding {
    public final View root;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final ImageView ivIcon;

    /**
     * If the include was not found, root is null and the first findViewById throws a
     * NullPointerException.
     */
    public PandaCardBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        ivIcon = root.findViewById(R.id.iv_icon);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
