/*
 * Runs as a no-argument callback that opens the system screen where the user can allow this app to
 * draw over other apps. The data URI names this package, and the screen is started for a result
 * with code 1001, the same code that XiongmaoFlowClockFragment.onActivityResult checks.
 */
package app.panda.fragment;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayPermissionRequest extends Lambda<Unit> implements Function0<Unit> {
    public final XiongmaoFlowClockFragment owner;

    public OverlayPermissionRequest(XiongmaoFlowClockFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        FragmentActivity activity = this.owner.requireActivity();
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + this.owner.requireContext().getPackageName()));
        // Started from the hosting activity rather than from the fragment, with request code 1001.
        activity.startActivityForResult(intent, 1001);
        return Unit.INSTANCE;
    }
}
