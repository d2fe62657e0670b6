/*
 * Maps ModelServices objects to the ModelServices SQLite table for the DBFlow library, with an
 * integer id primary key that the database assigns plus nullable text columns name, type, photo
 * and url. The Property constants name those columns for building queries. The bind methods fill
 * the placeholders of the fixed SQL strings at the end in column order, and loadFromCursor copies
 * a row back into an object. Inserts leave id out so SQLite picks it, after which
 * updateAutoIncrement writes the new key into the model; exists treats any id not above zero as
 * never saved.
 */
package com.torvivex.tinnermobile.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class ModelServices_Table extends ModelAdapter<ModelServices> {
    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<Integer>(ModelServices.class, "id");

    public static final Property<String> name = new Property<String>(ModelServices.class, "name");

    public static final Property<String> type = new Property<String>(ModelServices.class, "type");

    public static final Property<String> photo = new Property<String>(ModelServices.class, "photo");

    public static final Property<String> url = new Property<String>(ModelServices.class, "url");

    /**
     * Order matches the column order of the CREATE TABLE and the full INSERT statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,type,photo,url};

    public ModelServices_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ModelServices> getModelClass() {
        return ModelServices.class;
    }

    @Override
    public final ModelServices newInstance() {
        return new ModelServices();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both plain and backticked names match, e.g. "url" becomes "`url`" and
        // returns url; any other name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                return name;
            }
            case "`type`": {
                return type;
            }
            case "`photo`": {
                return photo;
            }
            case "`url`": {
                return url;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(ModelServices model, Number id) {
        // The database hands back a Number, which is narrowed to int here.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(ModelServices model) {
        return model.id;
    }

    @Override
    public final ModelSaver<ModelServices> createSingleModelSaver() {
        return new AutoIncrementModelSaver<ModelServices>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ModelServices model) {
        // Keys are the backticked column names; id is left out so an insert lets the database
        // assign it.
        values.put("`name`", model.name);
        values.put("`type`", model.type);
        values.put("`photo`", model.photo);
        values.put("`url`", model.url);
    }

    @Override
    public final void bindToContentValues(ContentValues values, ModelServices model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelServices model, int start) {
        // Placeholders start after the offset, so start 0 fills 1 to 4 of the four-column insert
        // query; a null field binds SQL NULL.
        statement.bindStringOrNull(start + 1, model.name);
        statement.bindStringOrNull(start + 2, model.type);
        statement.bindStringOrNull(start + 3, model.photo);
        statement.bindStringOrNull(start + 4, model.url);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelServices model) {
        // id takes placeholder 1, and start 1 puts name through url at 2 to 5, matching the
        // five-column compiled insert query.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ModelServices model) {
        // The first five values feed the SET list and id is bound again at 6 for the WHERE clause;
        // a row with id 3 binds 3 at both 1 and 6.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.type);
        statement.bindStringOrNull(4, model.photo);
        statement.bindStringOrNull(5, model.url);
        statement.bindLong(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ModelServices model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ModelServices model) {
        // The OrDefault getters give a default value rather than failing when a column is missing
        // or null.
        model.id = cursor.getIntOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.type = cursor.getStringOrDefault("type");
        model.photo = cursor.getStringOrDefault("photo");
        model.url = cursor.getStringOrDefault("url");
    }

    @Override
    public final boolean exists(ModelServices model, DatabaseWrapper wrapper) {
        // The id check short-circuits, so an object with id 0 reports false without running the
        // count query.
        return model.id > 0 && SQLite.selectCountOf().from(ModelServices.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ModelServices model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ModelServices`(`id`,`name`,`type`,`photo`,`url`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes running this again harmless, and AUTOINCREMENT keeps SQLite from
        // reusing ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `ModelServices`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `type` TEXT, `photo` TEXT, `url` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ModelServices` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ModelServices`(`name`,`type`,`photo`,`url`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`ModelServices`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // id is written back to itself and matched in the WHERE clause, so an update never moves a
        // row to another key.
        return "UPDATE `ModelServices` SET `id`=?,`name`=?,`type`=?,`photo`=?,`url`=? WHERE `id`=?";
    }
}
