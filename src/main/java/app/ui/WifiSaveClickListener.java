package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.databinding.EditWifiBinding;

import d.a.j0;

import g.r.c.h_2;

public final class WifiSaveClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        EditWifiDialog fragment = this.fragment;
        h_2.e(fragment, "this$0");
        // The name is checked before the password, so at most one toast shows per click. Saving
        // starts only when both fields are non-empty.
        boolean valid = false;
        if (TextUtils.isEmpty(((EditWifiBinding) fragment.getBinding()).etWifiName.getText().toString())) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.j(), "输入WiFi名称", 0).show();
        } else if (!TextUtils.isEmpty(((EditWifiBinding) fragment.getBinding()).etWifiPwd.getText().toString())) {
            valid = true;
        } else {
            Toast.makeText(fragment.j(), "输入WiFi密码", 0).show();
        }
        if (valid) {
            f.d.a.k.E(e.m.j.a(fragment), j0.b_3, null, new SaveRecordCoroutine(fragment, null), 2, null);
        }
    }

    public final EditWifiDialog fragment;

    public WifiSaveClickListener(EditWifiDialog fragment) {
        this.fragment = fragment;
    }
}
