/*
 * Turns the flat note list into one nested row per note type and adds a native ad as the final
 * row. setNotes regroups the notes, keeping each type's notes in their incoming order, and rebinds
 * everything; each type row gets a fresh NotesAdapter over its group. The ad is requested once in
 * the constructor, and when it arrives it is stored and only the final row is refreshed. Positions
 * below the group count are note rows; the position equal to the group count is the ad.
 */
package com.quadelix.keep.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quadelix.keep.Entities.Notes;
import com.quadelix.keep.R;
import com.quadelix.keep.Utility.Constants;
import com.quadelix.keep.ViewHolders.DashboardListHolder;
import com.quadelix.keep.ViewHolders.UnifiedNativeAdViewHolder;
import com.quadelix.keep.ViewModel.NotesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A row per note type that has notes, in Constants.NOTE_TYPE_TITLE order, then a native ad row.
 */
public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final NotesViewModel notesViewModel;
    /**
     * Holds only non-empty groups, in type order, so a position need not equal a type: with notes
     * only of types 0 and 4, row 0 holds type 0 and row 1 holds type 4.
     */
    private final List<List<Notes>> notesByType = new ArrayList<>();
    private UnifiedNativeAd nativeAd;

    public DashboardAdapter(Activity activity, NotesViewModel notesViewModel)
    {
        this.notesViewModel = notesViewModel;
        new AdLoader.Builder(activity, activity.getString(R.string.ADMOB_ADS_NATIVE))
                .forUnifiedNativeAd(ad -> {
                    nativeAd = ad;
                    // The ad row always sits at index notesByType.size(), one past the last group,
                    // so only that row is rebound.
                    notifyItemChanged(notesByType.size());
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void setNotes(List<Notes> notes)
    {
        notesByType.clear();
        // Each type scans the whole list once; notes whose type lies outside NOTE_TYPE_TITLE's
        // range land in no group and are not shown.
        for (int type = 0; type < Constants.NOTE_TYPE_TITLE.length; type++) {
            List<Notes> typeNotes = new ArrayList<>();
            for (Notes note : notes) {
                if (note.getNoteType() == type) {
                    typeNotes.add(note);
                }
            }
            if (!typeNotes.isEmpty()) {
                notesByType.add(typeNotes);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Layout ids serve as view types, so onCreateViewHolder can inflate viewType directly.
        return position < notesByType.size() ? R.layout.dashboard_list_item : R.layout.native_ad_item;
    }

    @Override
    public int getItemCount()
    {
        // One extra for the ad row, so an empty note list still yields a single row.
        return notesByType.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.native_ad_item) {
            return new UnifiedNativeAdViewHolder(view);
        }
        DashboardListHolder holder = new DashboardListHolder(view);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof DashboardListHolder) {
            List<Notes> typeNotes = notesByType.get(position);
            DashboardListHolder listHolder = (DashboardListHolder) holder;
            // Any note of the group gives the title, since all share one type; get(0) cannot fail
            // because empty groups are never added.
            listHolder.title.setText(Constants.NOTE_TYPE_TITLE[typeNotes.get(0).getNoteType()]);
            // A new adapter on every bind, reading the group list itself.
            listHolder.recyclerView.setAdapter(new NotesAdapter(typeNotes, notesViewModel));
        } else if (nativeAd != null) {
            UnifiedNativeAdView adView = ((UnifiedNativeAdViewHolder) holder).getAdView();
            ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
            ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
            ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
            adView.setNativeAd(nativeAd);
        }
    }
}
