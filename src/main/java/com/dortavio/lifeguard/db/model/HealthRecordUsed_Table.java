/*
 * Maps HealthRecordUsed objects to and from rows of the `HealthRecordUsed` table. The table has
 * four INTEGER columns, and the timestamp is stored as a number through a GMTDateTimeConverter.
 * The static Property fields name the columns for query building. The bind methods fill statement
 * parameters and ContentValues in the same column order as the SQL strings below, and
 * loadFromCursor reads a row back by column name. Rows are keyed and found by `id`, which always
 * comes from the model rather than from the database.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;

public final class HealthRecordUsed_Table extends ModelAdapter<HealthRecordUsed> {
  public static final Property<Long> id = new Property<Long>(HealthRecordUsed.class, "id");

  public static final Property<Long> userId = new Property<Long>(HealthRecordUsed.class, "userId");

  public static final Property<Integer> itemType = new Property<Integer>(HealthRecordUsed.class, "itemType");

  /**
   * The converter is not held by the property itself. At use time it looks up the adapter instance
   * registered for the table and takes that adapter's converter field, so the field must already
   * be set by the constructor.
   */
  public static final TypeConvertedProperty<Long, DateTime> timestamp = new TypeConvertedProperty<Long, DateTime>(HealthRecordUsed.class, "timestamp", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> table) {
        return ((HealthRecordUsed_Table)FlowManager.getInstanceAdapter(table)).typeConverterGMTDateTimeConverter;
      }
    });

  /**
   * Its order (id, userId, itemType, timestamp) is the same order used by the insert and update
   * SQL strings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,itemType,timestamp};

  private final GMTDateTimeConverter typeConverterGMTDateTimeConverter;

  public HealthRecordUsed_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Queries built with the timestamp property and the bind/load methods below all use this
    // single converter instance.
    typeConverterGMTDateTimeConverter = new GMTDateTimeConverter();
  }

  @Override
  public final Class<HealthRecordUsed> getModelClass() {
    return HealthRecordUsed.class;
  }

  @Override
  public final String getTableName() {
    return "`HealthRecordUsed`";
  }

  @Override
  public final HealthRecordUsed newInstance() {
    return new HealthRecordUsed();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks, so both "userId" and "`userId`" match. Any other name,
    // including another table's column, throws.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`itemType`": {
        return itemType;
      }
      case "`timestamp`": {
        return timestamp;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // Because of the UNIQUE clause, inserting a row whose userId, itemType and timestamp equal an
    // existing row's deletes that older row, even when its id differs. SQLite treats NULLs as
    // distinct, so a row with a null userId or timestamp never replaces another.
    return "CREATE TABLE IF NOT EXISTS `HealthRecordUsed`(`id` INTEGER, `userId` INTEGER, `itemType` INTEGER, `timestamp` INTEGER, UNIQUE(`userId`,`itemType`,`timestamp`) ON CONFLICT REPLACE, PRIMARY KEY(`id`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HealthRecordUsed model,
      int start) {
    // The positions 1+start to 4+start follow the column order of getCompiledStatementQuery. A
    // null userId or timestamp binds SQL NULL.
    statement.bindLong(1 + start, model.getId());
    statement.bindNumberOrNull(2 + start, model.getUserId());
    statement.bindLong(3 + start, model.getItemType());
    statement.bindNumberOrNull(4 + start, model.getTimestamp() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimestamp()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HealthRecordUsed object) {
    // Positions 1–4 fill the SET list and position 5 fills the WHERE clause. Both carry the
    // model's id, so an update rewrites the row in place without moving it to a new key.
    statement.bindLong(1, object.getId());
    statement.bindNumberOrNull(2, object.getUserId());
    statement.bindLong(3, object.getItemType());
    statement.bindNumberOrNull(4, object.getTimestamp() != null ? typeConverterGMTDateTimeConverter.getDBValue(object.getTimestamp()) : null);
    statement.bindLong(5, object.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HealthRecordUsed model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, HealthRecordUsed model) {
    contentValues.put("`id`", model.getId());
    contentValues.put("`userId`", model.getUserId());
    contentValues.put("`itemType`", model.getItemType());
    contentValues.put("`timestamp`", model.getTimestamp() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimestamp()) : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HealthRecordUsed model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getLongOrDefault("userId", null));
    model.setItemType(cursor.getIntOrDefault("itemType"));
    // When the timestamp column is absent from the cursor or holds NULL, the converter is still
    // asked for a model value with null input, so the converter decides what the field becomes.
    final int index_timestamp = cursor.getColumnIndex("timestamp");
    if(index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
      model.setTimestamp(typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_timestamp)));
    } else {
      model.setTimestamp(typeConverterGMTDateTimeConverter.getModelValue(null));}
  }

  @Override
  public final boolean exists(HealthRecordUsed model, DatabaseWrapper wrapper) {
    // Looks for a row whose `id` equals the model's id, using the clause built by
    // getPrimaryConditionClause.
    return SQLite.selectCountOf()
    .from(HealthRecordUsed.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HealthRecordUsed model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HealthRecordUsed`(`id`,`userId`,`itemType`,`timestamp`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HealthRecordUsed` SET `id`=?,`userId`=?,`itemType`=?,`timestamp`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HealthRecordUsed` WHERE `id`=?";
  }
}
