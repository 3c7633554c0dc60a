/*
 * Inflates the floating-clock settings layout and finds its views by id once. These are the
 * preview card and time text, two radio groups each with two buttons for 12/24-hour and showing
 * milliseconds, two colour RecyclerViews, and the open control. Callers read them through final
 * fields, and getRoot returns the inflated root.
 */
package com.afflicticonsis.bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.R;

/** Views of fragment_flow_clock: the clock preview, its format and colour choices and the open control. */
public final class FragmentFlowClockBinding implements ViewBinding {
    public final View root;
    public final CardView bgCurrentTime;
    public final TextView tvCurrentTime;
    public final RadioGroup rgTimeFormat;
    public final RadioButton rb12;
    public final RadioButton rb24;
    public final RadioGroup rgMs;
    public final RadioButton rbHasMs;
    public final RadioButton rbDisMs;
    public final RecyclerView rlvTimeColor;
    public final RecyclerView rlvBgColor;
    public final View cvOpenFlow;

    /**
     * Every lookup is scoped to this root. A missing id leaves its field null rather than failing
     * here.
     */
    private FragmentFlowClockBinding(View root) {
        this.root = root;
        bgCurrentTime = root.findViewById(R.id.bg_current_time);
        tvCurrentTime = root.findViewById(R.id.tv_current_time);
        rgTimeFormat = root.findViewById(R.id.rg_time_format);
        rb12 = root.findViewById(R.id.rb_12);
        rb24 = root.findViewById(R.id.rb_24);
        rgMs = root.findViewById(R.id.rg_ms);
        rbHasMs = root.findViewById(R.id.rb_has_ms);
        rbDisMs = root.findViewById(R.id.rb_dis_ms);
        rlvTimeColor = root.findViewById(R.id.rlv_time_color);
        // Two separate lists, one for the time colour and one for the background colour, are found
        // by distinct ids.
        rlvBgColor = root.findViewById(R.id.rlv_bg_color);
        cvOpenFlow = root.findViewById(R.id.cv_open_flow);
    }

    /**
     * The root is inflated with a null parent, so its layout_* attributes are not turned into
     * LayoutParams at this point.
     */
    public static FragmentFlowClockBinding inflate(LayoutInflater inflater) {
        return new FragmentFlowClockBinding(inflater.inflate(R.layout.fragment_flow_clock, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
