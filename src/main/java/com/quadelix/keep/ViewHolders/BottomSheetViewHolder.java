/*
 * Holds the icon, title and container views of one bottom-sheet menu row, looked up once when the
 * holder is created so binding code can reuse them.
 */
package com.quadelix.keep.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadelix.keep.R;

public class BottomSheetViewHolder extends RecyclerView.ViewHolder
{
    public ImageView menuIcon;
    public TextView menuTitle;
    public LinearLayout bottomLayout;

    public BottomSheetViewHolder(View view)
    {
        super(view);

        menuIcon = view.findViewById(R.id.bottom_sheet_icon);
        menuTitle = view.findViewById(R.id.bottom_sheet_title);
        bottomLayout = view.findViewById(R.id.bottom_sheet_item);
    }
}
