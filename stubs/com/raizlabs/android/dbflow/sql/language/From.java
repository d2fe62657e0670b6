/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members
 * that the app uses, doing their work on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A query on the table of a model class. */
public class From<T> {
    private final ModelAdapter<T> adapter;
    private OperatorGroup where;

    From(Class<T> table) {
        adapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(OperatorGroup where) {
        this.where = where;
        return this;
    }

    /** Every row that meets the where clause, each loaded into a new model. */
    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query("*", adapter.getDatabaseDefinition().getWritableDatabase())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /** Whether any row meets the where clause. */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query("COUNT(*)", wrapper)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    private FlowCursor query(String columns, DatabaseWrapper wrapper) {
        String query = "SELECT " + columns + " FROM " + adapter.getTableName();
        return where == null ? wrapper.rawQuery(query, null)
                : wrapper.rawQuery(query + " WHERE " + where.getQuery(), where.getArgs());
    }
}
