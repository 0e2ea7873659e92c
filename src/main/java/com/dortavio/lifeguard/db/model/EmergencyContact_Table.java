/*
 * Maps EmergencyContact objects to rows of the EMERGENCY_CONTACT SQLite table for the DBFlow ORM.
 * It supplies the table's SQL text, its column properties, the code that binds model values to
 * statement parameters and the code that reads them back from a cursor. The saver from
 * createSingleModelSaver handles inserts, and the key SQLite assigns is written back through
 * updateAutoIncrement. Each bind method fills parameters in the column order of its matching query
 * string, so a new column means editing the property list, every query string and every bind
 * method together.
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

public final class EmergencyContact_Table extends ModelAdapter<EmergencyContact> {
  /**
   * Primary Key
   **/
  public static final Property<Long> ID = new Property<>(EmergencyContact.class, "ID");

  public static final Property<Long> UserId = new Property<>(EmergencyContact.class, "UserId");

  public static final Property<String> ContactName = new Property<>(EmergencyContact.class, "ContactName");

  public static final Property<String> ContactPhoneNumber = new Property<>(EmergencyContact.class, "ContactPhoneNumber");

  public static final Property<String> ContactType = new Property<>(EmergencyContact.class, "ContactType");

  /**
   * Keeps the same column order as the compiled insert query and the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,UserId,ContactName,ContactPhoneNumber,ContactType};

  public EmergencyContact_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmergencyContact> getModelClass() {
    return EmergencyContact.class;
  }

  @Override
  public final EmergencyContact newInstance() {
    return new EmergencyContact();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "UserId" and "`UserId`" reach the same
    // case; any other name, including another table's column, throws.
    String columnNameUnquoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameUnquoted) {
      case "`ID`":
        return ID;
      case "`UserId`":
        return UserId;
      case "`ContactName`":
        return ContactName;
      case "`ContactPhoneNumber`":
        return ContactPhoneNumber;
      case "`ContactType`":
        return ContactType;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(EmergencyContact model, Number id) {
    // The key arrives as a Number; longValue converts it to the model's long ID.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmergencyContact model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<EmergencyContact> createSingleModelSaver() {
    // The auto-increment saver lets an insert leave ID out so SQLite assigns it, then stores the
    // new key on the model through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders with ID first, filled by bindToStatement: ID at 1 and the other columns at
    // 2 to 5.
    return "INSERT INTO `EMERGENCY_CONTACT`(`ID`,`UserId`,`ContactName`,`ContactPhoneNumber`,`ContactType`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing a key left by a deleted row; the other columns have
    // no constraints and accept NULL.
    return "CREATE TABLE IF NOT EXISTS `EMERGENCY_CONTACT`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `ContactName` TEXT, `ContactPhoneNumber` TEXT, `ContactType` TEXT)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmergencyContact model,
      int start) {
    // Positions are offset by start. With start 0 they fill 1 to 4 of the four-placeholder insert
    // query; with start 1, passed from bindToStatement, they fill 2 to 5 after ID. Null values
    // bind as SQL NULL.
    statement.bindNumberOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getContactName());
    statement.bindStringOrNull(3 + start, model.getContactPhoneNumber());
    statement.bindStringOrNull(4 + start, model.getContactType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmergencyContact model) {
    // ID takes position 1 before the shared fields are shifted by one.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmergencyContact model) {
    // ID is bound twice: position 1 rewrites the ID column with its own value, and position 6
    // fills the WHERE clause, so the row is found by its current key.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getContactName());
    statement.bindStringOrNull(4, model.getContactPhoneNumber());
    statement.bindStringOrNull(5, model.getContactType());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits ID so SQLite picks the key; pairs with bindToInsertStatement at start 0.
    return "INSERT INTO `EMERGENCY_CONTACT`(`UserId`,`ContactName`,`ContactPhoneNumber`,`ContactType`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, EmergencyContact model) {
    // ContentValues keys are the backticked column names, like the quoted names in the SQL
    // strings.
    contentValues.put("`ID`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, EmergencyContact model) {
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`ContactName`", model.getContactName());
    contentValues.put("`ContactPhoneNumber`", model.getContactPhoneNumber());
    contentValues.put("`ContactType`", model.getContactType());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmergencyContact model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EMERGENCY_CONTACT` SET `ID`=?,`UserId`=?,`ContactName`=?,`ContactPhoneNumber`=?,`ContactType`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EMERGENCY_CONTACT` WHERE `ID`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmergencyContact model) {
    // getLongOrDefault gives 0 when ID is absent or NULL; UserId passes an explicit null default,
    // so a missing user stays null rather than becoming 0.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setUserId(cursor.getLongOrDefault("UserId", (Long)null));
    model.setContactName(cursor.getStringOrDefault("ContactName"));
    model.setContactPhoneNumber(cursor.getStringOrDefault("ContactPhoneNumber"));
    model.setContactType(cursor.getStringOrDefault("ContactType"));
  }

  @Override
  public final boolean exists(EmergencyContact model, DatabaseWrapper wrapper) {
    // A key of 0 or less counts as never saved and returns false without querying; otherwise a
    // count query filtered by the ID clause checks for the row.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(EmergencyContact.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmergencyContact model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`EMERGENCY_CONTACT`";
  }
}
