/*
 * Robolectric tests of the dashboard with three seeded notes: grouping by type, opening and
 * updating a note, deleting from the menu, by ids and all at once, the floating button, the bottom
 * sheet's Exit, and the ad as the final row. Rows are reached by laying out the RecyclerViews by
 * hand, and each database change is followed by settle() before any view is read.
 */
package com.quadelix.keep;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quadelix.keep.Entities.Notes;
import com.quadelix.keep.Utility.Utility;
import com.quadelix.keep.ViewHolders.DashboardListHolder;
import com.quadelix.keep.ViewHolders.NotesViewHolder;
import com.quadelix.keep.ViewHolders.UnifiedNativeAdViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends DatabaseTest
{
    private Activity dashboard;

    @Before
    public void setUp() throws Exception
    {
        // Report is pinned with type 4, Walk pinned with type 0, Run unpinned with type 0; in the
        // DAO's order (pinned first, then latest update) they read Report, Walk, Run.
        viewModel.insert(new Notes("Report", "Send it", "", 86400L, 86400L, 1, 0, 0, 4));
        viewModel.insert(new Notes("Walk", "Park", "", 80000L, 80000L, 1, 0, 0, 0));
        viewModel.insert(new Notes("Run", "Track", "", 90000L, 90000L, 0, 0, 0, 0));
        // The activity is looked up as the manifest's launcher entry instead of by name, so the
        // test also covers which screen the app opens with.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.quadelix.keep");
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        dashboard = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        settle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position)
    {
        // Forces a layout pass, since holders exist only after layout; a 1000 by 5000 px frame
        // leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private RecyclerView.ViewHolder row(int position)
    {
        return row(dashboard.findViewById(R.id.dashboard_list), position);
    }

    private String typeTitle(int position)
    {
        return ((DashboardListHolder) row(position)).title.getText().toString();
    }

    private NotesViewHolder note(int typeRow, int position)
    {
        // The nested list of a type row is laid out the same way to reach its note holders.
        return (NotesViewHolder) row(((DashboardListHolder) row(typeRow)).recyclerView, position);
    }

    private String title(int typeRow, int position)
    {
        return note(typeRow, position).title.getText().toString();
    }

    @Test
    public void dashboardGroupsNotesUnderTheirTypes()
    {
        System.out.println("Dashboard: " + typeTitle(0) + ": " + title(0, 0) + ", " + title(0, 1) + "; "
                + typeTitle(1) + ": " + title(1, 0));
        // Default comes first although Report sorts first overall, because groups follow type
        // order.
        assertEquals("Default", typeTitle(0));
        assertEquals("Work", typeTitle(1));
        // Inside a group the DAO order holds: pinned Walk comes before Run, although Run was
        // updated later.
        assertEquals("Walk", title(0, 0));
        assertEquals("Run", title(0, 1));
        NotesViewHolder report = note(1, 0);
        assertEquals("Report", report.title.getText().toString());
        assertEquals("Send it", report.description.getText().toString());
        // 86400 seconds is one day after the epoch, formatted as the card formats it.
        assertEquals(Utility.getDateString(86400L), report.noteCreatedOn.getText().toString());
        // Type 4's dot colour; ImageView.setColorFilter(int) applies it in SRC_ATOP mode, which
        // this equality check depends on.
        int orange = dashboard.getResources().getColor(R.color.orange);
        assertEquals(new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_ATOP), report.dot.getColorFilter());
    }

    private Intent startedEditor()
    {
        // Robolectric records started activities instead of launching them; this takes the next
        // one recorded.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void cardOpensTheNoteAndSavingUpdatesThatRow() throws Exception
    {
        note(1, 0).mainCard.performClick();
        Intent started = startedEditor();
        assertTrue(started.getBooleanExtra("isUpdate", false));
        // The recorded intent builds the editor, so the extras reach it as they would in the app.
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, started).setup().get();
        EditText title = editor.findViewById(R.id.note_title);
        assertEquals("Report", title.getText().toString());
        // The editor shows the passed note, both its type position and its pinned icon.
        assertEquals(4, ((Spinner) editor.findViewById(R.id.note_type_spinner)).getSelectedItemPosition());
        assertEquals(R.drawable.ic_pin_solid, shadowOf(((ImageButton) editor.findViewById(R.id.pin_note)).getDrawable()).getCreatedFromResId());

        // Unpins the note, then saves it under a new title.
        editor.findViewById(R.id.pin_note).performClick();
        title.setText("Memo");
        editor.findViewById(R.id.add_note).performClick();
        settle();

        // Still under Work and still one note, so the row was updated rather than added.
        assertEquals("Memo", title(1, 0));
        assertEquals(1, ((DashboardListHolder) row(1)).recyclerView.getAdapter().getItemCount());
        // Unpinned, Memo sorts after pinned Walk and, being updated now, before Run, so it is at
        // index 1; createdOn keeps the original 86400.
        Notes memo = stored().get(1);
        assertEquals("Memo/0/4/86400", memo.getTitle() + "/" + memo.getIsPinned() + "/" + memo.getNoteType() + "/" + memo.getCreatedOn());
    }

    @Test
    public void deleteRemovesTheNote() throws Exception
    {
        // Opens the menu of Walk, the first Default note.
        note(0, 0).more.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Delete", menu.getMenu().getItem(0).getTitle());
        // Calls the menu's listener directly with its first item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        settle();

        // Run becomes the only Default note.
        assertEquals("Run", title(0, 0));
    }

    @Test
    public void deleteSelectedAndDeleteAllRemoveTheirRows() throws Exception
    {
        List<Notes> notes = stored();
        // In stored order index 0 is Report and 2 is Run, so only Walk remains.
        viewModel.deleteSelected(Arrays.asList(notes.get(0).getId(), notes.get(2).getId()));
        settle();
        assertEquals("Walk", title(0, 0));
        // Work's group is empty and dropped, so the ad moves up to position 1.
        assertTrue(row(1) instanceof UnifiedNativeAdViewHolder);

        viewModel.deleteAll();
        settle();
        // With no notes left, the ad is the only row.
        assertTrue(row(0) instanceof UnifiedNativeAdViewHolder);
    }

    @Test
    public void floatingButtonOpensANewNote()
    {
        dashboard.findViewById(R.id.add_note_fab).performClick();

        // No extras at all, unlike a card tap.
        assertNull(startedEditor().getExtras());
    }

    @Test
    public void bottomSheetExitFinishes()
    {
        ((ViewGroup) dashboard.findViewById(R.id.bottom_bar)).getChildAt(0).performClick();
        // Child 0 of the bar is taken as its navigation button; this runs posted work so the sheet
        // it opens is shown.
        shadowOf(Looper.getMainLooper()).idle();
        // The first view with the shared row id, which the test expects to be Exit.
        ViewGroup exit = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_item);
        // Child 1 of the row is its title, after the icon.
        assertEquals("Exit", ((TextView) exit.getChildAt(1)).getText().toString());
        exit.performClick();

        // Exit dismisses the sheet and finishes the activity.
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void lastRowIsTheNativeAd()
    {
        // The two type rows come first, so the ad sits at position 2.
        UnifiedNativeAdView adView = ((UnifiedNativeAdViewHolder) row(2)).getAdView();

        // The headline view shows the loaded ad's own headline, whatever its text.
        assertEquals(adView.getNativeAd().getHeadline(), ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
    }
}
