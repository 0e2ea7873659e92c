/*
 * Maps TeamPermission objects to and from rows of the SQLite table TEAM_PERMISSION through
 * DBFlow's ModelAdapter contract. The Property constants name the columns for query building. The
 * bind methods write a model's fields into ContentValues or into prepared statements, in the
 * placeholder order of the SQL strings at the end of the class, and loadFromCursor reads a row
 * back into a model. Each boolean flag is stored as INTEGER 1 or 0. The therapy permission list is
 * stored as TEXT through a TherapyPermissionConverter owned by the adapter instance. FRIENDSHIP_ID
 * is the primary key that update, delete and exists match on.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.TherapyPermissionConverter;
import com.dortavio.lifeguard.db.converter.model.PermissionTherapyList;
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

/**
 * This is used internally by dbflow to perform query generation
 */
public final class TeamPermission_Table extends ModelAdapter<TeamPermission> {
  /**
   * Primary key column: getPrimaryConditionClause, the delete statement and the WHERE clause of
   * the update statement all match rows on this value alone.
   */
  public static final Property<Long> FRIENDSHIP_ID = new Property<Long>(TeamPermission.class, "FRIENDSHIP_ID");

  public static final Property<Boolean> HAS_HEALTH_INFO_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_HEALTH_INFO_ACCESS");

  public static final Property<Boolean> HAS_CAREPLAN_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_CAREPLAN_ACCESS");

  public static final Property<Boolean> HAS_HISTORY_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_HISTORY_ACCESS");

  public static final Property<Boolean> HAS_TRENDS_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_TRENDS_ACCESS");

  public static final Property<Boolean> HAS_JOURNAL_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_JOURNAL_ACCESS");

  /**
   * This column name is camelCase, unlike every other column. getProperty, both insert binders,
   * loadFromCursor and all four SQL strings spell it exactly this way, so renaming it means
   * changing each of those places together.
   */
  public static final Property<Boolean> hasCircleOfCareAccess = new Property<Boolean>(TeamPermission.class, "hasCircleOfCareAccess");

  public static final Property<Boolean> HAS_LOCATION_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_LOCATION_ACCESS");

  public static final Property<Boolean> HAS_LIBRARY_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_LIBRARY_ACCESS");

  public static final Property<Boolean> HAS_RECORD_ACTIONS_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_RECORD_ACTIONS_ACCESS");

  public static final Property<Boolean> HAS_APPOINTMENTS_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_APPOINTMENTS_ACCESS");

  public static final Property<Boolean> HAS_EXPERTS_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_EXPERTS_ACCESS");

  public static final Property<Boolean> HAS_THERAPY_COMPLIANCE_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_THERAPY_COMPLIANCE_ACCESS");

  public static final Property<Boolean> HAS_PROVIDERS_ACCESS = new Property<Boolean>(TeamPermission.class, "HAS_PROVIDERS_ACCESS");

