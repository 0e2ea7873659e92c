/*
 * Maps `SymptomItem` to the `SYMPTOM_ITEM` SQLite table for DBFlow: the DDL, the SQL statements,
 * binding of fields to statement parameters and reading rows back from a cursor. `uid` is the
 * auto-increment key used for update, delete and exists checks. `selected` goes through the
 * Boolean converter so a null selection is stored as NULL. `enabled` has no column and is never
 * written or read here.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SymptomItem_Table extends ModelAdapter<SymptomItem> {
  public static final Property<Long> uid = new Property<Long>(SymptomItem.class, "uid");

  public static final Property<Long> Id = new Property<Long>(SymptomItem.class, "Id");

  public static final Property<Integer> Value = new Property<Integer>(SymptomItem.class, "Value");

  public static final Property<String> Name = new Property<String>(SymptomItem.class, "Name");

  public static final Property<String> Color = new Property<String>(SymptomItem.class, "Color");

  public static final Property<Boolean> BottomScale = new Property<Boolean>(SymptomItem.class, "BottomScale");

  /**
   * Static, so the converter cannot be reached directly from here. The getter fetches this
   * adapter's instance from FlowManager at use time and takes its converter field.
   */
  public static final TypeConvertedProperty<Integer, Boolean> selected = new TypeConvertedProperty<Integer, Boolean>(SymptomItem.class, "selected", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((SymptomItem_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
    }
  });

  public static final Property<Long> Scale_Id = new Property<Long>(SymptomItem.class, "Scale_Id");

  public static final Property<Long> Measurement_Id = new Property<Long>(SymptomItem.class, "Measurement_Id");

  /**
   * Same order as the columns in `getCompiledStatementQuery`.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid,Id,Value,Name,Color,BottomScale,selected,Scale_Id,Measurement_Id};

  private final BooleanConverter global_typeConverterBooleanConverter;

  public SymptomItem_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's registered converter for Boolean is cast to BooleanConverter, which turns
    // true/false into 1/0 integers for storage.
    global_typeConverterBooleanConverter = (BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<SymptomItem> getModelClass() {
    return SymptomItem.class;
  }

  @Override
  public final SymptomItem newInstance() {
    return new SymptomItem();
  }

  @Override
  public final Property getProperty(String name) {
    // Wraps a bare name in backticks, so both "Name" and "`Name`" match the quoted cases below.
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
      case "`Scale_Id`": {
        return Scale_Id;
      }
      case "`Name`": {
        return Name;
      }
      case "`Measurement_Id`": {
        return Measurement_Id;
      }
      case "`Id`": {
        return Id;
      }
      case "`BottomScale`": {
        return BottomScale;
      }
      case "`uid`": {
        return uid;
      }
      case "`selected`": {
        return selected;
      }
      case "`Color`": {
        return Color;
      }
      case "`Value`": {
        return Value;
      }
      // Names are case-sensitive, so "name" also lands here.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SymptomItem model, Number id) {
    // Called by the auto-increment saver after an insert to write the generated key back onto the
    // model.
    model.uid = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SymptomItem model) {
    return model.uid;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "uid";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine parameters including `uid`, filled by `bindToStatement`.
    return "INSERT INTO `SYMPTOM_ITEM`(`uid`,`Id`,`Value`,`Name`,`Color`,`BottomScale`,`selected`,`Scale_Id`,`Measurement_Id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // UNIQUE on (`Id`, `Scale_Id`, `Measurement_Id`) with ON CONFLICT REPLACE: a new row with an
    // existing triple deletes the old row and takes its place under a new `uid`. This matches
    // `SymptomItem.equals`.
    return "CREATE TABLE IF NOT EXISTS `SYMPTOM_ITEM`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` INTEGER, `Value` INTEGER, `Name` TEXT, `Color` TEXT, `BottomScale` INTEGER, `selected` INTEGER, `Scale_Id` INTEGER, `Measurement_Id` INTEGER, UNIQUE(`Id`,`Scale_Id`,`Measurement_Id`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SYMPTOM_ITEM` WHERE `uid`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `uid` so SQLite assigns it; eight parameters, filled by `bindToInsertStatement`
    // with start 0.
    return "INSERT INTO `SYMPTOM_ITEM`(`Id`,`Value`,`Name`,`Color`,`BottomScale`,`selected`,`Scale_Id`,`Measurement_Id`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`SYMPTOM_ITEM`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten parameters: `uid` is both set at 1 and matched in the WHERE clause at 10.
    return "UPDATE `SYMPTOM_ITEM` SET `uid`=?,`Id`=?,`Value`=?,`Name`=?,`Color`=?,`BottomScale`=?,`selected`=?,`Scale_Id`=?,`Measurement_Id`=? WHERE `uid`=?";
  }

  @Override
  public final ModelSaver<SymptomItem> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SymptomItem>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SymptomItem model) {
    // Keys carry backticks, matching the quoted column names in the SQL above.
    values.put("`Id`", model.getId());
    values.put("`Value`", model.getValue());
    values.put("`Name`", model.getName());
    values.put("`Color`", model.getColor());
    // Booleans are stored as integers; `bottomScale` is primitive, so it is never NULL.
    values.put("`BottomScale`", model.isBottomScale() ? 1 : 0);
    // A null selection stays NULL rather than being stored as false, so it reads back as "no
    // selection".
    values.put("`selected`", model.getSelected() != null ? global_typeConverterBooleanConverter.getDBValue(model.getSelected()) : null);
    values.put("`Scale_Id`", model.getScaleId());
    values.put("`Measurement_Id`", model.getMeasurementId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, SymptomItem model) {
    // Full content values add `uid` in front of the insert values.
    values.put("`uid`", model.uid);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SymptomItem model,
      int start) {
    statement.bindLong(start + 1, model.getId());
    statement.bindLong(start + 2, model.getValue());
    statement.bindStringOrNull(start + 3, model.getName());
    statement.bindStringOrNull(start + 4, model.getColor());
    statement.bindLong(start + 5, model.isBottomScale() ? 1L : 0L);
    statement.bindNumberOrNull(start + 6, model.getSelected() != null ? global_typeConverterBooleanConverter.getDBValue(model.getSelected()) : null);
    statement.bindLong(start + 7, model.getScaleId());
    statement.bindLong(start + 8, model.getMeasurementId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SymptomItem model) {
    // `uid` at position 1 matches the column order of the compiled insert.
    statement.bindLong(1, model.uid);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SymptomItem model) {
    statement.bindLong(1, model.uid);
    statement.bindLong(2, model.getId());
    statement.bindLong(3, model.getValue());
    statement.bindStringOrNull(4, model.getName());
    statement.bindStringOrNull(5, model.getColor());
    statement.bindLong(6, model.isBottomScale() ? 1L : 0L);
    statement.bindNumberOrNull(7, model.getSelected() != null ? global_typeConverterBooleanConverter.getDBValue(model.getSelected()) : null);
    statement.bindLong(8, model.getScaleId());
    statement.bindLong(9, model.getMeasurementId());
    statement.bindLong(10, model.uid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SymptomItem model) {
    statement.bindLong(1, model.uid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SymptomItem model) {
    // The OrDefault getters return 0 for numbers and null for strings when the column is missing
    // or NULL.
    model.uid = cursor.getLongOrDefault("uid");
    model.setId(cursor.getLongOrDefault("Id"));
    model.setValue(cursor.getIntOrDefault("Value"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setColor(cursor.getStringOrDefault("Color"));
    int index_BottomScale = cursor.getColumnIndex("BottomScale");
    // A missing or NULL column gives false, since the model field is a primitive.
    if(index_BottomScale != -1 && !cursor.isNull(index_BottomScale)) {
      model.setBottomScale(cursor.getBoolean(index_BottomScale));
    } else {
      model.setBottomScale(false);
    }
    int index_selected = cursor.getColumnIndex("selected");
    if(index_selected != -1 && !cursor.isNull(index_selected)) {
      // The stored integer is converted back through the same converter used when binding.
      model.setSelected(global_typeConverterBooleanConverter.getModelValue((cursor.getInt(index_selected))));
    } else {
      // a missing or NULL column means no selection
      model.clearSelection();
    }
    model.setScaleId(cursor.getLongOrDefault("Scale_Id"));
    model.setMeasurementId(cursor.getLongOrDefault("Measurement_Id"));
  }

  @Override
  public final boolean exists(SymptomItem model, DatabaseWrapper wrapper) {
    // An unsaved model still has `uid` 0. That case returns false without running a query, so
    // saving it inserts.
    return model.uid > 0 && SQLite.selectCountOf()
    .from(SymptomItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SymptomItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Identity is `uid` alone, not the unique (`Id`, `Scale_Id`, `Measurement_Id`) triple.
    clause.and(uid.eq(model.uid));
    return clause;
  }
}
