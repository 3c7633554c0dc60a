package app.panda.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afflicticonsis.bound.web.UserActivity;

public final class OpenUserAgreementClickListener implements View.OnClickListener {

    public final MineFragment owner;

    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        g.r.c.h_2.e(owner, "this$0");
        // Starts UserActivity through an explicit Intent that carries no extras.
        owner.b0(new Intent(owner.j(), UserActivity.class));
    }

    public OpenUserAgreementClickListener(MineFragment owner) {
        this.owner = owner;
    }
}
