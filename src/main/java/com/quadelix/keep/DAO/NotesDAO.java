/*
 * Room access to the notes table; getNotes emits the whole table again after each change, pinned
 * notes first, then the most recently updated.
 */
package com.quadelix.keep.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quadelix.keep.Entities.Notes;

import java.util.List;

@Dao
public interface NotesDAO
{
    @Query("SELECT * FROM notes ORDER BY isPinned DESC, updatedOn DESC")
    LiveData<List<Notes>> getNotes();

    @Insert
    void insert(Notes notes);

    /**
     * Matches the row by primary key, so the note must carry its stored id.
     */
    @Update
    void updateNote(Notes notes);

    @Query("DELETE FROM notes WHERE id = :noteId")
    void deleteById(int noteId);

    @Query("DELETE FROM notes WHERE id IN (:noteIds)")
    void deleteSelected(List<Integer> noteIds);

    @Query("DELETE FROM notes")
    void deleteAll();
}
