/*
 * Robolectric checks of MainActivity's frame: the toolbar's action_fb item, the search item in
 * leftMenu, the two tabs in order, and the floating button. The action_fb item opens the page's
 * app URI only when its package is installed and enabled; otherwise it opens the web address. The
 * floating button moves the pager to the second tab and shows only while the first tab is
 * selected.
 */
package com.torvivex.tinnermobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithToolbarSearchItemTabsAndFab() throws Exception {
        MainActivity activity = Launcher.launch();
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_fb));
        ActionMenuView leftMenu = activity.findViewById(R.id.leftMenu);
        assertEquals(activity.getString(R.string.search), leftMenu.getMenu().getItem(0).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The tabs follow the pager's page order, with My Services first and Services second.
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.my_services), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.services), tabs.getTabAt(1).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void facebookItemOpensTheAppWhenInstalledAndEnabledElseTheWebPage() throws Exception {
        MainActivity activity = Launcher.launch();
        // No package is installed yet, so the item opens the web address.
        shadowOf(activity).clickMenuItem(R.id.action_fb);
        assertEquals("https://www.facebook.com/examplepage", shadowOf(activity).getNextStartedActivity().getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        facebook.applicationInfo.enabled = false;
        // An installed but disabled package still gets the web address, so being installed is not
        // enough.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        shadowOf(activity).clickMenuItem(R.id.action_fb);
        assertEquals("https://www.facebook.com/examplepage", shadowOf(activity).getNextStartedActivity().getDataString());

        facebook.applicationInfo.enabled = true;
        // With the package installed again, now enabled, the item opens the app URI.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        shadowOf(activity).clickMenuItem(R.id.action_fb);
        assertEquals("fb://page/YOUR_FACEBOOK_PAGE_ID", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void fabShowsOnTheFirstTabOnlyAndJumpsToTheSecond() throws Exception {
        MainActivity activity = Launcher.launch();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        View fab = activity.findViewById(R.id.fab);
        // A click selects tab 1 and pager item 1 together and hides the button; selecting tab 0
        // shows it again.
        fab.performClick();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.INVISIBLE, fab.getVisibility());
        tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, fab.getVisibility());
    }
}
