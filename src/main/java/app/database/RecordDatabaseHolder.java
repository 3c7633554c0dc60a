package app.database;

import android.content.Context;

import com.afflicticonsis.bound.data.RecordDatabase;

import e.q.l;

import g.r.c.h_2;

public final class RecordDatabaseHolder {

    public static final RecordDatabaseHolder INSTANCE = new RecordDatabaseHolder();

    public static RecordDatabase database = null;

    /**
     * Synchronized so concurrent first calls build only one database; later calls return the
     * cached instance and ignore the context they pass.
     */
    public final synchronized RecordDatabase getDatabase(Context context) {
        h_2.e(context, "context");
        if (database == null) {
            database = (RecordDatabase) new l.a<RecordDatabase>(
                    context,
                    RecordDatabase.class,
                    "xiongmao_database"
            ).a();
        }
        return database;
    }
}
