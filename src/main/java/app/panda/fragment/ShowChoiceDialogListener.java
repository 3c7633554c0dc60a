package app.panda.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.EditWifiDialog;

public final class ShowChoiceDialogListener implements View.OnClickListener {

    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        g.r.c.h_2.e(owner, "this$0");
        EditWifiDialog.Companion companion = EditWifiDialog.Companion;
        e.k.a.j childFragmentManager = owner.i();
        g.r.c.h_2.d(childFragmentManager, "childFragmentManager");
        // The edit dialog opens on the child fragment manager with -1L and two empty strings, not
        // with values from a stored record.
        companion.newInstance(childFragmentManager, 1, -1L, "", "");
    }

    public ShowChoiceDialogListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }
}
