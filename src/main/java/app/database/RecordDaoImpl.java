/*
 * Runs Room database work for the record table. Each write opens its own transaction, binds the
 * Record through a prebuilt adapter statement and commits. getAllRecords returns LiveData that
 * re-reads the whole table whenever the invalidation tracker reports a change to it. The three
 * adapters are built once in the constructor and share the one database. The read path borrows a
 * statement from Room's shared query pool, reads each row into a Record, and hands the statement
 * back to the pool when the callable is finalized.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.afflicticonsis.bound.data.Record;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class RecordDaoImpl implements RecordDao {
    /**
     * Owns the transactions and the invalidation tracker used by each DAO method below.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Record> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<Record> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<Record> updateAdapter;

    @Override
    public void insert(final Record record) {
        // Room throws here on the main thread unless the database was built to allow it, so
        // callers must run writes on a background thread.
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Success is marked only after the adapter returns; if insert throws, for example on
            // an ABORT conflict, endTransaction in finally rolls the transaction back.
            this.insertAdapter.insert(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final Record record) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Binds the record into the UPDATE statement and runs it; a record whose id matches no
            // row changes nothing and raises no error.
            this.updateAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final Record record) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Record>> getAllRecords() {
        final String query = "SELECT * FROM record ORDER BY id";
        // take a pooled statement if one is free, else create a new one
        RoomSQLiteQuery pooled = null;
        final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
        synchronized (pool) {
            // Every capacity is at least 0, so ceilingEntry(0) takes the pooled statement with the
            // smallest capacity; init then rebinds it to this query with no arguments.
            final Map.Entry<Integer, RoomSQLiteQuery> entry = pool.ceilingEntry(0);
            if (entry != null) {
                pool.remove(entry.getKey());
                pooled = entry.getValue();
                pooled.init(query, 0);
            }
        }
        if (pooled == null) {
            pooled = RoomSQLiteQuery.acquire(query, 0);
        }
        final RoomSQLiteQuery statement = pooled;
        final InvalidationTracker invalidationTracker = database.getInvalidationTracker();
        //观察的表
        final String[] tableNames = {"record"};
        // Room runs this on its query executor when the LiveData becomes active and again after
        // each invalidation of the record table; each run builds a fresh list.
        final Callable callable = new Callable() {
            @Override
            public List call() {
                //执行SQL语句
                final Cursor query = database.query(statement, null);
                try {
                    //获取列索引
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "wifi_name");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "wifi_pwd");
                    final ArrayList list = new ArrayList(query.getCount());
                    //循环读取
                    while (query.moveToNext()) {
                        // NULL name and password columns become null strings through the isNull
                        // checks rather than being read with getString.
                        list.add(new Record(query.getLong(columnIndexOrThrow),
                                query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }

            // Runs only when the garbage collector finalizes this callable, so the statement goes
            // back only once the LiveData can no longer re-run it. The pool is keyed by capacity,
            // so this put replaces any pooled statement of equal capacity. Trimming example: at 16
            // entries, excess is 16 - 10 = 6, and the six largest-capacity keys are removed
            // through the descending key set, leaving 10.
            @Override
            public void finalize() {
                // give the statement back to the pool and trim the pool when it grows too large
                final TreeMap<Integer, RoomSQLiteQuery> releasePool = RoomSQLiteQuery.queryPool;
                synchronized (releasePool) {
                    releasePool.put(statement.getCapacity(), statement);
                    if (releasePool.size() > 15) {
                        int excess = releasePool.size() - 10;
                        final Iterator<Integer> iterator = releasePool.descendingKeySet().iterator();
                        while (excess-- > 0) {
                            iterator.next();
                            iterator.remove();
                        }
                    }
                }
            }
        };
        // Every observed table must be known, or createLiveData throws before any query runs.
        return invalidationTracker.createLiveData(tableNames, false, callable);
    }

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in id when the Record's id is 0; columns follow bind
                // indexes 1 to 3.
                return "INSERT OR ABORT INTO `record` (`id`,`wifi_name`,`wifi_pwd`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Record record) {
                statement.bindLong(1, record.getId());
                // Null strings go through bindNull so bindString is never given null.
                if (record.getWifiName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.getWifiName());
                }
                if (record.getWifiPwd() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getWifiPwd());
                }
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                Record record = (Record) o;
                statement.bindLong(1, record.getId());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Parameter 4 in WHERE is bound to the same id as parameter 1, so the row is found
                // by its id and that id is rewritten unchanged; OR ABORT makes a constraint
                // failure throw and undo the statement.
                return "UPDATE OR ABORT `record` SET `id` = ?,`wifi_name` = ?,`wifi_pwd` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                Record record = (Record) o;
                statement.bindLong(1, record.getId());
                if (record.getWifiName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.getWifiName());
                }
                if (record.getWifiPwd() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getWifiPwd());
                }
                statement.bindLong(4, record.getId());
            }
        };
    }
}
