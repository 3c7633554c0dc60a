/*
 * Supplies Room with the schema and DAO for the record database. createOpenHelper wraps a Delegate
 * in a RoomOpenHelper that creates or drops the single table, tracks invalidations for "record"
 * and reports the schema as valid. clearAllTables empties the table inside a transaction.
 * recordDao lazily builds one RecordDaoImpl that is shared across threads.
 */
package com.afflicticonsis.bound.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.database.RecordDao;
import app.database.RecordDaoImpl;

/**
 * What Room's annotation processor would generate for RecordDatabase, written by hand since the
 * processor is not run: the schema of the table record, and RecordDaoImpl as its DAO.
 */
public final class RecordDatabase_Impl extends RecordDatabase {
    /**
     * Passed as both the identity hash and the legacy hash. RoomOpenHelper compares it with the
     * hash stored in the database file.
     */
    private static final String IDENTITY_HASH = "record-v1";

    /**
     * volatile so that a thread skipping the synchronized block still sees a fully built DAO.
     */
    private volatile RecordDao recordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; a file with a different version goes through Room's
        // migration handling.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT means ids are not reused after deletes. The name and password
                // columns accept NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`wifi_name` TEXT, `wifi_pwd` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `record`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Setting mDatabase and starting the invalidation tracker here is what lets
                // observers of "record" be notified after writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The schema is always reported valid without reading the database, so a
                // mismatched table would not be caught at open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the table "record", with no shadow tables or view mappings.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "record");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread();
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `record`");
            setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws. Without setTransactionSuccessful, the transaction is
            // rolled back.
            endTransaction();
        }
    }

    @Override
    public RecordDao recordDao() {
        // Double-checked locking: the first test avoids the lock once the DAO exists, and the
        // second stops two threads from both creating one.
        if (recordDao == null) {
            synchronized (this) {
                if (recordDao == null) {
                    recordDao = new RecordDaoImpl(this);
                }
            }
        }
        return recordDao;
    }
}
