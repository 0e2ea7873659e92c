/*
 * Maps CarePlanMetadata to the SQLite table CarePlanMetadata for DBFlow. It declares one typed
 * Property per column and the SQL to create the table and to insert, update and delete rows. Its
 * binders copy model fields into statement parameters or ContentValues, and loadFromCursor copies
 * them back. UserId is the sole primary key, so the table keeps at most one row per user, and
 * update, delete and exists all match on it. Both LocalDate fields pass through one
 * LocalDateConverter taken from the DatabaseHolder in the constructor. Columns appear in the same
 * order in the creation query, the insert query, ALL_COLUMN_PROPERTIES and every binder.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.LocalDateConverter;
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.LocalDate;

public final class CarePlanMetadata_Table extends ModelAdapter<CarePlanMetadata> {
  /**
   * Primary Key
   */
  public static final Property<Long> UserId = new Property<Long>(CarePlanMetadata.class, "UserId");

  public static final Property<Long> CareplanId = new Property<Long>(CarePlanMetadata.class, "CareplanId");

  public static final Property<Long> Revision = new Property<Long>(CarePlanMetadata.class, "Revision");

  public static final Property<String> ScheduleGuid = new Property<String>(CarePlanMetadata.class, "ScheduleGuid");

  public static final Property<Boolean> isPending = new Property<Boolean>(CarePlanMetadata.class, "isPending");

  /**
   * Stored as Long, held in the model as LocalDate. The getter keeps no converter of its own: on
   * each lookup it asks FlowManager for this model's adapter and reads the instance field set in
   * the constructor.
   */
  public static final TypeConvertedProperty<Long, LocalDate> StartDate = new TypeConvertedProperty<Long, LocalDate>(CarePlanMetadata.class, "StartDate",true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          CarePlanMetadata_Table adapter = (CarePlanMetadata_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterLocalDateConverter;
        }
      });

  /**
   * Resolves its converter the same lazy way as StartDate, for the end date.
   */
  public static final TypeConvertedProperty<Long, LocalDate> EndDate = new TypeConvertedProperty<Long, LocalDate>(CarePlanMetadata.class, "EndDate",true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          CarePlanMetadata_Table adapter = (CarePlanMetadata_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterLocalDateConverter;
        }
      });

  /**
   * Order matches the column order of the CREATE and INSERT queries; getAllColumnProperties hands
   * out this shared array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserId, CareplanId, Revision, ScheduleGuid, isPending, StartDate, EndDate};

  /**
   * One converter instance serves both date columns in every binder and in loadFromCursor.
   */
  private final LocalDateConverter global_typeConverterLocalDateConverter;

  public CarePlanMetadata_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter for LocalDate is cast to LocalDateConverter, so registering any other
    // converter type for LocalDate makes construction throw ClassCastException.
    TypeConverter converter = holder.getTypeConverterForClass(LocalDate.class);
    global_typeConverterLocalDateConverter = (LocalDateConverter) converter;

  }

  @Override
  public final Class<CarePlanMetadata> getModelClass() {
    return CarePlanMetadata.class;
  }

  @Override
  public final String getTableName() {
    return "`CarePlanMetadata`";
  }

  @Override
  public final CarePlanMetadata newInstance() {
    return new CarePlanMetadata();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either UserId or `UserId`. The switch matches names
    // case-sensitively, and any other name throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`UserId`":
        return UserId;

      case "`CareplanId`":
        return CareplanId;

      case "`Revision`":
        return Revision;

      case "`ScheduleGuid`":
        return ScheduleGuid;

      case "`isPending`":
        return isPending;

      case "`StartDate`":
        return StartDate;

      case "`EndDate`":
        return EndDate;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY is UserId alone, so a second insert for the same user conflicts rather than
    // adding another row. The dates and the boolean are stored as INTEGER.
    return "CREATE TABLE IF NOT EXISTS `CarePlanMetadata`(`UserId` INTEGER, `CareplanId` INTEGER, `Revision` INTEGER, `ScheduleGuid` TEXT, `isPending` INTEGER, `StartDate` INTEGER, `EndDate` INTEGER, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CarePlanMetadata`(`UserId`,`CareplanId`,`Revision`,`ScheduleGuid`,`isPending`,`StartDate`,`EndDate`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The eighth placeholder is the WHERE key, which is why bindToUpdateStatement binds the user
    // id twice.
    return "UPDATE `CarePlanMetadata` SET `UserId`=?,`CareplanId`=?,`Revision`=?,`ScheduleGuid`=?,`isPending`=?,`StartDate`=?,`EndDate`=? WHERE `UserId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CarePlanMetadata` WHERE `UserId`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CarePlanMetadata model,
      int start) {
    // Parameters are offset by start: with start 0, UserId binds at 1 and EndDate at 7.
    statement.bindLong(start + 1, model.getUserId());
    statement.bindNumberOrNull(start + 2, model.getCareplanId());
    statement.bindNumberOrNull(start + 3, model.getRevision());
    statement.bindStringOrNull(start + 4, model.getScheduleGuid());
    statement.bindLong(start + 5, model.isPending() ? 1L : 0L);
    // A null date binds SQL NULL without calling the converter; otherwise the converter's Long is
    // bound.
    Long refStartDate = model.getStartDate() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getStartDate()) : null;
    statement.bindNumberOrNull(start + 6, refStartDate);
    Long refEndDate = model.getEndDate() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getEndDate()) : null;
    statement.bindNumberOrNull(start + 7, refEndDate);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CarePlanMetadata model) {
    values.put("`UserId`", model.getUserId());
    values.put("`CareplanId`", model.getCareplanId());
    values.put("`Revision`", model.getRevision());
    values.put("`ScheduleGuid`", model.getScheduleGuid());
    // ContentValues gets 1 or 0 rather than a boolean, matching the INTEGER column and what
    // bindToInsertStatement binds.
    values.put("`isPending`", model.isPending() ? 1 : 0);
    Long refStartDate = model.getStartDate() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getStartDate()) : null;
    values.put("`StartDate`", refStartDate);
    Long refEndDate = model.getEndDate() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getEndDate()) : null;
    values.put("`EndDate`", refEndDate);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CarePlanMetadata model) {
    // Positions 1 to 7 set every column, including UserId to its current value. Position 8 selects
    // the row by that same value, so this update cannot move a record to another user.
    statement.bindLong(1, model.getUserId());
    statement.bindNumberOrNull(2, model.getCareplanId());
    statement.bindNumberOrNull(3, model.getRevision());
    statement.bindStringOrNull(4, model.getScheduleGuid());
    statement.bindLong(5, model.isPending() ? 1L : 0L);
    Long refStartDate = model.getStartDate() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getStartDate()) : null;
    statement.bindNumberOrNull(6, refStartDate);
    Long refEndDate = model.getEndDate() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getEndDate()) : null;
    statement.bindNumberOrNull(7, refEndDate);
    statement.bindLong(8, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CarePlanMetadata model) {
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CarePlanMetadata model) {
    // The clause holds only the UserId equality because that is the whole primary key; exists
    // builds its query from it too.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CarePlanMetadata model) {
    // The primitive userId falls back to the cursor's default when the column is absent or NULL,
    // while the boxed CareplanId and Revision fall back to null.
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setCareplanId(cursor.getLongOrDefault("CareplanId", null));
    model.setRevision(cursor.getLongOrDefault("Revision", null));
    model.setScheduleGuid(cursor.getStringOrDefault("ScheduleGuid"));
    // getColumnIndex gives -1 when the cursor lacks the column, so a projection without isPending,
    // like a NULL value, leaves the model not pending.
    int index_isPending = cursor.getColumnIndex("isPending");
    if (index_isPending != -1 && !cursor.isNull(index_isPending)) {
      model.setPending(cursor.getBoolean(index_isPending));
    } else {
      model.setPending(false);
    }
    int index_StartDate = cursor.getColumnIndex("StartDate");
    if (index_StartDate != -1 && !cursor.isNull(index_StartDate)) {
      model.setStartDate(global_typeConverterLocalDateConverter.getModelValue(cursor.getLong(index_StartDate)));
    } else {
      // An absent or NULL date still goes through the converter with null, so what the model
      // receives is whatever the converter returns for null.
      model.setStartDate(global_typeConverterLocalDateConverter.getModelValue(null));
    }
    int index_EndDate = cursor.getColumnIndex("EndDate");
    if (index_EndDate != -1 && !cursor.isNull(index_EndDate)) {
      model.setEndDate(global_typeConverterLocalDateConverter.getModelValue(cursor.getLong(index_EndDate)));
    } else {
      model.setEndDate(global_typeConverterLocalDateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(CarePlanMetadata model, DatabaseWrapper wrapper) {
    // Is true when rows with this model's UserId exist, whatever the other columns hold.
    return SQLite.selectCountOf()
    .from(CarePlanMetadata.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }
}
