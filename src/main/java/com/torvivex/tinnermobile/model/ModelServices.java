package com.torvivex.tinnermobile.model;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.torvivex.tinnermobile.app.AppDatabase;

/**
 * A web service: Gson fills it from services.json, and ModelServices_Table stores it in the
 * ModelServices table of AppDatabase.
 */
@Table(database = AppDatabase.class)
public class ModelServices extends BaseModel {
    public int id;
    public String name;
    public String type;
    public String photo;
    public String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }
}
