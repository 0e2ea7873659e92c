/*
 * Maps History objects to and from rows of the SQLite table HISTORY under DBFlow's ModelAdapter
 * contract. The static Property objects name each column for typed queries. The four converter
 * fields turn DateTime, LocalDate, Boolean and ExpertInfo values into column values. The bind
 * methods fill positional placeholders in the column order of the matching SQL string, and
 * loadFromCursor reverses the mapping by column name. Update, delete and exists all key on the
 * autoincrement _ID. Adding or renaming a column means changing the property,
 * ALL_COLUMN_PROPERTIES, getProperty, every bind method, loadFromCursor and all five SQL strings
 * together, keeping their orders in step.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.DateTimeConverter;
import com.dortavio.lifeguard.db.converter.ExpertInfoConverter;
import com.dortavio.lifeguard.db.converter.LocalDateConverter;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Holds no per-row state, only the four converters, so the instance FlowManager hands out for
 * History can serve every row and every TypeConverterGetter below.
 */
public final class History_Table extends ModelAdapter<History> {
  /**
   * The two regimen group columns are read and written through the model's public fields directly,
   * while every other column goes through a getter or setter.
   */
  public static final Property<String> RegimenGroupGuid = new Property<String>(History.class, "RegimenGroupGuid");

  public static final Property<String> RegimenGroupName = new Property<String>(History.class, "RegimenGroupName");

  /**
   * Autoincrement primary key; getPrimaryConditionClause, the delete and update statements and
   * exists all match rows on this column alone.
   */
  public static final Property<Long> _ID = new Property<Long>(History.class, "_ID");

  /**
   * Declared UNIQUE ON CONFLICT REPLACE in getCreationQuery, so it acts as a second key: saving a
   * row whose ITEM_ID equals a stored row's makes SQLite delete that stored row first. NULL values
   * never collide, since SQLite treats NULLs in a UNIQUE column as distinct.
   */
  public static final Property<Long> ITEM_ID = new Property<Long>(History.class, "ITEM_ID");

  /**
   * Stored in an INTEGER column. The getter does not hold a converter itself; it fetches the
   * adapter registered for the model class and reads its DateTime converter field, so values
   * compared in queries go through the same conversion as the bind methods.
   */
  public static final TypeConvertedProperty<Long, DateTime> TIMESTAMP = new TypeConvertedProperty<Long, DateTime>(History.class, "TIMESTAMP", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((History_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateTimeConverter;
        }
      });

  /**
   * Same arrangement as TIMESTAMP, but for a LocalDate through the adapter's own
   * LocalDateConverter.
   */
  public static final TypeConvertedProperty<Long, LocalDate> DATE = new TypeConvertedProperty<Long, LocalDate>(History.class, "DATE", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((History_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterLocalDateConverter;
        }
      });

  public static final Property<String> TITLE = new Property<String>(History.class, "TITLE");

  public static final Property<String> DESCRIPTION = new Property<String>(History.class, "DESCRIPTION");

  public static final Property<String> ITEM_TYPE = new Property<String>(History.class, "ITEM_TYPE");

  /**
   * Never stored as NULL by this adapter: a null model value is written as -1, and a NULL or
   * absent column is read back as -1, so a null set before saving comes back as -1 after loading.
   */
  public static final Property<Integer> ITEM_TYPE_ID = new Property<Integer>(History.class, "ITEM_TYPE_ID");

  public static final Property<String> STATUS = new Property<String>(History.class, "STATUS");

  public static final Property<Integer> STATUS_ID = new Property<Integer>(History.class, "STATUS_ID");

  public static final Property<String> GROUP_GUID = new Property<String>(History.class, "GROUP_GUID");

  public static final Property<String> DAY_TIME = new Property<String>(History.class, "DAY_TIME");

  public static final Property<Double> FIRST_VALUE = new Property<Double>(History.class, "FIRST_VALUE");

  /**
   * Like REGIMEN_ITEM_TYPE_ID and ProofOfScreeningSeverityTypeId, this column has no null handling
   * in the statement binders: it is bound with bindLong and read with getIntOrDefault without an
   * explicit default.
   */
  public static final Property<Integer> FIRST_VALUE_TYPE_ID = new Property<Integer>(History.class, "FIRST_VALUE_TYPE_ID");

  public static final Property<Double> SECOND_VALUE = new Property<Double>(History.class, "SECOND_VALUE");

  public static final Property<Integer> UNIT_ID = new Property<Integer>(History.class, "UNIT_ID");

  public static final Property<String> CHANGE_TYPE = new Property<String>(History.class, "CHANGE_TYPE");

  public static final Property<Long> CHANGE_TYPE_ID = new Property<Long>(History.class, "CHANGE_TYPE_ID");

  public static final Property<String> CHANGED_BY_USER = new Property<String>(History.class, "CHANGED_BY_USER");

  public static final Property<String> NOTES = new Property<String>(History.class, "NOTES");

  public static final Property<Long> MEASUREMENT_ID = new Property<Long>(History.class, "MEASUREMENT_ID");

  public static final Property<String> MEDICATION_DESCRIPTION = new Property<String>(History.class, "MEDICATION_DESCRIPTION");

  public static final Property<String> IMAGE_URL = new Property<String>(History.class, "IMAGE_URL");

  public static final Property<String> SYMPTOM_DATA = new Property<String>(History.class, "SYMPTOM_DATA");

  public static final Property<String> PROCEDURE_TASKS = new Property<String>(History.class, "PROCEDURE_TASKS");

  public static final Property<Long> USER_ID = new Property<Long>(History.class, "USER_ID");

  public static final Property<Integer> REGIMEN_ITEM_TYPE_ID = new Property<Integer>(History.class, "REGIMEN_ITEM_TYPE_ID");

