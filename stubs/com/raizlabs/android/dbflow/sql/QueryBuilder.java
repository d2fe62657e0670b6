/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members
 * that the app uses, doing their work on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    /** Puts a name in backquotes unless it already is. */
    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") && name.endsWith("`") ? name : "`" + name + "`";
    }
}
