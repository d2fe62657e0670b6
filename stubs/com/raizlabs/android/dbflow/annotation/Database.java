/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members
 * that the app uses, doing their work on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a database class: the file name and schema version that it is opened with. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Database {
    String name();

    int version();
}
