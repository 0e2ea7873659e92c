/*
 * Maps Message objects to rows of the SQLite table MESSAGE for the DBFlow library, which calls
 * these overrides when it saves, loads, updates, deletes or checks a model. The column properties
 * and the SQL strings fix one column order, and each bind method fills `?` placeholders by
 * position in that same order. Any column added, removed or moved has to change the properties
 * array, every bind method, loadFromCursor and the query strings together. `_ID` is the
 * auto-increment key: inserts leave it out, updateAutoIncrement stores the generated value on the
 * model, and update, delete and exists all match rows on it.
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

/**
 * Adapter between the Message model and its table; one instance serves every Message row, taking
 * the database it belongs to from the constructor.
 */
public final class Message_Table extends ModelAdapter<Message> {

  /**
   * Primary Key
   */
  public static final Property<Long> _ID = new Property<Long>(Message.class, "_ID");

  /**
   * The creation query declares this column UNIQUE ON CONFLICT REPLACE, so it acts as a second
   * identity for a row next to `_ID`.
   */
  public static final Property<Long> MESSAGE_ID = new Property<Long>(Message.class, "MESSAGE_ID");

  public static final Property<Long> FROM_USER_ID = new Property<Long>(Message.class, "FROM_USER_ID");

  public static final Property<String> FROM_USER = new Property<String>(Message.class, "FROM_USER");

  public static final Property<Long> TO_USER_ID = new Property<Long>(Message.class, "TO_USER_ID");

  public static final Property<String> TO_USER = new Property<String>(Message.class, "TO_USER");

  public static final Property<String> DATE = new Property<String>(Message.class, "DATE");

  public static final Property<String> MESSAGE = new Property<String>(Message.class, "MESSAGE");

  public static final Property<String> GROUP_GUID = new Property<String>(Message.class, "GROUP_GUID");

  public static final Property<Integer> MESSAGE_TYPE = new Property<Integer>(Message.class, "MESSAGE_TYPE");

  public static final Property<String> URL_ATTACHMENT = new Property<String>(Message.class, "URL_ATTACHMENT");

  public static final Property<Double> LONGITUDE = new Property<Double>(Message.class, "LONGITUDE");

  public static final Property<Double> LATITUDE = new Property<Double>(Message.class, "LATITUDE");

  public static final Property<String> UR_LVIDEO = new Property<String>(Message.class, "UR_LVIDEO");

  public static final Property<Long> DependentUserId = new Property<Long>(Message.class, "DependentUserId");

  public static final Property<Long> ProxyUserId = new Property<Long>(Message.class, "ProxyUserId");

  public static final Property<String> ProxyUser = new Property<String>(Message.class, "ProxyUser");

  public static final Property<Boolean> isRead = new Property<Boolean>(Message.class, "isRead");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery, 18 entries with
   * `_ID` first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {_ID,MESSAGE_ID,FROM_USER_ID,FROM_USER,TO_USER_ID,TO_USER,DATE,MESSAGE,GROUP_GUID,MESSAGE_TYPE,URL_ATTACHMENT,LONGITUDE,LATITUDE,UR_LVIDEO,DependentUserId,ProxyUserId,ProxyUser,isRead};

