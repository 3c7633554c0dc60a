/*
 * Removes one Wi-Fi record from the local database off the main thread. It takes a context from
 * the row's root view, looks up the database through the shared RecordDatabaseHolder, then hands
 * the captured record to the DAO's delete.
 */
package app.tools.list;

import android.content.Context;

import app.database.RecordDao;
import app.database.RecordDatabaseHolder;
import app.tools.list.WifiRecordAdapter.WifiViewHolder;

import com.afflicticonsis.bound.data.Record;
import com.afflicticonsis.bound.data.RecordDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDeleteTask implements Runnable {
    public final WifiViewHolder holder;
    public final Record wifiBean;

    @Override
    public final void run() {
        WifiViewHolder holder = this.holder;
        Record wifiBean = this.wifiBean;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(wifiBean, "$wifiBean");
        RecordDatabaseHolder databaseHolder = RecordDatabaseHolder.INSTANCE;
        Context context = holder.binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mBinding.root.context");
        RecordDatabase database = databaseHolder.getDatabase(context);
        // A null database or DAO ends the task silently, with nothing deleted and no error raised.
        if (database != null) {
            RecordDao recordDao = database.recordDao();
            if (recordDao != null) {
                recordDao.delete(wifiBean);
            }
        }
    }

    public WifiDeleteTask(WifiViewHolder holder, Record wifiBean) {
        this.holder = holder;
        this.wifiBean = wifiBean;
    }
}
