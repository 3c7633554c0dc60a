/*
 * Builds the Room RecordDatabase lazily on the first getDatabase call and returns that same
 * instance afterwards; the method is synchronized, so concurrent first calls build it once.
 */
package app.database;

import android.content.Context;

import com.afflicticonsis.bound.data.RecordDatabase;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

public final class RecordDatabaseHolder {

    public static final RecordDatabaseHolder INSTANCE = new RecordDatabaseHolder();

    public static RecordDatabase database = null;

    public final synchronized RecordDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the first caller's context is used for building; later contexts are ignored.
        if (database == null) {
            database = Room.databaseBuilder(
                    context,
                    RecordDatabase.class,
                    "xiongmao_database"
            ).build();
        }
        return database;
    }
}
