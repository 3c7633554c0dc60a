/*
 * Inflates the home fragment layout and finds its record list, empty view, WiFi state text and
 * icon, add icon and signal control by id. The results are kept in final fields. The private
 * constructor runs only through inflate, so every instance wraps a freshly inflated LinearLayout.
 */
package app.panda.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.R;

/** Views of xiongmao_fragment_home: the WiFi state, the add and signal controls and the record list. */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recordList;
    public final View emptyView;
    public final TextView tvWifiState;
    public final ImageView ivWifiState;
    public final ImageView ivAddWifiRecord;
    public final TextView tvStartSignal;

    /**
     * Each findViewById returns null when the id is absent from the layout, and that null is kept
     * in the field.
     */
    private HomeBinding(LinearLayout root) {
        this.root = root;
        recordList = root.findViewById(R.id.record_list);
        emptyView = root.findViewById(R.id.empty_view);
        tvWifiState = root.findViewById(R.id.tv_wifi_state);
        ivWifiState = root.findViewById(R.id.iv_wifi_state);
        ivAddWifiRecord = root.findViewById(R.id.iv_add_wifi_record);
        tvStartSignal = root.findViewById(R.id.tv_start_signal);
    }

    /**
     * Inflates with attachToParent false so the root is returned rather than the parent, then adds
     * it by hand if asked. Passing parent still lets the root's layout_* attributes become
     * LayoutParams. A null parent with attachToParent true throws on addView.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xiongmao_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
        return new HomeBinding((LinearLayout) root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
