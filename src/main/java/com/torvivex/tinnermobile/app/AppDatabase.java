/*
 * Declares the DBFlow database named Tinner at schema version 1, which annotated model tables
 * reference through this class.
 */
package com.torvivex.tinnermobile.app;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
  public static final String NAME = "Tinner";
  public static final int VERSION = 1;
}
