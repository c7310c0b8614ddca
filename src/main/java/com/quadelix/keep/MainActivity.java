/*
 * Builds the dashboard list and keeps it matched to the database by observing all notes and
 * regrouping them on every emission. The floating button and the bottom sheet rows share this
 * activity as click listener and are told apart by view id. The bar's navigation button builds a
 * new bottom sheet each time it is pressed.
 */
package com.quadelix.keep;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelix.keep.Adapters.BottomSheetAdapter;
import com.quadelix.keep.Adapters.DashboardAdapter;
import com.quadelix.keep.Utility.Constants;
import com.quadelix.keep.Utility.Utility;
import com.quadelix.keep.ViewModel.NotesViewModel;

/**
 * The dashboard: notes grouped by type, and a bottom bar whose button adds a note.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    private NotesViewModel notesViewModel;
    private BottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created directly, not through a ViewModelProvider, so a new one is made on each
        // onCreate.
        notesViewModel = new NotesViewModel(getApplication());

        BottomAppBar bottomBar = findViewById(R.id.bottom_bar);
        FloatingActionButton addNoteFab = findViewById(R.id.add_note_fab);
        RecyclerView dashboardList = findViewById(R.id.dashboard_list);

        Utility.treatBottomBarEdges(bottomBar, addNoteFab);
        addNoteFab.setOnClickListener(this);
        bottomBar.setNavigationOnClickListener(v -> showBottomSheet());

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, notesViewModel);
        dashboardList.setLayoutManager(new LinearLayoutManager(this));
        dashboardList.setAdapter(dashboardAdapter);
        // Tied to this activity's lifecycle: updates arrive only while it is started, and the
        // first one fills the list once the query returns.
        notesViewModel.getAllLiveNotes().observe(this, dashboardAdapter::setNotes);
    }

    private void showBottomSheet()
    {
        RecyclerView menuList = new RecyclerView(this);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(new BottomSheetAdapter(Constants.getDashboardBottomSheetData(), this));
        // Kept so that onClick can dismiss it; each opening replaces the field with a new dialog.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(menuList);
        bottomSheetDialog.show();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.add_note_fab:
                startActivity(new Intent(this, AddNoteActivity.class));
                break;
            // Every sheet row shares this id, so the title tag decides the action; any title other
            // than "Exit" only closes the sheet.
            case R.id.bottom_sheet_item:
                bottomSheetDialog.dismiss();
                if ("Exit".equals(v.getTag())) {
                    finish();
                }
                break;
        }
    }
}
