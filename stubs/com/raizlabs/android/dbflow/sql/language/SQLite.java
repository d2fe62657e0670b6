/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members
 * that the app uses, doing their work on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

/** Where queries start: SQLite.select().from(Model.class)… */
public class SQLite {
    public static Select select() {
        return new Select();
    }

    /** A count, asked with hasData. */
    public static Select selectCountOf() {
        return new Select();
    }

    public static class Select {
        public <T> From<T> from(Class<T> table) {
            return new From<>(table);
        }
    }
}
