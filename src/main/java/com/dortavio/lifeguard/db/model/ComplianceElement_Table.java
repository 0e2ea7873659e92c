/*
 * Maps ComplianceElement objects to and from the ComplianceElement SQLite table for DBFlow. Static
 * Property objects name the eleven columns for query building. The adapter turns cursor rows into
 * objects, and objects into bound statement parameters or ContentValues. Every column is a plain
 * String, Integer or Long, so no type converters are involved. SQLite assigns ID through
 * AUTOINCREMENT; plain inserts omit it, and the auto-increment saver writes the new key back. Each
 * SQL string's column order has to match the parameter order in its bind method.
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

public final class ComplianceElement_Table extends ModelAdapter<ComplianceElement> {
  /**
   * Identifies the primary key
   */
  public static final Property<Long> ID = new Property<Long>(ComplianceElement.class, "ID");

  public static final Property<String> Title = new Property<String>(ComplianceElement.class, "Title");

  public static final Property<String> Description = new Property<String>(ComplianceElement.class, "Description");

  public static final Property<Integer> CompliancePercent = new Property<Integer>(ComplianceElement.class, "CompliancePercent");

  public static final Property<Integer> TotalMeasuresCount = new Property<Integer>(ComplianceElement.class, "TotalMeasuresCount");

  public static final Property<Integer> ComplianceMeasuresCount = new Property<Integer>(ComplianceElement.class, "ComplianceMeasuresCount");

  public static final Property<String> ComplianceDescription = new Property<String>(ComplianceElement.class, "ComplianceDescription");

  public static final Property<String> IconUrl = new Property<String>(ComplianceElement.class, "IconUrl");

  public static final Property<Long> TherapyId = new Property<Long>(ComplianceElement.class, "TherapyId");

  public static final Property<Integer> Type = new Property<Integer>(ComplianceElement.class, "Type");

  public static final Property<Long> UserId = new Property<Long>(ComplianceElement.class, "UserId");

  /**
   * Only the database definition is needed, since no column goes through a type converter.
   */
  public ComplianceElement_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ComplianceElement> getModelClass() {
    return ComplianceElement.class;
  }

  @Override
  public final String getTableName() {
    return "`ComplianceElement`";
  }

  @Override
  public final ComplianceElement newInstance() {
    return new ComplianceElement();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalizing with quoteIfNeeded makes Title and `Title` resolve alike. An unknown name, or
    // one belonging to another table, reaches the default branch and throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch ((columnName)) {
      case "`Type`": {
        return Type;
      }

      case "`CompliancePercent`": {
        return CompliancePercent;
      }

      case "`ID`": {
        return ID;
      }

      case "`Description`": {
        return Description;
      }

      case "`ComplianceMeasuresCount`": {
        return ComplianceMeasuresCount;
      }

      case "`ComplianceDescription`": {
        return ComplianceDescription;
      }

      case "`TotalMeasuresCount`": {
        return TotalMeasuresCount;
      }

      case "`UserId`": {
        return UserId;
      }

      case "`Title`": {
        return Title;
      }

      case "`TherapyId`": {
        return TherapyId;
      }

      case "`IconUrl`": {
        return IconUrl;
      }

      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ComplianceElement model, Number id) {
    // Stores the row id SQLite assigned after an insert; longValue accepts any Number subtype.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ComplianceElement model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ComplianceElement model) {
    // A missing ID column falls back to the cursor's default long.
    model.id = (cursor.getLongOrDefault("ID"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setDescription(cursor.getStringOrDefault("Description"));
    // The null defaults keep these wrapper-typed counts and ids null when the column is NULL or
    // absent, so an unknown value is not read as zero.
    model.setCompliancePercent(cursor.getIntOrDefault("CompliancePercent", null));
    model.setTotalMeasuresCount(cursor.getIntOrDefault("TotalMeasuresCount", null));
    model.setComplianceMeasuresCount(cursor.getIntOrDefault("ComplianceMeasuresCount", null));
    model.setComplianceDescription(cursor.getStringOrDefault("ComplianceDescription"));
    model.setIconUrl(cursor.getStringOrDefault("IconUrl"));
    model.setTherapyId(cursor.getLongOrDefault("TherapyId", null));
    // Type is read without a null default, in line with the non-nullable bindLong used when
    // writing it.
    model.setType(cursor.getIntOrDefault("Type"));
    model.setUserId(cursor.getLongOrDefault("UserId", null));
  }

  @Override
  public final boolean exists(ComplianceElement model, DatabaseWrapper wrapper) {
    // A non-positive id is treated as unsaved without a query. Otherwise existence is a SELECT
    // COUNT on the primary-key clause.
    return model.id > 0 && SQLite.selectCountOf().from(ComplianceElement.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ComplianceElement model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The cast boxes the primitive id so the comparison uses the Long-typed ID property.
    clause.and(ID.eq((Long) model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    // ID is left out so SQLite's AUTOINCREMENT supplies it, and the ten placeholders follow
    // bindToInsertStatement's order.
    return "INSERT INTO `ComplianceElement`(`Title`,`Description`,`CompliancePercent`,`TotalMeasuresCount`,`ComplianceMeasuresCount`,`ComplianceDescription`,`IconUrl`,`TherapyId`,`Type`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ComplianceElement model,
      int start) {
    // Positions are 1-based plus start. With start 0, Title is at 1 and UserId at 10. With start
    // 1, from bindToStatement, they become 2..11 after the ID.
    statement.bindStringOrNull(1 + start, model.getTitle());
    statement.bindStringOrNull(2 + start, model.getDescription());
    statement.bindNumberOrNull(3 + start, model.getCompliancePercent());
    statement.bindNumberOrNull(4 + start, model.getTotalMeasuresCount());
    statement.bindNumberOrNull(5 + start, model.getComplianceMeasuresCount());
    statement.bindStringOrNull(6 + start, model.getComplianceDescription());
    statement.bindStringOrNull(7 + start, model.getIconUrl());
    statement.bindNumberOrNull(8 + start, model.getTherapyId());
    // Type is bound with bindLong, unlike the nullable columns around it.
    statement.bindLong(9 + start, model.getType());
    statement.bindNumberOrNull(10 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ComplianceElement model) {
    // Fills all eleven placeholders of getCompiledStatementQuery: ID first, then the other columns
    // shifted by one.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ComplianceElement` SET `ID`=?,`Title`=?,`Description`=?,`CompliancePercent`=?,`TotalMeasuresCount`=?,`ComplianceMeasuresCount`=?,`ComplianceDescription`=?,`IconUrl`=?,`TherapyId`=?,`Type`=?,`UserId`=? WHERE `ID`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ComplianceElement`(`ID`,`Title`,`Description`,`CompliancePercent`,`TotalMeasuresCount`,`ComplianceMeasuresCount`,`ComplianceDescription`,`IconUrl`,`TherapyId`,`Type`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ComplianceElement` WHERE `ID`=?";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ComplianceElement model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ComplianceElement model) {
    // The ID goes to position 1 for the SET list and again to 12 for the WHERE clause, so the
    // matched row keeps its key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.getTitle());
    statement.bindStringOrNull(3, model.getDescription());
    statement.bindNumberOrNull(4, model.getCompliancePercent());
    statement.bindNumberOrNull(5, model.getTotalMeasuresCount());
    statement.bindNumberOrNull(6, model.getComplianceMeasuresCount());
    statement.bindStringOrNull(7, model.getComplianceDescription());
    statement.bindStringOrNull(8, model.getIconUrl());
    statement.bindNumberOrNull(9, model.getTherapyId());
    statement.bindLong(10, model.getType());
    statement.bindNumberOrNull(11, model.getUserId());
    statement.bindLong(12, model.id);
  }

  @Override
  public final String getCreationQuery() {
    // The two counts and the percent are INTEGER, and IconUrl and the descriptions are TEXT,
    // matching the bind calls used for them.
    return "CREATE TABLE IF NOT EXISTS `ComplianceElement`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT, `Description` TEXT, `CompliancePercent` INTEGER, `TotalMeasuresCount` INTEGER, `ComplianceMeasuresCount` INTEGER, `ComplianceDescription` TEXT, `IconUrl` TEXT, `TherapyId` INTEGER, `Type` INTEGER, `UserId` INTEGER)";
  }

  @Override
  public final void bindToContentValues(ContentValues values, ComplianceElement model) {
    // Adds the explicit ID to the values built by bindToInsertValues, for writes that must name
    // the key.
    values.put("`ID`", (long) model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ComplianceElement model) {
    values.put("`Title`", model.getTitle());
    values.put("`Description`", model.getDescription());
    values.put("`CompliancePercent`", model.getCompliancePercent());
    values.put("`TotalMeasuresCount`", model.getTotalMeasuresCount());
    values.put("`ComplianceMeasuresCount`", model.getComplianceMeasuresCount());
    values.put("`ComplianceDescription`", model.getComplianceDescription());
    values.put("`IconUrl`", model.getIconUrl());
    values.put("`TherapyId`", model.getTherapyId());
    values.put("`Type`", model.getType());
    values.put("`UserId`", model.getUserId());
  }

  /**
   * Kept below the Property fields because static initialization runs in textual order; placed
   * above them, the array would capture nulls. Its order matches the table's column order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, Title, Description, CompliancePercent, TotalMeasuresCount, ComplianceMeasuresCount, ComplianceDescription, IconUrl, TherapyId, Type, UserId};

  @Override
  public final ModelSaver<ComplianceElement> createSingleModelSaver() {
    // Saves go through AutoIncrementModelSaver, which works with getAutoIncrementingId and
    // updateAutoIncrement to handle the key SQLite assigns.
    return new AutoIncrementModelSaver<ComplianceElement>();
  }
}
