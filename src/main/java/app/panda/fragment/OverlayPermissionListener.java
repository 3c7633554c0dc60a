package app.panda.fragment;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import app.ui.PermissionDialog;
import app.panda.main.event.OverlayPermissionBus;

import java.util.Objects;

public final class OverlayPermissionListener implements View.OnClickListener {

    public final FlowClockFragment owner;

    @Override
    public final void onClick(View view) {
        g.r.c.h_2.e(owner, "this$0");
        Context requireContext = owner.S();
        g.r.c.h_2.d(requireContext, "requireContext()");
        // If overlay permission is already granted, no dialog is shown and a TRUE event is posted
        // on the overlay bus instead.
        if (Settings.canDrawOverlays(requireContext)) {
            Objects.requireNonNull(OverlayPermissionBus.Companion);
            e.m.p overlayEvent = OverlayPermissionBus.overlayEvent;
            overlayEvent.g(new g.e_2<>(Boolean.TRUE, 1));
            return;
        }
        e.k.a.j childFragmentManager = owner.i();
        g.r.c.h_2.d(childFragmentManager, "childFragmentManager");
        OverlayPermissionRequest onItemClick = new OverlayPermissionRequest(owner);
        g.r.c.h_2.e(childFragmentManager, "manager");
        g.r.c.h_2.e(onItemClick, "onItemClick");
        // Otherwise the permission dialog is shown on the child fragment manager. Its confirm
        // callback is an OverlayPermissionRequest bound to this fragment.
        PermissionDialog permissionDialog = new PermissionDialog();
        permissionDialog.confirmCallback = onItemClick;
        // The tag string names the dialog inside the fragment manager.
        permissionDialog.d0(childFragmentManager, "XiongmaoPermissionDialog");
    }

    public OverlayPermissionListener(FlowClockFragment flowClockFragment) {
        this.owner = flowClockFragment;
    }
}
