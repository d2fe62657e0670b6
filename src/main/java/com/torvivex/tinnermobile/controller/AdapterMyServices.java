/*
 * Binds saved services to rows that show a name, a type and a photo loaded with Glide, and passes
 * each row tap to a RecycleViewEvents callback with the bound position and item. Each row also has
 * a Delete context-menu entry whose group id is the row's adapter position. removeItem deletes the
 * row at a given position from both the database and the backing list. It then shows or hides
 * MyServicesFragment.my_services_layout depending on whether any saved rows remain.
 */
package com.torvivex.tinnermobile.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvivex.tinnermobile.R;
import com.torvivex.tinnermobile.fragment.MyServicesFragment;
import com.torvivex.tinnermobile.model.ModelServices;
import com.torvivex.tinnermobile.utils.RecycleViewEvents;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class AdapterMyServices extends RecyclerView.Adapter<AdapterMyServices.viewHolder> {
    
    private Context context;
    /**
     * Held by reference. adapterSQL passes MainActivity.serviceSQL, so removeItem shortens that
     * static list too, and tap positions stay aligned with it.
     */
    private List<ModelServices> items;
    private RecycleViewEvents recycleViewEvents;
    
    public AdapterMyServices(Context context, List<ModelServices> items, RecycleViewEvents recycleViewEvents){
        this.context = context;
        this.items = items;
        this.recycleViewEvents = recycleViewEvents;
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_items, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position){
        holder.service_name.setText(items.get(position).getName());
        holder.service_type.setText(items.get(position).getType());
        Glide.with(context).load(items.get(position).getPhoto()).into(holder.service_photo);
        // The tag stores the position as bound, for code that reads it back from the view.
        holder.parent.setTag(position);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when the row was bound.
                recycleViewEvents.onItemClickListener(view, position, items.get(position));
            }
        });
    }

    /**
     * View Holder
     */
    public static class viewHolder extends RecyclerView.ViewHolder
            implements View.OnCreateContextMenuListener{
        ImageView service_photo;
        TextView service_name, service_type;
        public View parent;
        viewHolder(View view){
            super(view);
            service_photo = view.findViewById(R.id.service_photo);
            service_name = view.findViewById(R.id.service_name);
            service_type = view.findViewById(R.id.service_type);
            parent = view.findViewById(R.id.parent);
            parent.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            // The group id carries the row position and 7 is the item id, so the code handling the
            // selection can get the row back from getGroupId().
            contextMenu.add(this.getAdapterPosition(), 7, 0, R.string.delete);
        }
    }

    /**
     * Remove Item from Home Fragment
     */
    public void removeItem(int posicao) {
        // Deleting needs only the primary key, so a new model with only its id set is enough for
        // the model adapter.
        ModelServices del = new ModelServices();
        del.id = items.get(posicao).getId();
        FlowManager.getModelAdapter(ModelServices.class).delete(del);
        items.remove(posicao);
        notifyDataSetChanged();

        // Queries the table again rather than checking items, so the empty-state layout follows
        // what is actually stored.
        List<ModelServices> services = SQLite.select().from(ModelServices.class).queryList();
        if(!services.isEmpty()) {
            MyServicesFragment.my_services_layout.setVisibility(View.INVISIBLE);
        }else{
            MyServicesFragment.my_services_layout.setVisibility(View.VISIBLE);
        }
    }
}
