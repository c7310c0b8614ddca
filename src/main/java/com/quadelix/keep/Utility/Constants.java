/*
 * Holds shared values: two preference key strings, the note-type color and title arrays, and the
 * dashboard bottom-sheet items.
 */
package com.quadelix.keep.Utility;

import com.quadelix.keep.Pojo.BottomSheetModel;
import com.quadelix.keep.R;

import java.util.ArrayList;

public abstract class Constants
{
    public final static String SHOW_INTRO_KEY = "TAP_INTRO";
    public final static String SHOW_ADD_NOTE_INTRO_KEY = "ADD_NOTE_INTRO";

    /**
     * The two arrays share indexes, so index 2 pairs lawnGreen with "Health"; keep them the same
     * length and order.
     */
    public final static int[] NOTE_TYPE = {R.color.springGreen, R.color.darkViolet, R.color.lawnGreen, R.color.cyan, R.color.orange};
    public final static String[] NOTE_TYPE_TITLE = {"Default", "Personal", "Health", "Social", "Work"};


    /**
     * Builds a new one-item list on each call.
     */
    public static ArrayList<BottomSheetModel> getDashboardBottomSheetData(){
        ArrayList<BottomSheetModel> data = new ArrayList<>();
        data.add(new BottomSheetModel(R.drawable.ic_power,"Exit"));
        return data;
    }
}
