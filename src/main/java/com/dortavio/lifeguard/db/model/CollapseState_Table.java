/*
 * Maps CollapseState to the CollapseState SQLite table for DBFlow. It supplies column properties
 * for queries, the SQL for create, insert, update and delete, and the binding of model fields into
 * statements and ContentValues and back from cursors. CollapseItem is stored as an integer through
 * a CollapseItemConverter held by this adapter. The auto-increment uid is left out of inserts,
 * assigned by SQLite and written back through updateAutoIncrement. caregiverMode has no column, so
 * it is neither stored nor loaded.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.components.model.CollapseItem;
import com.dortavio.lifeguard.db.converter.CollapseItemConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class CollapseState_Table extends ModelAdapter<CollapseState> {

  /**
   * Retrieves the column named "uid" for this table.
   */
  public static final Property<Long> uid = new Property<>(CollapseState.class, "uid");

  /**
   * Retrieves the column named "CollapseItem" for this table.
   */
  public static final TypeConvertedProperty<Integer, CollapseItem> CollapseItem =
      new TypeConvertedProperty<>(CollapseState.class, "CollapseItem",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        // Looks up the registered adapter instance through FlowManager, so the static property
        // uses the same converter object as the instance field below.
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {

          return ((CollapseState_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterCollapseItemConverter;
        }
      });

  /**
   * Retrieves the column named "Collapsed" for this table.
   */
  public static final Property<Boolean> Collapsed = new Property<>(CollapseState.class, "Collapsed");

  /**
   * Retrieves the column named "UserId" for this table.
   */
  public static final Property<Long> UserId = new Property<>(CollapseState.class, "UserId");

  /**
   * Retrieves the column named "ForUserId" for this table.
   */
  public static final Property<Long> ForUserId = new Property<>(CollapseState.class, "ForUserId");

  /**
   * The order matches the column order of the compiled insert statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid,CollapseItem,Collapsed,UserId,ForUserId};

  private final CollapseItemConverter typeConverterCollapseItemConverter = new CollapseItemConverter();

  public CollapseState_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CollapseState> getModelClass() {
    return CollapseState.class;
  }

  @Override
  public final String getTableName() {
    return "`" + "CollapseState" + "`";
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "uid" and "`uid`" both reach the first
    // case. Any other name, including a column from another table, throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`uid`": {
        return uid;
      }
      case "`CollapseItem`": {
        return CollapseItem;
      }
      case "`Collapsed`": {
        return Collapsed;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ForUserId`": {
        return ForUserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CollapseState model, Number id) {
    // Called after an insert with the new row id, so uid becomes nonzero and firstTime turns
    // false.
    model.uid = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(CollapseState model) {
    return model.uid;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "uid";
  }

  @Override
  public final ModelSaver<CollapseState> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // uid is the first parameter here; bindToStatement fills it and shifts the other four columns
    // by one.
    return "INSERT INTO `CollapseState`(`uid`,`CollapseItem`,`Collapsed`,`UserId`,`ForUserId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // uid is left out so SQLite assigns the next AUTOINCREMENT id.
    return "INSERT INTO `CollapseState`(`CollapseItem`,`Collapsed`,`UserId`,`ForUserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CollapseState` SET `uid`=?,`CollapseItem`=?,`Collapsed`=?,`UserId`=?,`ForUserId`=? WHERE `uid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CollapseState` WHERE `uid`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Because of the UNIQUE clause with ON CONFLICT REPLACE, inserting a second row for the same
    // item, UserId and ForUserId deletes the old row instead of failing. This keeps at most one
    // state per item and user pair. The replacing row is inserted without a uid, so it gets a new
    // one.
    return "CREATE TABLE IF NOT EXISTS `CollapseState`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `CollapseItem` INTEGER, `Collapsed` INTEGER, `UserId` INTEGER, `ForUserId` INTEGER, UNIQUE(`CollapseItem`,`UserId`,`ForUserId`) ON CONFLICT REPLACE)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CollapseState model,
                                          int start) {
    // A null item binds SQL NULL without calling the converter, and collapsed is stored as 1 or 0.
    // With start 0 the parameters are 1 to 4; with start 1 they are 2 to 5.
    statement.bindNumberOrNull(1 + start, model.getItem() != null ? typeConverterCollapseItemConverter.getDBValue(model.getItem()) : null);
    statement.bindLong(2 + start, model.collapsed ? 1L : 0L);
    statement.bindLong(3 + start, model.userId);
    statement.bindLong(4 + start, model.forUserId);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CollapseState model) {
    // Puts uid ahead of the insert values for full-row ContentValues writes.
    values.put("`uid`", model.uid);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CollapseState model) {
    values.put("`CollapseItem`", model.getItem() != null ? typeConverterCollapseItemConverter.getDBValue(model.getItem()) : null);
    values.put("`Collapsed`", model.collapsed ? 1 : 0);
    values.put("`UserId`", model.userId);
    values.put("`ForUserId`", model.forUserId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CollapseState model) {
    statement.bindLong(1, model.uid);
    // Offset 1 moves the four insert columns to parameters 2 to 5, after uid.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CollapseState model) {
    // Parameter 1 is the SET value for uid and parameter 6 is the WHERE key. Both come from the
    // same field, so an update never changes the row's id.
    statement.bindLong(1, model.uid);
    statement.bindNumberOrNull(2, model.getItem() != null ? typeConverterCollapseItemConverter.getDBValue(model.getItem()) : null);
    statement.bindLong(3, model.collapsed ? 1L : 0L);
    statement.bindLong(4, model.userId);
    statement.bindLong(5, model.forUserId);
    statement.bindLong(6, model.uid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CollapseState model) {
    statement.bindLong(1, model.uid);
  }

  @Override
  public final boolean exists(CollapseState model, DatabaseWrapper wrapper) {
    // A model with uid 0 or less returns false without running the count query, so a never-saved
    // state counts as new.
    return model.uid > 0 && SQLite.selectCountOf().from(CollapseState.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final CollapseState newInstance() {
    return new CollapseState();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CollapseState model) {
    // getLongOrDefault gives 0 when the column is absent or NULL, so uid, UserId and ForUserId
    // read back as 0 in that case.
    model.uid = cursor.getLongOrDefault("uid");
    int index_CollapseItem = cursor.getColumnIndex("CollapseItem");
    if (index_CollapseItem != -1 && !cursor.isNull(index_CollapseItem)) {
      model.setItem(typeConverterCollapseItemConverter.getModelValue(cursor.getInt(index_CollapseItem)));
    } else {
      // A missing or NULL column passes null to the converter, which decides the resulting item.
      model.setItem(typeConverterCollapseItemConverter.getModelValue(null));
    }

    int index_Collapsed = cursor.getColumnIndex("Collapsed");
    if (index_Collapsed != -1 && !cursor.isNull(index_Collapsed)) {
      model.collapsed = cursor.getBoolean(index_Collapsed);
    } else {
      // A missing or NULL Collapsed column loads as expanded.
      model.collapsed = false;
    }

    model.userId = cursor.getLongOrDefault("UserId");
    model.forUserId = cursor.getLongOrDefault("ForUserId");
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CollapseState model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are matched by uid alone, not by the unique item and user triple.
    clause.and(uid.eq(model.uid));
    return clause;
  }
}