  /**
   * Declared as a plain Boolean property but written as 1 or 0 and read with getBoolean; a NULL or
   * absent column loads as false. IsIhealthRecord and IsMachineValue follow the same rule.
   */
  public static final Property<Boolean> MEDICATION_AS_NEEDED = new Property<Boolean>(History.class, "MEDICATION_AS_NEEDED");

  /**
   * Unlike the three flags stored as 1 or 0, this one goes through the BooleanConverter taken from
   * the DatabaseHolder, and a null model value is kept as SQL NULL, so null, true and false stay
   * three distinct states.
   */
  public static final TypeConvertedProperty<Integer, Boolean> ConcernedStatus = new TypeConvertedProperty<Integer, Boolean>(History.class, "ConcernedStatus", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((History_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
      });

  public static final Property<Boolean> IsIhealthRecord = new Property<Boolean>(History.class, "IsIhealthRecord");

  public static final Property<String> ChangedByUserName = new Property<String>(History.class, "ChangedByUserName");

  public static final Property<String> ChangedByUserOrganization = new Property<String>(History.class, "ChangedByUserOrganization");

  public static final Property<String> ChangedByUserAvatarUrl = new Property<String>(History.class, "ChangedByUserAvatarUrl");

  public static final Property<String> ChangeNotes = new Property<String>(History.class, "ChangeNotes");

  public static final Property<String> HcpAdded = new Property<String>(History.class, "HcpAdded");

  public static final Property<String> HcpRemoved = new Property<String>(History.class, "HcpRemoved");

  public static final Property<String> ProofOfScreeningPatientName = new Property<String>(History.class, "ProofOfScreeningPatientName");

  public static final Property<Integer> ProofOfScreeningSeverityTypeId = new Property<Integer>(History.class, "ProofOfScreeningSeverityTypeId");

  public static final Property<String> PatientAvatarImageUrl = new Property<String>(History.class, "PatientAvatarImageUrl");

  public static final Property<String> ProofOfScreeningTherapyName = new Property<String>(History.class, "ProofOfScreeningTherapyName");

  /**
   * Stored as TEXT through the ExpertInfoConverter registered in the DatabaseHolder; a null object
   * is written as SQL NULL without calling the converter.
   */
  public static final TypeConvertedProperty<String, ExpertInfo> ExpertInfo = new TypeConvertedProperty<String, ExpertInfo>(History.class, "ExpertInfo", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((History_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterExpertInfoConverter;
        }
      });

  public static final Property<Boolean> IsMachineValue = new Property<Boolean>(History.class, "IsMachineValue");

  /**
   * Lists all 44 columns in table order, the same order as getCreationQuery,
   * getCompiledStatementQuery and the SET list of getUpdateStatementQuery. getAllColumnProperties
   * returns this shared array itself, so writing into it changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{RegimenGroupGuid,RegimenGroupName,_ID,ITEM_ID,TIMESTAMP,DATE,TITLE,DESCRIPTION,ITEM_TYPE,ITEM_TYPE_ID,STATUS,STATUS_ID,GROUP_GUID,DAY_TIME,FIRST_VALUE,FIRST_VALUE_TYPE_ID,SECOND_VALUE,UNIT_ID,CHANGE_TYPE,CHANGE_TYPE_ID,CHANGED_BY_USER,NOTES,MEASUREMENT_ID,MEDICATION_DESCRIPTION,IMAGE_URL,SYMPTOM_DATA,PROCEDURE_TASKS,USER_ID,REGIMEN_ITEM_TYPE_ID,MEDICATION_AS_NEEDED,ConcernedStatus,IsIhealthRecord,ChangedByUserName,ChangedByUserOrganization,ChangedByUserAvatarUrl,ChangeNotes,HcpAdded,HcpRemoved,ProofOfScreeningPatientName,ProofOfScreeningSeverityTypeId,PatientAvatarImageUrl,ProofOfScreeningTherapyName,ExpertInfo,IsMachineValue};

  /**
   * These two converters are created per adapter instance, while the Boolean and ExpertInfo
   * converters below are looked up from the DatabaseHolder.
   */
  private final LocalDateConverter typeConverterLocalDateConverter = new LocalDateConverter();

  private final DateTimeConverter typeConverterDateTimeConverter = new DateTimeConverter();

  /**
   * Assigned once in the constructor; the TypeConverterGetter of ConcernedStatus reads this field
   * through the adapter instance.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  private final ExpertInfoConverter global_typeConverterExpertInfoConverter;

  /**
   * The holder is needed only to resolve the two shared converters. Both fields must be set before
   * any bind, load or converted-property query runs, because those paths read the fields without a
   * null check.
   */
  public History_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);


