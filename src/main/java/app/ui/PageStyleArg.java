/*
 * Supplies EditWifiDialog's page style by reading the value under "page_style" from the fragment
 * arguments, returning 1 when there are no arguments or the stored value is not an Integer.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageStyleArg extends Lambda<Integer> implements Function0<Integer> {
    public final Fragment fragment;

    public PageStyleArg(Fragment fragment, String str) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Integer invoke() {
        Bundle bundle = this.fragment.getArguments();
        Object obj;
        if (bundle == null) {
            obj = null;
        } else {
            obj = bundle.get("page_style");
        }
        return !(obj instanceof Integer) ? 1 : (Integer) obj;
    }
}
