// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the entry point. init() loads the app's GeneratedDatabaseHolder by name (it registers the
// databases, their adapters and the global type converters) and opens each database; the
// static lookups then find a model class's adapter, database and table name.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {

    static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static volatile Context context;
    private static volatile DatabaseHolder holder;

    private FlowManager() {
    }

    /**
     * Starts the databases. Calling it again (a new Application, as in tests) closes the
     * databases opened before and starts over with the new context.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        if (holder != null) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
            holder = null;
        }
        context = flowConfig.getContext();
        DatabaseHolder loaded;
        try {
            loaded = (DatabaseHolder) Class.forName(GENERATED_HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + GENERATED_HOLDER, e);
        }
        holder = loaded;
        for (DatabaseDefinition definition : loaded.getDatabaseDefinitions()) {
            definition.getWritableDatabase();
        }
    }

    public static Context getContext() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return current;
    }

    private static DatabaseHolder holder() {
        DatabaseHolder current = holder;
        if (current == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return current;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("No database registered for " + databaseClass.getName());
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException("Model " + table.getName() + " is not registered in any database");
        }
        return definition;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    /** The quoted table name of a model class. */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException(modelClass.getName() + " has no model adapter");
        }
        return adapter;
    }

    /** The model adapter of a table class, or the query model adapter of a query model class. */
    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        DatabaseDefinition definition = getDatabaseForTable(modelClass);
        InstanceAdapter<T> adapter = definition.getModelAdapterForTable(modelClass);
        if (adapter == null) {
            adapter = definition.getQueryModelAdapterForQueryClass(modelClass);
        }
        if (adapter == null) {
            throw new IllegalArgumentException(modelClass.getName() + " has no adapter");
        }
        return adapter;
    }

    /**
     * A query value in its stored form, through the global converter registered for its class;
     * the value itself when there is none.
     */
    @SuppressWarnings("unchecked")
    public static Object convertToDBValue(Object value) {
        DatabaseHolder current = holder;
        TypeConverter converter = value == null || current == null ? null : current.getTypeConverterForClass(value.getClass());
        return converter == null ? value : converter.getDBValue(value);
    }
}
