/*
 * Delete-button handler for one saved Wi-Fi row: each tap checks both captured references for
 * null, then starts a new thread running WifiDeleteTask for the record bound to that row.
 */
package app.tools.list;

import android.view.View;

import app.tools.list.WifiRecordAdapter.WifiViewHolder;

import com.afflicticonsis.bound.data.Record;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDeleteClickListener implements View.OnClickListener {
    public final WifiViewHolder holder;
    public final Record wifiBean;

    @Override
    public final void onClick(View view) {
        WifiViewHolder holder = this.holder;
        Record wifiBean = this.wifiBean;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(wifiBean, "$wifiBean");
        // The database delete runs on a background thread
        new Thread(new WifiDeleteTask(holder, wifiBean)).start();
    }

    public WifiDeleteClickListener(WifiViewHolder holder, Record wifiBean) {
        this.holder = holder;
        this.wifiBean = wifiBean;
    }
}