  public Message_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Message> getModelClass() {
    return Message.class;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "DATE" and "`DATE`" both reach the `DATE`
    // case. The match is case-sensitive: "date" is not found and falls to the exception below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`_ID`": {
        return _ID;
      }
      case "`MESSAGE_ID`": {
        return MESSAGE_ID;
      }
      case "`FROM_USER_ID`": {
        return FROM_USER_ID;
      }
      case "`FROM_USER`": {
        return FROM_USER;
      }
      case "`TO_USER_ID`": {
        return TO_USER_ID;
      }
      case "`TO_USER`": {
        return TO_USER;
      }
      case "`DATE`": {
        return DATE;
      }
      case "`MESSAGE`": {
        return MESSAGE;
      }
      case "`GROUP_GUID`": {
        return GROUP_GUID;
      }
      case "`MESSAGE_TYPE`": {
        return MESSAGE_TYPE;
      }
      case "`URL_ATTACHMENT`": {
        return URL_ATTACHMENT;
      }
      case "`LONGITUDE`": {
        return LONGITUDE;
      }
      case "`LATITUDE`": {
        return LATITUDE;
      }
      case "`UR_LVIDEO`": {
        return UR_LVIDEO;
      }
      case "`DependentUserId`": {
        return DependentUserId;
      }
      case "`ProxyUserId`": {
        return ProxyUserId;
      }
      case "`ProxyUser`": {
        return ProxyUser;
      }
      case "`isRead`": {
        return isRead;
      }
      default: {
        // Any name not listed in ALL_COLUMN_PROPERTIES ends up here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Message model, Number id) {
    // Receives the row id SQLite generated for the insert; longValue narrows any Number type to
    // the long that the model stores.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Message model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Given without backticks, unlike the quoted names used in the SQL strings and ContentValues
    // keys.
    return "_ID";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ModelSaver<Message> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Message model) {
    // `_ID` is left out so SQLite assigns it on insert; bindToContentValues adds it when the key
    // must be written too.
    contentValues.put("`MESSAGE_ID`", model.getMessageId());
    contentValues.put("`FROM_USER_ID`", model.getFromUserId());
    contentValues.put("`FROM_USER`", model.getFromUser());
    contentValues.put("`TO_USER_ID`", model.getToUserId());
    contentValues.put("`TO_USER`", model.getToUser());
    contentValues.put("`DATE`", model.getDate());
    contentValues.put("`MESSAGE`", model.getMessage());
    contentValues.put("`GROUP_GUID`", model.getGroupGuid());
    contentValues.put("`MESSAGE_TYPE`", model.getType());
    contentValues.put("`URL_ATTACHMENT`", model.getUrlAttachment());
    contentValues.put("`LONGITUDE`", model.getLongitude());
    contentValues.put("`LATITUDE`", model.getLatitude());
    contentValues.put("`UR_LVIDEO`", model.getUrlVideo());
    contentValues.put("`DependentUserId`", model.getDependentUserId());
    contentValues.put("`ProxyUserId`", model.getProxyUserId());
    contentValues.put("`ProxyUser`", model.getProxyUser());
    // SQLite has no boolean type, so the flag is stored as INTEGER 1 or 0 and read back by
    // loadFromCursor.
    contentValues.put("`isRead`", model.isRead() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Message model) {
    // Puts the key first and then reuses bindToInsertValues for the other 17 columns, so the two
    // methods cannot drift apart.
    contentValues.put("`_ID`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Message model, int start) {
    // Index 1 + start lines up with the first column after any leading slots: start 0 fills the 17
    // placeholders of getInsertStatementQuery, and start 1 leaves slot 1 for `_ID` in the compiled
    // query, so with start 1 MESSAGE_ID goes to slot 2 and isRead to slot 18. The OrNull variants
    // bind SQL NULL for null values, while MESSAGE_TYPE and isRead go through bindLong and always
    // get a number.
    statement.bindNumberOrNull(1 + start, model.getMessageId());
    statement.bindNumberOrNull(2 + start, model.getFromUserId());
    statement.bindStringOrNull(3 + start, model.getFromUser());
    statement.bindNumberOrNull(4 + start, model.getToUserId());
    statement.bindStringOrNull(5 + start, model.getToUser());
    statement.bindStringOrNull(6 + start, model.getDate());
    statement.bindStringOrNull(7 + start, model.getMessage());
    statement.bindStringOrNull(8 + start, model.getGroupGuid());
    statement.bindLong(9 + start, model.getType());
    statement.bindStringOrNull(10 + start, model.getUrlAttachment());
    statement.bindDoubleOrNull(11 + start, model.getLongitude());
    statement.bindDoubleOrNull(12 + start, model.getLatitude());
    statement.bindStringOrNull(13 + start, model.getUrlVideo());
    statement.bindNumberOrNull(14 + start, model.getDependentUserId());
    statement.bindNumberOrNull(15 + start, model.getProxyUserId());
    statement.bindStringOrNull(16 + start, model.getProxyUser());
    statement.bindLong(17 + start, model.isRead() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Message model) {
    // Fills slot 1 with the key, then shifts the other columns by one to match the 18 placeholders
    // of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Message model) {
    // Slots 1–18 fill the SET list in column order, and slot 19 fills the WHERE clause. The id is
    // bound twice, so the row is rewritten in place with its own key.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getMessageId());
    statement.bindNumberOrNull(3, model.getFromUserId());
    statement.bindStringOrNull(4, model.getFromUser());
    statement.bindNumberOrNull(5, model.getToUserId());
    statement.bindStringOrNull(6, model.getToUser());
    statement.bindStringOrNull(7, model.getDate());
    statement.bindStringOrNull(8, model.getMessage());
    statement.bindStringOrNull(9, model.getGroupGuid());
    statement.bindLong(10, model.getType());
    statement.bindStringOrNull(11, model.getUrlAttachment());
    statement.bindDoubleOrNull(12, model.getLongitude());
    statement.bindDoubleOrNull(13, model.getLatitude());
    statement.bindStringOrNull(14, model.getUrlVideo());
    statement.bindNumberOrNull(15, model.getDependentUserId());
    statement.bindNumberOrNull(16, model.getProxyUserId());
    statement.bindStringOrNull(17, model.getProxyUser());
    statement.bindLong(18, model.isRead() ? 1L : 0L);
    statement.bindLong(19, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Message model) {
    // The delete query has a single placeholder, the key.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(Message model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never saved and returns false before any query runs. Only a
    // positive id leads to a COUNT query on that `_ID`.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Message.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Message model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the primary key is matched; MESSAGE_ID plays no part in finding a row here.
    clause.and(_ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Message model) {
    // The key is read without an explicit default. The nullable columns below pass a typed null as
    // the default, which keeps a SQL NULL as null on the model instead of turning it into a
    // number. The casts pick the boxed overload.
    model.setId(cursor.getLongOrDefault("_ID"));
    model.setMessageId(cursor.getLongOrDefault("MESSAGE_ID", (Long)null));
    model.setFromUserId(cursor.getLongOrDefault("FROM_USER_ID", (Long)null));
    model.setFromUser(cursor.getStringOrDefault("FROM_USER"));
    model.setToUserId(cursor.getLongOrDefault("TO_USER_ID", (Long)null));
    model.setToUser(cursor.getStringOrDefault("TO_USER"));
    model.setDate(cursor.getStringOrDefault("DATE"));
    model.setMessage(cursor.getStringOrDefault("MESSAGE"));
    model.setGroupGuid(cursor.getStringOrDefault("GROUP_GUID"));
    model.setType(cursor.getIntOrDefault("MESSAGE_TYPE"));
    model.setUrlAttachment(cursor.getStringOrDefault("URL_ATTACHMENT"));
    model.setLongitude(cursor.getDoubleOrDefault("LONGITUDE", (Double)null));
    model.setLatitude(cursor.getDoubleOrDefault("LATITUDE", (Double)null));
    model.setUrlVideo(cursor.getStringOrDefault("UR_LVIDEO"));
    model.setDependentUserId(cursor.getLongOrDefault("DependentUserId", (Long)null));
    model.setProxyUserId(cursor.getLongOrDefault("ProxyUserId", (Long)null));
    model.setProxyUser(cursor.getStringOrDefault("ProxyUser"));
    // getColumnIndex gives -1 when the cursor's projection lacks the column. A missing column and
    // a NULL value both load as false, matching the 1/0 written on save.
    int index_isRead = cursor.getColumnIndex("isRead");
    if(index_isRead != -1 && !cursor.isNull(index_isRead)) {
      model.setRead(cursor.getBoolean(index_isRead));
    } else {
      model.setRead(false);
    }
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 18 SET placeholders plus the WHERE key make 19, the count bindToUpdateStatement fills.
    return "UPDATE `MESSAGE` SET `_ID`=?,`MESSAGE_ID`=?,`FROM_USER_ID`=?,`FROM_USER`=?,`TO_USER_ID`=?,`TO_USER`=?,`DATE`=?,`MESSAGE`=?,`GROUP_GUID`=?,`MESSAGE_TYPE`=?,`URL_ATTACHMENT`=?,`LONGITUDE`=?,`LATITUDE`=?,`UR_LVIDEO`=?,`DependentUserId`=?,`ProxyUserId`=?,`ProxyUser`=?,`isRead`=? WHERE `_ID`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // 17 placeholders without `_ID`, filled by bindToInsertStatement with start 0, so SQLite
    // generates the key.
    return "INSERT INTO `MESSAGE`(`MESSAGE_ID`,`FROM_USER_ID`,`FROM_USER`,`TO_USER_ID`,`TO_USER`,`DATE`,`MESSAGE`,`GROUP_GUID`,`MESSAGE_TYPE`,`URL_ATTACHMENT`,`LONGITUDE`,`LATITUDE`,`UR_LVIDEO`,`DependentUserId`,`ProxyUserId`,`ProxyUser`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 18 placeholders with `_ID` first, filled by bindToStatement.
    return "INSERT INTO `MESSAGE`(`_ID`,`MESSAGE_ID`,`FROM_USER_ID`,`FROM_USER`,`TO_USER_ID`,`TO_USER`,`DATE`,`MESSAGE`,`GROUP_GUID`,`MESSAGE_TYPE`,`URL_ATTACHMENT`,`LONGITUDE`,`LATITUDE`,`UR_LVIDEO`,`DependentUserId`,`ProxyUserId`,`ProxyUser`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Because of ON CONFLICT REPLACE, inserting a row whose MESSAGE_ID already exists makes SQLite
    // delete the old row and insert the new one, which then gets a fresh `_ID`. Rows whose
    // MESSAGE_ID is NULL never conflict with each other under a UNIQUE constraint.
    return "CREATE TABLE IF NOT EXISTS `MESSAGE`(`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `MESSAGE_ID` INTEGER UNIQUE ON CONFLICT REPLACE, `FROM_USER_ID` INTEGER, `FROM_USER` TEXT, `TO_USER_ID` INTEGER, `TO_USER` TEXT, `DATE` TEXT, `MESSAGE` TEXT, `GROUP_GUID` TEXT, `MESSAGE_TYPE` INTEGER, `URL_ATTACHMENT` TEXT, `LONGITUDE` REAL, `LATITUDE` REAL, `UR_LVIDEO` TEXT, `DependentUserId` INTEGER, `ProxyUserId` INTEGER, `ProxyUser` TEXT, `isRead` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes one row by key, bound by bindToDeleteStatement.
    return "DELETE FROM `MESSAGE` WHERE `_ID`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, in the same form the SQL strings above use.
    return "`MESSAGE`";
  }

  @Override
  public final Message newInstance() {
    return new Message();
  }
}
