/*
 * Binds a list of services to rows that show a name, a type and a photo loaded with Glide, and
 * passes each tap to a RecycleViewEvents callback. MainActivity builds it over its search list and
 * uses the tapped position to open a dialog for saving that service. Unlike AdapterMyServices, its
 * rows have no context menu.
 */
package com.torvivex.tinnermobile.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvivex.tinnermobile.R;
import com.torvivex.tinnermobile.model.ModelServices;
import com.torvivex.tinnermobile.utils.RecycleViewEvents;

import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.viewHolder> {
    
    private Context context;
    /**
     * Held by reference, not copied. MainActivity passes its search field, so the positions it
     * receives on a click index that same list.
     */
    private List<ModelServices> items;
    private RecycleViewEvents recycleViewEvents;
    
    public AdapterSearch(Context context, List<ModelServices> items, RecycleViewEvents recycleViewEvents){
        this.context = context;
        this.items = items;
        this.recycleViewEvents = recycleViewEvents;
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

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
        // Glide loads the photo in the background into the row's image view, tied to this context.
        Glide.with(context).load(items.get(position).getPhoto()).into(holder.service_photo);
        holder.parent.setTag(position);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time together with the item at that index.
                recycleViewEvents.onItemClickListener(view, position, items.get(position));
            }
        });
    }

    /**
     * View Holder
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        ImageView service_photo;
        TextView service_name, service_type;
        public View parent;
        viewHolder(View view){
            super(view);
            service_photo = view.findViewById(R.id.service_photo);
            service_name = view.findViewById(R.id.service_name);
            service_type = view.findViewById(R.id.service_type);
            parent = view.findViewById(R.id.parent);
        }
    }
    
}
