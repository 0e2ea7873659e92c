/*
 * Holds twelve string constants, each equal to its own name, for use as column names when schedule
 * records are read or written.
 */
package com.dortavio.lifeguard.db.constants;

public interface ScheduleColumns {

    String ID = "ID";
    String ITEM_GUID = "ITEM_GUID";
    String DAYS_REGIMEN_TYPE_ID = "DAYS_REGIMEN_TYPE_ID";
    String UNIT_ID = "UNIT_ID";
    String USER_ID = "USER_ID";
    String ITEM_TYPE = "ITEM_TYPE";
    String TIME = "TIME";
    String DATE = "DATE";
    String DATE_TIME = "DATE_TIME";
    String VALUE = "VALUE";
    String STATUS = "STATUS";
    String IS_DELETED = "IS_DELETED";
}
