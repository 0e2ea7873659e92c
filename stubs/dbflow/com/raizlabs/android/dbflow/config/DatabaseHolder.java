// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the registry of databases, of the database each model class lives in, and of the global type
// converters by the class they convert. The app's GeneratedDatabaseHolder fills it.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseHolder {

    /** Database definitions by the database class they are generated for. */
    protected final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new LinkedHashMap<>();

    /** Database definitions by model (table or query model) class. */
    protected final Map<Class<?>, DatabaseDefinition> databaseClassLookupMap = new HashMap<>();

    /** Global type converters by the model-side class they convert. */
    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseClassLookupMap.get(table);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databaseDefinitionMap.get(databaseClass);
    }

    public List<DatabaseDefinition> getDatabaseDefinitions() {
        return new ArrayList<>(databaseDefinitionMap.values());
    }

    /** Records that the model class lives in this database, and the database itself. */
    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseClassLookupMap.put(table, databaseDefinition);
        databaseDefinitionMap.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }
}
