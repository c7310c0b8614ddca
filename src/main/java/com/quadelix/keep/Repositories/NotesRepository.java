/*
 * Wraps the NotesDAO from NotesDatabase.getDatabase. The constructor fetches the DAO and caches
 * its getNotes() LiveData, which callers observe for reads. Each write method (insert, update,
 * delete one, delete several, delete all) hands its DAO call to
 * NotesDatabase.databaseWriteExecutor. mallNotes and allNotes stay null until their setters are
 * called.
 */
package com.quadelix.keep.Repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quadelix.keep.DAO.NotesDAO;
import com.quadelix.keep.Databases.NotesDatabase;
import com.quadelix.keep.Entities.Notes;

import java.util.List;

public class NotesRepository
{
    private NotesDAO notesDAO;
    /**
     * Fetched once in the constructor; setAllLiveNotes only swaps this reference, so observers
     * already attached to the old LiveData keep watching it.
     */
    private LiveData<List<Notes>> allLiveNotes;
    private MutableLiveData<List<Notes>> mallNotes;
    private List<Notes> allNotes;

    public NotesRepository(Application application)
    {
        NotesDatabase db = NotesDatabase.getDatabase(application);
        notesDAO = db.notesDAO();
        allLiveNotes = notesDAO.getNotes();
    }

    public LiveData<List<Notes>> getAllLiveNotes()
    {
        return allLiveNotes;
    }

    public void setAllLiveNotes(LiveData<List<Notes>> allLiveNotes)
    {
        this.allLiveNotes = allLiveNotes;
    }

    public MutableLiveData<List<Notes>> getMallNotes()
    {
        return mallNotes;
    }

    public void setMallNotes(MutableLiveData<List<Notes>> mallNotes)
    {
        this.mallNotes = mallNotes;
    }

    public List<Notes> getAllNotes()
    {
        return allNotes;
    }

    public void setAllNotes(List<Notes> allNotes)
    {
        this.allNotes = allNotes;
    }

    public void insert(Notes notes) {
        // Nothing is returned, so the caller cannot learn here when the write ran or whether it
        // failed.
        NotesDatabase.databaseWriteExecutor.execute(() -> notesDAO.insert(notes));
    }

    public void deleteAll(){
        NotesDatabase.databaseWriteExecutor.execute(()->{
            notesDAO.deleteAll();
        });
    }

    public void deleteById(final int noteId){
        NotesDatabase.databaseWriteExecutor.execute(()->{
            notesDAO.deleteById(noteId);
        });
    }

    public void updateById(final Notes updateNotes){
        NotesDatabase.databaseWriteExecutor.execute(()->{
            notesDAO.updateNote(updateNotes);
        });
    }

    /**
     * noteIDs is captured by reference and read when the task runs, so the caller should leave the
     * list unchanged until then.
     */
    public void deleteSelectedNotes(final List<Integer> noteIDs){
        NotesDatabase.databaseWriteExecutor.execute(()->{
            notesDAO.deleteSelected(noteIDs);
        });
    }
}
