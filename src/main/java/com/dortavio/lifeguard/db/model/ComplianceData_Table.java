/*
 * Maps ComplianceData objects to and from the ComplianceData SQLite table for DBFlow. Static
 * Property objects name the eight columns for query building. The adapter instance turns cursor
 * rows into objects, and objects into bound statement parameters or ContentValues. The two date
 * columns are stored as INTEGER and pass through converters held by the adapter: a
 * GMTDateTimeConverter for LastUpdate and the holder's LocalDateTime converter for
 * NextAppointment. SQLite assigns ID through AUTOINCREMENT, so plain inserts leave it out and the
 * saver writes the new key back into the model. Column order in each SQL string must match the
 * bind order in its bind method, because binding is purely positional.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.dortavio.lifeguard.db.converter.LocalDateTimeConverter;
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
import org.joda.time.LocalDateTime;

public final class ComplianceData_Table extends ModelAdapter<ComplianceData> {
  /**
   * Identifies the primary key
   */
  public static final Property<Long> ID = new Property<Long>(ComplianceData.class, "ID");

  /**
   * The converter lives in an adapter instance field, not in static state, so it is fetched from
   * the adapter FlowManager has registered for the model class. The cast assumes that registered
   * adapter is a ComplianceData_Table.
   */
  public static final TypeConvertedProperty<Long, DateTime> LastUpdate = new TypeConvertedProperty<Long, DateTime>(ComplianceData.class, "LastUpdate", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      ComplianceData_Table adapter = (ComplianceData_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.gmtDateTimeConverter;
    }
  });

  /**
   * Uses the same lookup as LastUpdate, but returns the LocalDateTime converter that the
   * constructor took from the database holder.
   */
  public static final TypeConvertedProperty<Long, LocalDateTime> NextAppointment = new TypeConvertedProperty<Long, LocalDateTime>(ComplianceData.class, "NextAppointment", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      ComplianceData_Table adapter = (ComplianceData_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.localDateTimeConverter;
    }
  });

  public static final Property<Integer> CompliancePercent = new Property<Integer>(ComplianceData.class, "CompliancePercent");

  public static final Property<String> OrganizationName = new Property<String>(ComplianceData.class, "OrganizationName");

  public static final Property<Long> TherapyId = new Property<Long>(ComplianceData.class, "TherapyId");

  public static final Property<Integer> Type = new Property<Integer>(ComplianceData.class, "Type");

  public static final Property<Long> UserId = new Property<Long>(ComplianceData.class, "UserId");

  /**
   * Shared by loadFromCursor and every write path, so LastUpdate is read and written through one
   * conversion.
   */
  private final GMTDateTimeConverter gmtDateTimeConverter;

  private final LocalDateTimeConverter localDateTimeConverter;

  public ComplianceData_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must register a LocalDateTimeConverter for LocalDateTime; a converter of any
    // other class makes the cast below throw ClassCastException.
    TypeConverter localDateTimeTypeConverter = holder.getTypeConverterForClass(LocalDateTime.class);
    gmtDateTimeConverter = new GMTDateTimeConverter();
    localDateTimeConverter = (LocalDateTimeConverter)localDateTimeTypeConverter;
  }

  @Override
  public final Class<ComplianceData> getModelClass() {
    return ComplianceData.class;
  }

  @Override
  public final String getTableName() {
    return "`ComplianceData`";
  }

  @Override
  public final ComplianceData newInstance() {
    return new ComplianceData();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either Type or `Type`. Any name that is not one of this
    // table's eight columns reaches the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch ((columnName)) {
      case "`LastUpdate`": {
        return LastUpdate;
      }

      case "`Type`": {
        return Type;
      }

      case "`NextAppointment`": {
        return NextAppointment;
      }

      case "`CompliancePercent`": {
        return CompliancePercent;
      }

      case "`ID`": {
        return ID;
      }

      case "`UserId`": {
        return UserId;
      }

      case "`OrganizationName`": {
        return OrganizationName;
      }

      case "`TherapyId`": {
        return TherapyId;
      }

      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ComplianceData model, Number id) {
    // Receives the row id SQLite assigned after an insert; longValue accepts whichever Number
    // subtype the saver passes.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ComplianceData model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ComplianceData model) {
    // A missing ID column yields the cursor's default long instead of failing.
    model.id = (cursor.getLongOrDefault("ID"));
    int index_LastUpdate = cursor.getColumnIndex("LastUpdate");
    // A column absent from the cursor (index -1) or holding NULL is handed to the converter as
    // null, so the model gets whatever the converter returns for null.
    if(index_LastUpdate != -1 && !cursor.isNull(index_LastUpdate)) {
      model.setLastUpdate(gmtDateTimeConverter.getModelValue((cursor.getLong(index_LastUpdate))));
    } else {
      model.setLastUpdate(gmtDateTimeConverter.getModelValue(null));
    }
    int index_NextAppointment = cursor.getColumnIndex("NextAppointment");
    if(index_NextAppointment != -1 && !cursor.isNull(index_NextAppointment)) {
      model.setNextAppointment(localDateTimeConverter.getModelValue((cursor.getLong(index_NextAppointment))));
    } else {
      model.setNextAppointment(localDateTimeConverter.getModelValue(null));
    }
    // The null defaults keep these wrapper-typed fields null when the column is NULL or absent.
    // Type is read without a null default, matching the plain bindLong used for it on write.
    model.setCompliancePercent(cursor.getIntOrDefault("CompliancePercent", null));
    model.setOrganizationName(cursor.getStringOrDefault("OrganizationName"));
    model.setTherapyId(cursor.getLongOrDefault("TherapyId", null));
    model.setType(cursor.getIntOrDefault("Type"));
    model.setUserId(cursor.getLongOrDefault("UserId", null));
  }

  @Override
  public final boolean exists(ComplianceData model, DatabaseWrapper wrapper) {
    // Ids of zero or below count as unsaved without touching the database. Otherwise a SELECT
    // COUNT filtered by the ID clause decides.
    return model.id > 0 && SQLite.selectCountOf().from(ComplianceData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ComplianceData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq((Long) model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    // ID is omitted so SQLite assigns it, and the seven placeholders follow the order used in
    // bindToInsertStatement.
    return "INSERT INTO `ComplianceData`(`LastUpdate`,`NextAppointment`,`CompliancePercent`,`OrganizationName`,`TherapyId`,`Type`,`UserId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ComplianceData model,
      int start) {
    // Positions are 1-based plus start. With start 0, LastUpdate binds at 1 and UserId at 7.
    // bindToStatement passes 1, which shifts them to 2..8 behind the ID.
    statement.bindNumberOrNull(1 + start, (model.getLastUpdate() != null ? gmtDateTimeConverter.getDBValue(model.getLastUpdate()) : null));
    statement.bindNumberOrNull(2 + start, (model.getNextAppointment() != null ? localDateTimeConverter.getDBValue(model.getNextAppointment()) : null));
    statement.bindNumberOrNull(3 + start, model.getCompliancePercent());
    statement.bindStringOrNull(4 + start, model.getOrganizationName());
    statement.bindNumberOrNull(5 + start, model.getTherapyId());
    // Type is the only field here bound without a null check.
    statement.bindLong(6 + start, model.getType());
    statement.bindNumberOrNull(7 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ComplianceData model) {
    // Fills the eight placeholders of getCompiledStatementQuery: ID at position 1, then the insert
    // columns at offset 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ComplianceData` SET `ID`=?,`LastUpdate`=?,`NextAppointment`=?,`CompliancePercent`=?,`OrganizationName`=?,`TherapyId`=?,`Type`=?,`UserId`=? WHERE `ID`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ComplianceData`(`ID`,`LastUpdate`,`NextAppointment`,`CompliancePercent`,`OrganizationName`,`TherapyId`,`Type`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ComplianceData` WHERE `ID`=?";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ComplianceData model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ComplianceData model) {
    // ID is bound twice, at 1 for the SET list and at 9 for the WHERE clause, so the row keeps its
    // key while every other column is rewritten.
    statement.bindLong(1, model.id);
    statement.bindNumberOrNull(2, (model.getLastUpdate() != null ? gmtDateTimeConverter.getDBValue(model.getLastUpdate()) : null));
    statement.bindNumberOrNull(3, (model.getNextAppointment() != null ? localDateTimeConverter.getDBValue(model.getNextAppointment()) : null));
    statement.bindNumberOrNull(4, model.getCompliancePercent());
    statement.bindStringOrNull(5, model.getOrganizationName());
    statement.bindNumberOrNull(6, model.getTherapyId());
    statement.bindLong(7, model.getType());
    statement.bindNumberOrNull(8, model.getUserId());
    statement.bindLong(9, model.id);
  }

  @Override
  public final String getCreationQuery() {
    // Both date columns are INTEGER because the converters store them as Long values.
    return "CREATE TABLE IF NOT EXISTS `ComplianceData`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `LastUpdate` INTEGER, `NextAppointment` INTEGER, `CompliancePercent` INTEGER, `OrganizationName` TEXT, `TherapyId` INTEGER, `Type` INTEGER, `UserId` INTEGER)";
  }

  @Override
  public final void bindToContentValues(ContentValues values, ComplianceData model) {
    // Adds the explicit ID to the same values bindToInsertValues produces, for writes that must
    // name the key.
    values.put("`ID`", (long) model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ComplianceData model) {
    // Null dates are stored as null rather than passed through the converter.
    values.put("`LastUpdate`", model.getLastUpdate() != null ? gmtDateTimeConverter.getDBValue(model.getLastUpdate()) : null);
    values.put("`NextAppointment`", model.getNextAppointment() != null ? localDateTimeConverter.getDBValue(model.getNextAppointment()) : null);
    values.put("`CompliancePercent`", model.getCompliancePercent());
    values.put("`OrganizationName`", model.getOrganizationName());
    values.put("`TherapyId`", model.getTherapyId());
    values.put("`Type`", model.getType());
    values.put("`UserId`", model.getUserId());
  }

  /**
   * Declared after the Property fields it lists because static fields initialize in textual order;
   * placed above them, the array would hold nulls. Its order matches the table's column order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, LastUpdate, NextAppointment, CompliancePercent, OrganizationName, TherapyId, Type, UserId};

  @Override
  public final ModelSaver<ComplianceData> createSingleModelSaver() {
    // Saves use AutoIncrementModelSaver, which works with the auto-increment methods above to
    // store the key SQLite assigns.
    return new AutoIncrementModelSaver<ComplianceData>();
  }
}
