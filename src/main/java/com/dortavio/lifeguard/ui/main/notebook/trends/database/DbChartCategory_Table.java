/*
 * Maps DbChartCategory objects to and from rows of the `chart_categories` SQLite table for the
 * DBFlow ORM. The static properties name the columns for query building. The bind methods write
 * model fields into ContentValues or prepared statements in the same column order as the SQL
 * strings below, and loadFromCursor reads a row back into a model. The update_time column is
 * stored as text through a DbFlowDateTimeConverter held by the adapter instance. The id column
 * auto-increments: insert paths leave it out, and updateAutoIncrement writes the key SQLite
 * generates back onto the model.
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

public final class DbChartCategory_Table extends ModelAdapter<DbChartCategory> {
   public static final Property<Long> id = new Property(DbChartCategory.class, "id");
   public static final Property<Integer> category_id = new Property(DbChartCategory.class, "category_id");
   public static final Property<String> category_name = new Property(DbChartCategory.class, "category_name");
   public static final Property<Integer> event_count = new Property(DbChartCategory.class, "event_count");
   /**
    * The converter is an instance field, not a static one, so this getter finds it when asked by
    * casting the adapter that FlowManager returns for the model class and reading that adapter's
    * converter field.
    */
   public static final TypeConvertedProperty<String, DateTime> update_time = new TypeConvertedProperty(DbChartCategory.class, "update_time", true, new TypeConvertedProperty.TypeConverterGetter() {
      public TypeConverter getTypeConverter(Class<?> modelClass) {
         return ((DbChartCategory_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDbFlowDateTimeConverter;
      }
   });
   public static final Property<Long> user_id = new Property(DbChartCategory.class, "user_id");
   public static final Property<Long> patient_id = new Property(DbChartCategory.class, "patient_id");
   /**
    * The order matches the column order of getCompiledStatementQuery and of the CREATE TABLE
    * statement: id first, then the six data columns.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, category_id, category_name, event_count, update_time, user_id, patient_id};
   private final DbFlowDateTimeConverter typeConverterDbFlowDateTimeConverter = new DbFlowDateTimeConverter();

   public DbChartCategory_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   public final Class<DbChartCategory> getModelClass() {
      return DbChartCategory.class;
   }

   public final DbChartCategory newInstance() {
      return new DbChartCategory();
   }

   /**
    * quoteIfNeeded wraps a bare name in backticks, so "user_id" and "`user_id`" both match the
    * same case. Any name that is not a column of this table throws instead of returning null.
    */
   public final Property getProperty(String columnName) {
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch (quotedName) {
         case "`user_id`":
            return user_id;
         case "`category_id`":
            return category_id;
         case "`event_count`":
            return event_count;
         case "`id`":
            return id;
         case "`patient_id`":
            return patient_id;
         case "`category_name`":
            return category_name;
         case "`update_time`":
            return update_time;
         default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }

   public final void updateAutoIncrement(DbChartCategory model, Number id) {
      // The database hands over the generated key as a Number, and longValue narrows it to the
      // model's long id.
      model.setId(id.longValue());
   }

   public final Number getAutoIncrementingId(DbChartCategory model) {
      return model.getId();
   }

   public final String getAutoIncrementingColumnName() {
      return "id";
   }

   public final ModelSaver<DbChartCategory> createSingleModelSaver() {
      // This saver handles the auto-increment id column and writes the generated key back through
      // updateAutoIncrement.
      return new AutoIncrementModelSaver();
   }

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   /**
    * Writes every column except id, so that SQLite can assign the key on insert. A null timestamp
    * is stored as SQL NULL and is not passed to the converter.
    */
   public final void bindToInsertValues(ContentValues contentValues, DbChartCategory model) {
      contentValues.put("`category_id`", model.getCategoryId());
      contentValues.put("`category_name`", model.getCategoryName());
      contentValues.put("`event_count`", model.getEventCount());
      String updateTime;
      if (model.getLastDataRequestTimestamp() != null) {
         updateTime = this.typeConverterDbFlowDateTimeConverter.getDBValue(model.getLastDataRequestTimestamp());
      } else {
         updateTime = null;
      }

      contentValues.put("`update_time`", updateTime);
      contentValues.put("`user_id`", model.getUserId());
      contentValues.put("`patient_id`", model.getPatientId());
   }

   public final void bindToContentValues(ContentValues contentValues, DbChartCategory model) {
      // The id goes in before the other columns, giving a full row image for use with an existing
      // key.
      contentValues.put("`id`", model.getId());
      this.bindToInsertValues(contentValues, model);
   }

   /**
    * Indexes are offset by start. With start 0 this binds 1 to 6, the six placeholders of
    * getInsertStatementQuery. With start 1, as called from bindToStatement, it binds 2 to 7 after
    * id. bindNumberOrNull binds NULL for a null value, but event_count, user_id and patient_id are
    * NOT NULL ON CONFLICT FAIL, so a null in any of them makes the statement fail.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, DbChartCategory model, int start) {
      statement.bindLong(start + 1, (long)model.getCategoryId());
      statement.bindStringOrNull(start + 2, model.getCategoryName());
      statement.bindNumberOrNull(start + 3, model.getEventCount());
      String updateTime;
      if (model.getLastDataRequestTimestamp() != null) {
         updateTime = this.typeConverterDbFlowDateTimeConverter.getDBValue(model.getLastDataRequestTimestamp());
      } else {
         updateTime = null;
      }

      statement.bindStringOrNull(start + 4, updateTime);
      statement.bindNumberOrNull(start + 5, model.getUserId());
      statement.bindNumberOrNull(start + 6, model.getPatientId());
   }

   public final void bindToStatement(DatabaseStatement statement, DbChartCategory model) {
      // The id takes placeholder 1 of getCompiledStatementQuery, and the other six columns follow
      // at 2 to 7.
      statement.bindLong(1, model.getId());
      this.bindToInsertStatement(statement, model, 1);
   }

   /**
    * Positions 1 to 7 fill the SET list and position 8 fills WHERE `id`=?. Both get the same id,
    * so the row's key is rewritten to its own value.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, DbChartCategory model) {
      statement.bindLong(1, model.getId());
      statement.bindLong(2, (long)model.getCategoryId());
      statement.bindStringOrNull(3, model.getCategoryName());
      statement.bindNumberOrNull(4, model.getEventCount());
      String updateTime;
      if (model.getLastDataRequestTimestamp() != null) {
         updateTime = this.typeConverterDbFlowDateTimeConverter.getDBValue(model.getLastDataRequestTimestamp());
      } else {
         updateTime = null;
      }

      statement.bindStringOrNull(5, updateTime);
      statement.bindNumberOrNull(6, model.getUserId());
      statement.bindNumberOrNull(7, model.getPatientId());
      statement.bindLong(8, model.getId());
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, DbChartCategory model) {
      // The only placeholder in getDeleteStatementQuery is the id in its WHERE clause.
      statement.bindLong(1, model.getId());
   }

   /**
    * The OrDefault getters fall back to a default when a column is missing from the projection or
    * is NULL. The nullable fields pass null as that default explicitly.
    */
   public final void loadFromCursor(FlowCursor cursor, DbChartCategory model) {
      model.setId(cursor.getLongOrDefault("id"));
      model.setCategoryId(cursor.getIntOrDefault("category_id"));
      model.setCategoryName(cursor.getStringOrDefault("category_name"));
      model.setEventCount(cursor.getIntOrDefault("event_count", (Integer)null));
      int index_update_time = cursor.getColumnIndex("update_time");
      String updateTime;
      // getColumnIndex returns -1 when the cursor has no update_time column. In that case, or when
      // the value is NULL, null is handed to the converter.
      if (index_update_time != -1 && !cursor.isNull(index_update_time)) {
         updateTime = cursor.getString(index_update_time);
      } else {
         updateTime = null;
      }

      model.setLastDataRequestTimestamp((DateTime)this.typeConverterDbFlowDateTimeConverter.getModelValue(updateTime));
      model.setUserId(cursor.getLongOrDefault("user_id", (Long)null));
      model.setPatientId(cursor.getLongOrDefault("patient_id", (Long)null));
   }

   public final boolean exists(DbChartCategory model, DatabaseWrapper wrapper) {
      // An id of 0 or less counts as never saved, so no query runs. Otherwise a COUNT query on the
      // primary key clause decides whether the row exists.
      return model.getId() > 0L && SQLite.selectCountOf().from(DbChartCategory.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper);
   }

   public final OperatorGroup getPrimaryConditionClause(DbChartCategory model) {
      OperatorGroup clause = OperatorGroup.clause();
      clause.and(id.eq((long)model.getId()));
      return clause;
   }

   public final String getInsertStatementQuery() {
      // There is no id column here, so there are six placeholders in the order
      // bindToInsertStatement binds them.
      return "INSERT INTO `chart_categories`(`category_id`,`category_name`,`event_count`,`update_time`,`user_id`,`patient_id`) VALUES (?,?,?,?,?,?)";
   }

   public final String getCompiledStatementQuery() {
      return "INSERT INTO `chart_categories`(`id`,`category_id`,`category_name`,`event_count`,`update_time`,`user_id`,`patient_id`) VALUES (?,?,?,?,?,?,?)";
   }

   public final String getUpdateStatementQuery() {
      return "UPDATE `chart_categories` SET `id`=?,`category_id`=?,`category_name`=?,`event_count`=?,`update_time`=?,`user_id`=?,`patient_id`=? WHERE `id`=?";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `chart_categories` WHERE `id`=?";
   }

   public final String getCreationQuery() {
      // UNIQUE(category_id, user_id, patient_id) ON CONFLICT REPLACE means that inserting a second
      // row with the same three values deletes the old row. For example, if row id 5 holds
      // category 3, user 7 and patient 9, inserting another row with 3/7/9 removes row 5, and the
      // new row gets a fresh auto-incremented id.
      return "CREATE TABLE IF NOT EXISTS `chart_categories`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category_id` INTEGER NOT NULL ON CONFLICT FAIL, `category_name` TEXT NOT NULL ON CONFLICT FAIL, `event_count` INTEGER NOT NULL ON CONFLICT FAIL, `update_time` TEXT, `user_id` INTEGER NOT NULL ON CONFLICT FAIL, `patient_id` INTEGER NOT NULL ON CONFLICT FAIL, UNIQUE(`category_id`,`user_id`,`patient_id`) ON CONFLICT REPLACE)";
   }

   public final String getTableName() {
      // The name is returned already backtick-quoted, in the same form as in the SQL strings
      // above.
      return "`chart_categories`";
   }
}
