/*
 * Reads EditWifiDialog's record id from the Long stored under "id" in the fragment arguments,
 * returning -1 when there are no arguments or the value is not a Long, for example when it was
 * stored as an int.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordIdArg extends Lambda<Long> implements Function0<Long> {
    public final Fragment fragment;

    public RecordIdArg(Fragment fragment, String str) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Long invoke() {
        Bundle bundle = this.fragment.getArguments();
        Object obj;
        if (bundle == null) {
            obj = null;
        } else {
            obj = bundle.get("id");
        }
        return !(obj instanceof Long) ? -1L : (Long) obj;
    }
}
