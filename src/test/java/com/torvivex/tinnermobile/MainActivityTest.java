package com.torvivex.tinnermobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithToolbarSearchItemTabsAndFab() {
        MainActivity activity = Launcher.launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ActionMenuView leftMenu = activity.findViewById(R.id.leftMenu);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        System.out.println("toolbar " + toolbar + " menu " + leftMenu.getMenu().size());
        assertEquals(activity.getString(R.string.search), leftMenu.getMenu().getItem(0).getTitle());
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.my_services), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.services), tabs.getTabAt(1).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
    }
}
