/*
 * Maps ScheduledNotification objects to rows of the SCHEDULED_NOTIFICATION SQLite table for
 * DBFlow. Static Property objects name the four columns for query building. The bind methods copy
 * model fields into ContentValues or prepared-statement slots, in the column order of the SQL
 * strings at the end of the class, and loadFromCursor copies a row back into a model. The target
 * time passes through one GMTDateTimeConverter, fetched in the constructor, which turns the
 * model's Joda DateTime into the long kept in the INTEGER column and back. SQLite assigns the _ID
 * key through AUTOINCREMENT, and updateAutoIncrement writes it onto the model after an insert.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;

public final class ScheduledNotification_Table extends ModelAdapter<ScheduledNotification> {
  /**
   * ID
   */
  public static final Property<Integer> _ID = new Property<Integer>(ScheduledNotification.class, "_ID");

  /**
   * when should this be sent?
   */
  public static final TypeConvertedProperty<Long, DateTime> TARGET_TIME = new TypeConvertedProperty<Long, DateTime>(ScheduledNotification.class, "TARGET_TIME", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // The converter is reached through the registered adapter instance because a static
        // initializer has no DatabaseHolder to ask, so FlowManager must already hold this adapter
        // when TARGET_TIME converts a value.
        ScheduledNotification_Table adapter = (ScheduledNotification_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterGMTDateTimeConverter;
      }
    });

  /**
   * message to send
   */
  public static final Property<String> MESSAGE = new Property<String>(ScheduledNotification.class, "MESSAGE");

  public static final Property<Long> USER_ID = new Property<Long>(ScheduledNotification.class, "USER_ID");

  /**
   * Same order as the column list of getCompiledStatementQuery and the slots 1 to 4 filled by
   * bindToStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_ID,TARGET_TIME,MESSAGE,USER_ID};

  /**
   * Set once in the constructor and shared by every bind and load method and by TARGET_TIME's
   * converter getter.
   */
  private final GMTDateTimeConverter global_typeConverterGMTDateTimeConverter;

  public ScheduledNotification_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter typeConverter;
    // Takes whatever converter the holder registered for DateTime; the cast throws
    // ClassCastException if it is not a GMTDateTimeConverter.
    typeConverter = holder.getTypeConverterForClass(DateTime.class);
    global_typeConverterGMTDateTimeConverter = (GMTDateTimeConverter) typeConverter;
  }

  @Override
  public final Class<ScheduledNotification> getModelClass() {
    return ScheduledNotification.class;
  }

  @Override
  public final String getTableName() {
    return "`SCHEDULED_NOTIFICATION`";
  }

  @Override
  public final ScheduledNotification newInstance() {
    return new ScheduledNotification();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks an unquoted name, so MESSAGE and `MESSAGE` both match; the switch is
    // case-sensitive, so message falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`_ID`":{
        return _ID;
      }
      case "`TARGET_TIME`":{
        return TARGET_TIME;
      }
      case "`MESSAGE`":{
        return MESSAGE;
      }
      case "`USER_ID`":{
        return USER_ID;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ScheduledNotification model, Number id) {
    // Receives the key SQLite assigned after an insert and narrows it to int for the model.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(ScheduledNotification model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<ScheduledNotification> createSingleModelSaver() {
    // This saver inserts without the _ID column so SQLite assigns the key, then hands that key to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<ScheduledNotification>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ScheduledNotification model) {
    // A null date is stored as SQL NULL without calling the converter; otherwise getDBValue turns
    // the DateTime into the stored long.
    values.put("`TARGET_TIME`", model.getDate() != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.getDate()) : null);
    values.put("`MESSAGE`", model.getMessage());
    values.put("`USER_ID`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ScheduledNotification model) {
    // The key goes in first, then the insert bindings add the other three columns.
    values.put("`_ID`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ScheduledNotification model, int start) {
    // Slots are shifted by start: start 0 fills the three placeholders of getInsertStatementQuery,
    // and start 1 fills slots 2 to 4 of getCompiledStatementQuery, after the key.
    statement.bindNumberOrNull(1 + start, model.getDate() != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.getDate()) : null);
    statement.bindStringOrNull(2 + start, model.getMessage());
    statement.bindLong(3 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ScheduledNotification model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ScheduledNotification model) {
    // Slot 1 sets _ID and slot 5 fills WHERE _ID=?, both from the same id, so a model with id 7
    // rewrites row 7 and keeps its key.
    statement.bindLong(1 , model.getId());
    statement.bindNumberOrNull(2, model.getDate() != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.getDate()) : null);
    statement.bindStringOrNull(3, model.getMessage());
    statement.bindLong(4, model.getUserId());
    statement.bindLong(5 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ScheduledNotification model) {
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ScheduledNotification model) {
    model.setId(cursor.getIntOrDefault("_ID"));
    int index_TARGET_TIME = cursor.getColumnIndex("TARGET_TIME");
    // getColumnIndex gives -1 when the cursor lacks the column; a missing column and a NULL value
    // both reach the converter as null.
    if(index_TARGET_TIME != -1 && !cursor.isNull(index_TARGET_TIME)) {
      model.setDate(global_typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_TARGET_TIME)));
    } else {
      model.setDate(global_typeConverterGMTDateTimeConverter.getModelValue(null));
    }
    model.setMessage(cursor.getStringOrDefault("MESSAGE"));
    model.setUserId(cursor.getLongOrDefault("USER_ID"));
  }

  @Override
  public final boolean exists(ScheduledNotification model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as never saved, so no COUNT query runs and false is returned;
    // otherwise the result is true only if a row with that _ID is found.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(ScheduledNotification.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ScheduledNotification model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_ID";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery this includes _ID, which bindToStatement fills in slot 1 from
    // the model's current id.
    return "INSERT INTO `SCHEDULED_NOTIFICATION`(`_ID`,`TARGET_TIME`,`MESSAGE`,`USER_ID`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SCHEDULED_NOTIFICATION`(`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `TARGET_TIME` INTEGER, `MESSAGE` TEXT, `USER_ID` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SCHEDULED_NOTIFICATION` WHERE `_ID`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SCHEDULED_NOTIFICATION`(`TARGET_TIME`,`MESSAGE`,`USER_ID`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SCHEDULED_NOTIFICATION` SET `_ID`=?,`TARGET_TIME`=?,`MESSAGE`=?,`USER_ID`=? WHERE `_ID`=?";
  }
}
