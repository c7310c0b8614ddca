/*
 * Shows a list of BottomSheetModel entries as icon-and-title rows and sends every row click to one
 * listener supplied by the caller.
 */
package com.quadelix.keep.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadelix.keep.Pojo.BottomSheetModel;
import com.quadelix.keep.R;
import com.quadelix.keep.ViewHolders.BottomSheetViewHolder;

import java.util.List;

/**
 * A row's view carries its title as tag for the click listener.
 */
public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetViewHolder>
{
    /**
     * Kept as given, not copied, so later changes to the caller's list appear only after a notify
     * call.
     */
    private final List<BottomSheetModel> items;
    private final View.OnClickListener onClickListener;

    public BottomSheetAdapter(List<BottomSheetModel> items, View.OnClickListener onClickListener)
    {
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new BottomSheetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position)
    {
        BottomSheetModel item = items.get(position);
        holder.menuIcon.setImageResource(item.getIcon());
        holder.menuTitle.setText(item.getTitle());
        // The listener receives the row view, not a position, so this title tag is how it tells
        // rows apart; MainActivity compares it with "Exit".
        holder.bottomLayout.setTag(item.getTitle());
        // The same listener instance serves every row.
        holder.bottomLayout.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
