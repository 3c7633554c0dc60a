/*
 * Reads the WiFi name shown by EditWifiDialog from the value under "wifi_name" in the fragment
 * arguments, returning an empty string when there are no arguments or the value is not a String.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiNameArg extends Lambda<String> implements Function0<String> {
    public final Fragment fragment;

    public WifiNameArg(Fragment fragment, String str) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        Bundle bundle = this.fragment.getArguments();
        Object obj;
        if (bundle == null) {
            obj = null;
        } else {
            obj = bundle.get("wifi_name");
        }
        return !(obj instanceof String) ? "" : (String) obj;
    }
}
