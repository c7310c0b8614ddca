/*
 * Caches the views of one note card (card, title, description, more button, creation date and
 * title dot). They are found by id once when the holder is built, so binding code can fill them
 * without repeated lookups.
 */
package com.quadelix.keep.ViewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quadelix.keep.R;

public class NotesViewHolder extends RecyclerView.ViewHolder
{
    public MaterialCardView mainCard;
    public TextView title;
    public TextView description;
    public ImageButton more;
    public TextView noteCreatedOn;
    public ImageView dot;

    public NotesViewHolder(View view)
    {
        // Each lookup returns null if the inflated layout lacks that id.
        super(view);
        mainCard = view.findViewById(R.id.note_item_card);
        title = view.findViewById(R.id.note_item_title);
        description = view.findViewById(R.id.note_item_description);
        more = view.findViewById(R.id.note_item_more);
        noteCreatedOn = view.findViewById(R.id.note_created_on);
        dot = view.findViewById(R.id.title_dot);
    }
}
