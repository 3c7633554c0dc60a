/*
 * Click handler that starts IcpActivity from the owning XiongmaoMineFragment.
 */
package app.panda.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afflicticonsis.bound.web.IcpActivity;

public final class OpenIcpClickListener implements View.OnClickListener {

    public final XiongmaoMineFragment owner;

    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        // getContext is used rather than requireContext, so no attached-state check runs before
        // the Intent is built.
        owner.startActivity(new Intent(owner.getContext(), IcpActivity.class));
    }

    public OpenIcpClickListener(XiongmaoMineFragment owner) {
        this.owner = owner;
    }
}
