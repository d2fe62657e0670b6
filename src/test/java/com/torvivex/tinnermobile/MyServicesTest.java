/*
 * Robolectric tests of the My Services tab and the ModelServices table behind it. save writes a
 * row straight through the model, and table reads every row back. Tests use them to set up rows,
 * relaunch MainActivity and compare the screen with the table. They cover the empty-state layout,
 * the page dialog that a tap opens, deletion from the long-press menu, and how ids decide insert,
 * update and delete.
 */
package com.torvivex.tinnermobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torvivex.tinnermobile.model.ModelServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyServicesTest {

    /**
     * The id is left at its default, so each call inserts a new row; the last test shows two such
     * saves getting distinct ids.
     */
    static ModelServices save(String name, String type, String url) {
        ModelServices service = new ModelServices();
        service.name = name;
        service.type = type;
        service.url = url;
        service.save();
        return service;
    }

    /**
     * Tests take get(0) as the earliest saved row, so they depend on rows coming back in insertion
     * order.
     */
    static List<ModelServices> table() {
        return SQLite.select().from(ModelServices.class).queryList();
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsSavedServicesOrShowsTheEmptyState() throws Exception {
        MainActivity activity = Launcher.launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_services_layout).getVisibility());

        save("Gmail", "mail", "https://mail.example");
        save("Maps", "travel", "https://maps.example");
        // The rows were saved after the first launch, and a second launch lists both, with the
        // empty-state layout then hidden.
        activity = Launcher.launch();
        RecyclerView list = Launcher.rows(activity.findViewById(R.id.myservices_recycler));
        assertEquals(2, list.getChildCount());
        assertEquals("Gmail", text(list, 0, R.id.service_name));
        assertEquals("travel", text(list, 1, R.id.service_type));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.my_services_layout).getVisibility());
    }

    @Test
    public void tappingASavedServiceShowsItsPageUnderItsName() throws Exception {
        save("Gmail", "mail", "https://mail.example");
        MainActivity activity = Launcher.launch();
        // Tapping row 0 opens a dialog titled with the service's name, whose view is a WebView
        // loaded with its url.
        Launcher.rows(activity.findViewById(R.id.myservices_recycler)).getChildAt(0).performClick();
        AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Gmail", shadowOf(page).getTitle());
        assertEquals("https://mail.example", shadowOf((WebView) shadowOf(page).getView()).getLastLoadedUrl());
    }

    static void deleteFirstRow(MainActivity activity, RecyclerView list) throws Exception {
        // A long press opens a list dialog whose first item is the delete string; choosing that
        // item removes the row.
        list.getChildAt(0).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.delete), menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        // Launcher.rows idles at least one 20 ms step, so the removal shows. Once the list is
        // empty it runs all 250 steps, about five seconds.
        Launcher.rows(list);
    }

    @Test
    public void deleteFromTheContextMenuRemovesTheRowUntilTheEmptyStateReturns() throws Exception {
        save("Gmail", "mail", "https://mail.example");
        save("Maps", "travel", "https://maps.example");
        MainActivity activity = Launcher.launch();
        RecyclerView list = Launcher.rows(activity.findViewById(R.id.myservices_recycler));
        deleteFirstRow(activity, list);
        assertEquals("Maps", table().get(0).getName());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Maps", text(list, 0, R.id.service_name));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.my_services_layout).getVisibility());

        // The second delete empties both the table and the adapter, and the empty-state layout
        // returns.
        deleteFirstRow(activity, list);
        assertEquals(0, table().size());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_services_layout).getVisibility());
    }

    @Test
    public void newModelsGetRowsOfTheirOwnAndSavedOnesAreUpdatedOrDeletedById() throws Exception {
        Launcher.launch();
        ModelServices first = save("Gmail", "mail", "https://mail.example");
        ModelServices second = save("Gmail", "mail", "https://mail.example");
        assertNotEquals(first.id, second.id);
        assertEquals(2, table().size());

        // A saved model keeps its id, so saving it again updates that row: there are still two
        // rows, and the first is renamed.
        first.name = "Inbox";
        first.save();
        assertEquals(2, table().size());
        assertEquals("Inbox", table().get(0).getName());

        // Deleting through the adapter matches on the id, leaving only the second copy even though
        // both rows held the same fields.
        FlowManager.getModelAdapter(ModelServices.class).delete(first);
        List<ModelServices> left = table();
        assertEquals(1, left.size());
        assertEquals(second.id, left.get(0).getId());
    }
}