  /**
   * The converter this property uses is an instance field, not a static one. The getter therefore
   * fetches the adapter that FlowManager has registered for the model class and returns that
   * adapter's converter, so the property gives TeamPermission values while the column holds
   * strings.
   */
  public static final TypeConvertedProperty<String, PermissionTherapyList> THERAPY_COMPLIANCE_ACCESS_FLAGS = new TypeConvertedProperty<>(TeamPermission.class, "THERAPY_COMPLIANCE_ACCESS_FLAGS",
  true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // The cast holds only while FlowManager registers this class as the instance adapter for
      // TeamPermission. If another adapter type were registered, the cast would throw
      // ClassCastException the first time the property needs its converter.
      TeamPermission_Table adapter = (TeamPermission_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterTherapyPermissionConverter;
    }
  });

  /**
   * Lists all 15 columns in the order of the INSERT and CREATE statements below. Keep it in step
   * with getProperty when adding or removing a column.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FRIENDSHIP_ID,HAS_HEALTH_INFO_ACCESS,HAS_CAREPLAN_ACCESS,HAS_HISTORY_ACCESS,HAS_TRENDS_ACCESS,HAS_JOURNAL_ACCESS,hasCircleOfCareAccess,HAS_LOCATION_ACCESS,HAS_LIBRARY_ACCESS,HAS_RECORD_ACTIONS_ACCESS,HAS_APPOINTMENTS_ACCESS,HAS_EXPERTS_ACCESS,HAS_THERAPY_COMPLIANCE_ACCESS,HAS_PROVIDERS_ACCESS,THERAPY_COMPLIANCE_ACCESS_FLAGS};

  /**
   * This is the only converter for the list column. It turns the model's PermissionTherapyList
   * into the TEXT stored by all three binders, turns TEXT back into a list in loadFromCursor, and
   * is reached from the static THERAPY_COMPLIANCE_ACCESS_FLAGS property through the adapter lookup
   * above.
   */
  private final TherapyPermissionConverter typeConverterTherapyPermissionConverter = new TherapyPermissionConverter();

  public TeamPermission_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TeamPermission> getModelClass() {
    return TeamPermission.class;
  }

  @Override
  public final String getTableName() {
    return "`TEAM_PERMISSION`";
  }

  @Override
  public final TeamPermission newInstance() {
    return new TeamPermission();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a caller pass either FRIENDSHIP_ID or `FRIENDSHIP_ID`, since both reach
    // the same backticked case label. The switch is case-sensitive, so friendship_id falls through
    // to the exception below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`FRIENDSHIP_ID`": {
        return FRIENDSHIP_ID;
      }
      case "`HAS_HEALTH_INFO_ACCESS`": {
        return HAS_HEALTH_INFO_ACCESS;
      }
      case "`HAS_CAREPLAN_ACCESS`": {
        return HAS_CAREPLAN_ACCESS;
      }
      case "`HAS_HISTORY_ACCESS`": {
        return HAS_HISTORY_ACCESS;
      }
      case "`HAS_TRENDS_ACCESS`": {
        return HAS_TRENDS_ACCESS;
      }
      case "`HAS_JOURNAL_ACCESS`": {
        return HAS_JOURNAL_ACCESS;
      }
      case "`hasCircleOfCareAccess`": {
        return hasCircleOfCareAccess;
      }
      case "`HAS_LOCATION_ACCESS`": {
        return HAS_LOCATION_ACCESS;
      }
      case "`HAS_LIBRARY_ACCESS`": {
        return HAS_LIBRARY_ACCESS;
      }
      case "`HAS_RECORD_ACTIONS_ACCESS`": {
        return HAS_RECORD_ACTIONS_ACCESS;
      }
      case "`HAS_APPOINTMENTS_ACCESS`": {
        return HAS_APPOINTMENTS_ACCESS;
      }
      case "`HAS_EXPERTS_ACCESS`": {
        return HAS_EXPERTS_ACCESS;
      }
      case "`HAS_THERAPY_COMPLIANCE_ACCESS`": {
        return HAS_THERAPY_COMPLIANCE_ACCESS;
      }
      case "`HAS_PROVIDERS_ACCESS`": {
        return HAS_PROVIDERS_ACCESS;
      }
      case "`THERAPY_COMPLIANCE_ACCESS_FLAGS`": {
        return THERAPY_COMPLIANCE_ACCESS_FLAGS;
      }
      // Any name that is not one of this table's 15 columns throws rather than returning null, so
      // a column from another table fails at once.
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
  public final void bindToInsertValues(ContentValues values, TeamPermission model) {
    values.put("`FRIENDSHIP_ID`", model.getFriendshipId());
    values.put("`HAS_HEALTH_INFO_ACCESS`", model.isHasHealthInfoAccess() ? 1 : 0);
    values.put("`HAS_CAREPLAN_ACCESS`", model.isHasCarePlanAccess() ? 1 : 0);
    values.put("`HAS_HISTORY_ACCESS`", model.isHasHistoryAccess() ? 1 : 0);
    values.put("`HAS_TRENDS_ACCESS`", model.isHasTrendsAccess() ? 1 : 0);
    values.put("`HAS_JOURNAL_ACCESS`", model.isHasJournalAccess() ? 1 : 0);
    values.put("`hasCircleOfCareAccess`", model.isHasCircleOfCareAccess() ? 1 : 0);
    values.put("`HAS_LOCATION_ACCESS`", model.isHasLocationAccess() ? 1 : 0);
    values.put("`HAS_LIBRARY_ACCESS`", model.isHasLibraryAccess() ? 1 : 0);
    values.put("`HAS_RECORD_ACTIONS_ACCESS`", model.isHasRecordActionsAccess() ? 1 : 0);
    values.put("`HAS_APPOINTMENTS_ACCESS`", model.isHasAppointmentsAccess() ? 1 : 0);
    values.put("`HAS_EXPERTS_ACCESS`", model.isHasExpertsAccess() ? 1 : 0);
    values.put("`HAS_THERAPY_COMPLIANCE_ACCESS`", model.isHasTherapyComplianceAccess() ? 1 : 0);
    values.put("`HAS_PROVIDERS_ACCESS`", model.isHasProvidersAccess() ? 1 : 0);
    // A null permission list is written as SQL NULL without reaching the converter. A non-null
    // list is stored as whatever string getDBValue produces.
    values.put("`THERAPY_COMPLIANCE_ACCESS_FLAGS`", model.getTherapyCompliancePermissions() != null ? typeConverterTherapyPermissionConverter.getDBValue(model.getTherapyCompliancePermissions()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TeamPermission model,
      int start) {
    statement.bindLong(start + 1, model.getFriendshipId());
    statement.bindLong(start + 2, model.isHasHealthInfoAccess() ? 1L : 0L);
    statement.bindLong(start + 3, model.isHasCarePlanAccess() ? 1L : 0L);
    statement.bindLong(start + 4, model.isHasHistoryAccess() ? 1L : 0L);
    statement.bindLong(start + 5, model.isHasTrendsAccess() ? 1L : 0L);
    statement.bindLong(start + 6, model.isHasJournalAccess() ? 1L : 0L);
    statement.bindLong(start + 7, model.isHasCircleOfCareAccess() ? 1L : 0L);
    statement.bindLong(start + 8, model.isHasLocationAccess() ? 1L : 0L);
    statement.bindLong(start + 9, model.isHasLibraryAccess() ? 1L : 0L);
    statement.bindLong(start + 10, model.isHasRecordActionsAccess() ? 1L : 0L);
    statement.bindLong(start + 11, model.isHasAppointmentsAccess() ? 1L : 0L);
    statement.bindLong(start + 12, model.isHasExpertsAccess() ? 1L : 0L);
    statement.bindLong(start + 13, model.isHasTherapyComplianceAccess() ? 1L : 0L);
    statement.bindLong(start + 14, model.isHasProvidersAccess() ? 1L : 0L);
    // This uses the same null handling as bindToInsertValues, so both insert paths store identical
    // values for the list column.
    statement.bindStringOrNull(start + 15, model.getTherapyCompliancePermissions() != null ? typeConverterTherapyPermissionConverter.getDBValue(model.getTherapyCompliancePermissions()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TeamPermission model) {
    // Placeholders 1 to 15 fill the SET list of getUpdateStatementQuery in column order. The key
    // column is rewritten with the value it already has.
    statement.bindLong(1, model.getFriendshipId());
    statement.bindLong(2, model.isHasHealthInfoAccess() ? 1L : 0L);
    statement.bindLong(3, model.isHasCarePlanAccess() ? 1L : 0L);
    statement.bindLong(4, model.isHasHistoryAccess() ? 1L : 0L);
    statement.bindLong(5, model.isHasTrendsAccess() ? 1L : 0L);
    statement.bindLong(6, model.isHasJournalAccess() ? 1L : 0L);
    statement.bindLong(7, model.isHasCircleOfCareAccess() ? 1L : 0L);
    statement.bindLong(8, model.isHasLocationAccess() ? 1L : 0L);
    statement.bindLong(9, model.isHasLibraryAccess() ? 1L : 0L);
    statement.bindLong(10, model.isHasRecordActionsAccess() ? 1L : 0L);
    statement.bindLong(11, model.isHasAppointmentsAccess() ? 1L : 0L);
    statement.bindLong(12, model.isHasExpertsAccess() ? 1L : 0L);
    statement.bindLong(13, model.isHasTherapyComplianceAccess() ? 1L : 0L);
    statement.bindLong(14, model.isHasProvidersAccess() ? 1L : 0L);
    statement.bindStringOrNull(15, model.getTherapyCompliancePermissions() != null ? typeConverterTherapyPermissionConverter.getDBValue(model.getTherapyCompliancePermissions()) : null);
    // The 16th placeholder is the WHERE key and takes the model's current friendship id. The
    // update therefore changes only the row whose key equals that id, and it changes nothing if no
    // such row exists.
    statement.bindLong(16, model.getFriendshipId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TeamPermission model) {
    // Binds the single placeholder of getDeleteStatementQuery, so a delete removes at most the one
    // row with this primary key.
    statement.bindLong(1, model.getFriendshipId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TeamPermission model) {
    // The key is read with the cursor's default fallback, not through the index and null check
    // that every column below uses.
    model.setFriendshipId(cursor.getLongOrDefault("FRIENDSHIP_ID"));
    // getColumnIndex returns -1 when the cursor's projection lacks this column. The check lets a
    // partial query load a model and leave this flag false instead of failing. A stored NULL also
    // becomes false. Every flag below uses the same pattern.
    int index_HAS_HEALTH_INFO_ACCESS = cursor.getColumnIndex("HAS_HEALTH_INFO_ACCESS");
    if (index_HAS_HEALTH_INFO_ACCESS != -1 && !cursor.isNull(index_HAS_HEALTH_INFO_ACCESS)) {
      // Reads back the 1 or 0 that the bind methods stored for this flag.
      model.setHasHealthInfoAccess(cursor.getBoolean(index_HAS_HEALTH_INFO_ACCESS));
    } else {
      model.setHasHealthInfoAccess(false);
    }
    int index_HAS_CAREPLAN_ACCESS = cursor.getColumnIndex("HAS_CAREPLAN_ACCESS");
    if (index_HAS_CAREPLAN_ACCESS != -1 && !cursor.isNull(index_HAS_CAREPLAN_ACCESS)) {
      model.setHasCarePlanAccess(cursor.getBoolean(index_HAS_CAREPLAN_ACCESS));
    } else {
      model.setHasCarePlanAccess(false);
    }
    int index_HAS_HISTORY_ACCESS = cursor.getColumnIndex("HAS_HISTORY_ACCESS");
    if (index_HAS_HISTORY_ACCESS != -1 && !cursor.isNull(index_HAS_HISTORY_ACCESS)) {
      model.setHasHistoryAccess(cursor.getBoolean(index_HAS_HISTORY_ACCESS));
    } else {
      model.setHasHistoryAccess(false);
    }
    int index_HAS_TRENDS_ACCESS = cursor.getColumnIndex("HAS_TRENDS_ACCESS");
    if (index_HAS_TRENDS_ACCESS != -1 && !cursor.isNull(index_HAS_TRENDS_ACCESS)) {
      model.setHasTrendsAccess(cursor.getBoolean(index_HAS_TRENDS_ACCESS));
    } else {
      model.setHasTrendsAccess(false);
    }
    int index_HAS_JOURNAL_ACCESS = cursor.getColumnIndex("HAS_JOURNAL_ACCESS");
    if (index_HAS_JOURNAL_ACCESS != -1 && !cursor.isNull(index_HAS_JOURNAL_ACCESS)) {
      model.setHasJournalAccess(cursor.getBoolean(index_HAS_JOURNAL_ACCESS));
    } else {
      model.setHasJournalAccess(false);
    }
    // The lookup uses the camelCase name, matching how this column was created.
    int index_hasCircleOfCareAccess = cursor.getColumnIndex("hasCircleOfCareAccess");
    if (index_hasCircleOfCareAccess != -1 && !cursor.isNull(index_hasCircleOfCareAccess)) {
      model.setHasCircleOfCareAccess(cursor.getBoolean(index_hasCircleOfCareAccess));
    } else {
      model.setHasCircleOfCareAccess(false);
    }
    int index_HAS_LOCATION_ACCESS = cursor.getColumnIndex("HAS_LOCATION_ACCESS");
    if (index_HAS_LOCATION_ACCESS != -1 && !cursor.isNull(index_HAS_LOCATION_ACCESS)) {
      model.setHasLocationAccess(cursor.getBoolean(index_HAS_LOCATION_ACCESS));
    } else {
      model.setHasLocationAccess(false);
    }
    int index_HAS_LIBRARY_ACCESS = cursor.getColumnIndex("HAS_LIBRARY_ACCESS");
    if (index_HAS_LIBRARY_ACCESS != -1 && !cursor.isNull(index_HAS_LIBRARY_ACCESS)) {
      model.setHasLibraryAccess(cursor.getBoolean(index_HAS_LIBRARY_ACCESS));
    } else {
      model.setHasLibraryAccess(false);
    }
    int index_HAS_RECORD_ACTIONS_ACCESS = cursor.getColumnIndex("HAS_RECORD_ACTIONS_ACCESS");
    if (index_HAS_RECORD_ACTIONS_ACCESS != -1 && !cursor.isNull(index_HAS_RECORD_ACTIONS_ACCESS)) {
      model.setHasRecordActionsAccess(cursor.getBoolean(index_HAS_RECORD_ACTIONS_ACCESS));
    } else {
      model.setHasRecordActionsAccess(false);
    }
    int index_HAS_APPOINTMENTS_ACCESS = cursor.getColumnIndex("HAS_APPOINTMENTS_ACCESS");
    if (index_HAS_APPOINTMENTS_ACCESS != -1 && !cursor.isNull(index_HAS_APPOINTMENTS_ACCESS)) {
      model.setHasAppointmentsAccess(cursor.getBoolean(index_HAS_APPOINTMENTS_ACCESS));
    } else {
      model.setHasAppointmentsAccess(false);
    }
    int index_HAS_EXPERTS_ACCESS = cursor.getColumnIndex("HAS_EXPERTS_ACCESS");
    if (index_HAS_EXPERTS_ACCESS != -1 && !cursor.isNull(index_HAS_EXPERTS_ACCESS)) {
      model.setHasExpertsAccess(cursor.getBoolean(index_HAS_EXPERTS_ACCESS));
    } else {
      model.setHasExpertsAccess(false);
    }
    int index_HAS_THERAPY_COMPLIANCE_ACCESS = cursor.getColumnIndex("HAS_THERAPY_COMPLIANCE_ACCESS");
    if (index_HAS_THERAPY_COMPLIANCE_ACCESS != -1 && !cursor.isNull(index_HAS_THERAPY_COMPLIANCE_ACCESS)) {
      model.setHasTherapyComplianceAccess(cursor.getBoolean(index_HAS_THERAPY_COMPLIANCE_ACCESS));
    } else {
      model.setHasTherapyComplianceAccess(false);
    }
    int index_HAS_PROVIDERS_ACCESS = cursor.getColumnIndex("HAS_PROVIDERS_ACCESS");
    if (index_HAS_PROVIDERS_ACCESS != -1 && !cursor.isNull(index_HAS_PROVIDERS_ACCESS)) {
      model.setHasProvidersAccess(cursor.getBoolean(index_HAS_PROVIDERS_ACCESS));
    } else {
      model.setHasProvidersAccess(false);
    }
    int index_THERAPY_COMPLIANCE_ACCESS_FLAGS = cursor.getColumnIndex("THERAPY_COMPLIANCE_ACCESS_FLAGS");
    // Only a present, non-null TEXT value is read from the cursor and passed to the converter.
    if (index_THERAPY_COMPLIANCE_ACCESS_FLAGS != -1 && !cursor.isNull(index_THERAPY_COMPLIANCE_ACCESS_FLAGS)) {
      model.setTherapyCompliancePermissions(typeConverterTherapyPermissionConverter.getModelValue(cursor.getString(index_THERAPY_COMPLIANCE_ACCESS_FLAGS)));
    } else {
      // A missing or NULL column still goes through the converter, as getModelValue(null). The
      // model's list is whatever the converter returns for null, which this class does not force
      // to be null.
      model.setTherapyCompliancePermissions(typeConverterTherapyPermissionConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(TeamPermission model, DatabaseWrapper wrapper) {
    // Builds a count query on TEAM_PERMISSION, restricted by the primary key clause below, and
    // runs it on the supplied wrapper. The caller's database or transaction is used, not a default
    // connection.
    return SQLite.selectCountOf()
    .from(TeamPermission.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TeamPermission model) {
    // The clause holds one equality on FRIENDSHIP_ID. A model with id 42 yields the condition
    // `FRIENDSHIP_ID`=42.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(FRIENDSHIP_ID.eq(model.getFriendshipId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders, filled in this column order by bindToInsertStatement. Adding a column
    // means changing this string, the binder's positions and ALL_COLUMN_PROPERTIES together.
    return "INSERT INTO `TEAM_PERMISSION`(`FRIENDSHIP_ID`,`HAS_HEALTH_INFO_ACCESS`,`HAS_CAREPLAN_ACCESS`,`HAS_HISTORY_ACCESS`,`HAS_TRENDS_ACCESS`,`HAS_JOURNAL_ACCESS`,`hasCircleOfCareAccess`,`HAS_LOCATION_ACCESS`,`HAS_LIBRARY_ACCESS`,`HAS_RECORD_ACTIONS_ACCESS`,`HAS_APPOINTMENTS_ACCESS`,`HAS_EXPERTS_ACCESS`,`HAS_THERAPY_COMPLIANCE_ACCESS`,`HAS_PROVIDERS_ACCESS`,`THERAPY_COMPLIANCE_ACCESS_FLAGS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Flags are INTEGER and the permission list is TEXT, with FRIENDSHIP_ID as the sole primary
    // key. Because of IF NOT EXISTS, running this against an existing table leaves that table's
    // columns as they were.
    return "CREATE TABLE IF NOT EXISTS `TEAM_PERMISSION`(`FRIENDSHIP_ID` INTEGER, `HAS_HEALTH_INFO_ACCESS` INTEGER, `HAS_CAREPLAN_ACCESS` INTEGER, `HAS_HISTORY_ACCESS` INTEGER, `HAS_TRENDS_ACCESS` INTEGER, `HAS_JOURNAL_ACCESS` INTEGER, `hasCircleOfCareAccess` INTEGER, `HAS_LOCATION_ACCESS` INTEGER, `HAS_LIBRARY_ACCESS` INTEGER, `HAS_RECORD_ACTIONS_ACCESS` INTEGER, `HAS_APPOINTMENTS_ACCESS` INTEGER, `HAS_EXPERTS_ACCESS` INTEGER, `HAS_THERAPY_COMPLIANCE_ACCESS` INTEGER, `HAS_PROVIDERS_ACCESS` INTEGER, `THERAPY_COMPLIANCE_ACCESS_FLAGS` TEXT, PRIMARY KEY(`FRIENDSHIP_ID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The one placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `TEAM_PERMISSION` WHERE `FRIENDSHIP_ID`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list holds 15 placeholders and the WHERE clause a 16th, which is why
    // bindToUpdateStatement binds the friendship id twice, at positions 1 and 16.
    return "UPDATE `TEAM_PERMISSION` SET `FRIENDSHIP_ID`=?,`HAS_HEALTH_INFO_ACCESS`=?,`HAS_CAREPLAN_ACCESS`=?,`HAS_HISTORY_ACCESS`=?,`HAS_TRENDS_ACCESS`=?,`HAS_JOURNAL_ACCESS`=?,`hasCircleOfCareAccess`=?,`HAS_LOCATION_ACCESS`=?,`HAS_LIBRARY_ACCESS`=?,`HAS_RECORD_ACTIONS_ACCESS`=?,`HAS_APPOINTMENTS_ACCESS`=?,`HAS_EXPERTS_ACCESS`=?,`HAS_THERAPY_COMPLIANCE_ACCESS`=?,`HAS_PROVIDERS_ACCESS`=?,`THERAPY_COMPLIANCE_ACCESS_FLAGS`=? WHERE `FRIENDSHIP_ID`=?";
  }
}
