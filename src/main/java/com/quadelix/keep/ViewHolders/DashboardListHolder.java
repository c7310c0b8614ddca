/*
 * Holds one dashboard row, a heading TextView and a nested RecyclerView, both looked up once in
 * the constructor.
 */
package com.quadelix.keep.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadelix.keep.R;

public class DashboardListHolder extends RecyclerView.ViewHolder
{

    public DashboardListHolder(View view)
    {
        super(view);
        title = view.findViewById(R.id.noteType);
        recyclerView = view.findViewById(R.id.notesTypeList);
    }

    public TextView title;
    public RecyclerView recyclerView;
}
