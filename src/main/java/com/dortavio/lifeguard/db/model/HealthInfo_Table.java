/*
 * Implements DBFlow's ModelAdapter for HealthInfo over the HEALTH_INFO table, which holds one row
 * of general health data per user. UserId is the primary key and is supplied by the model, not
 * generated. So every insert and update binds all six columns, and lookups, updates and deletes
 * all key on UserId. A Boolean converter obtained from the DatabaseHolder stores the organ-donor
 * flag as an INTEGER. Two text columns are read and written through model fields directly, not
 * through accessors.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

public final class HealthInfo_Table extends ModelAdapter<HealthInfo> {
  public static final Property<String> AllergiesReactions = new Property<>(HealthInfo.class, "AllergiesReactions");

  public static final Property<String> ListOfDoctors = new Property<>(HealthInfo.class, "ListOfDoctors");

  public static final Property<Long> UserId = new Property<>(HealthInfo.class, "UserId");

  public static final Property<String> MedicalNotes = new Property<>(HealthInfo.class, "MedicalNotes");

  public static final Property<String> BloodType = new Property<>(HealthInfo.class, "BloodType");

  /**
   * The Boolean column is stored as Integer; the converter is taken from the adapter instance via
   * FlowManager each time it is needed.
   */
  public static final TypeConvertedProperty<Integer, Boolean> OrganDonor = new TypeConvertedProperty<Integer, Boolean>(HealthInfo.class, "OrganDonor", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((HealthInfo_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
      }
    });

  /**
   * Order matches the column order of the creation and compiled-insert SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{AllergiesReactions,ListOfDoctors,UserId,MedicalNotes,BloodType,OrganDonor};

  private final BooleanConverter global_typeConverterBooleanConverter;

  public HealthInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Whatever the holder registers for Boolean is cast to BooleanConverter here.
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<HealthInfo> getModelClass() {
    return HealthInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`HEALTH_INFO`";
  }

  @Override
  public final HealthInfo newInstance() {
    return new HealthInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting the input lets quoted and unquoted column names match the same backtick-quoted case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`AllergiesReactions`": {
        return AllergiesReactions;
      }
      case "`ListOfDoctors`": {
        return ListOfDoctors;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`MedicalNotes`": {
        return MedicalNotes;
      }
      case "`BloodType`": {
        return BloodType;
      }
      case "`OrganDonor`": {
        return OrganDonor;
      }
      default: {
        // Any other name throws, so a column from another table is rejected.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HEALTH_INFO`(`AllergiesReactions`,`ListOfDoctors`,`UserId`,`MedicalNotes`,`BloodType`,`OrganDonor`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // With UserId as the primary key, a user can have at most one row here.
    return "CREATE TABLE IF NOT EXISTS `HEALTH_INFO`(`AllergiesReactions` TEXT, `ListOfDoctors` TEXT, `UserId` INTEGER, `MedicalNotes` TEXT, `BloodType` TEXT, `OrganDonor` INTEGER, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // UserId appears both in SET and as the seventh, WHERE placeholder; both are bound from the
    // same model value, so the key does not change.
    return "UPDATE `HEALTH_INFO` SET `AllergiesReactions`=?,`ListOfDoctors`=?,`UserId`=?,`MedicalNotes`=?,`BloodType`=?,`OrganDonor`=? WHERE `UserId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HEALTH_INFO` WHERE `UserId`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HealthInfo model) {
    // These two columns are read straight from model fields, unlike the other four, which use
    // getters.
    values.put("`AllergiesReactions`", model.allergiesReactions);
    values.put("`ListOfDoctors`", model.listOfDoctors);
    values.put("`UserId`", model.getUserId());
    values.put("`MedicalNotes`", model.getMedicalNotes());
    values.put("`BloodType`", model.getBloodType());
    // A null donor flag is stored as SQL NULL; otherwise the converter turns it into a number.
    values.put("`OrganDonor`", model.isOrganDonor() != null ? global_typeConverterBooleanConverter.getDBValue(model.isOrganDonor()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HealthInfo model,
      int start) {
    // Indices are offset by start, giving placeholders 1 to 6 of the compiled insert when start is
    // 0.
    statement.bindStringOrNull(1 + start, model.allergiesReactions);
    statement.bindStringOrNull(2 + start, model.listOfDoctors);
    // UserId is bound with bindLong, unlike the other columns, which use the null-tolerant bind
    // calls.
    statement.bindLong(3 + start, model.getUserId());
    statement.bindStringOrNull(4 + start, model.getMedicalNotes());
    statement.bindStringOrNull(5 + start, model.getBloodType());
    statement.bindNumberOrNull(6 + start, model.isOrganDonor() != null ? global_typeConverterBooleanConverter.getDBValue(model.isOrganDonor()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HealthInfo model) {
    statement.bindStringOrNull(1, model.allergiesReactions);
    statement.bindStringOrNull(2, model.listOfDoctors);
    statement.bindLong(3, model.getUserId());
    statement.bindStringOrNull(4, model.getMedicalNotes());
    statement.bindStringOrNull(5, model.getBloodType());
    statement.bindNumberOrNull(6, model.isOrganDonor() != null ? global_typeConverterBooleanConverter.getDBValue(model.isOrganDonor()) : null);
    // Placeholder 7 is the WHERE key, matching the row on its current UserId.
    statement.bindLong(7, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HealthInfo model) {
    // Rows are deleted by UserId alone, the table's single key column.
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HealthInfo model) {
    model.allergiesReactions = cursor.getStringOrDefault("AllergiesReactions");
    model.listOfDoctors = cursor.getStringOrDefault("ListOfDoctors");
    // The single-argument read falls back to the reader's default when UserId is missing or NULL.
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setMedicalNotes(cursor.getStringOrDefault("MedicalNotes"));
    model.setBloodType(cursor.getStringOrDefault("BloodType"));
    int index_OrganDonor = cursor.getColumnIndex("OrganDonor");
    if (index_OrganDonor != -1 && !cursor.isNull(index_OrganDonor)) {
      // The stored integer is read with getInt and converted back to a Boolean.
      model.setOrganDonor(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_OrganDonor)));
    } else {
      // A missing column or NULL value is still passed to the converter, as a null Integer.
      model.setOrganDonor(global_typeConverterBooleanConverter.getModelValue((Integer) null));
    }
  }

  @Override
  public final boolean exists(HealthInfo model, DatabaseWrapper wrapper) {
    // Unlike the procedure table, this check has no key guard and always queries by UserId.
    return SQLite.selectCountOf()
    .from(HealthInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HealthInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary condition is UserId equality, the same key that the update and delete statements
    // use.
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }
}
