/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members
 * that the app uses, doing their work on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

/** What FlowManager.init starts with: the context whose databases it opens. */
public class FlowConfig {
    final Context context;

    FlowConfig(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}
