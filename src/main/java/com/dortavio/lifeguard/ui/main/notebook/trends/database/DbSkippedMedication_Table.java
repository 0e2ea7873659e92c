/*
 * Maps DbSkippedMedication objects to and from rows of the skipped_medications SQLite table for
 * DBFlow. The static column properties are used to build queries. The adapter supplies the SQL
 * text for creating the table and for insert, update and delete, and binds model getters to that
 * SQL's positional placeholders in the same column order. The id column autoincrements, so an
 * insert can leave it to SQLite and the new key is written back through updateAutoIncrement. The
 * date column is converted by a DbFlowDateTimeConverter held by each adapter instance, which is
 * why the static date property has to look the adapter up to reach it.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.content.ContentValues;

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

public final class DbSkippedMedication_Table extends ModelAdapter<DbSkippedMedication> {
  /**
   * Primary key
   */
  public static final Property<Long> id = new Property<Long>(DbSkippedMedication.class, "id");

  /**
   * The getter runs when the property is used, not when this field is built: it fetches the
   * adapter registered for the model class, casts it to this class and reads its converter field.
   */
  public static final TypeConvertedProperty<String, DateTime> date = new TypeConvertedProperty<>(DbSkippedMedication.class, "date", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((DbSkippedMedication_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterDbFlowDateTimeConverter;
      }
    });

  public static final Property<Long> category_id = new Property<Long>(DbSkippedMedication.class, "category_id");

  public static final Property<Long> patient_id = new Property<Long>(DbSkippedMedication.class, "patient_id");

  public static final Property<Long> user_id = new Property<Long>(DbSkippedMedication.class, "user_id");

  public static final Property<Long> fk_chart_unit_id = new Property<Long>(DbSkippedMedication.class, "fk_chart_unit_id");

  /**
   * Same order as the columns in getCompiledStatementQuery and the creation query: id first, then
   * the five data columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, date, category_id, patient_id, user_id, fk_chart_unit_id};

  /**
   * One converter per adapter, shared by every bind method, loadFromCursor and the date property's
   * getter.
   */
  private final DbFlowDateTimeConverter typeConverterDbFlowDateTimeConverter = new DbFlowDateTimeConverter();

  public DbSkippedMedication_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DbSkippedMedication> getModelClass() {
    return DbSkippedMedication.class;
  }

  @Override
  public final String getTableName() {
    return "`skipped_medications`";
  }

  @Override
  public final DbSkippedMedication newInstance() {
    return new DbSkippedMedication();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "date" and "`date`" reach the same
    // case; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`date`": {
        return date;
      }
      case "`category_id`": {
        return category_id;
      }
      case "`patient_id`": {
        return patient_id;
      }
      case "`user_id`": {
        return user_id;
      }
      case "`fk_chart_unit_id`": {
        return fk_chart_unit_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DbSkippedMedication model, Number id) {
    // Receives the row id SQLite assigned after an insert; longValue accepts any Number subtype.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(DbSkippedMedication model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<DbSkippedMedication> createSingleModelSaver() {
    // Two insert forms exist: getInsertStatementQuery leaves id out so SQLite picks the key, while
    // getCompiledStatementQuery also writes the id.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders, filled by bindToInsertStatement at positions 1+start to 5+start, so start
    // is 0 here.
    return "INSERT INTO `skipped_medications`(`date`,`category_id`,`patient_id`,`user_id`,`fk_chart_unit_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders with id first, which is why bindToStatement binds id at 1 and then shifts
    // the other five by start = 1.
    return "INSERT INTO `skipped_medications`(`id`,`date`,`category_id`,`patient_id`,`user_id`,`fk_chart_unit_id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: id appears in SET as 1 and again in WHERE as 7, so a row is matched and
    // rewritten by its current id.
    return "UPDATE `skipped_medications` SET `id`=?,`date`=?,`category_id`=?,`patient_id`=?,`user_id`=?,`fk_chart_unit_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `skipped_medications` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // A NULL date, category, patient or user makes the statement fail; fk_chart_unit_id may be
    // NULL. A row that repeats all five unique columns is silently dropped. Because SQLite treats
    // NULLs in a UNIQUE constraint as distinct, two rows whose fk_chart_unit_id is NULL never
    // count as duplicates.
    return "CREATE TABLE IF NOT EXISTS `skipped_medications`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT NOT NULL ON CONFLICT FAIL, `category_id` INTEGER NOT NULL ON CONFLICT FAIL, `patient_id` INTEGER NOT NULL ON CONFLICT FAIL, `user_id` INTEGER NOT NULL ON CONFLICT FAIL, `fk_chart_unit_id` INTEGER, UNIQUE(`date`,`category_id`,`patient_id`,`user_id`,`fk_chart_unit_id`) ON CONFLICT IGNORE)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      DbSkippedMedication model, int start) {
    // The converter runs only for a non-null date; a null date is bound as SQL NULL, and the NOT
    // NULL rule then rejects the row.
    statement.bindStringOrNull(1 + start, model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
    statement.bindNumberOrNull(2 + start, model.getCategoryId());
    statement.bindNumberOrNull(3 + start, model.getPatientId());
    statement.bindNumberOrNull(4 + start, model.getUserId());
    statement.bindNumberOrNull(5 + start, model.getChartUnitId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      DbSkippedMedication model) {
    statement.bindLong(1, model.getId());
    // start = 1 moves the five data bindings to positions 2 through 6, after the id.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      DbSkippedMedication model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
    statement.bindNumberOrNull(3, model.getCategoryId());
    statement.bindNumberOrNull(4, model.getPatientId());
    statement.bindNumberOrNull(5, model.getUserId());
    statement.bindNumberOrNull(6, model.getChartUnitId());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      DbSkippedMedication model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DbSkippedMedication model) {
    // Keys are backtick-quoted like the column names in the SQL above; a null date is put as a
    // null value.
    values.put("`date`", model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
    values.put("`category_id`", model.getCategoryId());
    values.put("`patient_id`", model.getPatientId());
    values.put("`user_id`", model.getUserId());
    values.put("`fk_chart_unit_id`", model.getChartUnitId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DbSkippedMedication model) {
    values.put("`id`", model.getId());
    // Adds the same five columns as an insert, after the id.
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbSkippedMedication model) {
    // id uses the overload with no default value, while the four id columns below pass null, so
    // those fields become null when their column is absent or NULL.
    model.setId(cursor.getLongOrDefault("id"));
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(typeConverterDbFlowDateTimeConverter.getModelValue(cursor.getString(index_date)));
    } else {
      // A missing or NULL date still goes through the converter with null, so the converter
      // decides what the model gets.
      model.setDate(typeConverterDbFlowDateTimeConverter.getModelValue(null));
    }
    model.setCategoryId(cursor.getLongOrDefault("category_id", null));
    model.setPatientId(cursor.getLongOrDefault("patient_id", null));
    model.setUserId(cursor.getLongOrDefault("user_id", null));
    model.setChartUnitId(cursor.getLongOrDefault("fk_chart_unit_id", null));
  }

  @Override
  public final boolean exists(DbSkippedMedication model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false without a query; otherwise a count query filtered by id
    // decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DbSkippedMedication.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbSkippedMedication model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are identified by id alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
