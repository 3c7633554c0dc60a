/*
 * Declares the record table's writes and a LiveData list of all records; RecordDaoImpl supplies
 * the Room-backed bodies.
 */
package app.database;

import androidx.lifecycle.LiveData;

import com.afflicticonsis.bound.data.Record;

import java.util.List;

public interface RecordDao {

    public abstract void insert(Record record);

    public abstract void update(Record record);

    public abstract void delete(Record record);

    public abstract LiveData<List<Record>> getAllRecords();

}
