/*
 * Inflates the panda fragment layout and builds one PandaCardBinding for each of its four included
 * cards. Each card is located by its include id, then wrapped so that cards sharing inner ids stay
 * separate. The instance can only be obtained through inflate.
 */
package app.panda.view.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.R;

/** Views of xiongmao_fragment_panda: its four included panda cards. */
public final class PandaFragmentBinding implements ViewBinding {
    public final View root;
    public final PandaCardBinding layoutIntroduce;
    public final PandaCardBinding layoutForm;
    public final PandaCardBinding layoutHabit;
    public final PandaCardBinding layoutFood;

    private PandaFragmentBinding(View root) {
        this.root = root;
        // Scoping each lookup to its include keeps the card's tv_title, tv_content and iv_icon
        // from resolving to the first card in the layout.
        layoutIntroduce = new PandaCardBinding(root.findViewById(R.id.layout_introduce));
        layoutForm = new PandaCardBinding(root.findViewById(R.id.layout_form));
        layoutHabit = new PandaCardBinding(root.findViewById(R.id.layout_habit));
        layoutFood = new PandaCardBinding(root.findViewById(R.id.layout_food));
    }

    public static PandaFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes get no LayoutParams until something
        // adds the view to a parent.
        return new PandaFragmentBinding(inflater.inflate(R.layout.xiongmao_fragment_panda, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
