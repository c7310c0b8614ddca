/*
 * Robolectric tests that drive AddNoteActivity through its views: saving a new note, refusing
 * blank input, toggling the pin and reminder icons, showing the intro once, placing the banner ad
 * at the end of the layout, and leaving through back. Saved rows are read with the inherited
 * stored(), which waits on the database and the main looper. open() starts each activity with no
 * extras, so no existing note is loaded.
 */
package com.quadelix.keep;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.quadelix.keep.Entities.Notes;
import com.quadelix.keep.Utility.PreferanceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddNoteActivityTest extends DatabaseTest
{
    /**
     * setup() runs create, start and resume and attaches a visible window, as a real launch would.
     */
    private static AddNoteActivity open()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class);
        return Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
    }

    private static void save(AddNoteActivity activity, String title, String note)
    {
        ((EditText) activity.findViewById(R.id.note_title)).setText(title);
        ((EditText) activity.findViewById(R.id.note_note)).setText(note);
        activity.findViewById(R.id.add_note).performClick();
    }

    private static int click(AddNoteActivity activity, int id)
    {
        activity.findViewById(id).performClick();
        // Returns the drawable resource the button shows after the click, so each toggle is
        // checked by its icon.
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addStoresTheNoteAndCloses() throws Exception
    {
        AddNoteActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.note_type_spinner);
        // Five note types are offered; position 4 is read back later as noteType 4.
        assertEquals(5, spinner.getAdapter().getCount());
        spinner.setSelection(4);
        // Runs posted work, such as the spinner's selection callback, before the save reads the
        // type.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.pin_note);
        // In seconds, like the stored times; the check below allows the save to land up to one
        // second after this.
        long now = System.currentTimeMillis() / 1000;
        // The spaces around the title are expected to be trimmed, giving "Milk".
        save(activity, " Milk ", "Buy");

        Notes note = stored().get(0);
        // Trimmed title, pin on after one click, and type 4 from the spinner.
        assertEquals("Milk/Buy/1/4", note.getTitle() + "/" + note.getNote() + "/" + note.getIsPinned() + "/" + note.getNoteType());
        // A new note's updatedOn equals its createdOn.
        assertTrue(note.getCreatedOn() - now <= 1 && note.getUpdatedOn().equals(note.getCreatedOn()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankTitleOrNoteIsRefused() throws Exception
    {
        AddNoteActivity activity = open();
        save(activity, " ", "Buy");
        // A title made only of spaces counts as blank.
        assertEquals("Please enter title & note", ShadowToast.getTextOfLatestToast());
        // Clears the last toast so the second check cannot pass on the first message.
        ShadowToast.reset();
        // So does a note made only of a newline.
        save(activity, "Milk", "\n");
        assertEquals("Please enter title & note", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        // Refused input leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pinAndReminderToggleTheirIcons()
    {
        AddNoteActivity activity = open();
        // Each click flips the icon, so a second click restores the first.
        assertEquals(R.drawable.ic_pin_solid, click(activity, R.id.pin_note));
        assertEquals(R.drawable.ic_pin, click(activity, R.id.pin_note));
        assertEquals(R.drawable.ic_notifications_solid, click(activity, R.id.set_reminder));
        assertEquals(R.drawable.ic_notifications_blank, click(activity, R.id.set_reminder));
    }

    @Test
    public void introShowsUntilItsTargetIsTapped()
    {
        AddNoteActivity activity = open();
        // Runs two seconds of posted work so that the intro is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View spinner = activity.findViewById(R.id.note_type_spinner);
        int[] at = new int[2];
        spinner.getLocationInWindow(at);
        // The intro is taken to be the decor view's second child, added over the content.
        View intro = ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(1);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then an up 5 px inside the spinner's top-left corner forms a tap on the
            // intro's target.
            intro.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The tap records the intro as seen under ADD_NOTE_INTRO in the app preferences.
        assertTrue(new PreferanceManager(activity).getAppPreferences().getBoolean("ADD_NOTE_INTRO", false));
        // A second open finds the flag set and adds no overlay, so the decor view keeps one child.
        assertEquals(1, ((ViewGroup) open().getWindow().getDecorView()).getChildCount());
    }

    @Test
    public void bannerEndsTheLayout()
    {
        LinearLayout layout = open().findViewById(R.id.add_note_layout);
        // The banner is taken to be whatever view comes last in the layout.
        AdView adView = (AdView) layout.getChildAt(layout.getChildCount() - 1);

        assertEquals(R.drawable.border, shadowOf(adView.getBackground()).getCreatedFromResId());
        assertEquals(10, ((LinearLayout.LayoutParams) adView.getLayoutParams()).topMargin);
        assertEquals(320, adView.getAdSize().getWidth()); // the dp width of Robolectric's screen
    }

    @Test
    public void backLeavesWithoutSaving() throws Exception
    {
        AddNoteActivity activity = open();
        ((EditText) activity.findViewById(R.id.note_title)).setText("Milk");
        // The layout's own back button, not the system back key.
        activity.findViewById(R.id.note_back).performClick();

        assertTrue(activity.isFinishing());
        // The typed title is dropped and nothing is inserted.
        assertTrue(stored().isEmpty());
    }
}
