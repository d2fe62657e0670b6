/*
 * Application subclass that initialises DBFlow with its default configuration when the app starts,
 * so later SQLite queries and model saves find the database ready.
 */
package com.torvivex.tinnermobile.app;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

public class MyApp extends Application {
    
    // DBFlow Configuration
    @Override
    public void onCreate(){
        super.onCreate();

        FlowManager.init(new FlowConfig
                .Builder(this)
                .build());
    }

}
