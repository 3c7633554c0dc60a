/*
 * Checks that the EditWifiDialog has a WiFi name and password, toasting the first one missing, and
 * only then launches SaveRecordCoroutine in the dialog's lifecycle scope on the IO dispatcher.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.databinding.EditWifiBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WifiSaveClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        EditWifiDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean valid = false;
        // Name is checked first, so with both fields empty only the name toast shows; whitespace
        // counts as text. Duration 0 is Toast.LENGTH_SHORT.
        if (TextUtils.isEmpty(((EditWifiBinding) fragment.getBinding()).editWifiName.getText().toString())) {
            Toast.makeText(fragment.getContext(), "输入WiFi名称", 0).show();
        } else if (!TextUtils.isEmpty(((EditWifiBinding) fragment.getBinding()).editWifiPwd.getText().toString())) {
            valid = true;
        } else {
            Toast.makeText(fragment.getContext(), "输入WiFi密码", 0).show();
        }
        if (valid) {
            // The coroutine runs off the main thread and is cancelled when the dialog's lifecycle
            // is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveRecordCoroutine(fragment, null));
        }
    }

    public final EditWifiDialog fragment;

    public WifiSaveClickListener(EditWifiDialog fragment) {
        this.fragment = fragment;
    }
}
