/*
 * Maps ExpertSettings objects to and from rows of the EXPERT_SETTING SQLite table for DBFlow. It
 * supplies the column properties, the SQL for create, insert, update and delete, binders that copy
 * model fields into statement slots or ContentValues, and a cursor reader that fills a model back
 * in. Each row is identified by the auto-increment uid: the plain insert leaves uid out so SQLite
 * assigns it, updateAutoIncrement writes the new id into the model, and update, delete and exists
 * all match on that uid. UnreadLinkIds is stored as text through the single LongArrayConverter
 * this adapter owns. Every binder must fill its slots in the column order of the query it serves.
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

public final class ExpertSettings_Table extends ModelAdapter<ExpertSettings> {
  /**
   * Primary Key
   */
  public static final Property<Long> uid = new Property<Long>(ExpertSettings.class, "uid");

  public static final Property<Long> Id = new Property<Long>(ExpertSettings.class, "Id");

  public static final Property<String> Title = new Property<String>(ExpertSettings.class, "Title");

  public static final Property<Boolean> Enabled = new Property<Boolean>(ExpertSettings.class, "Enabled");

  public static final Property<Long> ForUserId = new Property<Long>(ExpertSettings.class, "ForUserId");

  public static final Property<String> ForUserName = new Property<String>(ExpertSettings.class, "ForUserName");

  public static final Property<Boolean> Unread = new Property<Boolean>(ExpertSettings.class, "Unread");

  /**
   * The static property cannot hold the converter itself, so this getter looks up the adapter
   * registered with FlowManager for the model class and returns that adapter's converter field; it
   * only works once FlowManager has created this adapter.
   */
  public static final TypeConvertedProperty<String, Long[]> UnreadLinkIds = new TypeConvertedProperty<String, Long[]>(ExpertSettings.class, "UnreadLinkIds", true, 
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      ExpertSettings_Table adapter = (ExpertSettings_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterLongArrayConverter;
    }
  });

  /**
   * Same column order as the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid,Id,Title,Enabled,ForUserId,ForUserName,Unread,UnreadLinkIds};

  private final LongArrayConverter typeConverterLongArrayConverter = new LongArrayConverter();

  public ExpertSettings_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExpertSettings> getModelClass() {
    return ExpertSettings.class;
  }

  @Override
  public final ExpertSettings newInstance() {
    return new ExpertSettings();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so "Title" and "`Title`" both match. Matching is
   * case-sensitive, and any other name, such as "title", throws.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`uid`": {
        return uid;
      }
      case "`Id`": {
        return Id;
      }
      case "`Title`": {
        return Title;
      }
      case "`Enabled`": {
        return Enabled;
      }
      case "`ForUserId`": {
        return ForUserId;
      }
      case "`ForUserName`": {
        return ForUserName;
      }
      case "`Unread`": {
        return Unread;
      }
      case "`UnreadLinkIds`": {
        return UnreadLinkIds;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`EXPERT_SETTING`";
  }

  /**
   * Receives the row id SQLite assigned on insert and narrows it to long, so later updates and
   * deletes can find the row by uid.
   */
  @Override
  public final void updateAutoIncrement(ExpertSettings model, Number id) {
    model.uid = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExpertSettings model) {
    return model.uid;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "uid";
  }

  /**
   * DBFlow's auto-increment saver uses the insert query without uid and then writes the new id
   * back through updateAutoIncrement.
   */
  @Override
  public final ModelSaver<ExpertSettings> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ExpertSettings>();
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EXPERT_SETTING`(`Id`,`Title`,`Enabled`,`ForUserId`,`ForUserName`,`Unread`,`UnreadLinkIds`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * Unlike the insert query, this one includes uid in slot 1; bindToStatement fills that slot and
   * then shifts the other seven columns by one.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EXPERT_SETTING`(`uid`,`Id`,`Title`,`Enabled`,`ForUserId`,`ForUserName`,`Unread`,`UnreadLinkIds`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders: the eight column values, then uid again for the WHERE clause, in the
    // order bindToUpdateStatement binds them.
    return "UPDATE `EXPERT_SETTING` SET `uid`=?,`Id`=?,`Title`=?,`Enabled`=?,`ForUserId`=?,`ForUserName`=?,`Unread`=?,`UnreadLinkIds`=? WHERE `uid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EXPERT_SETTING` WHERE `uid`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Because UNIQUE(Id, ForUserId) uses ON CONFLICT REPLACE, inserting a second row with the same
    // pair deletes the old row, and the new row gets a fresh uid. For example, if Id 5 with
    // ForUserId 2 already sits at uid 7, inserting it again removes uid 7 and stores a new row at
    // uid 8.
    return "CREATE TABLE IF NOT EXISTS `EXPERT_SETTING`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` INTEGER, `Title` TEXT, `Enabled` INTEGER, `ForUserId` INTEGER, `ForUserName` TEXT, `Unread` INTEGER, `UnreadLinkIds` TEXT, UNIQUE(`Id`,`ForUserId`) ON CONFLICT REPLACE)";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExpertSettings model) {
    values.put("`Id`", model.getId());
    values.put("`Title`", model.title);
    // Booleans go into the INTEGER column as 1 or 0.
    values.put("`Enabled`", model.enabled ? 1 : 0);
    values.put("`ForUserId`", model.forUserId);
    values.put("`ForUserName`", model.getForUserName());
    values.put("`Unread`", model.isUnread() ? 1 : 0);
    // A null array is stored as SQL NULL and never reaches the converter.
    values.put("`UnreadLinkIds`", model.getUnreadLinkIds() != null ? typeConverterLongArrayConverter.getDBValue(model.getUnreadLinkIds()) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExpertSettings model) {
    values.put("`uid`", model.uid);
    bindToInsertValues(values, model);
  }

  /**
   * The start offset lets one binder serve two queries: start 0 fills slots 1–7 of the insert
   * query, and start 1 fills slots 2–8 of the compiled query after uid.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExpertSettings model,
      int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.title);
    statement.bindLong(3 + start, model.enabled ? 1L : 0L);
    statement.bindLong(4 + start, model.forUserId);
    statement.bindStringOrNull(5 + start, model.getForUserName());
    statement.bindLong(6 + start, model.isUnread() ? 1L : 0L);
    statement.bindStringOrNull(7 + start, model.getUnreadLinkIds() != null ? typeConverterLongArrayConverter.getDBValue(model.getUnreadLinkIds()) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExpertSettings model) {
    statement.bindLong(1, model.uid);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ExpertSettings model) {
    statement.bindLong(1, model.uid);
    statement.bindLong(2, model.getId());
    statement.bindStringOrNull(3, model.title);
    statement.bindLong(4, model.enabled ? 1L : 0L);
    statement.bindLong(5, model.forUserId);
    statement.bindStringOrNull(6, model.getForUserName());
    statement.bindLong(7, model.isUnread() ? 1L : 0L);
    statement.bindStringOrNull(8, model.getUnreadLinkIds() != null ? typeConverterLongArrayConverter.getDBValue(model.getUnreadLinkIds()) : null);
    statement.bindLong(9, model.uid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExpertSettings model) {
    statement.bindLong(1, model.uid);
  }

  @Override
  public final boolean exists(ExpertSettings model, DatabaseWrapper wrapper) {
    // A uid of 0 or below returns false without querying, which treats a model that has not been
    // given an id yet as unsaved.
    return model.uid > 0 && SQLite.selectCountOf().from(ExpertSettings.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExpertSettings model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(uid.eq(model.uid));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExpertSettings model) {
    // getLongOrDefault gives 0 when the column is missing or NULL.
    model.uid = cursor.getLongOrDefault("uid");
    model.setId(cursor.getLongOrDefault("Id"));
    model.title = cursor.getStringOrDefault("Title");
    // The index check means a projection without Enabled, or a NULL value, leaves enabled false.
    int index_Enabled = cursor.getColumnIndex("Enabled");
    if (index_Enabled != -1 && !cursor.isNull(index_Enabled)) {
      model.enabled = cursor.getBoolean(index_Enabled);
    } else {
      model.enabled = false;
    }
    model.forUserId = cursor.getLongOrDefault("ForUserId");
    model.setForUserName(cursor.getStringOrDefault("ForUserName"));
    int index_Unread = cursor.getColumnIndex("Unread");
    if (index_Unread != -1 && !cursor.isNull(index_Unread)) {
      model.setUnread(cursor.getBoolean(index_Unread));
    } else {
      model.setUnread(false);
    }
    int index_UnreadLinkIds = cursor.getColumnIndex("UnreadLinkIds");
    if (index_UnreadLinkIds != -1 && !cursor.isNull(index_UnreadLinkIds)) {
      model.setUnreadLinkIds(typeConverterLongArrayConverter.getModelValue(cursor.getString(index_UnreadLinkIds)));
    } else {
      // A missing or NULL value is still passed through the converter, so whatever the converter
      // returns for null becomes the model's value.
      model.setUnreadLinkIds(typeConverterLongArrayConverter.getModelValue(null));
    }
  }
}
