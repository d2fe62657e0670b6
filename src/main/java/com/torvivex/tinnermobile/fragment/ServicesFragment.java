/*
 * Fetches the list of available services from the server and lets the user save one into the local
 * database. onCreateView stores the static recyclerView and calls Services(), which sends the
 * request asynchronously. A successful reply replaces the static services list, publishes the same
 * list to MainActivity.serviceList and attaches a new AdapterServices. Tapping a row opens a
 * confirmation dialog whose OK button saves a copy of that row and relaunches MainActivity, while
 * a failed call only shows a short toast.
 */
package com.torvivex.tinnermobile.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvivex.tinnermobile.MainActivity;
import com.torvivex.tinnermobile.R;
import com.torvivex.tinnermobile.api.LocalApi;
import com.torvivex.tinnermobile.api.ServerApi;
import com.torvivex.tinnermobile.controller.AdapterServices;
import com.torvivex.tinnermobile.model.ModelServices;
import com.torvivex.tinnermobile.utils.RecycleViewEvents;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesFragment extends Fragment {
    /**
     * Static, so the last fetched list outlives this fragment's view; the click handler reads from
     * it by position.
     */
    public static List<ModelServices> services = new ArrayList<>();
    public static RecyclerView recyclerView;

    private RecycleViewEvents recycleViewEvents = new RecycleViewEvents() {
        @Override
        public void onItemClickListener(View v, int position, Object model) {
            // Values are copied into locals before the dialog opens, so the OK handler saves the
            // row as it was when tapped even if services is replaced meanwhile, and the inner
            // listener can capture them.
            String name = services.get(position).getName();
            String type = services.get(position).getType();
            String photo = services.get(position).getPhoto();
            String url = services.get(position).getUrl();
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(name);
            builder.setMessage(R.string.add_service);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // id is never set here, so the row is saved as a new record whose id
                            // the database assigns.
                            ModelServices service = new ModelServices();
                            service.name = name;
                            service.type = type;
                            service.photo = photo;
                            service.url = url;
                            service.save();
                            // Starting a new MainActivity and finishing this one rebuilds the
                            // screens, so the saved-services list, which reads the database when
                            // its view is built, can show the new row.
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                            dialog.cancel();
                        }
                    });
            builder.setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_services, container, false);
        recyclerView = root.findViewById(R.id.services_recycler);
        Services();
        return root;
    }

    private void Services() {
        LocalApi api = ServerApi.getClient().create(LocalApi.class);
        Call<List<ModelServices>> call = api.Services();
        call.enqueue(new Callback<List<ModelServices>>() {
            @Override
            public void onResponse(Call<List<ModelServices>> call, Response<List<ModelServices>> response) {
                // A non-2xx response leaves the current list and adapter untouched and shows
                // nothing to the user.
                if (response.isSuccessful()) {
                    services = response.body();
                    MainActivity.serviceList = response.body();
                    // A new adapter and layout manager are set on every successful fetch rather
                    // than updating an existing adapter.
                    AdapterServices adapter = new AdapterServices(getActivity(), services, recycleViewEvents);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<ModelServices>> call, Throwable t) {
                // Retrofit calls onFailure for network errors or a reply it cannot convert, not
                // for HTTP error codes; the view's context is used for the toast.
                Toast.makeText(recyclerView.getContext(), R.string.services_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
