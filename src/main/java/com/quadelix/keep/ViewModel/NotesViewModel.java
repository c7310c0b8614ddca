/*
 * Gives UI code a lifecycle-aware entry to note data. It builds its own NotesRepository from the
 * Application, exposes that repository's LiveData list for observing, and forwards each write to
 * the matching repository method.
 */
package com.quadelix.keep.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadelix.keep.Entities.Notes;
import com.quadelix.keep.Repositories.NotesRepository;

import java.util.List;

public class NotesViewModel extends AndroidViewModel {

    private NotesRepository notesRepository;
    private LiveData<List<Notes>> allLiveNotes;
    /**
     * Copied once at construction, so later changes to the repository's list field are not
     * reflected here.
     */
    private List<Notes> allNotes;

    public NotesViewModel(Application application) {
        super(application);
        notesRepository = new NotesRepository(application);
        allLiveNotes = notesRepository.getAllLiveNotes();
        allNotes = notesRepository.getAllNotes();
    }

    public LiveData<List<Notes>> getAllLiveNotes() {
        return allLiveNotes;
    }

    public List<Notes> getAllNotes(){
        return allNotes;
    }

    public void insert(Notes notes){
        notesRepository.insert(notes);
    }

    public void deleteAll(){
        notesRepository.deleteAll();
    }

    public void deleteById(final int noteId){
        notesRepository.deleteById(noteId);
    }

    /**
     * Delegates to updateById, which passes the whole Notes object to the DAO's updateNote.
     */
    public void updateNote(final Notes updateNotes){
        notesRepository.updateById(updateNotes);
    }

    public void deleteSelected(final List<Integer> selectedNotesID){
        notesRepository.deleteSelectedNotes(selectedNotesID);
    }
}
