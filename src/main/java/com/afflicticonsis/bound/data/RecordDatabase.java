package com.afflicticonsis.bound.data;

import androidx.room.RoomDatabase;

import app.database.RecordDao;

/** The app's Room database, xiongmao_database; Room builds its RecordDatabase_Impl. */
public abstract class RecordDatabase extends RoomDatabase {

    public abstract RecordDao recordDao();
}
