/*
 * One note row as Room stores it and as activities pass it in an Intent extra. Room builds rows it
 * reads back through this constructor, matching parameter names to columns, and fills the
 * generated id through setId; a newly built note keeps id 0 until saved.
 */
package com.quadelix.keep.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Times are in whole seconds; isPinned is 1 or 0; noteType indexes Constants.NOTE_TYPE_TITLE.
 */
@Entity(tableName = "notes")
public class Notes implements Serializable
{
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String note;
    private String label;
    /**
     * Boxed, so these columns can hold null; two values must be compared with equals, not ==.
     */
    private Long createdOn;
    private Long updatedOn;
    private int isPinned;
    private int hasReminder;
    private int isArchived;
    /**
     * Also selects the dot colour from Constants.NOTE_TYPE in NotesAdapter.
     */
    private int noteType;

    public Notes(String title, String note, String label, Long createdOn, Long updatedOn, int isPinned,
                 int hasReminder, int isArchived, int noteType)
    {
        this.title = title;
        this.note = note;
        this.label = label;
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.isPinned = isPinned;
        this.hasReminder = hasReminder;
        this.isArchived = isArchived;
        this.noteType = noteType;
    }

    public int getId()
    {
        return id;
    }

    /**
     * Room needs this to fill the generated key, since id is not a constructor parameter.
     */
    public void setId(int id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getNote()
    {
        return note;
    }

    public String getLabel()
    {
        return label;
    }

    public Long getCreatedOn()
    {
        return createdOn;
    }

    public Long getUpdatedOn()
    {
        return updatedOn;
    }

    public int getIsPinned()
    {
        return isPinned;
    }

    public int getHasReminder()
    {
        return hasReminder;
    }

    public int getIsArchived()
    {
        return isArchived;
    }

    public int getNoteType()
    {
        return noteType;
    }
}
