/*
 * Maps RecentImmunization objects to the RECENT_IMMUNIZATION table for DBFlow. SQLite assigns ID
 * through AUTOINCREMENT. The plain insert SQL and bindToInsertStatement leave ID out, and
 * updateAutoIncrement copies the generated key back into the model. The compiled insert, update
 * and delete forms bind ID explicitly. Nullable user and date columns keep SQL NULL as Java null
 * in both directions, so the model's partial dates survive a round trip.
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

public final class RecentImmunization_Table extends ModelAdapter<RecentImmunization> {

  public static final Property<Long> ID = new Property<Long>(RecentImmunization.class, "ID");

  /**
   * These column names are mixed case, unlike ID, and getProperty matches them with exact case.
   */
  public static final Property<Long> UserId = new Property<Long>(RecentImmunization.class, "UserId");

  public static final Property<String> Name = new Property<String>(RecentImmunization.class, "Name");

  public static final Property<Integer> DateDay = new Property<Integer>(RecentImmunization.class, "DateDay");

  public static final Property<Integer> DateMonth = new Property<Integer>(RecentImmunization.class, "DateMonth");

  public static final Property<Integer> DateYear = new Property<Integer>(RecentImmunization.class, "DateYear");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,UserId,Name,DateDay,DateMonth,DateYear};

  public RecentImmunization_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<RecentImmunization> getModelClass() {
    return RecentImmunization.class;
  }

  @Override
  public final RecentImmunization newInstance() {
    return new RecentImmunization();
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name is wrapped in backticks first. For example, "Name" becomes "`Name`" and returns
    // Name, while "NAME" throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`ID`": {
        return ID;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Name`": {
        return Name;
      }
      case "`DateDay`": {
        return DateDay;
      }
      case "`DateMonth`": {
        return DateMonth;
      }
      case "`DateYear`": {
        return DateYear;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(RecentImmunization model, Number id) {
    // Receives the key generated for a new row and stores it as the model's long id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(RecentImmunization model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final ModelSaver<RecentImmunization> createSingleModelSaver() {
    // Returns the library's auto-increment saver, which relies on the three auto-increment methods
    // above to read and write the key.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecentImmunization model) {
    // ID is left out so SQLite generates it; these five keys match getInsertStatementQuery.
    values.put("`UserId`", model.getUserId());
    values.put("`Name`", model.getName());
    values.put("`DateDay`", model.getDateDay());
    values.put("`DateMonth`", model.getDateMonth());
    values.put("`DateYear`", model.getDateYear());
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecentImmunization model) {
    // Puts ID first and then the other five columns, giving a full row including the key.
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecentImmunization model,
      int start) {
    // A null field binds as SQL NULL rather than 0, so an unset date part stays NULL in the table.
    statement.bindNumberOrNull(1 + start, model.getUserId() != null ? model.getUserId() : null);
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindNumberOrNull(3 + start, model.getDateDay() != null ? model.getDateDay() : null);
    statement.bindNumberOrNull(4 + start, model.getDateMonth() != null ? model.getDateMonth() : null);
    statement.bindNumberOrNull(5 + start, model.getDateYear() != null ? model.getDateYear() : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecentImmunization model) {
    // ID takes position 1, and passing start 1 shifts the other columns to positions 2 to 6,
    // matching the six placeholders of getCompiledStatementQuery.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecentImmunization model) {
    // Positions 1 to 6 fill the SET list, and position 7 binds the WHERE ID, so the row is found
    // by the model's current id.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getUserId() != null ? model.getUserId() : null);
    statement.bindStringOrNull(3, model.getName());
    statement.bindNumberOrNull(4, model.getDateDay() != null ? model.getDateDay() : null);
    statement.bindNumberOrNull(5, model.getDateMonth() != null ? model.getDateMonth() : null);
    statement.bindNumberOrNull(6, model.getDateYear() != null ? model.getDateYear() : null);
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecentImmunization model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecentImmunization model) {
    model.setId(cursor.getLongOrDefault("ID"));
    int index_UserId = cursor.getColumnIndex("UserId");
    // An absent or NULL column loads as null rather than 0, keeping the null-means-unset rule that
    // dateToString relies on.
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getLong(index_UserId));
    } else {
      model.setUserId(null);
    }
    model.setName(cursor.getStringOrDefault("Name"));
    int index_DateDay = cursor.getColumnIndex("DateDay");
    if(index_DateDay != -1 && !cursor.isNull(index_DateDay)) {
      model.setDateDay(cursor.getInt(index_DateDay));
    } else {
      model.setDateDay(null);
    }
    int index_DateMonth = cursor.getColumnIndex("DateMonth");
    if(index_DateMonth != -1 && !cursor.isNull(index_DateMonth)) {
      model.setDateMonth(cursor.getInt(index_DateMonth));
    } else {
      model.setDateMonth(null);
    }
    int index_DateYear = cursor.getColumnIndex("DateYear");
    if(index_DateYear != -1 && !cursor.isNull(index_DateYear)) {
      model.setDateYear(cursor.getInt(index_DateYear));
    } else {
      model.setDateYear(null);
    }
  }

  @Override
  public final boolean exists(RecentImmunization model, DatabaseWrapper wrapper) {
    // An id of 0 or below, as a model has before its first insert, returns false without querying;
    // any other id is checked with a count query.
    return model.getId() > 0 && SQLite.selectCountOf().from(RecentImmunization.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecentImmunization model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits ID, which the table generates.
    return "INSERT INTO `RECENT_IMMUNIZATION`(`UserId`,`Name`,`DateDay`,`DateMonth`,`DateYear`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes ID for the compiled form, which bindToStatement fills.
    return "INSERT INTO `RECENT_IMMUNIZATION`(`ID`,`UserId`,`Name`,`DateDay`,`DateMonth`,`DateYear`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite assign increasing keys that are not reused after deletes.
    return "CREATE TABLE IF NOT EXISTS `RECENT_IMMUNIZATION`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `Name` TEXT, `DateDay` INTEGER, `DateMonth` INTEGER, `DateYear` INTEGER)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RECENT_IMMUNIZATION` SET `ID`=?,`UserId`=?,`Name`=?,`DateDay`=?,`DateMonth`=?,`DateYear`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by the generated ID only.
    return "DELETE FROM `RECENT_IMMUNIZATION` WHERE `ID`=?";
  }

  @Override
  public final String getTableName() {
    return "`RECENT_IMMUNIZATION`";
  }
}
