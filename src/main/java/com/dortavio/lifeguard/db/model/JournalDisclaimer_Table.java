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

/** This is used internally by dbflow to perform various db operations. */
public final class JournalDisclaimer_Table extends ModelAdapter<JournalDisclaimer> {
  /** Primary Key */
  public static final Property<Long> USER_ID =
      new Property<Long>(JournalDisclaimer.class, "USER_ID");

  public static final Property<Boolean> CONFIRMED =
      new Property<Boolean>(JournalDisclaimer.class, "CONFIRMED");

  /** This is used internally by dbflow to perform various db operations. */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{USER_ID,CONFIRMED};

  /** This is used internally by dbflow to perform various db operations. */
  public JournalDisclaimer_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final Class<JournalDisclaimer> getModelClass() {
    return JournalDisclaimer.class;
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final String getTableName() {
    return "`Journal_Disclaimer`";
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final JournalDisclaimer newInstance() {
    return new JournalDisclaimer();
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted first, so "USER_ID" and "`USER_ID`" resolve to the same property. Any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`CONFIRMED`": {
        return CONFIRMED;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void updateAutoIncrement(JournalDisclaimer model, Number id) {
    // The generated key is narrowed with longValue before it is stored on the model.
    model.setUserId(id.longValue());
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final Number getAutoIncrementingId(JournalDisclaimer model) {
    return model.getUserId();
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final String getAutoIncrementingColumnName() {
    // This name is unquoted, unlike the table name and the keys used in getProperty.
    return "USER_ID";
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final ModelSaver<JournalDisclaimer> createSingleModelSaver() {
    return new AutoIncrementModelSaver<JournalDisclaimer>();
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final String getInsertStatementQuery() {
    // USER_ID is left out so SQLite assigns the autoincrement key. The generated id is then
    // written back through updateAutoIncrement.
    return "INSERT INTO `Journal_Disclaimer`(`CONFIRMED`) VALUES (?)";
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final String getCompiledStatementQuery() {
    // This form includes USER_ID, so the caller supplies the key. bindToStatement fills it, with
    // USER_ID at index 1 and CONFIRMED at index 2.
    return "INSERT INTO `Journal_Disclaimer`(`USER_ID`,`CONFIRMED`) VALUES (?,?)";
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final String getUpdateStatementQuery() {
    // USER_ID appears twice, once in SET and once in WHERE, so the row keeps its key. Both
    // placeholders must get the same value.
    return "UPDATE `Journal_Disclaimer` SET `USER_ID`=?,`CONFIRMED`=? WHERE `USER_ID`=?";
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Journal_Disclaimer` WHERE `USER_ID`=?";
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Journal_Disclaimer`(`USER_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `CONFIRMED` INTEGER)";
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void bindToInsertValues(ContentValues values, JournalDisclaimer model) {
    // The boolean is stored as 1 or 0 because the column is INTEGER.
    values.put("`CONFIRMED`", model.isConfirmed() ? 1 : 0);
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void bindToContentValues(ContentValues values, JournalDisclaimer model) {
    values.put("`USER_ID`", model.getUserId());
    this.bindToInsertValues(values, model);
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, JournalDisclaimer model,
      int start) {
    // Binding uses start + 1. From the insert path with start 0, CONFIRMED goes to index 1. From
    // bindToStatement with start 1, it goes to index 2.
    statement.bindLong(start + 1, model.isConfirmed() ? 1 : 0);
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void bindToStatement(DatabaseStatement statement, JournalDisclaimer model) {
    statement.bindLong(1, model.getUserId());
    // The start of 1 shifts CONFIRMED past USER_ID, which is bound just above.
    this.bindToInsertStatement(statement, model, 1);
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, JournalDisclaimer model) {
    // Indexes 1 and 3 both take the model's id, and index 2 takes the flag. Reordering these
    // breaks the match with the UPDATE text.
    statement.bindLong(1, model.getUserId());
    statement.bindLong(2, model.isConfirmed() ? 1 : 0);
    statement.bindLong(3, model.getUserId());
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, JournalDisclaimer model) {
    statement.bindLong(1, model.getUserId());
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final void loadFromCursor(FlowCursor cursor, JournalDisclaimer model) {
    model.setUserId(cursor.getLongOrDefault("USER_ID"));
    int index_CONFIRMED = cursor.getColumnIndex("CONFIRMED");
    // A missing column (index -1) or a NULL value both load as false, so a row with NULL CONFIRMED
    // reads as unconfirmed.
    if (index_CONFIRMED != -1 && !cursor.isNull(index_CONFIRMED)) {
      model.setConfirmed(cursor.getBoolean(index_CONFIRMED));
    } else {
      model.setConfirmed(false);
    }
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final boolean exists(JournalDisclaimer model, DatabaseWrapper wrapper) {
    // An id of zero or below counts as not yet saved and returns false without running a query.
    // Only a positive id is looked up.
    return model.getUserId() > 0 && SQLite.selectCountOf()
    .from(JournalDisclaimer.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /** This is used internally by dbflow to perform various db operations. */
  @Override
  public final OperatorGroup getPrimaryConditionClause(JournalDisclaimer model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(USER_ID.eq(model.getUserId()));
    return clause;
  }
}
