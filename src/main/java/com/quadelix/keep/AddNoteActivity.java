/*
 * Screen for creating a new note or editing an existing one, chosen by the intent's "isUpdate"
 * flag and serialized "note" extra. onCreate wires the views, shows a one-time tap-target intro
 * and fills the form from the passed note. It also adds a banner ad below the form. Button taps
 * and spinner picks update the pinned flag, reminder flag and type fields, and the save button
 * builds a Notes object from them and the trimmed text, then hands it to NotesViewModel before
 * closing.
 */
package com.quadelix.keep;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.quadelix.keep.Entities.Notes;
import com.quadelix.keep.Utility.Constants;
import com.quadelix.keep.Utility.PreferanceManager;
import com.quadelix.keep.Utility.Utility;
import com.quadelix.keep.ViewModel.NotesViewModel;

import java.util.Arrays;
import java.util.List;

public class AddNoteActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private NotesViewModel notesViewModel;
    private View addNote;
    private ImageButton back;
    private ImageButton pin;
    private ImageButton setReminder;
    private EditText noteTitle;
    private EditText noteDescription;
    private Spinner typeSpinner;
    /**
     * Whether the note will be saved as pinned; seeded from the edited note and flipped by the pin
     * button.
     */
    private boolean isPinned = false;
    /**
     * Flipped by the reminder button, which only swaps that button's icon.
     */
    private boolean isReminderSet = false;
    /**
     * Index into Constants.NOTE_TYPE_TITLE, which is also the spinner position because the adapter
     * is built from that array.
     */
    private int type = 0;
    private LiveData<List<Notes>> notesData;
    private SharedPreferences preferences;
    private PreferanceManager preferanceManager;
    /**
     * False until the intro has been finished or cancelled once.
     */
    private boolean showAddNoteIntro = false;
    private Notes currentNote;
    /**
     * When true, save rebuilds currentNote, so a note must also have been passed in.
     */
    private boolean isUpdate = false;
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);

        notesViewModel = new NotesViewModel(getApplication());

        back = findViewById(R.id.note_back);
        pin = findViewById(R.id.pin_note);
        setReminder = findViewById(R.id.set_reminder);
        addNote = findViewById(R.id.add_note);
        noteTitle = findViewById(R.id.note_title);
        noteDescription = findViewById(R.id.note_note);
        typeSpinner = findViewById(R.id.note_type_spinner);
        linearLayout = findViewById(R.id.add_note_layout);

        back.setOnClickListener(this);
        pin.setOnClickListener(this);
        setReminder.setOnClickListener(this);
        addNote.setOnClickListener(this);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, Constants.NOTE_TYPE_TITLE);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(spinnerArrayAdapter);
        typeSpinner.setOnItemSelectedListener(this);

        preferanceManager = new PreferanceManager(this);
        preferences = preferanceManager.getAppPreferences();
        // The default of false makes the intro run on first launch.
        showAddNoteIntro = preferences.getBoolean(Constants.SHOW_ADD_NOTE_INTRO_KEY, false);

        if (!showAddNoteIntro) {
            showIntro();
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            isUpdate = b.getBoolean("isUpdate",false);
            // May be null even when extras exist; the fields below are only filled when it is not.
            currentNote = (Notes) b.getSerializable("note");

            if (currentNote != null) {
                noteTitle.setText(currentNote.getTitle());
                noteDescription.setText(currentNote.getNote());

                isPinned = currentNote.getIsPinned() == 1;
                pin.setImageResource(currentNote.getIsPinned() == 1 ? R.drawable.ic_pin_solid : R.drawable.ic_pin);
                type = currentNote.getNoteType();
                // The stored type must be a valid index into NOTE_TYPE_TITLE; the selection then
                // fires onItemSelected, which sets type to the same value.
                typeSpinner.setSelection(spinnerArrayAdapter.getPosition(Constants.NOTE_TYPE_TITLE[type]));
            }
        }


        renderAdview();

    }

    private void renderAdview(){
        adView = new AdView(this);
        // The view is added before its layout params are read, so getLayoutParams below returns
        // the LinearLayout params the cast expects.
        linearLayout.addView(adView);


        List<String> testDeviceIds = Arrays.asList("7EA4C7AE08E16D05865E383C5E6B4F64");
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        adRequest = new AdRequest.Builder().build();
        AdSize adSize = Utility.getAdSize(this);

        adView.setAdUnitId(getResources().getString(R.string.ADMOB_ADS_BANNER));
        adView.setAdSize(adSize);
        // Pixels, not dp.
        adView.setMinimumHeight(120);

        adView.setBackground(getResources().getDrawable(R.drawable.border));

        adView.loadAd(adRequest);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adView.getLayoutParams();
        // Top margin of 10 pixels separates the banner from the form above it.
        params.setMargins(0,10,0,0);
        adView.setLayoutParams(params);
    }

    private void showIntro() {
        // A single-target sequence that highlights the type spinner and cannot be dismissed by
        // tapping outside it.
        new TapTargetSequence(this)
                .targets(
                        TapTarget.forView(findViewById(R.id.note_type_spinner),
                                getString(R.string.add_note_type),
                                getString(R.string.click_add_note_type))
                                .drawShadow(true)
                                .cancelable(false)
                                .tintTarget(true)
                                .transparentTarget(true)
                                .targetCircleColor(R.color.tapIntro)
                ).listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                // Both the finish and cancel paths store true, so the intro never shows again in
                // either case.
                preferanceManager.setAppBoolean(Constants.SHOW_ADD_NOTE_INTRO_KEY, true);
            }

            @Override
            public void onSequenceStep(TapTarget tapTarget, boolean fromUser) {

            }

            @Override
            public void onSequenceCanceled(TapTarget tapTarget) {
                preferanceManager.setAppBoolean(Constants.SHOW_ADD_NOTE_INTRO_KEY, true);
            }
        }).start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.note_back:
                // Leaves without saving; typed text is discarded.
                onBackPressed();
                break;
            case R.id.pin_note:
                isPinned = !isPinned;
                pin.setImageResource(isPinned ? R.drawable.ic_pin_solid : R.drawable.ic_pin);
                break;
            case R.id.set_reminder:
                isReminderSet = !isReminderSet;
                setReminder.setImageResource(isReminderSet ? R.drawable.ic_notifications_solid : R.drawable.ic_notifications_blank);
                break;
            case R.id.add_note:
                String noteTitleText = noteTitle.getText().toString().trim();
                String noteDescText = noteDescription.getText().toString().trim();
                // Seconds, not milliseconds; for example, 12,345 ms becomes 12 through integer
                // division.
                Long timeStamp = System.currentTimeMillis() / 1000;

                // Both fields must be non-empty after trimming, so a title of only spaces is
                // rejected.
                if (!noteTitleText.equals("") && !noteDescText.equals("")) {
                    // An edit keeps the original label, creation time, reminder and archive values
                    // and refreshes only the updated time. A new note gets an empty label, the
                    // same value for created and updated time, and 0 for reminder and archive.
                    Notes notes = isUpdate
                            ? new Notes(noteTitleText, noteDescText, currentNote.getLabel(), currentNote.getCreatedOn(), timeStamp, isPinned ? 1 : 0, currentNote.getHasReminder(), currentNote.getIsArchived(), type)
                            : new Notes(noteTitleText, noteDescText, "", timeStamp, timeStamp, isPinned ? 1 : 0, 0, 0, type);
                    if (isUpdate){
                        // The rebuilt object starts without the original id, so it is copied over
                        // before the update call.
                        notes.setId(currentNote.getId());
                        notesViewModel.updateNote(notes);
                    }else{
                        notesViewModel.insert(notes);
                    }

                    // The super call closes the screen once the note has been handed to the view
                    // model.
                    super.onBackPressed();
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter title & note", Toast.LENGTH_LONG).show();
                }

                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // pos maps straight to a NOTE_TYPE_TITLE index, which is stored unchanged as the note type
        // on save.
        type = pos;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
