/*
 * Reads rows of a query result into Schedule objects through DBFlow's QueryModelAdapter. It only
 * loads; it has no table, primary key or bind methods. The static Property fields name result
 * columns for building queries, and DATE_TIME reaches this adapter's GMTDateTimeConverter by
 * looking up the instance registered with FlowManager. STATUS, UNIT_ID and VALUE have no column in
 * SCHEDULE_ITEM, so a query feeding this adapter has to supply them from another source.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;

public final class Schedule_QueryTable extends QueryModelAdapter<Schedule> {
  public static final Property<String> ITEM_GUID = new Property<String>(Schedule.class, "ITEM_GUID");

  public static final Property<Integer> ITEM_TYPE = new Property<Integer>(Schedule.class, "ITEM_TYPE");

  public static final Property<String> DATE = new Property<String>(Schedule.class, "DATE");

  public static final Property<String> TIME = new Property<String>(Schedule.class, "TIME");

  /**
   * The static property has no converter of its own and borrows the one held by the registered
   * Schedule_QueryTable instance.
   */
  public static final TypeConvertedProperty<Long, DateTime> DATE_TIME = new TypeConvertedProperty<Long, DateTime>(Schedule.class, "DATE_TIME", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          Schedule_QueryTable adapter = (Schedule_QueryTable) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterGMTDateTimeConverter;
        }
      });

  public static final Property<Long> USER_ID = new Property<Long>(Schedule.class, "USER_ID");

  public static final Property<Integer> STATUS = new Property<Integer>(Schedule.class, "STATUS");

  public static final Property<Integer> UNIT_ID = new Property<Integer>(Schedule.class, "UNIT_ID");

  public static final Property<Double> VALUE = new Property<Double>(Schedule.class, "VALUE");

  public static final Property<Integer> DAYS_REGIMEN_TYPE_ID = new Property<Integer>(Schedule.class, "DAYS_REGIMEN_TYPE_ID");

  public static final Property<Boolean> IS_DELETED = new Property<Boolean>(Schedule.class, "IS_DELETED");

  private final GMTDateTimeConverter typeConverterGMTDateTimeConverter = new GMTDateTimeConverter();

  public Schedule_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Schedule> getModelClass() {
    return Schedule.class;
  }

  @Override
  public final Schedule newInstance() {
    return new Schedule();
  }

  /**
   * Every column is looked up by name, so the query may return them in any order. STATUS, UNIT_ID,
   * VALUE and USER_ID are given null defaults, so a column that is missing or NULL leaves them
   * null. ITEM_TYPE and DAYS_REGIMEN_TYPE_ID use the cursor's plain default instead.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Schedule model) {
    model.setGuid(cursor.getStringOrDefault("ITEM_GUID"));
    model.setItemType(cursor.getIntOrDefault("ITEM_TYPE"));
    model.setDate(cursor.getStringOrDefault("DATE"));
    model.setTime(cursor.getStringOrDefault("TIME"));
    // A missing or NULL DATE_TIME hands null to the converter instead of reading it as 0.
    int index_DateTime = cursor.getColumnIndex("DATE_TIME");
    if(index_DateTime != -1 && !cursor.isNull(index_DateTime)) {
      model.setDateTime(typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_DateTime)));
    } else {
      model.setDateTime(typeConverterGMTDateTimeConverter.getModelValue(null));
    }
    model.setUserId(cursor.getLongOrDefault("USER_ID", null));
    model.setStatus(cursor.getIntOrDefault("STATUS", null));
    model.setUnitId(cursor.getIntOrDefault("UNIT_ID", null));
    model.setValue(cursor.getDoubleOrDefault("VALUE", null));
    model.setDaysRegimenTypeId(cursor.getIntOrDefault("DAYS_REGIMEN_TYPE_ID"));
    int index_IsDeleted = cursor.getColumnIndex("IS_DELETED");
    if(index_IsDeleted != -1 && !cursor.isNull(index_IsDeleted)) {
      // The flag is written straight to the field, and it falls back to false when the column is
      // absent or NULL.
      model.isDeleted = cursor.getBoolean(index_IsDeleted);
    } else {
      model.isDeleted = false;
    }
  }
}
