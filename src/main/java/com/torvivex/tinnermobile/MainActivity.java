/*
 * Main screen with two tabbed pages, My Services and Services, and a toolbar search that filters
 * the shared serviceList by name. Typing hides both fragments' lists and shows a search results
 * list. Tapping a result offers to save it as a ModelServices row through DBFlow. Clearing the
 * query reloads the saved rows from SQLite into MyServicesFragment's list, and tapping one of
 * those rows opens its URL in an in-app web view. State is shared through static fields here and
 * in the fragments, so the fragments' static views must exist before a search event touches them.
 */
package com.torvivex.tinnermobile;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvivex.tinnermobile.controller.AdapterMyServices;
import com.torvivex.tinnermobile.controller.AdapterSearch;
import com.torvivex.tinnermobile.fragment.MyServicesFragment;
import com.torvivex.tinnermobile.fragment.ServicesFragment;
import com.torvivex.tinnermobile.model.ModelServices;
import com.torvivex.tinnermobile.pager.ViewPagerAdapter;
import com.torvivex.tinnermobile.utils.RecycleViewEvents;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Web address opened when the page app is not installed or is disabled; see getFacebook.
     */
    private static String FACEBOOK_URL = "https://www.facebook.com/examplepage";
    private static String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";

    /**
     * Results currently shown in the search list. The click handler indexes into it, so it must be
     * the same list last passed to adapterSearch.
     */
    List<ModelServices> search = new ArrayList<>();
    /**
     * Full list that onQueryTextChange filters; closing the search with back shows it again.
     */
    public static List<ModelServices> serviceList = new ArrayList<>();
    /**
     * Saved services last read from the database. recycleViewEvents looks up tapped rows here by
     * position.
     */
    public static List<ModelServices> serviceSQL = new ArrayList<>();

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MaterialSearchView searchView;
    private RecyclerView recyclerView;
    private ActionMenuView leftmenu;
    public static FloatingActionButton fab;
    private NestedScrollView search_recycler;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        searchView = findViewById(R.id.search_view);
        recyclerView = findViewById(R.id.services_search_recycler);
        search_recycler = findViewById(R.id.search_recycler);
        searchView.dismissSuggestions();
        searchView.setHint(getResources().getString(R.string.search));
        searchView.setBackIcon(getResources().getDrawable(R.drawable.baseline_arrow_back_24));

        leftmenu = findViewById(R.id.leftMenu);
        fab = findViewById(R.id.fab);
        // The button jumps to the second tab, index 1, which is the Services page.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabLayout.getTabAt(1).select();
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Index 0 is MyServicesFragment, the first page added in setupViewPager, so the
                // button shows only on that page.
                if(tab.getPosition() == 0){
                    fab.setVisibility(View.VISIBLE);
                }else{
                    fab.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p1) {    }

            @Override
            public void onTabReselected(TabLayout.Tab p1) {   }
        });
        Tabs();
        search();
    }

    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
            // This assigns serviceList by reference, not as a copy, so afterwards search and
            // serviceList are the same object.
            search = serviceList;
            adapterSearch(search);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Inflate menu to Left Navigation Bar
        menuInflater.inflate(R.menu.menu_left, leftmenu.getMenu());
        // Search Bar
        searchView.setMenuItem(leftmenu.getMenu().getItem(0));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // Facebook
            case R.id.action_fb :
                Intent facebook = new Intent(Intent.ACTION_VIEW);
                facebook.setData(Uri.parse(getFacebook(this)));
                startActivity(facebook);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Get Facebook page link, opened in the Facebook app when it is installed and enabled
     */
    public String getFacebook(Context activity) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // lands in the catch. An installed but disabled app also gets the web URL, so the deep
            // link is returned only when the app is enabled.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            boolean enabled = packageManager.getApplicationInfo("com.facebook.katana", 0).enabled;
            if (enabled) {
                return "fb://page/" + FACEBOOK_PAGE_ID;
            } else {
                return FACEBOOK_URL;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }

    /**
     * Initialize Tabs
     */
    private void Tabs(){
        // setupWithViewPager builds the tabs from the adapter's page titles, so the pages must be
        // set first.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Set Tabs and Inflate Pages
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment fixes the tab indexes: 0 is My Services and 1 is Services,
        // which the fab and the tab listener rely on.
        adapter.addFragment(new MyServicesFragment(), getResources().getString(R.string.my_services));
        adapter.addFragment(new ServicesFragment(), getResources().getString(R.string.services));
        viewPager.setAdapter(adapter);
    }

    /**
     * Initialize Query Search
     */
    private void search(){
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submit does nothing here; results update on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every change, clearing included, first swaps the fragment lists out for the
                // search panel. The empty-query branch swaps them back through adapterSQL.
                search_recycler.setVisibility(View.VISIBLE);
                MyServicesFragment.my_services_layout.setVisibility(View.INVISIBLE);
                ServicesFragment.recyclerView.setVisibility(View.INVISIBLE);
                MyServicesFragment.recyclerView.setVisibility(View.INVISIBLE);
                String name = "";
                if(!TextUtils.isEmpty(query)) {
                    // Search results
                    List<ModelServices> found = new ArrayList<>();
                    // Case-insensitive substring match: the query "an" keeps "Planet", because
                    // "planet" contains "an", and drops "Notes".
                    for (ModelServices service : serviceList) {
                        name = service.getName().toLowerCase();
                        if (name.contains(query.toLowerCase())) {
                            found.add(service);
                        }
                    }
                    // With no matches, the adapter and search keep the previous results.
                    if (found.size() != 0) {
                        if(!TextUtils.isEmpty(name)) {
                            search = found;
                            adapterSearch(search);
                        }
                    }
                }else{
                    // Home Fragment
                    serviceSQL = SQLite.select().from(ModelServices.class).queryList();
                    // my_services_layout is visible only when no service is saved.
                    if(!serviceSQL.isEmpty()) {
                        MyServicesFragment.my_services_layout.setVisibility(View.INVISIBLE);
                    }else{
                        MyServicesFragment.my_services_layout.setVisibility(View.VISIBLE);
                    }
                    adapterSQL(serviceSQL);
                }
                return false;
            }
        });
    }

    /**
     * Adapter to search results list
     */
    private void adapterSearch(List<ModelServices> list){
        // Each call creates a new adapter over the given list, which is held by reference rather
        // than copied.
        AdapterSearch adapterSearch = new AdapterSearch(MainActivity.this, list, recycleViewEventsSearch);
        LinearLayoutManager layout = new LinearLayoutManager(MainActivity.this);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapterSearch);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapterSearch);
    }

    /**
     * Adapter to Home Fragment
     */
    private void adapterSQL(List<ModelServices> list){
        // Undoes the visibility changes made at the start of onQueryTextChange.
        search_recycler.setVisibility(View.INVISIBLE);
        MyServicesFragment.recyclerView.setVisibility(View.VISIBLE);
        ServicesFragment.recyclerView.setVisibility(View.VISIBLE);
        AdapterMyServices adapterMyServices = new AdapterMyServices(MainActivity.this, list, recycleViewEvents);
        LinearLayoutManager layout = new LinearLayoutManager(MainActivity.this);
        MyServicesFragment.recyclerView.setLayoutManager(layout);
        MyServicesFragment.recyclerView.setAdapter(adapterMyServices);
        MyServicesFragment.recyclerView.setHasFixedSize(true);
        MyServicesFragment.recyclerView.setAdapter(adapterMyServices);
    }

    /**
     * Search View Click Listener
     * Get Selected Item Click And Add to SQLite DB My Services
     */
    private RecycleViewEvents recycleViewEventsSearch = new RecycleViewEvents() {
        @Override
        public void onItemClickListener(View view, int position, Object obj) {
            // The position comes from AdapterSearch, which was built over search, so it indexes
            // that same list.
            String nameClick = search.get(position).getName();
            String typeClick = search.get(position).getType();
            String photoClick = search.get(position).getPhoto();
            String urlClick = search.get(position).getUrl();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
            alertDialog.setTitle(nameClick);
            alertDialog.setMessage(R.string.add_service);
            alertDialog.setCancelable(true);
            alertDialog.setPositiveButton(R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Add Item in DB
                            ModelServices service = new ModelServices();
                            service.name = nameClick;
                            service.type = typeClick;
                            service.photo = photoClick;
                            service.url = urlClick;
                            // save() writes the new row through DBFlow. The My Services list shows
                            // it only after the next reload in onQueryTextChange.
                            service.save();
                        }
                    });
            alertDialog.setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel only dismisses the dialog; setCancelable(true) also lets back
                            // or a tap outside dismiss it.
                            dialog.cancel();
                        }
                    });
            AlertDialog adg = alertDialog.create();
            adg.show();
        }
    };

    // SQLite Home Fragment
    public RecycleViewEvents recycleViewEvents = new RecycleViewEvents() {
        @Override
        public void onItemClickListener(View view, int position, Object obj) {

            // Open Site Url
            new FinestWebView.Builder(MainActivity.this)
                    .titleDefault(MainActivity.serviceSQL.get(position).getName())
                    .show(MainActivity.serviceSQL.get(position).getUrl());
        }
    };
}
