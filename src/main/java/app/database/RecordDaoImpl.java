package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.afflicticonsis.bound.data.Record;

import e.q.e_2;
import e.q.f_2;
import e.q.j;
import e.q.k;
import e.q.l;
import e.q.n;
import e.q.o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class RecordDaoImpl implements RecordDao {
    public final l database;

    public final f_2<Record> insertAdapter;

    public final e_2<Record> deleteAdapter;

    public final e_2<Record> updateAdapter;

    /**
     * j() sits in finally, so it runs even when the adapter throws, and m() is then skipped.
     * update and delete follow the same order.
     */
    @Override
    public void insert(final Record record) {
        this.database.b();
        this.database.a();
        this.database.i();
        try {
            this.insertAdapter.e(record);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public void update(final Record record) {
        this.database.b();
        this.database.a();
        this.database.i();
        try {
            this.updateAdapter.f(record);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public void delete(final Record record) {
        this.database.b();
        this.database.a();
        this.database.i();
        try {
            this.deleteAdapter.f(record);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public LiveData<List<Record>> getAllRecords() {
        final String query = "SELECT * FROM record ORDER BY id";
        // take a pooled statement if one is free, else create a new one
        n pooled = null;
        final TreeMap<Integer, n> pool = n.m;
        synchronized (pool) {
            // ceilingEntry(0) takes the entry with the smallest key at or above zero. An empty
            // pool leaves pooled null.
            final Map.Entry<Integer, n> entry = pool.ceilingEntry(0);
            if (entry != null) {
                pool.remove(entry.getKey());
                pooled = entry.getValue();
                pooled.e = query;
                pooled.l = 0;
            }
        }
        if (pooled == null) {
            pooled = new n(0);
            pooled.e = query;
            pooled.l = 0;
        }
        final n statement = pooled;
        final k invalidationTracker = database.e_4;
        //观察的表
        final String[] tableNames = {"record"};
        final Callable callable = new Callable() {
            @Override
            public List call() {
                //执行SQL语句
                final Cursor query = database.l(statement, null);
                try {
                    //获取列索引
                    final int columnIndexOrThrow = e.h.b.f_2.o(query, "id");
                    final int columnIndexOrThrow2 = e.h.b.f_2.o(query, "wifi_name");
                    final int columnIndexOrThrow3 = e.h.b.f_2.o(query, "wifi_pwd");
                    // Capacity is preset to the row count, so the list never grows during the
                    // loop.
                    final ArrayList list = new ArrayList(query.getCount());
                    //循环读取
                    while (query.moveToNext()) {
                        list.add(new Record(query.getLong(columnIndexOrThrow),
                                query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    }
                    return list;
                } finally {
                    // The cursor is closed in finally, so it is released even if a column lookup
                    // or read throws.
                    query.close();
                }
            }

            // This runs only when the callable is garbage-collected, so the statement goes back to
            // the pool at that point, not after each query.
            @Override
            public void finalize() {
                // give the statement back to the pool and trim the pool when it grows too large
                final TreeMap<Integer, n> releasePool = n.m;
                synchronized (releasePool) {
                    // Keyed by statement.k, so a statement with an equal key replaces the one
                    // already stored.
                    releasePool.put(statement.k, statement);
                    // Trimming starts only above 15 entries and cuts down to 10, dropping the
                    // highest keys first. For example, 16 entries lose 6.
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
        j observer = invalidationTracker.i;
        final String[] resolved = invalidationTracker.d(tableNames);
        // Every observed table must be known, compared lowercased with Locale.US. Otherwise this
        // throws before any query runs.
        for (int length = resolved.length, i = 0; i < length; ++i) {
            final String lowerCase = resolved[i];
            if (!invalidationTracker.a_3.containsKey(lowerCase.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + lowerCase);
            }
        }
        return new o<>(observer.b, observer, false, callable, resolved);
    }

    public RecordDaoImpl(l database) {
        this.database = database;
        insertAdapter = new f_2<Record>(database) {
            @Override
            public String c() {
                // nullif binds an id of 0 as NULL. OR ABORT makes a conflicting row fail the
                // insert instead of replacing the existing row.
                return "INSERT OR ABORT INTO `record` (`id`,`wifi_name`,`wifi_pwd`) VALUES (nullif(?, 0),?,?)";
            }
        };
        deleteAdapter = new e_2(database) {
            @Override
            public String c() {
                return "DELETE FROM `record` WHERE `id` = ?";
            }

            @Override
            public void e(e.s.a.f_2 statement, Object o) {
                Record record = (Record) o;
                // Only the id selects the row to delete. Name and password are ignored.
                statement.O(1, record.getId());
            }
        };
        updateAdapter = new e_2(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `record` SET `id` = ?,`wifi_name` = ?,`wifi_pwd` = ? WHERE `id` = ?";
            }

            @Override
            public void e(e.s.a.f_2 statement, Object o) {
                Record record = (Record) o;
                // Parameter 1 writes back the same id that parameter 4 matches on, so an update
                // never moves a record to a different id.
                statement.O(1, record.getId());
                if (record.getWifiName() == null) {
                    statement.r(2);
                } else {
                    statement.I(2, record.getWifiName());
                }
                if (record.getWifiPwd() == null) {
                    statement.r(3);
                } else {
                    statement.I(3, record.getWifiPwd());
                }
                statement.O(4, record.getId());
            }
        };
    }
}
