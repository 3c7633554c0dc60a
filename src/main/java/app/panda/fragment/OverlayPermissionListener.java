/*
 * Click handler that checks whether the app may draw over other apps. If the permission is already
 * granted, it publishes a granted result on the shared OverlayPermissionBus at once. If not, it
 * shows a PermissionDialog whose confirm action is an OverlayPermissionRequest bound to the same
 * clock fragment.
 */
package app.panda.fragment;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import app.ui.PermissionDialog;
import com.afflicticonsis.bound.event.OverlayPermissionBus;

import java.util.Objects;

public final class OverlayPermissionListener implements View.OnClickListener {

    public final XiongmaoFlowClockFragment owner;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        Context requireContext = owner.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (Settings.canDrawOverlays(requireContext)) {
            Objects.requireNonNull(OverlayPermissionBus.INSTANCE);
            // Observers of permissionResult receive TRUE paired with 1; setValue must run on the
            // main thread, which a click handler does.
            OverlayPermissionBus.permissionResult.setValue(new kotlin.Pair<>(Boolean.TRUE, 1));
            return;
        }
        androidx.fragment.app.FragmentManager childFragmentManager = owner.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        OverlayPermissionRequest onItemClick = new OverlayPermissionRequest(owner);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childFragmentManager, "manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        PermissionDialog permissionDialog = new PermissionDialog();
        // The callback is attached before show, and the dialog goes on the child fragment manager
        // so it is tied to this fragment's lifecycle.
        permissionDialog.confirmCallback = onItemClick;
        permissionDialog.show(childFragmentManager, "XiongmaoPermissionDialog");
    }

    public OverlayPermissionListener(XiongmaoFlowClockFragment flowClockFragment) {
        this.owner = flowClockFragment;
    }
}
