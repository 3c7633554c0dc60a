/*
 * Edit-button handler for one saved Wi-Fi row: it keeps the adapter's edit callback and the record
 * bound to that row, and on each tap checks both for null and passes the record itself, not a
 * position, to the callback.
 */
package app.tools.list;

import android.view.View;

import com.afflicticonsis.bound.data.Record;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WifiEditClickListener implements View.OnClickListener {
    public final Function1<Record, Unit> onEditClick;
    public final Record wifiBean;

    @Override
    public final void onClick(View view) {
        Function1<Record, Unit> onEditClick = this.onEditClick;
        Record wifiBean = this.wifiBean;
        Intrinsics.checkNotNullParameter(onEditClick, "$onEditClick");
        Intrinsics.checkNotNullParameter(wifiBean, "$wifiBean");
        onEditClick.invoke(wifiBean);
    }

    public WifiEditClickListener(Function1<Record, Unit> onEditClick, Record wifiBean) {
        this.onEditClick = onEditClick;
        this.wifiBean = wifiBean;
    }
}
