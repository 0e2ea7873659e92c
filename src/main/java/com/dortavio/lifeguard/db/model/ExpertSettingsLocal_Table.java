/*
 * Maps ExpertSettingsLocal objects to the EXPERT_SETTING_LOCAL SQLite table for DBFlow, covering
 * table creation, column properties, statement binding and cursor loading. The row key is the
 * auto-increment uid, which is separate from the model's Id column. The pair ForUserId and Id is
 * unique, and an insert that repeats a pair replaces the older row. Booleans are stored as 1 or 0,
 * and the UnreadLinkIds array is stored as text through a LongArrayConverter held by this adapter,
 * which the static property reaches through FlowManager.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.LongArrayConverter;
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

public final class ExpertSettingsLocal_Table extends ModelAdapter<ExpertSettingsLocal> {
  public static final Property<Long> uid = new Property<>(ExpertSettingsLocal.class, "uid");

  public static final Property<String> Title = new Property<>(ExpertSettingsLocal.class, "Title");

  public static final Property<Boolean> Enabled = new Property<>(ExpertSettingsLocal.class, "Enabled");

  public static final Property<Long> ForUserId = new Property<>(ExpertSettingsLocal.class, "ForUserId");

  public static final Property<Long> Id = new Property<>(ExpertSettingsLocal.class, "Id");

  public static final Property<String> ForUserName = new Property<>(ExpertSettingsLocal.class, "ForUserName");

  public static final Property<Boolean> Unread = new Property<>(ExpertSettingsLocal.class, "Unread");

  /**
   * The static property holds no converter itself. Its getter looks up the registered adapter for
   * the model class and returns that adapter's converter, so queries on this column and the bind
   * methods share one converter instance.
   */
  public static final TypeConvertedProperty<String, Long[]> UnreadLinkIds = new TypeConvertedProperty<>(ExpertSettingsLocal.class, "UnreadLinkIds",
  true ,new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ExpertSettingsLocal_Table adapter = (ExpertSettingsLocal_Table)FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterLongArrayConverter;
      }
  });

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid,Title,Enabled,ForUserId,Id,ForUserName,Unread,UnreadLinkIds};

  /**
   * Converts between Long[] and the text stored in UnreadLinkIds; used by the bind methods, the
   * ContentValues methods and loadFromCursor.
   */
  private final LongArrayConverter typeConverterLongArrayConverter = new LongArrayConverter();

  public ExpertSettingsLocal_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExpertSettingsLocal> getModelClass() {
    return ExpertSettingsLocal.class;
  }

  @Override
  public final ExpertSettingsLocal newInstance() {
    return new ExpertSettingsLocal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "uid";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Same backtick normalisation as the emergency-contact adapter: "Unread" and "`Unread`" both
    // match. "Id" returns the model's Id column, not the uid key.
    String columnNameUnquoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameUnquoted) {
      case "`uid`":
        return uid;
      case "`Title`":
        return Title;
      case "`Enabled`":
        return Enabled;
      case "`ForUserId`":
        return ForUserId;
      case "`Id`":
        return Id;
      case "`ForUserName`":
        return ForUserName;
      case "`Unread`":
        return Unread;
      case "`UnreadLinkIds`":
        return UnreadLinkIds;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ExpertSettingsLocal model, Number id) {
    // Writes the generated key into uid, leaving the model's Id untouched.
    model.uid = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExpertSettingsLocal model) {
    return model.uid;
  }

  @Override
  public final ModelSaver<ExpertSettingsLocal> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders with uid first, filled by bindToStatement.
    return "INSERT INTO `EXPERT_SETTING_LOCAL`(`uid`,`Title`,`Enabled`,`ForUserId`,`Id`,`ForUserName`,`Unread`,`UnreadLinkIds`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE on (ForUserId, Id): inserting a pair that already exists deletes the old
    // row before the new one is stored. For example, saving user 5's setting 12 twice leaves one
    // row.
    return "CREATE TABLE IF NOT EXISTS `EXPERT_SETTING_LOCAL`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT, `Enabled` INTEGER, `ForUserId` INTEGER, `Id` INTEGER, `ForUserName` TEXT, `Unread` INTEGER, `UnreadLinkIds` TEXT, UNIQUE(`ForUserId`,`Id`) ON CONFLICT REPLACE)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExpertSettingsLocal model,
      int start) {
    // With start 0 these fill positions 1 to 7 of the seven-placeholder insert query; with start 1
    // they fill 2 to 8 after uid. Booleans become 1L or 0L, so enabled true binds 1.
    statement.bindStringOrNull(1 + start, model.title);
    statement.bindLong(2 + start, model.enabled ? 1L : 0L);
    statement.bindLong(3 + start, model.forUserId);
    statement.bindLong(4 + start, model.getId());
    statement.bindStringOrNull(5 + start, model.getForUserName());
    statement.bindLong(6 + start, model.isUnread() ? 1L : 0L);
    // A null array binds SQL NULL without calling the converter; otherwise the converter's text
    // form is bound.
    statement.bindStringOrNull(7 + start, model.getUnreadLinkIds() != null ? typeConverterLongArrayConverter.getDBValue(model.getUnreadLinkIds()) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExpertSettingsLocal model) {
    statement.bindLong(1, model.uid);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ExpertSettingsLocal model) {
    // uid sits at 1 for SET and at 9 for WHERE, so the update targets the row by its current key,
    // while the other seven columns fill 2 to 8 in insert order.
    statement.bindLong(1, model.uid);
    statement.bindStringOrNull(2, model.title);
    statement.bindLong(3, model.enabled ? 1L : 0L);
    statement.bindLong(4, model.forUserId);
    statement.bindLong(5, model.getId());
    statement.bindStringOrNull(6, model.getForUserName());
    statement.bindLong(7, model.isUnread() ? 1L : 0L);
    statement.bindStringOrNull(8, model.getUnreadLinkIds() != null ? typeConverterLongArrayConverter.getDBValue(model.getUnreadLinkIds()) : null);
    statement.bindLong(9, model.uid);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves uid out so SQLite assigns it; pairs with bindToInsertStatement at start 0.
    return "INSERT INTO `EXPERT_SETTING_LOCAL`(`Title`,`Enabled`,`ForUserId`,`Id`,`ForUserName`,`Unread`,`UnreadLinkIds`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ExpertSettingsLocal model) {
    contentValues.put("`uid`", model.uid);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ExpertSettingsLocal model) {
    contentValues.put("`Title`", model.title);
    // ContentValues store booleans as the integers 1 and 0, matching the statement binds.
    contentValues.put("`Enabled`", model.enabled ? 1 : 0);
    contentValues.put("`ForUserId`", model.forUserId);
    contentValues.put("`Id`", model.getId());
    contentValues.put("`ForUserName`", model.getForUserName());
    contentValues.put("`Unread`", model.isUnread() ? 1 : 0);
    contentValues.put("`UnreadLinkIds`", model.getUnreadLinkIds() != null ? typeConverterLongArrayConverter.getDBValue(model.getUnreadLinkIds()) : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExpertSettingsLocal model) {
    statement.bindLong(1, model.uid);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EXPERT_SETTING_LOCAL` SET `uid`=?,`Title`=?,`Enabled`=?,`ForUserId`=?,`Id`=?,`ForUserName`=?,`Unread`=?,`UnreadLinkIds`=? WHERE `uid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EXPERT_SETTING_LOCAL` WHERE `uid`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExpertSettingsLocal model) {
    // uid, ForUserId and Id default to 0, and Title and ForUserName to null, when the column is
    // absent or NULL.
    model.uid = cursor.getLongOrDefault("uid");
    model.title = cursor.getStringOrDefault("Title");
    // getColumnIndex returns -1 when the cursor lacks the column; that case and a NULL value both
    // give false.
    int index_Enabled = cursor.getColumnIndex("Enabled");
    if (index_Enabled != -1 && !cursor.isNull(index_Enabled)) {
      model.enabled = cursor.getBoolean(index_Enabled);
    } else {
      model.enabled = false;
    }
    model.forUserId = cursor.getLongOrDefault("ForUserId");
    model.setId(cursor.getLongOrDefault("Id"));
    model.setForUserName(cursor.getStringOrDefault("ForUserName"));
    int index_Unread = cursor.getColumnIndex("Unread");
    if (index_Unread != -1 && !cursor.isNull(index_Unread)) {
      model.setUnread(cursor.getBoolean(index_Unread));
    } else {
      model.setUnread(false);
    }
    // A missing or NULL column still passes null through the converter, so the converter alone
    // decides the value set on the model.
    int index_UnreadLinkIds = cursor.getColumnIndex("UnreadLinkIds");
    if (index_UnreadLinkIds != -1 && !cursor.isNull(index_UnreadLinkIds)) {
      model.setUnreadLinkIds(typeConverterLongArrayConverter.getModelValue(cursor.getString(index_UnreadLinkIds)));
    } else {
      model.setUnreadLinkIds(typeConverterLongArrayConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(ExpertSettingsLocal model, DatabaseWrapper wrapper) {
    // A uid of 0 or less means the row was never saved and returns false without a query;
    // otherwise rows matching uid are counted. A row with the same ForUserId and Id but another
    // uid is not found here.
    return model.uid > 0 && SQLite.selectCountOf()
    .from(ExpertSettingsLocal.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExpertSettingsLocal model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on uid only, the same key the update and delete statements use.
    clause.and(uid.eq(model.uid));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`EXPERT_SETTING_LOCAL`";
  }
}
