/*
 * Binds each note of one type group to a card showing its title, text, creation date and a dot
 * coloured by type. Tapping the card opens AddNoteActivity in update mode with the whole note as a
 * Serializable extra. The overflow button's one-item menu deletes the note through the view model,
 * and the dashboard's observer then rebuilds the lists.
 */
package com.quadelix.keep.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quadelix.keep.AddNoteActivity;
import com.quadelix.keep.Entities.Notes;
import com.quadelix.keep.R;
import com.quadelix.keep.Utility.Constants;
import com.quadelix.keep.Utility.Utility;
import com.quadelix.keep.ViewHolders.NotesViewHolder;
import com.quadelix.keep.ViewModel.NotesViewModel;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesViewHolder>
{
    private final List<Notes> notes;
    private final NotesViewModel notesViewModel;

    public NotesAdapter(List<Notes> notes, NotesViewModel notesViewModel)
    {
        this.notes = notes;
        this.notesViewModel = notesViewModel;
    }

    @NonNull
    @Override
    public NotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new NotesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotesViewHolder holder, int position)
    {
        Notes note = notes.get(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(note.getTitle());
        holder.description.setText(note.getNote());
        holder.noteCreatedOn.setText(Utility.getDateString(note.getCreatedOn()));
        // The type indexes NOTE_TYPE to get a colour resource, which is resolved against the
        // card's context.
        holder.dot.setColorFilter(ContextCompat.getColor(context, Constants.NOTE_TYPE[note.getNoteType()]));

        holder.mainCard.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddNoteActivity.class);
            intent.putExtra("isUpdate", true);
            // The note is sent with its id, so the editor can save changes to that row rather than
            // insert a new one.
            intent.putExtra("note", note);
            context.startActivity(intent);
        });
        holder.more.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenu().add("Delete");
            // Any click deletes, because "Delete" is the only item in the menu.
            popupMenu.setOnMenuItemClickListener(item -> {
                // Deletes by id only; this adapter's list is not touched here, and a fresh list
                // reaches it through the dashboard.
                notesViewModel.deleteById(note.getId());
                return true;
            });
            popupMenu.show();
        });
    }

    @Override
    public int getItemCount()
    {
        return notes.size();
    }
}
