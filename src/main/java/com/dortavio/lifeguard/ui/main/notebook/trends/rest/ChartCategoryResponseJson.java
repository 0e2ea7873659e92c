/*
 * Carries the list of chart categories returned under the "Data" key, each with an id, a display
 * name and a count. Entries can also be rebuilt from locally stored DbChartCategory rows, so
 * fetched and stored categories share one type. Equality of entries rests on the category id
 * alone.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;

import java.util.ArrayList;
import java.util.List;

public final class ChartCategoryResponseJson extends BaseResponseJson
{
    /**
     * Starts as an empty list, so getChartCategories returns an empty list rather than null when
     * the payload has no Data key.
     */
    @JsonProperty("Data")
    private List<ChartCategory> mChartCategories = new ArrayList<>();

    public List<ChartCategory> getChartCategories()
    {
        return mChartCategories;
    }

    public static class ChartCategory
    {
        @JsonProperty("Count")
        private int mCount;
        @JsonProperty("Category")
        private String mCategoryName;
        @JsonProperty("CategoryId")
        private int mCategoryId;

        /**
         * Private, so code elsewhere obtains entries through fromDatabaseModel.
         */
        private ChartCategory()
        {
        }

        /**
         * Copies id, name and event count field by field; a null argument throws
         * NullPointerException at the first getter call.
         */
        public static ChartCategory fromDatabaseModel(DbChartCategory dbChartCategory)
        {
            ChartCategory chartCategory = new ChartCategory();
            chartCategory.mCategoryId = dbChartCategory.getCategoryId();
            chartCategory.mCategoryName = dbChartCategory.getCategoryName();
            chartCategory.mCount = dbChartCategory.getEventCount();
            return chartCategory;
        }

        public int getCount()
        {
            return mCount;
        }

        public String getCategoryName()
        {
            return mCategoryName;
        }

        public int getCategoryId()
        {
            return mCategoryId;
        }

        /**
         * Compares only category ids, so two entries with the same id but different names or
         * counts are equal; instanceof also accepts subclasses.
         */
        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (!(o instanceof ChartCategory)) return false;

            ChartCategory that = (ChartCategory) o;

            return getCategoryId() == that.getCategoryId();
        }

        @Override
        public int hashCode()
        {
            return getCategoryId() ^ (getCategoryId() >>> 32);
        }
    }
}
