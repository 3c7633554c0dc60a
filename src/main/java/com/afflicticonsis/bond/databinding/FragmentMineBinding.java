/*
 * Inflates the "mine" page and finds three clickable rows by id: privacy agreement, user agreement
 * and ICP. They are kept as plain Views, so only click handling and visibility are available
 * without a cast.
 */
package com.afflicticonsis.bond.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.R;

/** Views of fragment_mine: the three rows that open the web pages. */
public final class FragmentMineBinding implements ViewBinding {
    public final View root;
    public final View llPrivacyAgreement;
    public final View llUserAgreement;
    public final View llIcp;

    /**
     * An id missing from fragment_mine leaves its field null, and setting a listener on that field
     * would throw a NullPointerException.
     */
    private FragmentMineBinding(View root) {
        this.root = root;
        llPrivacyAgreement = root.findViewById(R.id.ll_privacy_agreement);
        llUserAgreement = root.findViewById(R.id.ll_user_agreement);
        llIcp = root.findViewById(R.id.ll_icp);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return new FragmentMineBinding(inflater.inflate(R.layout.fragment_mine, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
