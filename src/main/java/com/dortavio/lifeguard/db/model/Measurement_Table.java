/*
 * Maps Measurement objects to and from the MEASUREMENT SQLite table for DBFlow's ModelAdapter. The
 * column properties name each field for typed queries. The bind methods copy model fields into
 * ContentValues or into prepared statements, whose placeholder order must match the SQL strings
 * returned near the end. loadFromCursor copies a row back into a model. ID is an autoincrement
 * key: plain inserts leave it out, and the auto-increment saver can write the generated key back
 * through updateAutoIncrement.
 */
package com.dortavio.lifeguard.db.model;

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

public final class Measurement_Table extends ModelAdapter<Measurement> {
  /**
   * Primary Autoincrement column
   */
  public static final Property<Long> ID = new Property<Long>(Measurement.class, "ID");

  public static final Property<String> ITEM_GUID = new Property<String>(Measurement.class, "ITEM_GUID");

  public static final Property<Integer> ITEM_TYPE = new Property<Integer>(Measurement.class, "ITEM_TYPE");

  public static final Property<String> TIME = new Property<String>(Measurement.class, "TIME");

  public static final Property<String> DATE = new Property<String>(Measurement.class, "DATE");

  public static final Property<Integer> STATUS = new Property<Integer>(Measurement.class, "STATUS");

  public static final Property<Double> VALUE = new Property<Double>(Measurement.class, "VALUE");

  public static final Property<Integer> UNIT_ID = new Property<Integer>(Measurement.class, "UNIT_ID");

  public static final Property<Boolean> IS_DELETED = new Property<Boolean>(Measurement.class, "IS_DELETED");

  public static final Property<Long> USER_ID = new Property<Long>(Measurement.class, "USER_ID");

