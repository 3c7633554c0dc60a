package app.panda.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afflicticonsis.bound.web.IcpActivity;

public final class OpenIcpClickListener implements View.OnClickListener {

    public final MineFragment owner;

    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        g.r.c.h_2.e(owner, "this$0");
        // Starts IcpActivity through an explicit Intent that carries no extras.
        owner.b0(new Intent(owner.j(), IcpActivity.class));
    }

    public OpenIcpClickListener(MineFragment owner) {
        this.owner = owner;
    }
}
