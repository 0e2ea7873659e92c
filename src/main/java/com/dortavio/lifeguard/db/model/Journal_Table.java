/*
 * Maps `Journal` model objects to and from the 22-column `Journal` SQLite table through DBFlow's
 * ModelAdapter contract. The static properties name each column for query building, and
 * `getProperty` resolves a column name back to one of them. The bind methods write model fields
 * into ContentValues or statement slots in one fixed column order, which must match the SQL
 * strings returned at the bottom of the class. `loadFromCursor` reads a row back into a model.
 * `IS_READ` and `FILE_IS_IMAGE` go through the database's registered Boolean converter,
 * `StatusEmoticons` goes through an `IntegerArrayConverter`, and the `ID` column alone decides
 * which row update, delete and exists act on.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.IntegerArrayConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

/**
 * One instance is built per database definition; the static type-converted properties below reach
 * that instance through FlowManager to get at its converter fields.
 */
public final class Journal_Table extends ModelAdapter<Journal> {
  /**
   * Primary key of the table; `getPrimaryConditionClause` matches on it alone, so two models with
   * the same ID address the same row.
   */
  public static final Property<Long> ID = new Property<Long>(Journal.class, "ID");

  public static final Property<Long> SENDER_ID = new Property<Long>(Journal.class, "SENDER_ID");

  public static final Property<String> SENDER_FULL_NAME = new Property<String>(Journal.class, "SENDER_FULL_NAME");

  public static final Property<String> AVATAR_IMAGE_URL = new Property<String>(Journal.class, "AVATAR_IMAGE_URL");

  public static final Property<String> MESSAGE = new Property<String>(Journal.class, "MESSAGE");

  public static final Property<String> CREATED_DATE_TIME = new Property<String>(Journal.class, "CREATED_DATE_TIME");

  public static final Property<Integer> MESSAGE_TYPE = new Property<Integer>(Journal.class, "MESSAGE_TYPE");

  public static final Property<Integer> POST_ITEM_TYPE = new Property<Integer>(Journal.class, "POST_ITEM_TYPE");

  public static final Property<Integer> ITEM_TYPE = new Property<Integer>(Journal.class, "ITEM_TYPE");

  public static final Property<Integer> ITEM_ID = new Property<Integer>(Journal.class, "ITEM_ID");