    // The casts assume the holder registered exactly these converter classes for Boolean and
    // ExpertInfo; another registered class would throw ClassCastException here when the adapter is
    // built.
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    global_typeConverterExpertInfoConverter = (ExpertInfoConverter) holder.getTypeConverterForClass(ExpertInfo.class);
  }

  @Override
  public final Class<History> getModelClass() {
    return History.class;
  }

  @Override
  public final String getTableName() {
    return "`HISTORY`";
  }

  @Override
  public final History newInstance() {
    return new History();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either form: "TITLE" becomes "`TITLE`" and matches the case
    // below, and "`TITLE`" is left as it is. Matching is case-sensitive, so "title" falls through
    // to the exception.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`RegimenGroupGuid`": {
        return RegimenGroupGuid;
      }
      case "`RegimenGroupName`": {
        return RegimenGroupName;
      }
      case "`_ID`": {
        return _ID;
      }
      case "`ITEM_ID`": {
        return ITEM_ID;
      }
      case "`TIMESTAMP`": {
        return TIMESTAMP;
      }
      case "`DATE`": {
        return DATE;
      }
      case "`TITLE`": {
        return TITLE;
      }
      case "`DESCRIPTION`": {
        return DESCRIPTION;
      }
      case "`ITEM_TYPE`": {
        return ITEM_TYPE;
      }
      case "`ITEM_TYPE_ID`": {
        return ITEM_TYPE_ID;
      }
      case "`STATUS`": {
        return STATUS;
      }
      case "`STATUS_ID`": {
        return STATUS_ID;
      }
      case "`GROUP_GUID`": {
        return GROUP_GUID;
      }
      case "`DAY_TIME`": {
        return DAY_TIME;
      }
      case "`FIRST_VALUE`": {
        return FIRST_VALUE;
      }
      case "`FIRST_VALUE_TYPE_ID`": {
        return FIRST_VALUE_TYPE_ID;
      }
      case "`SECOND_VALUE`": {
        return SECOND_VALUE;
      }
      case "`UNIT_ID`": {
        return UNIT_ID;
      }
      case "`CHANGE_TYPE`": {
        return CHANGE_TYPE;
      }
      case "`CHANGE_TYPE_ID`": {
        return CHANGE_TYPE_ID;
      }
      case "`CHANGED_BY_USER`": {
        return CHANGED_BY_USER;
      }
      case "`NOTES`": {
        return NOTES;
      }
      case "`MEASUREMENT_ID`": {
        return MEASUREMENT_ID;
      }
      case "`MEDICATION_DESCRIPTION`": {
        return MEDICATION_DESCRIPTION;
      }
      case "`IMAGE_URL`": {
        return IMAGE_URL;
      }
      case "`SYMPTOM_DATA`": {
        return SYMPTOM_DATA;
      }
      case "`PROCEDURE_TASKS`": {
        return PROCEDURE_TASKS;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`REGIMEN_ITEM_TYPE_ID`": {
        return REGIMEN_ITEM_TYPE_ID;
      }
      case "`MEDICATION_AS_NEEDED`": {
        return MEDICATION_AS_NEEDED;
      }
      case "`ConcernedStatus`": {
        return ConcernedStatus;
      }
      case "`IsIhealthRecord`": {
        return IsIhealthRecord;
      }
      case "`ChangedByUserName`": {
        return ChangedByUserName;
      }
      case "`ChangedByUserOrganization`": {
        return ChangedByUserOrganization;
      }
      case "`ChangedByUserAvatarUrl`": {
        return ChangedByUserAvatarUrl;
      }
      case "`ChangeNotes`": {
        return ChangeNotes;
      }
      case "`HcpAdded`": {
        return HcpAdded;
      }
      case "`HcpRemoved`": {
        return HcpRemoved;
      }
      case "`ProofOfScreeningPatientName`": {
        return ProofOfScreeningPatientName;
      }
      case "`ProofOfScreeningSeverityTypeId`": {
        return ProofOfScreeningSeverityTypeId;
      }
      case "`PatientAvatarImageUrl`": {
        return PatientAvatarImageUrl;
      }
      case "`ProofOfScreeningTherapyName`": {
        return ProofOfScreeningTherapyName;
      }
      case "`ExpertInfo`": {
        return ExpertInfo;
      }
      case "`IsMachineValue`": {
        return IsMachineValue;
      }
      // Reached for any name that is not one of the 44 columns in exactly this spelling.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Called with the row id SQLite assigned after an insert; longValue narrows whatever Number type
   * arrives to the long the model keeps.
   */
  @Override
  public final void updateAutoIncrement(History model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(History model) {
    return model.getId();
  }

  /**
   * Unquoted, unlike the backtick-quoted keys the bind methods use.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "_ID";
  }

  /**
   * The autoincrement saver leaves _ID to SQLite on insert, which is why getInsertStatementQuery
   * and bindToInsertValues both omit it.
   */
  @Override
  public final ModelSaver<History> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills 43 entries keyed by backtick-quoted column names, every column except _ID, so an insert
   * built from these values lets SQLite assign the key. The "x != null ? x : null" forms amount to
   * putting x, so a null getter result is stored as SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, History model) {
    values.put("`RegimenGroupGuid`", model.regimenGroupGuid != null ? model.regimenGroupGuid : null);
    values.put("`RegimenGroupName`", model.regimenGroupName != null ? model.regimenGroupName : null);
    values.put("`ITEM_ID`", model.getItemId());
    // Converters run only for non-null values; a null timestamp or date is stored as NULL rather
    // than passed into the converter.
    values.put("`TIMESTAMP`", model.getTimestamp() != null ? typeConverterDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    values.put("`DATE`", model.getDate() != null ? typeConverterLocalDateConverter.getDBValue(model.getDate()) : null);
    values.put("`TITLE`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`DESCRIPTION`", model.getDescription() != null ? model.getDescription() : null);
    values.put("`ITEM_TYPE`", model.getItemType() != null ? model.getItemType() : null);
    // Example: a null item type id stores -1, while 5 stores 5; loadFromCursor reads both back
    // unchanged.
    values.put("`ITEM_TYPE_ID`", model.getItemTypeId() != null ? model.getItemTypeId() : -1);
    values.put("`STATUS`", model.getStatus() != null ? model.getStatus() : null);
    values.put("`STATUS_ID`", model.getStatusId());
    values.put("`GROUP_GUID`", model.getGroupGuid() != null ? model.getGroupGuid() : null);
    values.put("`DAY_TIME`", model.getDayTime() != null ? model.getDayTime() : null);
    values.put("`FIRST_VALUE`", model.getFirstValue());
    values.put("`FIRST_VALUE_TYPE_ID`", model.getFirstValueTypeId());
    values.put("`SECOND_VALUE`", model.getSecondValue());
    values.put("`UNIT_ID`", model.getUnitId());
    values.put("`CHANGE_TYPE`", model.getChangeType() != null ? model.getChangeType() : null);
    values.put("`CHANGE_TYPE_ID`", model.getChangeTypeId());
    values.put("`CHANGED_BY_USER`", model.getChangedByUser() != null ? model.getChangedByUser() : null);
    values.put("`NOTES`", model.getNotes() != null ? model.getNotes() : null);
    values.put("`MEASUREMENT_ID`", model.getMeasurementId());
    values.put("`MEDICATION_DESCRIPTION`", model.getMedicationDescription() != null ? model.getMedicationDescription() : null);
    values.put("`IMAGE_URL`", model.getImageUrl() != null ? model.getImageUrl() : null);
    values.put("`SYMPTOM_DATA`", model.getSymptomData() != null ? model.getSymptomData() : null);
    values.put("`PROCEDURE_TASKS`", model.getProcedureTasks() != null ? model.getProcedureTasks() : null);
    values.put("`USER_ID`", model.getUserId());
    values.put("`REGIMEN_ITEM_TYPE_ID`", model.getRegimenItemTypeId());
    // Flags go in as 1 or 0; loadFromCursor turns them back with getBoolean and maps NULL to
    // false.
    values.put("`MEDICATION_AS_NEEDED`", model.isMedicationAsNeeded() ? 1 : 0);
    // A null ConcernedStatus stays NULL instead of becoming 0, keeping it apart from false.
    values.put("`ConcernedStatus`", model.isConcernedStatus() != null ? global_typeConverterBooleanConverter.getDBValue(model.isConcernedStatus()) : null);
    values.put("`IsIhealthRecord`", model.isIhealthRecord() ? 1 : 0);
    values.put("`ChangedByUserName`", model.getChangedByUserName() != null ? model.getChangedByUserName() : null);
    values.put("`ChangedByUserOrganization`", model.getChangedByUserOrganization() != null ? model.getChangedByUserOrganization() : null);
    values.put("`ChangedByUserAvatarUrl`", model.getChangedByUserAvatarUrl() != null ? model.getChangedByUserAvatarUrl() : null);
    values.put("`ChangeNotes`", model.getChangeNotes() != null ? model.getChangeNotes() : null);
    values.put("`HcpAdded`", model.getHcpAdded() != null ? model.getHcpAdded() : null);
    values.put("`HcpRemoved`", model.getHcpRemoved() != null ? model.getHcpRemoved() : null);
    values.put("`ProofOfScreeningPatientName`", model.getProofOfScreeningPatientName() != null ? model.getProofOfScreeningPatientName() : null);
    values.put("`ProofOfScreeningSeverityTypeId`", model.getProofOfScreeningSeverityTypeId());
    values.put("`PatientAvatarImageUrl`", model.getPatientAvatarImageUrl() != null ? model.getPatientAvatarImageUrl() : null);
    values.put("`ProofOfScreeningTherapyName`", model.getProofOfScreeningTherapyName() != null ? model.getProofOfScreeningTherapyName() : null);
    values.put("`ExpertInfo`", model.getExpertInfo() != null ? global_typeConverterExpertInfoConverter.getDBValue(model.getExpertInfo()) : null);
    values.put("`IsMachineValue`", model.isMachineValue() ? 1 : 0);
  }

  /**
   * Puts _ID first and then the same 43 entries as bindToInsertValues, giving all 44 columns; this
   * is the only difference between the two maps.
   */
  @Override
  public final void bindToContentValues(ContentValues values, History model) {
    values.put("`_ID`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds 43 positional values at indices start+1 to start+43, in the column order of
   * getInsertStatementQuery; with a start of 0 they fill that query's 43 placeholders exactly.
   * Moving or adding a line here shifts every later index, so it must change together with the SQL
   * string.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, History model, int start) {
    statement.bindStringOrNull(1 + start, model.regimenGroupGuid != null ? model.regimenGroupGuid : null);
    statement.bindStringOrNull(2 + start, model.regimenGroupName != null ? model.regimenGroupName : null);
    statement.bindNumberOrNull(3 + start, model.getItemId());
    statement.bindNumberOrNull(4 + start, model.getTimestamp() != null ? typeConverterDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    statement.bindNumberOrNull(5 + start, model.getDate() != null ? typeConverterLocalDateConverter.getDBValue(model.getDate()) : null);
    statement.bindStringOrNull(6 + start, model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(7 + start, model.getDescription() != null ? model.getDescription() : null);
    statement.bindStringOrNull(8 + start, model.getItemType() != null ? model.getItemType() : null);
    // Both branches bind a value, so the placeholder is never left NULL: a present id goes through
    // bindNumber, a missing one becomes -1.
    if (model.getItemTypeId() != null) {
      statement.bindNumber(9 + start, model.getItemTypeId());
    } else {
      statement.bindLong(9 + start, -1);
    }
    statement.bindStringOrNull(10 + start, model.getStatus() != null ? model.getStatus() : null);
    statement.bindNumberOrNull(11 + start, model.getStatusId());
    statement.bindStringOrNull(12 + start, model.getGroupGuid() != null ? model.getGroupGuid() : null);
    statement.bindStringOrNull(13 + start, model.getDayTime() != null ? model.getDayTime() : null);
    statement.bindDoubleOrNull(14 + start, model.getFirstValue());
    // bindLong with no OrNull variant; this value, like indices 28 and 39, is never bound as NULL.
    statement.bindLong(15 + start, model.getFirstValueTypeId());
    statement.bindDoubleOrNull(16 + start, model.getSecondValue());
    statement.bindNumberOrNull(17 + start, model.getUnitId());
    statement.bindStringOrNull(18 + start, model.getChangeType() != null ? model.getChangeType() : null);
    statement.bindNumberOrNull(19 + start, model.getChangeTypeId());
    statement.bindStringOrNull(20 + start, model.getChangedByUser() != null ? model.getChangedByUser() : null);
    statement.bindStringOrNull(21 + start, model.getNotes() != null ? model.getNotes() : null);
    statement.bindNumberOrNull(22 + start, model.getMeasurementId());
    statement.bindStringOrNull(23 + start, model.getMedicationDescription() != null ? model.getMedicationDescription() : null);
    statement.bindStringOrNull(24 + start, model.getImageUrl() != null ? model.getImageUrl() : null);
    statement.bindStringOrNull(25 + start, model.getSymptomData() != null ? model.getSymptomData() : null);
    statement.bindStringOrNull(26 + start, model.getProcedureTasks() != null ? model.getProcedureTasks() : null);
    statement.bindNumberOrNull(27 + start, model.getUserId());
    statement.bindLong(28 + start, model.getRegimenItemTypeId());
    statement.bindLong(29 + start, model.isMedicationAsNeeded() ? 1L : 0L);
    // Converted only when non-null; otherwise bindNumberOrNull writes NULL.
    statement.bindNumberOrNull(30 + start, model.isConcernedStatus() != null ? global_typeConverterBooleanConverter.getDBValue(model.isConcernedStatus()) : null);
    statement.bindLong(31 + start, model.isIhealthRecord() ? 1L : 0L);
    statement.bindStringOrNull(32 + start, model.getChangedByUserName() != null ? model.getChangedByUserName() : null);
    statement.bindStringOrNull(33 + start, model.getChangedByUserOrganization() != null ? model.getChangedByUserOrganization() : null);
    statement.bindStringOrNull(34 + start, model.getChangedByUserAvatarUrl() != null ? model.getChangedByUserAvatarUrl() : null);
    statement.bindStringOrNull(35 + start, model.getChangeNotes() != null ? model.getChangeNotes() : null);
    statement.bindStringOrNull(36 + start, model.getHcpAdded() != null ? model.getHcpAdded() : null);
    statement.bindStringOrNull(37 + start, model.getHcpRemoved() != null ? model.getHcpRemoved() : null);
    statement.bindStringOrNull(38 + start, model.getProofOfScreeningPatientName() != null ? model.getProofOfScreeningPatientName() : null);
    statement.bindLong(39 + start, model.getProofOfScreeningSeverityTypeId());
    statement.bindStringOrNull(40 + start, model.getPatientAvatarImageUrl() != null ? model.getPatientAvatarImageUrl() : null);
    statement.bindStringOrNull(41 + start, model.getProofOfScreeningTherapyName() != null ? model.getProofOfScreeningTherapyName() : null);
    statement.bindStringOrNull(42 + start, model.getExpertInfo() != null ? global_typeConverterExpertInfoConverter.getDBValue(model.getExpertInfo()) : null);
    statement.bindLong(43 + start, model.isMachineValue() ? 1L : 0L);
  }

  /**
   * Hands the columns to bindToInsertStatement with start 1, which leaves ITEM_ID onward at
   * placeholders 4 to 44, then binds the two regimen group columns at 1 and 2 and the id at 3, in
   * the column order of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, History model) {
    bindToInsertStatement(statement, model, 1);
    statement.bindStringOrNull(1 , model.regimenGroupGuid != null ? model.regimenGroupGuid : null);
    statement.bindStringOrNull(2 , model.regimenGroupName != null ? model.regimenGroupName : null);
    statement.bindLong(3 , model.getId());
  }

  /**
   * Fills 45 placeholders: indices 1 to 44 are the SET list in table order and 45 is the WHERE
   * key. _ID is bound at 3 as well as 45 with the same value, so the SET leaves the key unchanged;
   * a model with id 7 gives SET `_ID`=7 ... WHERE `_ID`=7.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, History model) {
    statement.bindStringOrNull(1 , model.regimenGroupGuid != null ? model.regimenGroupGuid : null);
    statement.bindStringOrNull(2 , model.regimenGroupName != null ? model.regimenGroupName : null);
    statement.bindLong(3 , model.getId());
    // Because ITEM_ID is rewritten in the SET, giving a row an ITEM_ID that another row already
    // holds makes SQLite's REPLACE rule delete that other row.
    statement.bindNumberOrNull(4 , model.getItemId());
    statement.bindNumberOrNull(5 , model.getTimestamp() != null ? typeConverterDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    statement.bindNumberOrNull(6 , model.getDate() != null ? typeConverterLocalDateConverter.getDBValue(model.getDate()) : null);
    statement.bindStringOrNull(7 , model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(8 , model.getDescription() != null ? model.getDescription() : null);
    statement.bindStringOrNull(9 , model.getItemType() != null ? model.getItemType() : null);
    if (model.getItemTypeId() != null) {
      statement.bindNumber(10 , model.getItemTypeId());
    } else {
      statement.bindLong(10 , -1);
    }
    statement.bindStringOrNull(11 , model.getStatus() != null ? model.getStatus() : null);
    statement.bindNumberOrNull(12 , model.getStatusId());
    statement.bindStringOrNull(13 , model.getGroupGuid() != null ? model.getGroupGuid() : null);
    statement.bindStringOrNull(14 , model.getDayTime() != null ? model.getDayTime() : null);
    statement.bindDoubleOrNull(15 , model.getFirstValue());
    statement.bindLong(16 , model.getFirstValueTypeId());
    statement.bindDoubleOrNull(17 , model.getSecondValue());
    statement.bindNumberOrNull(18 , model.getUnitId());
    statement.bindStringOrNull(19 , model.getChangeType() != null ? model.getChangeType() : null);
    statement.bindNumberOrNull(20 , model.getChangeTypeId());
    statement.bindStringOrNull(21 , model.getChangedByUser() != null ? model.getChangedByUser() : null);
    statement.bindStringOrNull(22 , model.getNotes() != null ? model.getNotes() : null);
    statement.bindNumberOrNull(23 , model.getMeasurementId());
    statement.bindStringOrNull(24 , model.getMedicationDescription() != null ? model.getMedicationDescription() : null);
    statement.bindStringOrNull(25 , model.getImageUrl() != null ? model.getImageUrl() : null);
    statement.bindStringOrNull(26 , model.getSymptomData() != null ? model.getSymptomData() : null);
    statement.bindStringOrNull(27 , model.getProcedureTasks() != null ? model.getProcedureTasks() : null);
    statement.bindNumberOrNull(28 , model.getUserId());
    statement.bindLong(29 , model.getRegimenItemTypeId());
    statement.bindLong(30 , model.isMedicationAsNeeded() ? 1L : 0L);
    statement.bindNumberOrNull(31 , model.isConcernedStatus() != null ? global_typeConverterBooleanConverter.getDBValue(model.isConcernedStatus()) : null);
    statement.bindLong(32 , model.isIhealthRecord() ? 1L : 0L);
    statement.bindStringOrNull(33 , model.getChangedByUserName() != null ? model.getChangedByUserName() : null);
    statement.bindStringOrNull(34 , model.getChangedByUserOrganization() != null ? model.getChangedByUserOrganization() : null);
    statement.bindStringOrNull(35 , model.getChangedByUserAvatarUrl() != null ? model.getChangedByUserAvatarUrl() : null);
    statement.bindStringOrNull(36 , model.getChangeNotes() != null ? model.getChangeNotes() : null);
    statement.bindStringOrNull(37 , model.getHcpAdded() != null ? model.getHcpAdded() : null);
    statement.bindStringOrNull(38 , model.getHcpRemoved() != null ? model.getHcpRemoved() : null);
    statement.bindStringOrNull(39 , model.getProofOfScreeningPatientName() != null ? model.getProofOfScreeningPatientName() : null);
    statement.bindLong(40 , model.getProofOfScreeningSeverityTypeId());
    statement.bindStringOrNull(41 , model.getPatientAvatarImageUrl() != null ? model.getPatientAvatarImageUrl() : null);
    statement.bindStringOrNull(42 , model.getProofOfScreeningTherapyName() != null ? model.getProofOfScreeningTherapyName() : null);
    statement.bindStringOrNull(43 , model.getExpertInfo() != null ? global_typeConverterExpertInfoConverter.getDBValue(model.getExpertInfo()) : null);
    statement.bindLong(44 , model.isMachineValue() ? 1L : 0L);
    // Same id as index 3, matching the only placeholder in the WHERE clause.
    statement.bindLong(45 , model.getId());
  }

  /**
   * One placeholder, the _ID in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, History model) {
    statement.bindLong(1 , model.getId());
  }

  /**
   * Looks columns up by unquoted name and checks for each one whether it is present, so a cursor
   * with only some of the columns still loads: the missing columns get the defaults below rather
   * than throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, History model) {
    // Absent or NULL text columns give null through getStringOrDefault.
    model.regimenGroupGuid = cursor.getStringOrDefault("RegimenGroupGuid");
    model.regimenGroupName = cursor.getStringOrDefault("RegimenGroupName");
    model.setId(cursor.getLongOrDefault("_ID"));
    // The explicit null default keeps a missing ITEM_ID as null rather than 0.
    model.setItemId(cursor.getLongOrDefault("ITEM_ID", null));
    // An index of -1 means the column is not in the cursor at all; both that and a NULL cell are
    // handed to the converter as null, so the model gets whatever the converter returns for null.
    int index_TIMESTAMP = cursor.getColumnIndex("TIMESTAMP");
    if(index_TIMESTAMP != -1 && !cursor.isNull(index_TIMESTAMP)) {
      model.setTimestamp(typeConverterDateTimeConverter.getModelValue(cursor.getLong(index_TIMESTAMP)));
    } else {
      model.setTimestamp(typeConverterDateTimeConverter.getModelValue(null));
    }
    int index_DATE = cursor.getColumnIndex("DATE");
    if(index_DATE != -1 && !cursor.isNull(index_DATE)) {
      model.setDate(typeConverterLocalDateConverter.getModelValue(cursor.getLong(index_DATE)));
    } else {
      model.setDate(typeConverterLocalDateConverter.getModelValue(null));
    }
    model.setTitle(cursor.getStringOrDefault("TITLE"));
    model.setDescription(cursor.getStringOrDefault("DESCRIPTION"));
    model.setItemType(cursor.getStringOrDefault("ITEM_TYPE"));
    // The -1 default mirrors the -1 written for a null id on save.
    model.setItemTypeId(cursor.getIntOrDefault("ITEM_TYPE_ID", -1));
    model.setStatus(cursor.getStringOrDefault("STATUS"));
    model.setStatusId(cursor.getIntOrDefault("STATUS_ID", null));
    model.setGroupGuid(cursor.getStringOrDefault("GROUP_GUID"));
    model.setDayTime(cursor.getStringOrDefault("DAY_TIME"));
    model.setFirstValue(cursor.getDoubleOrDefault("FIRST_VALUE", null));
    // No explicit default here, unlike the nullable numeric columns around it, so a missing value
    // loads as the cursor's int default rather than null.
    model.setFirstValueTypeId(cursor.getIntOrDefault("FIRST_VALUE_TYPE_ID"));
    model.setSecondValue(cursor.getDoubleOrDefault("SECOND_VALUE", null));
    model.setUnitId(cursor.getIntOrDefault("UNIT_ID", null));
    model.setChangeType(cursor.getStringOrDefault("CHANGE_TYPE"));
    model.setChangeTypeId(cursor.getLongOrDefault("CHANGE_TYPE_ID", null));
    model.setChangedByUser(cursor.getStringOrDefault("CHANGED_BY_USER"));
    model.setNotes(cursor.getStringOrDefault("NOTES"));
    model.setMeasurementId(cursor.getLongOrDefault("MEASUREMENT_ID", null));
    model.setMedicationDescription(cursor.getStringOrDefault("MEDICATION_DESCRIPTION"));
    model.setImageUrl(cursor.getStringOrDefault("IMAGE_URL"));
    model.setSymptomData(cursor.getStringOrDefault("SYMPTOM_DATA"));
    model.setProcedureTasks(cursor.getStringOrDefault("PROCEDURE_TASKS"));
    model.setUserId(cursor.getLongOrDefault("USER_ID", null));
    model.setRegimenItemTypeId(cursor.getIntOrDefault("REGIMEN_ITEM_TYPE_ID"));
    // The three 1-or-0 flags each check presence and NULL the same way and fall back to false.
    int index_MEDICATION_AS_NEEDED = cursor.getColumnIndex("MEDICATION_AS_NEEDED");
    if(index_MEDICATION_AS_NEEDED != -1 && !cursor.isNull(index_MEDICATION_AS_NEEDED)) {
      model.setMedicationAsNeeded(cursor.getBoolean(index_MEDICATION_AS_NEEDED));
    } else {
      model.setMedicationAsNeeded(false);
    }
    // Read as an int and passed to the shared converter; NULL or absent passes null to the
    // converter, which keeps a nullable result possible.
    int index_ConcernedStatus = cursor.getColumnIndex("ConcernedStatus");
    if(index_ConcernedStatus != -1 && !cursor.isNull(index_ConcernedStatus)) {
      model.setConcernedStatus(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_ConcernedStatus)));
    } else {
      model.setConcernedStatus(global_typeConverterBooleanConverter.getModelValue(null));
    }
    int index_IsIhealthRecord = cursor.getColumnIndex("IsIhealthRecord");
    if(index_IsIhealthRecord != -1 && !cursor.isNull(index_IsIhealthRecord)) {
      model.setIhealthRecord(cursor.getBoolean(index_IsIhealthRecord));
    } else {
      model.setIhealthRecord(false);
    }
    model.setChangedByUserName(cursor.getStringOrDefault("ChangedByUserName"));
    model.setChangedByUserOrganization(cursor.getStringOrDefault("ChangedByUserOrganization"));
    model.setChangedByUserAvatarUrl(cursor.getStringOrDefault("ChangedByUserAvatarUrl"));
    model.setChangeNotes(cursor.getStringOrDefault("ChangeNotes"));
    model.setHcpAdded(cursor.getStringOrDefault("HcpAdded"));
    model.setHcpRemoved(cursor.getStringOrDefault("HcpRemoved"));
    model.setProofOfScreeningPatientName(cursor.getStringOrDefault("ProofOfScreeningPatientName"));
    model.setProofOfScreeningSeverityTypeId(cursor.getIntOrDefault("ProofOfScreeningSeverityTypeId"));
    model.setPatientAvatarImageUrl(cursor.getStringOrDefault("PatientAvatarImageUrl"));
    model.setProofOfScreeningTherapyName(cursor.getStringOrDefault("ProofOfScreeningTherapyName"));
    // Stored as TEXT, so it is read with getString before conversion; NULL or absent passes null
    // to the converter.
    int index_ExpertInfo = cursor.getColumnIndex("ExpertInfo");
    if(index_ExpertInfo != -1 && !cursor.isNull(index_ExpertInfo)) {
      model.setExpertInfo(global_typeConverterExpertInfoConverter.getModelValue(cursor.getString(index_ExpertInfo)));
    } else {
      model.setExpertInfo(global_typeConverterExpertInfoConverter.getModelValue(null));
    }
    int index_IsMachineValue = cursor.getColumnIndex("IsMachineValue");
    if(index_IsMachineValue != -1 && !cursor.isNull(index_IsMachineValue)) {
      model.setMachineValue(cursor.getBoolean(index_IsMachineValue));
    } else {
      model.setMachineValue(false);
    }
  }

  /**
   * A model whose id is 0 or negative is reported as absent without any query. Otherwise it counts
   * rows matching _ID: for id 12 it runs SELECT COUNT(*) FROM HISTORY WHERE _ID=12 and answers
   * true when the count is above zero.
   */
  @Override
  public final boolean exists(History model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(History.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
  }

  /**
   * The primary key condition is _ID alone; ITEM_ID plays no part in finding a row, despite its
   * UNIQUE constraint.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(History model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_ID.eq(model.getId()));
    return clause;
  }

  /**
   * IF NOT EXISTS makes the statement do nothing when the table is already present. The column
   * order here is the order ALL_COLUMN_PROPERTIES and the compiled and update statements follow.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `HISTORY`(`RegimenGroupGuid` TEXT, `RegimenGroupName` TEXT, `_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ITEM_ID` INTEGER UNIQUE ON CONFLICT REPLACE, `TIMESTAMP` INTEGER, `DATE` INTEGER, `TITLE` TEXT, `DESCRIPTION` TEXT, `ITEM_TYPE` TEXT, `ITEM_TYPE_ID` INTEGER, `STATUS` TEXT, `STATUS_ID` INTEGER, `GROUP_GUID` TEXT, `DAY_TIME` TEXT, `FIRST_VALUE` REAL, `FIRST_VALUE_TYPE_ID` INTEGER, `SECOND_VALUE` REAL, `UNIT_ID` INTEGER, `CHANGE_TYPE` TEXT, `CHANGE_TYPE_ID` INTEGER, `CHANGED_BY_USER` TEXT, `NOTES` TEXT, `MEASUREMENT_ID` INTEGER, `MEDICATION_DESCRIPTION` TEXT, `IMAGE_URL` TEXT, `SYMPTOM_DATA` TEXT, `PROCEDURE_TASKS` TEXT, `USER_ID` INTEGER, `REGIMEN_ITEM_TYPE_ID` INTEGER, `MEDICATION_AS_NEEDED` INTEGER, `ConcernedStatus` INTEGER, `IsIhealthRecord` INTEGER, `ChangedByUserName` TEXT, `ChangedByUserOrganization` TEXT, `ChangedByUserAvatarUrl` TEXT, `ChangeNotes` TEXT, `HcpAdded` TEXT, `HcpRemoved` TEXT, `ProofOfScreeningPatientName` TEXT, `ProofOfScreeningSeverityTypeId` INTEGER, `PatientAvatarImageUrl` TEXT, `ProofOfScreeningTherapyName` TEXT, `ExpertInfo` TEXT, `IsMachineValue` INTEGER)";
  }

  /**
   * Omits _ID so SQLite assigns it; its 43 placeholders line up with bindToInsertStatement at a
   * start of 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `HISTORY`(`RegimenGroupGuid`,`RegimenGroupName`,`ITEM_ID`,`TIMESTAMP`,`DATE`,`TITLE`,`DESCRIPTION`,`ITEM_TYPE`,`ITEM_TYPE_ID`,`STATUS`,`STATUS_ID`,`GROUP_GUID`,`DAY_TIME`,`FIRST_VALUE`,`FIRST_VALUE_TYPE_ID`,`SECOND_VALUE`,`UNIT_ID`,`CHANGE_TYPE`,`CHANGE_TYPE_ID`,`CHANGED_BY_USER`,`NOTES`,`MEASUREMENT_ID`,`MEDICATION_DESCRIPTION`,`IMAGE_URL`,`SYMPTOM_DATA`,`PROCEDURE_TASKS`,`USER_ID`,`REGIMEN_ITEM_TYPE_ID`,`MEDICATION_AS_NEEDED`,`ConcernedStatus`,`IsIhealthRecord`,`ChangedByUserName`,`ChangedByUserOrganization`,`ChangedByUserAvatarUrl`,`ChangeNotes`,`HcpAdded`,`HcpRemoved`,`ProofOfScreeningPatientName`,`ProofOfScreeningSeverityTypeId`,`PatientAvatarImageUrl`,`ProofOfScreeningTherapyName`,`ExpertInfo`,`IsMachineValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * 44 SET placeholders plus the WHERE key, bound by bindToUpdateStatement in this order.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HISTORY` SET `RegimenGroupGuid`=?,`RegimenGroupName`=?,`_ID`=?,`ITEM_ID`=?,`TIMESTAMP`=?,`DATE`=?,`TITLE`=?,`DESCRIPTION`=?,`ITEM_TYPE`=?,`ITEM_TYPE_ID`=?,`STATUS`=?,`STATUS_ID`=?,`GROUP_GUID`=?,`DAY_TIME`=?,`FIRST_VALUE`=?,`FIRST_VALUE_TYPE_ID`=?,`SECOND_VALUE`=?,`UNIT_ID`=?,`CHANGE_TYPE`=?,`CHANGE_TYPE_ID`=?,`CHANGED_BY_USER`=?,`NOTES`=?,`MEASUREMENT_ID`=?,`MEDICATION_DESCRIPTION`=?,`IMAGE_URL`=?,`SYMPTOM_DATA`=?,`PROCEDURE_TASKS`=?,`USER_ID`=?,`REGIMEN_ITEM_TYPE_ID`=?,`MEDICATION_AS_NEEDED`=?,`ConcernedStatus`=?,`IsIhealthRecord`=?,`ChangedByUserName`=?,`ChangedByUserOrganization`=?,`ChangedByUserAvatarUrl`=?,`ChangeNotes`=?,`HcpAdded`=?,`HcpRemoved`=?,`ProofOfScreeningPatientName`=?,`ProofOfScreeningSeverityTypeId`=?,`PatientAvatarImageUrl`=?,`ProofOfScreeningTherapyName`=?,`ExpertInfo`=?,`IsMachineValue`=? WHERE `_ID`=?";
  }

  /**
   * Deletes by key only, bound by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HISTORY` WHERE `_ID`=?";
  }

  /**
   * Includes _ID, giving 44 placeholders; bindToStatement fills them with the two regimen group
   * columns at 1 and 2, the id at 3 and the rest from 4 to 44.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HISTORY`(`RegimenGroupGuid`,`RegimenGroupName`,`_ID`,`ITEM_ID`,`TIMESTAMP`,`DATE`,`TITLE`,`DESCRIPTION`,`ITEM_TYPE`,`ITEM_TYPE_ID`,`STATUS`,`STATUS_ID`,`GROUP_GUID`,`DAY_TIME`,`FIRST_VALUE`,`FIRST_VALUE_TYPE_ID`,`SECOND_VALUE`,`UNIT_ID`,`CHANGE_TYPE`,`CHANGE_TYPE_ID`,`CHANGED_BY_USER`,`NOTES`,`MEASUREMENT_ID`,`MEDICATION_DESCRIPTION`,`IMAGE_URL`,`SYMPTOM_DATA`,`PROCEDURE_TASKS`,`USER_ID`,`REGIMEN_ITEM_TYPE_ID`,`MEDICATION_AS_NEEDED`,`ConcernedStatus`,`IsIhealthRecord`,`ChangedByUserName`,`ChangedByUserOrganization`,`ChangedByUserAvatarUrl`,`ChangeNotes`,`HcpAdded`,`HcpRemoved`,`ProofOfScreeningPatientName`,`ProofOfScreeningSeverityTypeId`,`PatientAvatarImageUrl`,`ProofOfScreeningTherapyName`,`ExpertInfo`,`IsMachineValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
