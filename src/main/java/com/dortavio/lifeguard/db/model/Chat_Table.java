/*
 * Maps Chat objects to and from rows of the SQLite table CHAT as a DBFlow ModelAdapter, keyed by
 * the text column GROUP_GUID that the model supplies itself instead of an auto-increment id. The
 * list of ChatUser entries is kept in the single CHAT_USER text column through this adapter's
 * ChatUserConverter, and the two boolean fields are stored as integers 1 and 0. Bind methods write
 * values in the column order of the SQL strings returned by the query getters, and loadFromCursor
 * reads them back, turning a NULL or absent boolean column into false.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.ChatUserConverter;
import com.dortavio.lifeguard.webapi.response.general.ChatUser;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

import java.util.ArrayList;

public final class Chat_Table extends ModelAdapter<Chat> {
  /**
   * Primary Key
   */
  public static final Property<String> GROUP_GUID = new Property<>(Chat.class, "GROUP_GUID");

  /**
   * Like the timestamp property of ChatGroup_Table, the getter fetches the registered adapter to
   * reach its instance converter, and the cast holds only while that adapter is this class.
   */
  public static final TypeConvertedProperty<String, ArrayList<ChatUser>> CHAT_USER = new TypeConvertedProperty<String, ArrayList<ChatUser>>(Chat.class, "CHAT_USER", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Chat_Table adapter = (Chat_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterChatUserConverter;
        }
      });

  public static final Property<Boolean> READ_ONLY = new Property<>(Chat.class, "READ_ONLY");

  public static final Property<String> TeamName = new Property<>(Chat.class, "TeamName");

  public static final Property<Long> TeamId = new Property<>(Chat.class, "TeamId");

  public static final Property<Boolean> IsTriage = new Property<>(Chat.class, "IsTriage");

  public static final Property<Long> DependentId = new Property<>(Chat.class, "DependentId");

  /**
   * Same order as the columns in the creation query and compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{GROUP_GUID, CHAT_USER, READ_ONLY, TeamName, TeamId, IsTriage, DependentId};

  private final ChatUserConverter typeConverterChatUserConverter = new ChatUserConverter();

  public Chat_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Chat> getModelClass() {
    return Chat.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Column names mix cases, so "TeamName" matches but "teamname" throws from the default branch.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`GROUP_GUID`": {
        return GROUP_GUID;
      }
      case "`CHAT_USER`": {
        return CHAT_USER;
      }
      case "`READ_ONLY`": {
        return READ_ONLY;
      }
      case "`TeamName`": {
        return TeamName;
      }
      case "`TeamId`": {
        return TeamId;
      }
      case "`IsTriage`": {
        return IsTriage;
      }
      case "`DependentId`": {
        return DependentId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Chat model) {
    // The key is part of the inserted values because nothing generates it.
    values.put("`GROUP_GUID`", model.getGroupGuid());
    // A null user list becomes SQL NULL; otherwise the converter turns the list into one string.
    values.put("`CHAT_USER`", model.getChatUsers() != null ? typeConverterChatUserConverter.getDBValue(model.getChatUsers()) : null);
    // Booleans are written as 1 or 0, the form loadFromCursor reads with getBoolean.
    values.put("`READ_ONLY`", model.isReadOnly() ? 1 : 0);
    values.put("`TeamName`", model.getTeamName());
    values.put("`TeamId`", model.getTeamId());
    values.put("`IsTriage`", model.isTriage() ? 1 : 0);
    values.put("`DependentId`", model.getDependentId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Chat model,
                                    int start) {
    // All seven columns, key first, at positions 1 + start to 7 + start; with start 0 they fill
    // the compiled insert statement.
    statement.bindStringOrNull(1 + start, model.getGroupGuid());
    statement.bindStringOrNull(2 + start, model.getChatUsers() != null ? typeConverterChatUserConverter.getDBValue(model.getChatUsers()) : null);
    statement.bindLong(3 + start, model.isReadOnly() ? 1L : 0L);
    statement.bindStringOrNull(4 + start, model.getTeamName());
    statement.bindNumberOrNull(5 + start, model.getTeamId());
    statement.bindLong(6 + start, model.isTriage() ? 1L : 0L);
    statement.bindNumberOrNull(7 + start, model.getDependentId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Chat model) {
    // Eight parameters: seven SET values in column order, then the GUID again at 8 for WHERE, so
    // only the row already holding this GUID is updated.
    statement.bindStringOrNull(1, model.getGroupGuid());
    statement.bindStringOrNull(2, model.getChatUsers() != null ? typeConverterChatUserConverter.getDBValue(model.getChatUsers()) : null);
    statement.bindLong(3, model.isReadOnly() ? 1L : 0L);
    statement.bindStringOrNull(4, model.getTeamName());
    statement.bindNumberOrNull(5, model.getTeamId());
    statement.bindLong(6, model.isTriage() ? 1L : 0L);
    statement.bindNumberOrNull(7, model.getDependentId());
    statement.bindStringOrNull(8, model.getGroupGuid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Chat model) {
    // Fills the single placeholder of getDeleteStatementQuery with the key.
    statement.bindStringOrNull(1, model.getGroupGuid());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Chat model) {
    model.setGroupGuid(cursor.getStringOrDefault("GROUP_GUID"));
    // A NULL or absent CHAT_USER column passes null to the converter, so the resulting list
    // depends on ChatUserConverter.
    int index_CHAT_USER = cursor.getColumnIndex("CHAT_USER");
    if(index_CHAT_USER != -1 && !cursor.isNull(index_CHAT_USER)) {
      model.setChatUsers(typeConverterChatUserConverter.getModelValue(cursor.getString(index_CHAT_USER)));
    } else {
      model.setChatUsers(typeConverterChatUserConverter.getModelValue(null));
    }
    // An absent column (index -1) or a NULL value reads as false rather than failing.
    int index_READ_ONLY = cursor.getColumnIndex("READ_ONLY");
    if(index_READ_ONLY != -1 && !cursor.isNull(index_READ_ONLY)) {
      model.setReadOnly(cursor.getBoolean(index_READ_ONLY));
    } else {
      model.setReadOnly(false);
    }
    model.setTeamName(cursor.getStringOrDefault("TeamName"));
    // Passing null as the default keeps a missing TeamId null instead of 0; DependentId below does
    // the same.
    model.setTeamId(cursor.getLongOrDefault("TeamId", null));
    int index_IsTriage = cursor.getColumnIndex("IsTriage");
    if(index_IsTriage != -1 && !cursor.isNull(index_IsTriage)) {
      model.setTriage(cursor.getBoolean(index_IsTriage));
    } else {
      model.setTriage(false);
    }
    model.setDependentId(cursor.getLongOrDefault("DependentId", null));
  }

  @Override
  public final boolean exists(Chat model, DatabaseWrapper wrapper) {
    // Unlike the auto-increment table there is no key guard, so every call runs a count query on
    // GROUP_GUID.
    return SQLite.selectCountOf()
    .from(Chat.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Chat model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(GROUP_GUID.eq(model.getGroupGuid()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // GROUP_GUID has no conflict clause, so SQLite's default ABORT applies when a plain insert
    // repeats an existing key.
    return "CREATE TABLE IF NOT EXISTS `CHAT`(`GROUP_GUID` TEXT, `CHAT_USER` TEXT, `READ_ONLY` INTEGER, `TeamName` TEXT, `TeamId` INTEGER, `IsTriage` INTEGER, `DependentId` INTEGER, PRIMARY KEY(`GROUP_GUID`))";
  }

  @Override
  public final String getTableName() {
    return "`CHAT`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CHAT` SET `GROUP_GUID`=?,`CHAT_USER`=?,`READ_ONLY`=?,`TeamName`=?,`TeamId`=?,`IsTriage`=?,`DependentId`=? WHERE `GROUP_GUID`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The key is one of the seven inserted columns, bound by bindToInsertStatement.
    return "INSERT INTO `CHAT`(`GROUP_GUID`,`CHAT_USER`,`READ_ONLY`,`TeamName`,`TeamId`,`IsTriage`,`DependentId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final Chat newInstance() {
    return new Chat();
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The row to delete is chosen only by GROUP_GUID.
    return "DELETE FROM `CHAT` WHERE `GROUP_GUID`=?";
  }
}
