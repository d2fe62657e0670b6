/*
 * Robolectric tests of the Services tab and its search. Before each test, serveCatalogue sets the
 * three-entry answer that Launcher's mock server gives to GET /services.json. Each test then
 * launches MainActivity, waits for rows with Launcher.rows, and drives the add dialog, the search
 * view and the back button. Results are checked on screen and in the ModelServices table, through
 * MyServicesTest's row-text, table and delete helpers.
 */
package com.torvivex.tinnermobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.torvivex.tinnermobile.fragment.ServicesFragment;
import com.torvivex.tinnermobile.model.ModelServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void serveCatalogue() {
        // Entries one and three both have "mail" in their names, which the search tests rely on;
        // no entry carries an id or a photo.
        Launcher.catalogue = new MockResponse().setBody("["
                + "{\"name\":\"Gmail\",\"type\":\"mail\",\"url\":\"https://mail.example\"},"
                + "{\"name\":\"Maps\",\"type\":\"travel\",\"url\":\"https://maps.example\"},"
                + "{\"name\":\"Mailbox\",\"type\":\"mail\",\"url\":\"https://box.example\"}]");
    }

    /**
     * Launcher.rows gives up after five seconds, so the list comes back even when it never shows a
     * row.
     */
    static RecyclerView catalogue(MainActivity activity) throws Exception {
        return Launcher.rows(activity.findViewById(R.id.services_recycler));
    }

    /** Taps the row and answers the "add service?" dialog with the button. */
    static void add(RecyclerView list, int row, int button) throws Exception {
        Launcher.rows(list).getChildAt(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add service?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Runs what the button left queued on the main looper before the caller checks the table
        // or the activity.
        shadowOf(getMainLooper()).idle();
    }

    static EditText searchText(MainActivity activity) {
        // Child 0 of the search view is its back button and child 1 is its text field, in the
        // order the view adds them.
        return (EditText) ((MaterialSearchView) activity.findViewById(R.id.search_view)).getChildAt(1);
    }

    @Test
    public void servicesTabListsTheServersCatalogue() throws Exception {
        RecyclerView list = catalogue(Launcher.launch());
        assertEquals(3, list.getChildCount());
        assertEquals("Gmail", MyServicesTest.text(list, 0, R.id.service_name));
        assertEquals("travel", MyServicesTest.text(list, 1, R.id.service_type));
    }

    @Test
    public void addingFromTheCatalogueStoresOnOkOnlyAndListsItAfterTheRestart() throws Exception {
        MainActivity activity = Launcher.launch();
        RecyclerView list = catalogue(activity);
        // Cancel on the second entry stores nothing. OK stores it, starts MainActivity again and
        // finishes this instance, and the new instance lists the entry under My Services.
        add(list, 1, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(MyServicesTest.table().isEmpty());

        add(list, 1, DialogInterface.BUTTON_POSITIVE);
        List<ModelServices> table = MyServicesTest.table();
        assertEquals(1, table.size());
        assertEquals("https://maps.example", table.get(0).getUrl());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        RecyclerView mine = Launcher.rows(Launcher.launch().findViewById(R.id.myservices_recycler));
        assertEquals("Maps", MyServicesTest.text(mine, 0, R.id.service_name));
    }

    @Test
    public void searchFiltersTheCatalogueByNameAndAddsTheChosenResult() throws Exception {
        MainActivity activity = Launcher.launch();
        catalogue(activity);
        MaterialSearchView search = activity.findViewById(R.id.search_view);
        ((ActionMenuView) activity.findViewById(R.id.leftMenu)).getChildAt(0).performClick();
        assertTrue(search.isSearchOpen());

        // "MAIL" matches the first and third names although the case differs, so the results hold
        // two rows and row 1 is the third entry.
        searchText(activity).setText("MAIL");
        RecyclerView results = Launcher.rows(activity.findViewById(R.id.services_search_recycler));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_recycler).getVisibility());
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Mailbox", MyServicesTest.text(results, 1, R.id.service_name));
        add(results, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Mailbox", MyServicesTest.table().get(0).getName());

        // Emptying the text hides the results, and My Services shows the entry added from them.
        searchText(activity).setText("");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.search_recycler).getVisibility());
        RecyclerView mine = Launcher.rows(activity.findViewById(R.id.myservices_recycler));
        assertEquals("Mailbox", MyServicesTest.text(mine, 0, R.id.service_name));
        MyServicesTest.deleteFirstRow(activity, mine);
        assertTrue(MyServicesTest.table().isEmpty());

        // The first back only closes the open search; the second back finishes the activity.
        activity.onBackPressed();
        assertFalse(search.isSearchOpen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQueryThatMatchesNothingKeepsThePreviousResults() throws Exception {
        MainActivity activity = Launcher.launch();
        catalogue(activity);
        searchText(activity).setText("maps");
        // Nothing matches "mapsx", so the single result for "maps" stays and row 0 still holds the
        // second entry.
        searchText(activity).setText("mapsx");
        RecyclerView results = Launcher.rows(activity.findViewById(R.id.services_search_recycler));
        assertEquals(1, results.getAdapter().getItemCount());
        add(results, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Maps", MyServicesTest.table().get(0).getName());

        // Back shows the whole catalogue as results; a tap must take the row it shows.
        View open = ((ActionMenuView) activity.findViewById(R.id.leftMenu)).getChildAt(0);
        open.performClick();
        // Back closes the search and empties its text. Reopening it and typing the unmatched query
        // then shows all three entries, and row 2, the third entry, is stored as the table's
        // second row.
        activity.onBackPressed();
        open.performClick();
        searchText(activity).setText("mapsx");
        assertEquals(3, results.getAdapter().getItemCount());
        add(results, 2, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Mailbox", MyServicesTest.table().get(1).getName());
    }

    @Test
    public void anAnswerThatIsNot2xxLeavesTheListAsItWas() throws Exception {
        // With a 500 answer no adapter is ever set, and the fragment's static list stays the very
        // same object.
        Launcher.catalogue = new MockResponse().setResponseCode(500);
        List<ModelServices> before = ServicesFragment.services;
        RecyclerView list = catalogue(Launcher.launch());
        assertNull(list.getAdapter());
        assertSame(before, ServicesFragment.services);
    }
}
