/*
 * Maps ChatGroup objects to and from rows of the SQLite table CHAT_GROUP as a DBFlow ModelAdapter.
 * The static Property constants name each column for building queries, and getProperty resolves a
 * column name back to one of them. Writes go through the bind methods, which put model values
 * either into ContentValues or into the positional parameters of the SQL strings returned by the
 * query getters, so bind order must follow column order in those strings. Reads go through
 * loadFromCursor. ID is auto-increment: inserts leave it out and updateAutoIncrement writes the
 * new row id back into the model, while the DateTime timestamp is stored as a Long through this
 * adapter's own DateTimeConverter.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.DateTimeConverter;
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

import org.joda.time.DateTime;

public final class ChatGroup_Table extends ModelAdapter<ChatGroup> {
  /**
   * Primary Key
   */
  public static final Property<Long> ID = new Property<>(ChatGroup.class, "ID");

  public static final Property<Long> forUserId = new Property<>(ChatGroup.class, "forUserId");

  public static final Property<String> groupGuid = new Property<>(ChatGroup.class, "groupGuid");

  public static final Property<Long> userId = new Property<>(ChatGroup.class, "userId");

  public static final Property<Long> dependentId = new Property<>(ChatGroup.class, "dependentId");

  public static final Property<String> title = new Property<>(ChatGroup.class, "title");

  public static final Property<String> subTitle = new Property<>(ChatGroup.class, "subTitle");

  public static final Property<String> firstName = new Property<>(ChatGroup.class, "firstName");

  public static final Property<String> lastName = new Property<>(ChatGroup.class, "lastName");

  public static final Property<String> avatarImageUrl = new Property<>(ChatGroup.class, "avatarImageUrl");

  public static final Property<Integer> unreadMessagesCount = new Property<>(ChatGroup.class, "unreadMessagesCount");

  /**
   * The static property cannot reach the instance converter field, so the getter looks up the
   * adapter registered for the model class and borrows its DateTimeConverter when a converter is
   * needed.
   */
  public static final TypeConvertedProperty<Long, DateTime> timestamp = new TypeConvertedProperty<Long, DateTime>(ChatGroup.class, "timestamp", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          // The cast holds only while the adapter registered for ChatGroup is this class.
          ChatGroup_Table adapter = (ChatGroup_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterDateTimeConverter;
        }
      });

  public static final Property<Integer> usersCount = new Property<>(ChatGroup.class, "usersCount");

  public static final Property<String> dependentFirstName = new Property<>(ChatGroup.class, "dependentFirstName");

  public static final Property<String> dependentLastName = new Property<>(ChatGroup.class, "dependentLastName");

  /**
   * Listed in the same column order as the creation query and the compiled insert statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, forUserId, groupGuid, userId, dependentId, title, subTitle, firstName, lastName, avatarImageUrl, unreadMessagesCount, timestamp, usersCount, dependentFirstName, dependentLastName};

  /**
   * One converter per adapter instance, used by every bind and load method and by the static
   * timestamp property.
   */
  private final DateTimeConverter typeConverterDateTimeConverter = new DateTimeConverter();

  public ChatGroup_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChatGroup> getModelClass() {
    return ChatGroup.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "title" and "`title`" both reach the case
    // "`title`"; matching is case-sensitive, so "TITLE" falls to the default branch.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`ID`": {
        return ID;
      }
      case "`forUserId`": {
        return forUserId;
      }
      case "`groupGuid`": {
        return groupGuid;
      }
      case "`userId`": {
        return userId;
      }
      case "`dependentId`": {
        return dependentId;
      }
      case "`title`": {
        return title;
      }
      case "`subTitle`": {
        return subTitle;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`avatarImageUrl`": {
        return avatarImageUrl;
      }
      case "`unreadMessagesCount`": {
        return unreadMessagesCount;
      }
      case "`timestamp`": {
        return timestamp;
      }
      case "`usersCount`": {
        return usersCount;
      }
      case "`dependentFirstName`": {
        return dependentFirstName;
      }
      case "`dependentLastName`": {
        return dependentLastName;
      }
      default: {
        // Any name that is not one of the fifteen columns of this table ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ChatGroup model, Number id) {
    // Receives the row id SQLite assigned on insert; longValue converts whatever Number type the
    // caller passes.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ChatGroup model) {
    // exists treats a value of 0 or less as a row that was never saved.
    return model.id;
  }

  @Override
  public final ModelSaver<ChatGroup> createSingleModelSaver() {
    // This saver inserts without the ID column and then hands the generated id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<ChatGroup>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ChatGroup model) {
    // Keys are the backtick-quoted column names; ID is left out so SQLite picks the next
    // auto-increment value.
    values.put("`forUserId`", model.getForUserId());
    values.put("`groupGuid`", model.getGroupGuid());
    values.put("`userId`", model.getUserId());
    values.put("`dependentId`", model.getDependentId());
    values.put("`title`", model.getTitle());
    values.put("`subTitle`", model.getSubTitle());
    values.put("`firstName`", model.getFirstName());
    values.put("`lastName`", model.getLastName());
    values.put("`avatarImageUrl`", model.getAvatarImageUrl());
    values.put("`unreadMessagesCount`", model.getUnreadMessagesCount());
    // A null timestamp is stored as SQL NULL; the converter is only called for a non-null
    // DateTime.
    values.put("`timestamp`", model.getTimestamp() != null ? typeConverterDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    values.put("`usersCount`", model.getUsersCount());
    values.put("`dependentFirstName`", model.getDependentFirstName());
    values.put("`dependentLastName`", model.getDependentLastName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ChatGroup model) {
    // Adds ID first and then reuses the insert binding, so both paths share one list of the
    // fourteen other columns.
    values.put("`ID`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChatGroup model,
                                    int start) {
    // Parameter positions are 1-based and shifted by start: with start 0 they fill the 14
    // placeholders of getInsertStatementQuery, and with start 1 they fill placeholders 2 to 15 of
    // getCompiledStatementQuery after ID.
    statement.bindLong(1 + start, model.getForUserId());
    statement.bindStringOrNull(2 + start, model.getGroupGuid());
    // bindNumberOrNull binds SQL NULL when userId or dependentId is null, matching the nullable
    // read in loadFromCursor.
    statement.bindNumberOrNull(3 + start, model.getUserId());
    statement.bindNumberOrNull(4 + start, model.getDependentId());
    statement.bindStringOrNull(5 + start, model.getTitle());
    statement.bindStringOrNull(6 + start, model.getSubTitle());
    statement.bindStringOrNull(7 + start, model.getFirstName());
    statement.bindStringOrNull(8 + start, model.getLastName());
    statement.bindStringOrNull(9 + start, model.getAvatarImageUrl());
    statement.bindLong(10 + start, model.getUnreadMessagesCount());
    statement.bindNumberOrNull(11 + start, model.getTimestamp() != null ? typeConverterDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    statement.bindLong(12 + start, model.getUsersCount());
    statement.bindStringOrNull(13 + start, model.getDependentFirstName());
    statement.bindStringOrNull(14 + start, model.getDependentLastName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ChatGroup model) {
    // ID takes placeholder 1, and start = 1 shifts forUserId to 2, groupGuid to 3, and so on up to
    // dependentLastName at 15.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChatGroup model) {
    // Sixteen parameters: the fifteen SET values in column order, ID included, then ID again at 16
    // for the WHERE clause, so adding a column shifts every later index.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.getForUserId());
    statement.bindStringOrNull(3, model.getGroupGuid());
    statement.bindNumberOrNull(4, model.getUserId());
    statement.bindNumberOrNull(5, model.getDependentId());
    statement.bindStringOrNull(6, model.getTitle());
    statement.bindStringOrNull(7, model.getSubTitle());
    statement.bindStringOrNull(8, model.getFirstName());
    statement.bindStringOrNull(9, model.getLastName());
    statement.bindStringOrNull(10, model.getAvatarImageUrl());
    statement.bindLong(11, model.getUnreadMessagesCount());
    statement.bindNumberOrNull(12, model.getTimestamp() != null ? typeConverterDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    statement.bindLong(13, model.getUsersCount());
    statement.bindStringOrNull(14, model.getDependentFirstName());
    statement.bindStringOrNull(15, model.getDependentLastName());
    statement.bindLong(16, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChatGroup model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChatGroup model) {
    // The one-argument getLongOrDefault gives 0 for a null or absent column, whereas userId and
    // dependentId below pass null as the default so that a missing value stays null.
    model.id = cursor.getLongOrDefault("ID");
    model.setForUserId(cursor.getLongOrDefault("forUserId"));
    model.setGroupGuid(cursor.getStringOrDefault("groupGuid"));
    model.setUserId(cursor.getLongOrDefault("userId", null));
    model.setDependentId(cursor.getLongOrDefault("dependentId", null));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSubTitle(cursor.getStringOrDefault("subTitle"));
    model.setFirstName(cursor.getStringOrDefault("firstName"));
    model.setLastName(cursor.getStringOrDefault("lastName"));
    model.setAvatarImageUrl(cursor.getStringOrDefault("avatarImageUrl"));
    model.setUnreadMessagesCount(cursor.getIntOrDefault("unreadMessagesCount"));
    // An index of -1 means the cursor has no timestamp column, for example a narrower projection;
    // that case and a NULL value both pass null to the converter, so the resulting DateTime
    // depends on DateTimeConverter.
    int index_timestamp = cursor.getColumnIndex("timestamp");
    if(index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
      model.setTimestamp(typeConverterDateTimeConverter.getModelValue(cursor.getLong(index_timestamp)));
    } else {
      model.setTimestamp(typeConverterDateTimeConverter.getModelValue(null));
    }
    model.setUsersCount(cursor.getIntOrDefault("usersCount"));
    model.setDependentFirstName(cursor.getStringOrDefault("dependentFirstName"));
    model.setDependentLastName(cursor.getStringOrDefault("dependentLastName"));
  }

  @Override
  public final boolean exists(ChatGroup model, DatabaseWrapper wrapper) {
    // Short-circuits for id 0 or below, so an unsaved model reports false without querying;
    // otherwise it counts rows whose ID matches.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ChatGroup.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChatGroup model) {
    // The row is identified by ID alone; the unique triple in the creation query plays no part in
    // this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // UNIQUE(forUserId, groupGuid, dependentId) ON CONFLICT REPLACE makes an insert with an
    // existing triple delete the old row and add a new one with a new ID; SQLite treats NULLs as
    // distinct here, so rows with a null dependentId never collide.
    return "CREATE TABLE IF NOT EXISTS `CHAT_GROUP`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `forUserId` INTEGER, `groupGuid` TEXT, `userId` INTEGER, `dependentId` INTEGER, `title` TEXT, `subTitle` TEXT, `firstName` TEXT, `lastName` TEXT, `avatarImageUrl` TEXT, `unreadMessagesCount` INTEGER, `timestamp` INTEGER, `usersCount` INTEGER, `dependentFirstName` TEXT, `dependentLastName` TEXT, UNIQUE(`forUserId`,`groupGuid`,`dependentId`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getTableName() {
    return "`CHAT_GROUP`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen placeholders bound by bindToInsertStatement with start 0.
    return "INSERT INTO `CHAT_GROUP`(`forUserId`,`groupGuid`,`userId`,`dependentId`,`title`,`subTitle`,`firstName`,`lastName`,`avatarImageUrl`,`unreadMessagesCount`,`timestamp`,`usersCount`,`dependentFirstName`,`dependentLastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET also rewrites ID, bound from the same model.id as the WHERE value, so the key does not
    // change.
    return "UPDATE `CHAT_GROUP` SET `ID`=?,`forUserId`=?,`groupGuid`=?,`userId`=?,`dependentId`=?,`title`=?,`subTitle`=?,`firstName`=?,`lastName`=?,`avatarImageUrl`=?,`unreadMessagesCount`=?,`timestamp`=?,`usersCount`=?,`dependentFirstName`=?,`dependentLastName`=? WHERE `ID`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes ID as the first of fifteen placeholders, matching bindToStatement.
    return "INSERT INTO `CHAT_GROUP`(`ID`,`forUserId`,`groupGuid`,`userId`,`dependentId`,`title`,`subTitle`,`firstName`,`lastName`,`avatarImageUrl`,`unreadMessagesCount`,`timestamp`,`usersCount`,`dependentFirstName`,`dependentLastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ChatGroup newInstance() {
    return new ChatGroup();
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its one placeholder is filled by bindToDeleteStatement.
    return "DELETE FROM `CHAT_GROUP` WHERE `ID`=?";
  }
}
