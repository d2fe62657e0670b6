/*
 * Shows the services saved in the local database as a list and opens a tapped one in an in-app web
 * view. onCreateView reads every stored ModelServices row into services and shows or hides
 * my_services_layout depending on whether any exist. It then wires an AdapterMyServices to the
 * static recyclerView, with recycleViewEvents as its click callback. The static view fields let
 * other code reach the list and the layout, and the context-menu handler removes rows through
 * whatever adapter the list currently shows.
 */
package com.torvivex.tinnermobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvivex.tinnermobile.R;
import com.torvivex.tinnermobile.controller.AdapterMyServices;
import com.torvivex.tinnermobile.model.ModelServices;
import com.torvivex.tinnermobile.utils.RecycleViewEvents;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.List;

public class MyServicesFragment extends Fragment {
    private AdapterMyServices adapter;
    public static RecyclerView recyclerView;
    public List<ModelServices> services = new ArrayList<>();
    public static LinearLayout my_services_layout;
    /**
     * Uses the click position as an index into services, so it assumes the list on screen matches
     * this field row for row; the row's name becomes the web view title and its url is the page
     * loaded.
     */
    public RecycleViewEvents recycleViewEvents = new RecycleViewEvents() {
        @Override
        public void onItemClickListener(View v, int position, Object model) {
            new FinestWebView.Builder(getActivity())
                    .titleDefault(services.get(position).getName())
                    .show(services.get(position).getUrl());
        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_myservices, container, false);
        recyclerView = root.findViewById(R.id.myservices_recycler);
        my_services_layout = root.findViewById(R.id.my_services_layout);
        // Reloads from the database each time the view is built, so rows saved since the last
        // build appear here.
        services = SQLite.select().from(ModelServices.class).queryList();
        // INVISIBLE hides the layout but keeps its space; it is shown only when no service is
        // stored.
        if(!services.isEmpty()){
            my_services_layout.setVisibility(View.INVISIBLE);
        }else{
            my_services_layout.setVisibility(View.VISIBLE);
        }
        adapter = new AdapterMyServices(getActivity(),services,recycleViewEvents);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);


        return root;
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // Only item id 7 is handled here, with its group id passed to removeItem of the adapter that
        // the list shows (MainActivity sets a new one when a search is cleared). Every other item
        // goes to super so other handlers still receive it.
        if(item.getItemId() == 7){
            ((AdapterMyServices) recyclerView.getAdapter()).removeItem(item.getGroupId());
            return true;
        }else{
            return super.onContextItemSelected(item);
        }
    }
}
