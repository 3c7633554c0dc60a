/*
 * Click handler on the home screen that opens an EditWifiDialog through its companion factory on
 * the owning HomeFragment's child fragment manager.
 */
package app.panda.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.EditWifiDialog;

public final class ShowChoiceDialogListener implements View.OnClickListener {

    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        EditWifiDialog.Companion companion = EditWifiDialog.Companion;
        androidx.fragment.app.FragmentManager childFragmentManager = owner.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The values 1, -1L and two empty strings go straight to newInstance. Its return value is
        // not kept, so the listener holds no reference to the dialog.
        companion.newInstance(childFragmentManager, 1, -1L, "", "");
    }

    public ShowChoiceDialogListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }
}