  /**
   * The converter is looked up lazily at query time: FlowManager returns the adapter registered
   * for modelClass, which is cast to Journal_Table, so this getter only works when modelClass is
   * Journal, and it returns the Boolean converter the constructor pulled from the holder.
   */
  public static final TypeConvertedProperty<Integer, Boolean> IS_READ = new TypeConvertedProperty<Integer, Boolean>(Journal.class, "IS_READ", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      Journal_Table adapter = (Journal_Table)FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterBooleanConverter;
    }
  });

  public static final Property<Long> MEASUREMENT_ID = new Property<Long>(Journal.class, "MEASUREMENT_ID");

  public static final Property<String> PHOTO_URL = new Property<String>(Journal.class, "PHOTO_URL");

  public static final Property<String> CHANGESET_GUID = new Property<String>(Journal.class, "CHANGESET_GUID");

  public static final Property<String> FILE_NAME = new Property<String>(Journal.class, "FILE_NAME");

  public static final TypeConvertedProperty<Integer, Boolean> FILE_IS_IMAGE = new TypeConvertedProperty<Integer, Boolean>(Journal.class, "FILE_IS_IMAGE", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      Journal_Table adapter = (Journal_Table)FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterBooleanConverter;
    }
  });

  public static final Property<Long> USER_ID = new Property<Long>(Journal.class, "USER_ID");

  public static final Property<String> ATTACHMENTS = new Property<String>(Journal.class, "ATTACHMENTS");

  /**
   * Unlike IS_READ this boolean has no converter; the bind methods write it directly as 1 or 0 and
   * loadFromCursor reads it with getBoolean.
   */
  public static final Property<Boolean> IsReadByMe = new Property<Boolean>(Journal.class, "IsReadByMe");

  /**
   * Holds an Integer[] in the model but a TEXT value in the table; this adapter's
   * IntegerArrayConverter turns the array into a string on write and parses it back on read.
   */
  public static final TypeConvertedProperty<String, Integer[]> StatusEmoticons = new TypeConvertedProperty<String, Integer[]>(Journal.class, "StatusEmoticons", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      Journal_Table adapter = (Journal_Table)FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterIntegerArrayConverter;
    }
  });

  public static final Property<String> PrimaryCaregiverName = new Property<String>(Journal.class, "PrimaryCaregiverName");

  public static final Property<Boolean> IsDependent = new Property<Boolean>(Journal.class, "IsDependent");

  /**
   * Order matches the column list in getCompiledStatementQuery and the 1..22 bind positions, so
   * adding or moving a column means changing all of these together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,SENDER_ID,SENDER_FULL_NAME,AVATAR_IMAGE_URL,MESSAGE,CREATED_DATE_TIME,MESSAGE_TYPE,POST_ITEM_TYPE,ITEM_TYPE,ITEM_ID,IS_READ,MEASUREMENT_ID,PHOTO_URL,CHANGESET_GUID,FILE_NAME,FILE_IS_IMAGE,USER_ID,ATTACHMENTS,IsReadByMe,StatusEmoticons,PrimaryCaregiverName,IsDependent};

  /**
   * Created per adapter instance, not taken from the holder, so only this table uses this
   * converter object.
   */
  private final IntegerArrayConverter typeConverterIntegerArrayConverter = new IntegerArrayConverter();

  /**
   * Shared by IS_READ and FILE_IS_IMAGE for both binding and reading.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  public Journal_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter typeConverter;

    // The holder's converter registered for Boolean is cast to BooleanConverter; if a different
    // converter type were registered for Boolean, this cast would throw ClassCastException during
    // adapter construction.
    typeConverter = holder.getTypeConverterForClass(Boolean.class);
    global_typeConverterBooleanConverter = (BooleanConverter) typeConverter;
  }

  @Override
  public final Class<Journal> getModelClass() {
    return Journal.class;
  }

  @Override
  public final Journal newInstance() {
    return new Journal();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when the name lacks them, so both "ID" and "`ID`" reach
    // the `ID` case; any name not listed, including a differently cased one like "id", falls to
    // the default and throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`SENDER_ID`": {
        return SENDER_ID;
      }
      case "`ID`": {
        return ID;
      }
      case "`SENDER_FULL_NAME`": {
        return SENDER_FULL_NAME;
      }
      case "`AVATAR_IMAGE_URL`": {
        return AVATAR_IMAGE_URL;
      }
      case "`MESSAGE`": {
        return MESSAGE;
      }
      case "`CREATED_DATE_TIME`": {
        return CREATED_DATE_TIME;
      }
      case "`MESSAGE_TYPE`": {
        return MESSAGE_TYPE;
      }
      case "`POST_ITEM_TYPE`": {
        return POST_ITEM_TYPE;
      }
      case "`ITEM_TYPE`": {
        return ITEM_TYPE;
      }
      case "`ITEM_ID`": {
        return ITEM_ID;
      }
      case "`IS_READ`": {
        return IS_READ;
      }
      case "`MEASUREMENT_ID`": {
        return MEASUREMENT_ID;
      }
      case "`PHOTO_URL`": {
        return PHOTO_URL;
      }
      case "`CHANGESET_GUID`": {
        return CHANGESET_GUID;
      }
      case "`FILE_NAME`": {
        return FILE_NAME;
      }
      case "`FILE_IS_IMAGE`": {
        return FILE_IS_IMAGE;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`ATTACHMENTS`": {
        return ATTACHMENTS;
      }
      case "`IsReadByMe`": {
        return IsReadByMe;
      }
      case "`StatusEmoticons`": {
        return StatusEmoticons;
      }
      case "`PrimaryCaregiverName`": {
        return PrimaryCaregiverName;
      }
      case "`IsDependent`": {
        return IsDependent;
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
  public final void bindToInsertValues(ContentValues values, Journal model) {
    // Keys are the quoted column names; nullable boxed values are put as-is, so a null getter
    // result becomes SQL NULL in the row.
    values.put("`ID`", model.getId());
    values.put("`SENDER_ID`", model.getSenderId());
    values.put("`SENDER_FULL_NAME`", model.getSenderFullName());
    values.put("`AVATAR_IMAGE_URL`", model.getAvatarImageUrl());
    values.put("`MESSAGE`", model.getMessage());
    values.put("`CREATED_DATE_TIME`", model.getCreatedDateTime());
    values.put("`MESSAGE_TYPE`", model.getMessageType());
    values.put("`POST_ITEM_TYPE`", model.getPostItemType());
    values.put("`ITEM_TYPE`", model.getItemType());
    values.put("`ITEM_ID`", model.getItemId());
    // A null Boolean stays null instead of being handed to the converter, so an unknown read state
    // is stored as NULL rather than 0.
    values.put("`IS_READ`", model.isRead() != null ? global_typeConverterBooleanConverter.getDBValue(model.isRead()) : null);
    values.put("`MEASUREMENT_ID`", model.getMeasurementId());
    values.put("`PHOTO_URL`", model.getPhotoUrl());
    values.put("`CHANGESET_GUID`", model.getChangesetGuid());
    values.put("`FILE_NAME`", model.getFileName());
    values.put("`FILE_IS_IMAGE`", model.isFileIsImage() != null ? global_typeConverterBooleanConverter.getDBValue(model.isFileIsImage()) : null);
    values.put("`USER_ID`", model.getUserId());
    values.put("`ATTACHMENTS`", model.getAttachments());
    // A primitive boolean here, so it is always written as 1 or 0 and never NULL.
    values.put("`IsReadByMe`", model.isReadByMe() ? 1 : 0);
    // A null array is stored as NULL; a non-null one is stored as the string the
    // IntegerArrayConverter produces.
    values.put("`StatusEmoticons`", model.getStatusEmoticons() != null ? typeConverterIntegerArrayConverter.getDBValue(model.getStatusEmoticons()) : null);
    values.put("`PrimaryCaregiverName`", model.getPrimaryCaregiverName());
    values.put("`IsDependent`", model.isDependent() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Journal model,
      int start) {
    // Parameters occupy positions start+1 through start+22 in getCompiledStatementQuery's column
    // order; with start 0, ID binds to slot 1 and IsDependent to slot 22. bindLong is used for
    // values the model holds as numbers that cannot be null, while bindNumberOrNull and
    // bindStringOrNull bind SQL NULL for null.
    statement.bindLong(1 + start, model.getId());
    statement.bindNumberOrNull(2 + start, model.getSenderId());
    statement.bindStringOrNull(3 + start, model.getSenderFullName());
    statement.bindStringOrNull(4 + start, model.getAvatarImageUrl());
    statement.bindStringOrNull(5 + start, model.getMessage());
    statement.bindStringOrNull(6 + start, model.getCreatedDateTime());
    statement.bindLong(7 + start, model.getMessageType());
    statement.bindLong(8 + start, model.getPostItemType());
    statement.bindNumberOrNull(9 + start, model.getItemType());
    statement.bindNumberOrNull(10 + start, model.getItemId());
    // Converted only when non-null, matching bindToInsertValues so both insert paths store the
    // same value for the same model.
    statement.bindNumberOrNull(11 + start, model.isRead() != null ? global_typeConverterBooleanConverter.getDBValue(model.isRead()) : null);
    statement.bindNumberOrNull(12 + start, model.getMeasurementId());
    statement.bindStringOrNull(13 + start, model.getPhotoUrl());
    statement.bindStringOrNull(14 + start, model.getChangesetGuid());
    statement.bindStringOrNull(15 + start, model.getFileName());
    statement.bindNumberOrNull(16 + start, model.isFileIsImage() != null ? global_typeConverterBooleanConverter.getDBValue(model.isFileIsImage()) : null);
    statement.bindNumberOrNull(17 + start, model.getUserId());
    statement.bindStringOrNull(18 + start, model.getAttachments());
    // Booleans become 1L or 0L to fit the INTEGER column.
    statement.bindLong(19 + start, model.isReadByMe() ? 1L : 0L);
    statement.bindStringOrNull(20 + start, model.getStatusEmoticons() != null ? typeConverterIntegerArrayConverter.getDBValue(model.getStatusEmoticons()) : null);
    statement.bindStringOrNull(21 + start, model.getPrimaryCaregiverName());
    statement.bindLong(22 + start, model.isDependent() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Journal model) {
    // Slots 1 to 22 fill the SET list in the same order as the insert binding.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getSenderId());
    statement.bindStringOrNull(3, model.getSenderFullName());
    statement.bindStringOrNull(4, model.getAvatarImageUrl());
    statement.bindStringOrNull(5, model.getMessage());
    statement.bindStringOrNull(6, model.getCreatedDateTime());
    statement.bindLong(7, model.getMessageType());
    statement.bindLong(8, model.getPostItemType());
    statement.bindNumberOrNull(9, model.getItemType());
    statement.bindNumberOrNull(10, model.getItemId());
    statement.bindNumberOrNull(11, model.isRead() != null ? global_typeConverterBooleanConverter.getDBValue(model.isRead()) : null);
    statement.bindNumberOrNull(12, model.getMeasurementId());
    statement.bindStringOrNull(13, model.getPhotoUrl());
    statement.bindStringOrNull(14, model.getChangesetGuid());
    statement.bindStringOrNull(15, model.getFileName());
    statement.bindNumberOrNull(16, model.isFileIsImage() != null ? global_typeConverterBooleanConverter.getDBValue(model.isFileIsImage()) : null);
    statement.bindNumberOrNull(17, model.getUserId());
    statement.bindStringOrNull(18, model.getAttachments());
    statement.bindLong(19, model.isReadByMe() ? 1L : 0L);
    statement.bindStringOrNull(20, model.getStatusEmoticons() != null ? typeConverterIntegerArrayConverter.getDBValue(model.getStatusEmoticons()) : null);
    statement.bindStringOrNull(21, model.getPrimaryCaregiverName());
    statement.bindLong(22, model.isDependent() ? 1L : 0L);
    // The 23rd placeholder is the WHERE clause; because it binds the same ID as slot 1, an update
    // always targets the row whose ID equals the model's current ID and cannot move a row to a new
    // key.
    statement.bindLong(23, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Journal model) {
    // The delete query has a single placeholder for the primary key.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Journal model) {
    // The single-argument getters fall back to the cursor's default value for a missing or NULL
    // column, while the forms given a null default, as for SENDER_ID, keep a NULL column as a Java
    // null.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setSenderId(cursor.getLongOrDefault("SENDER_ID", (Long)null));
    model.setSenderFullName(cursor.getStringOrDefault("SENDER_FULL_NAME"));
    model.setAvatarImageUrl(cursor.getStringOrDefault("AVATAR_IMAGE_URL"));
    model.setMessage(cursor.getStringOrDefault("MESSAGE"));
    model.setCreatedDateTime(cursor.getStringOrDefault("CREATED_DATE_TIME"));
    model.setMessageType(cursor.getIntOrDefault("MESSAGE_TYPE"));
    model.setPostItemType(cursor.getIntOrDefault("POST_ITEM_TYPE"));
    model.setItemType(cursor.getIntOrDefault("ITEM_TYPE", (Integer)null));
    model.setItemId(cursor.getIntOrDefault("ITEM_ID", (Integer)null));
    // getColumnIndex returns -1 when the column is not in the result set; that case and a NULL
    // value both pass null to the converter, so the model gets whatever the converter yields for
    // null.
    int index_IS_READ = cursor.getColumnIndex("IS_READ");
    if(index_IS_READ != -1 && !cursor.isNull(index_IS_READ)) {
      model.setRead(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_IS_READ)));
    } else {
      model.setRead(global_typeConverterBooleanConverter.getModelValue((Integer) null));
    }
    model.setMeasurementId(cursor.getLongOrDefault("MEASUREMENT_ID", (Long)null));
    model.setPhotoUrl(cursor.getStringOrDefault("PHOTO_URL"));
    model.setChangesetGuid(cursor.getStringOrDefault("CHANGESET_GUID"));
    model.setFileName(cursor.getStringOrDefault("FILE_NAME"));
    int index_FILE_IS_IMAGE = cursor.getColumnIndex("FILE_IS_IMAGE");
    if(index_FILE_IS_IMAGE != -1 && !cursor.isNull(index_FILE_IS_IMAGE)) {
      model.setFileIsImage(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_FILE_IS_IMAGE)));
    } else {
      model.setFileIsImage(global_typeConverterBooleanConverter.getModelValue((Integer) null));
    }
    model.setUserId(cursor.getLongOrDefault("USER_ID", (Long)null));
    model.setAttachments(cursor.getStringOrDefault("ATTACHMENTS"));
    // Read without a converter; a missing column or NULL value leaves the flag false, which
    // matches the 0 written for false.
    int index_IsReadByMe = cursor.getColumnIndex("IsReadByMe");
    if(index_IsReadByMe != -1 && !cursor.isNull(index_IsReadByMe)) {
      model.setReadByMe(cursor.getBoolean(index_IsReadByMe));
    } else {
      model.setReadByMe(false);
    }
    // The stored TEXT is parsed back into an Integer[] by the same converter that produced it on
    // write; absent or NULL passes null to the converter.
    int index_StatusEmoticons = cursor.getColumnIndex("StatusEmoticons");
    if(index_StatusEmoticons != -1 && !cursor.isNull(index_StatusEmoticons)) {
      model.setStatusEmoticons(typeConverterIntegerArrayConverter.getModelValue(cursor.getString(index_StatusEmoticons)));
    } else {
      model.setStatusEmoticons(typeConverterIntegerArrayConverter.getModelValue((String) null));
    }
    model.setPrimaryCaregiverName(cursor.getStringOrDefault("PrimaryCaregiverName"));
    // Handled the same way as IsReadByMe: NULL or a missing column becomes false.
    int index_IsDependent = cursor.getColumnIndex("IsDependent");
    if(index_IsDependent != -1 && !cursor.isNull(index_IsDependent)) {
      model.setDependent(cursor.getBoolean(index_IsDependent));
    } else {
      model.setDependent(false);
    }
  }

  @Override
  public final boolean exists(Journal model, DatabaseWrapper wrapper) {
    // Runs a COUNT query filtered by the primary-key clause; hasData reports whether a row with
    // this model's ID is present in the given database.
    return SQLite.selectCountOf()
    .from(Journal.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Journal model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the ID column is matched, so every other field is ignored when deciding row identity.
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twenty-two placeholders, one per column, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `Journal`(`ID`,`SENDER_ID`,`SENDER_FULL_NAME`,`AVATAR_IMAGE_URL`,`MESSAGE`,`CREATED_DATE_TIME`,`MESSAGE_TYPE`,`POST_ITEM_TYPE`,`ITEM_TYPE`,`ITEM_ID`,`IS_READ`,`MEASUREMENT_ID`,`PHOTO_URL`,`CHANGESET_GUID`,`FILE_NAME`,`FILE_IS_IMAGE`,`USER_ID`,`ATTACHMENTS`,`IsReadByMe`,`StatusEmoticons`,`PrimaryCaregiverName`,`IsDependent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the statement run again on an existing database without error; booleans
    // are stored as INTEGER, the emoticon array as TEXT, and ID is the only primary key column.
    return "CREATE TABLE IF NOT EXISTS `Journal`(`ID` INTEGER, `SENDER_ID` INTEGER, `SENDER_FULL_NAME` TEXT, `AVATAR_IMAGE_URL` TEXT, `MESSAGE` TEXT, `CREATED_DATE_TIME` TEXT, `MESSAGE_TYPE` INTEGER, `POST_ITEM_TYPE` INTEGER, `ITEM_TYPE` INTEGER, `ITEM_ID` INTEGER, `IS_READ` INTEGER, `MEASUREMENT_ID` INTEGER, `PHOTO_URL` TEXT, `CHANGESET_GUID` TEXT, `FILE_NAME` TEXT, `FILE_IS_IMAGE` INTEGER, `USER_ID` INTEGER, `ATTACHMENTS` TEXT, `IsReadByMe` INTEGER, `StatusEmoticons` TEXT, `PrimaryCaregiverName` TEXT, `IsDependent` INTEGER, PRIMARY KEY(`ID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its one placeholder is bound by bindToDeleteStatement with the model's ID.
    return "DELETE FROM `Journal` WHERE `ID`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twenty-three placeholders: twenty-two SET values plus the ID in the WHERE clause, all bound
    // by bindToUpdateStatement.
    return "UPDATE `Journal` SET `ID`=?,`SENDER_ID`=?,`SENDER_FULL_NAME`=?,`AVATAR_IMAGE_URL`=?,`MESSAGE`=?,`CREATED_DATE_TIME`=?,`MESSAGE_TYPE`=?,`POST_ITEM_TYPE`=?,`ITEM_TYPE`=?,`ITEM_ID`=?,`IS_READ`=?,`MEASUREMENT_ID`=?,`PHOTO_URL`=?,`CHANGESET_GUID`=?,`FILE_NAME`=?,`FILE_IS_IMAGE`=?,`USER_ID`=?,`ATTACHMENTS`=?,`IsReadByMe`=?,`StatusEmoticons`=?,`PrimaryCaregiverName`=?,`IsDependent`=? WHERE `ID`=?";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted with backticks, the same form the SQL strings above use for the
    // table.
    return "`Journal`";
  }
}
