/*
 * Holds one Room database per process, built lazily on first request, plus a shared single-thread
 * executor used to run writes off the main thread.
 */
package com.quadelix.keep.Databases;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quadelix.keep.DAO.NotesDAO;
import com.quadelix.keep.Entities.Notes;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {Notes.class}, version = 1, exportSchema = false)
public abstract class NotesDatabase extends RoomDatabase
{
    // volatile so that a thread seeing it non-null in the double-checked lock below also sees a
    // fully built database.
    private static volatile NotesDatabase instance;

    /** One thread, so that writes are stored in the order they are queued. */
    public static final ExecutorService databaseWriteExecutor = Executors.newSingleThreadExecutor();

    public abstract NotesDAO notesDAO();

    public static NotesDatabase getDatabase(Application application)
    {
        if (instance == null) {
            synchronized (NotesDatabase.class) {
                if (instance == null) {
                    // Built once; every later call returns this instance, whatever Application it
                    // passes.
                    instance = Room.databaseBuilder(application, NotesDatabase.class, "notes_database").build();
                }
            }
        }
        return instance;
    }
}
