/*
 * Holds one immunization entry for a user: a name plus a date whose day, month and year are each
 * optional. dateToString builds display text from whichever parts are set. setDefaultDate fills
 * missing parts with placeholders (the current year, and 0 for month and day), and
 * resetDateZeroValues turns the 0 placeholders back into null. Equality depends only on the user
 * and the name.
 */
package com.dortavio.lifeguard.db.model;

import com.google.common.base.Objects;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class RecentImmunization extends BaseModel implements Serializable {

    private long id;

    private Long userId;

    private String name;

    private Integer dateDay;

    private Integer dateMonth;

    private Integer dateYear;


    public RecentImmunization() {

    }

    /**
     * Leaves id at 0 and all date parts null.
     */
    public RecentImmunization(Long userId, String name) {
        this.userId = userId;
        this.name = name;
    }


    /**
     * Only set parts appear in the output; any unset part takes today's value only as filler.
     * Month and day must be null or valid for the calendar: a 0 placeholder makes the Joda setters
     * throw, so resetDateZeroValues must run first.
     */
    public String dateToString() {
        if (dateDay == null && dateMonth == null && dateYear == null) return null;
        LocalDate date = LocalDate.now();
        if (dateYear != null) {
            date = date.withYear(dateYear);
        }
        // Month goes before the day so the day is checked against the stored month
        if (dateMonth != null) {
            date = date.withMonthOfYear(dateMonth);
        }
        String format = "yyyy";
        // A day of 31 with a 30-day stored month is rejected here, which is why the month is
        // applied first.
        if (dateDay != null) {
            date = date.withDayOfMonth(dateDay);
            format = "dd, " + format;
        }
        // The month is prepended last, so month 3 with day 5 yields "MMMM dd, yyyy", and month 3
        // alone yields "MMMM, yyyy".
        if (dateMonth != null) {
            format = (dateDay!=null?"MMMM ":"MMMM, ") + format;
        }
        return date.toString(format);
    }



    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDateDay() {
        return dateDay;
    }

    public void setDateDay(Integer dateDay) {
        this.dateDay = dateDay;
    }

    public Integer getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
    }

    public Integer getDateYear() {
        return dateYear;
    }

    public void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
    }



    @Override
    public boolean equals(Object o) {
        // id and the date parts are ignored, so two entries for the same user and name compare
        // equal even with different dates; hashCode uses the same two fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentImmunization that = (RecentImmunization) o;

        return Objects.equal(userId, that.userId) &&
               Objects.equal(name, that.name);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId, name);
    }


    public void setDefaultDate() {
        if (this.dateYear==null) {
            dateYear=LocalDate.now().getYear();
        }
        if (this.dateMonth==null) {
            // 0 stands for an unset month or day until resetDateZeroValues clears it.
            dateMonth=0;
        }
        if (this.dateDay==null) {
            dateDay=0;
        }
    }

    public void resetDateZeroValues() {
        // A day is not kept without a month. For example, month 0 with day 5 clears both fields.
        if (dateMonth!=null && dateMonth.equals(0)) {
            dateMonth=null;
            dateDay=null;
        }
        if (dateDay!=null && dateDay.equals(0)) {
            dateDay=null;
        }
    }

}
