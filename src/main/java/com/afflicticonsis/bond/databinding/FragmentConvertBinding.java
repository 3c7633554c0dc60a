/*
 * Inflates the converter list layout and finds its RecyclerView by id. The view can only be
 * created through inflate, and getRoot returns the inflated root.
 */
package com.afflicticonsis.bond.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.R;

/** Views of fragment_convert: the list of converters. */
public final class FragmentConvertBinding implements ViewBinding {
    public final View root;
    public final RecyclerView rlvConvert;

    private FragmentConvertBinding(View root) {
        this.root = root;
        rlvConvert = root.findViewById(R.id.rlv_convert);
    }

    /**
     * Inflated without a parent, so the root's own layout_* attributes are left unresolved until
     * it is attached.
     */
    public static FragmentConvertBinding inflate(LayoutInflater inflater) {
        return new FragmentConvertBinding(inflater.inflate(R.layout.fragment_convert, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
