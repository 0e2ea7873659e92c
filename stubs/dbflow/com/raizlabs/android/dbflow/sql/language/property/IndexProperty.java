// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// an index over columns of a model's table, created on demand.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class IndexProperty<T> {

    private final String indexName;
    private final boolean unique;
    private final Class<T> table;
    private final IProperty[] properties;

    public IndexProperty(String indexName, boolean unique, Class<T> table, IProperty... properties) {
        this.indexName = indexName;
        this.unique = unique;
        this.table = table;
        this.properties = properties;
    }

    public String getIndexName() {
        return indexName;
    }

    /** CREATE [UNIQUE] INDEX IF NOT EXISTS on the table's database. */
    public void createIfNotExists() {
        StringBuilder sql = new StringBuilder("CREATE ");
        if (unique) {
            sql.append("UNIQUE ");
        }
        sql.append("INDEX IF NOT EXISTS ").append(QueryBuilder.quoteIfNeeded(indexName))
            .append(" ON ").append(FlowManager.getTableName(table)).append("(");
        for (int i = 0; i < properties.length; i++) {
            if (i > 0) {
                sql.append(",");
            }
            sql.append(QueryBuilder.quote(properties[i].getNameAlias().nameRaw()));
        }
        sql.append(")");
        FlowManager.getWritableDatabaseForTable(table).execSQL(sql.toString());
    }
}
