/*
 * Base class for tests that use the notes database: before each test it sends Room's disk work to
 * the write executor, empties the shared database and makes a fresh view model. Subclasses call
 * settle() after a change and stored() to read the table as the view model's LiveData sees it.
 */
package com.quadelix.keep;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import com.quadelix.keep.Databases.NotesDatabase;
import com.quadelix.keep.Entities.Notes;
import com.quadelix.keep.ViewModel.NotesViewModel;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Room's background work runs on the write executor here; draining it and the main looper settles all.
 */
public abstract class DatabaseTest
{
    protected NotesViewModel viewModel;

    /** Room's instance outlives each test's application: this also empties it. */
    @Before
    public void resetDatabase() throws Exception
    {
        // Only disk work is redirected; main-thread posts still go through the default executor,
        // which uses the main looper.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor()
        {
            @Override
            public void executeOnDiskIO(Runnable runnable)
            {
                NotesDatabase.databaseWriteExecutor.execute(runnable);
            }
        });
        NotesDatabase database = NotesDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Blocks until the clear finishes, so no rows from an earlier test remain.
        NotesDatabase.databaseWriteExecutor.submit(database::clearAllTables).get();
        viewModel = new NotesViewModel(RuntimeEnvironment.getApplication());
    }

    static void settle() throws Exception
    {
        // Several rounds, because one step can queue another: a write on the executor sets off a
        // query there, and its result is posted to the main looper.
        for (int i = 0; i < 4; i++) {
            // With a single thread, an empty task finishes only after everything queued before it
            // has run.
            NotesDatabase.databaseWriteExecutor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    List<Notes> stored() throws Exception
    {
        // LiveData runs its query only while observed; this empty observer starts it and stays
        // registered.
        viewModel.getAllLiveNotes().observeForever(value -> { });
        settle();
        return viewModel.getAllLiveNotes().getValue();
    }
}