  /**
   * Listed in the same order as the columns in the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,ITEM_GUID,ITEM_TYPE,TIME,DATE,STATUS,VALUE,UNIT_ID,IS_DELETED,USER_ID};

  @Override
  public final Class<Measurement> getModelClass() {
    return Measurement.class;
  }

  @Override
  public final java.lang.String getTableName() {
    return "`MEASUREMENT`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final java.lang.String getCreationQuery() {
    // The UNIQUE clause with ON CONFLICT REPLACE makes an insert whose ITEM_GUID, TIME, DATE and
    // USER_ID match an existing row delete that row and add the new one, which gets a fresh ID. In
    // SQLite, NULLs never count as equal in a UNIQUE check, so rows with a null TIME, for example,
    // do not replace each other.
    return "CREATE TABLE IF NOT EXISTS `MEASUREMENT`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ITEM_GUID` TEXT, `ITEM_TYPE` INTEGER, `TIME` TEXT, `DATE` TEXT, `STATUS` INTEGER, `VALUE` REAL, `UNIT_ID` INTEGER, `IS_DELETED` INTEGER, `USER_ID` INTEGER, UNIQUE(`ITEM_GUID`,`TIME`,`DATE`,`USER_ID`) ON CONFLICT REPLACE)";
  }

  public Measurement_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Measurement model) {
    // ID is left out so SQLite assigns it. Keys are backtick-quoted to match the quoted column
    // names.
    values.put("`ITEM_GUID`", model.getGuid());
    values.put("`ITEM_TYPE`", model.getItemType());
    values.put("`TIME`", model.getTime());
    values.put("`DATE`", model.getDate());
    values.put("`STATUS`", model.getStatus());
    values.put("`VALUE`", model.getValue());
    values.put("`UNIT_ID`", model.getUnitId());
    // IS_DELETED is an INTEGER column, so the flag is stored as 1 or 0.
    values.put("`IS_DELETED`", model.isDelete() ? 1 : 0);
    values.put("`USER_ID`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Measurement model) {
    // Full-row writes also carry the existing ID, placed before the other columns.
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Measurement model) {
    // Placeholder 1 is `ID` in the compiled statement query. The start of 1 then shifts the rest
    // to 2 through 10: the guid goes to 1+1=2 and the user id to 9+1=10.
    sqLiteStatement.bindLong(1, model.getId());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Measurement model,
      int start) {
    // With start 0, as used with getInsertStatementQuery, the indexes run 1 to 9 across the nine
    // placeholders that omit ID.
    sqLiteStatement.bindStringOrNull(1 + start, model.getGuid());
    sqLiteStatement.bindNumberOrNull(2 + start, model.getItemType());
    sqLiteStatement.bindStringOrNull(3 + start, model.getTime());
    sqLiteStatement.bindStringOrNull(4 + start, model.getDate());
    sqLiteStatement.bindNumberOrNull(5 + start, model.getStatus());
    sqLiteStatement.bindDoubleOrNull(6 + start, model.getValue());
    sqLiteStatement.bindNumberOrNull(7 + start, model.getUnitId());
    sqLiteStatement.bindLong(8 + start, model.isDelete() ? 1 : 0);
    sqLiteStatement.bindLong(9 + start, model.getUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Measurement model) {
    // Indexes 1 to 10 follow the SET list. Index 11 fills the WHERE clause with the same ID, so
    // the row is rewritten in place and keeps its key.
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getGuid());
    sqLiteStatement.bindNumberOrNull(3, model.getItemType());
    sqLiteStatement.bindStringOrNull(4, model.getTime());
    sqLiteStatement.bindStringOrNull(5, model.getDate());
    sqLiteStatement.bindNumberOrNull(6, model.getStatus());
    sqLiteStatement.bindDoubleOrNull(7, model.getValue());
    sqLiteStatement.bindNumberOrNull(8, model.getUnitId());
    sqLiteStatement.bindLong(9, model.isDelete() ? 1 : 0);
    sqLiteStatement.bindLong(10, model.getUserId());
    sqLiteStatement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Measurement model) {
    // Fills the single placeholder of the delete query, matching rows by ID only.
    sqLiteStatement.bindLong(1, model.getId());
  }

  @Override
  public final void updateAutoIncrement(Measurement model, Number id) {
    // The generated key arrives as a generic Number and is narrowed to a long for the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Measurement model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Measurement model) {
    // The long and string readers fall back to the cursor's defaults when a column is absent or
    // NULL. The int and double readers pass null as the default, so those fields become null.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setGuid(cursor.getStringOrDefault("ITEM_GUID"));
    model.setItemType(cursor.getIntOrDefault("ITEM_TYPE", null));
    model.setTime(cursor.getStringOrDefault("TIME"));
    model.setDate(cursor.getStringOrDefault("DATE"));
    model.setStatus(cursor.getIntOrDefault("STATUS", null));
    model.setValue(cursor.getDoubleOrDefault("VALUE", null));
    model.setUnitId(cursor.getIntOrDefault("UNIT_ID", null));
    // IS_DELETED is read by hand. An absent column (index -1) or a NULL value both load as false.
    int index_IS_DELETED = cursor.getColumnIndex("IS_DELETED");
    if (index_IS_DELETED != -1 && !cursor.isNull(index_IS_DELETED)) {
      model.setDelete(cursor.getBoolean(index_IS_DELETED));
    } else {
      model.setDelete(false);
    }
    model.setUserId(cursor.getLongOrDefault("USER_ID"));
  }

  @Override
  public final boolean exists(Measurement model, DatabaseWrapper wrapper) {
    // An ID of 0 or below is treated as unsaved and skips the query. Otherwise the row exists if a
    // count by ID finds data, for example ID 7 with one matching row.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Measurement.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Measurement model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is ID alone; the unique columns play no part in lookups here.
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Adds backticks when they are missing, so both "ID" and "`ID`" match the first case.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`ID`": {
        return ID;
      }
      case "`ITEM_GUID`": {
        return ITEM_GUID;
      }
      case "`ITEM_TYPE`": {
        return ITEM_TYPE;
      }
      case "`TIME`": {
        return TIME;
      }
      case "`DATE`": {
        return DATE;
      }
      case "`STATUS`": {
        return STATUS;
      }
      case "`VALUE`": {
        return VALUE;
      }
      case "`UNIT_ID`": {
        return UNIT_ID;
      }
      case "`IS_DELETED`": {
        return IS_DELETED;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      default: {
        // Any name that is not one of the ten columns is rejected instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final java.lang.String getInsertStatementQuery() {
    // Pairs with bindToInsertStatement at start 0: nine placeholders, with ID left to SQLite.
    return "INSERT INTO `MEASUREMENT`(`ITEM_GUID`,`ITEM_TYPE`,`TIME`,`DATE`,`STATUS`,`VALUE`,`UNIT_ID`,`IS_DELETED`,`USER_ID`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final java.lang.String getCompiledStatementQuery() {
    // Pairs with bindToStatement: ten placeholders, with ID first.
    return "INSERT INTO `MEASUREMENT`(`ID`,`ITEM_GUID`,`ITEM_TYPE`,`TIME`,`DATE`,`STATUS`,`VALUE`,`UNIT_ID`,`IS_DELETED`,`USER_ID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final java.lang.String getUpdateStatementQuery() {
    // Pairs with bindToUpdateStatement: ten SET values followed by the WHERE ID.
    return "UPDATE `MEASUREMENT` SET `ID`=?,`ITEM_GUID`=?,`ITEM_TYPE`=?,`TIME`=?,`DATE`=?,`STATUS`=?,`VALUE`=?,`UNIT_ID`=?,`IS_DELETED`=?,`USER_ID`=? WHERE `ID`=?";
  }

  @Override
  public final java.lang.String getDeleteStatementQuery() {
    return "DELETE FROM `MEASUREMENT` WHERE `ID`=?";
  }

  @Override
  public final ModelSaver<Measurement> createSingleModelSaver() {
    // Uses the auto-increment saver so inserts can use the ID-less query and then store the
    // generated key.
    return new AutoIncrementModelSaver<Measurement>();
  }

  @Override
  public final Measurement newInstance() {
    // Supplies empty models for loadFromCursor to fill when rows are read.
    return new Measurement();
  }
}
