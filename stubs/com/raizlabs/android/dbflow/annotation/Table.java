/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members
 * that the app uses, doing their work on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a model class: the database (a class with @Database) that holds its table. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    Class<?> database();
}
