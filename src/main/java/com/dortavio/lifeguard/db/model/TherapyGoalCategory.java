package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.db.dao.TherapyGoalDao;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A category of therapy goals (TherapyCompliance.GoalsCategories) with its goal items. Read by
 * Jackson and stored in Therapy_Goal_Category; the owning user and therapy are set locally. The
 * items are stored apart (TherapyGoalItem) and loaded on first use.
 */
public class TherapyGoalCategory extends BaseModel implements Serializable {

    @JsonIgnore
    private long id;

    @JsonIgnore
    private long userId;

    @JsonProperty("CategoryId")
    private Long categoryId;

    @JsonProperty("CategoryName")
    private String categoryName;

    // Package-private: the table adapter reads and writes it directly.
    @JsonIgnore
    long therapyId;

    @JsonProperty("GoalItems")
    private List<TherapyGoalItem> therapyGoalItems;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(long therapyId) {
        this.therapyId = therapyId;
    }

    /**
     * The goal items of this category, loaded from the database when none were read from JSON.
     * Each item gets this category's ids, so they are saved under it.
     */
    public List<TherapyGoalItem> getTherapyGoalItems() {
        if (therapyGoalItems == null) {
            therapyGoalItems = TherapyGoalDao.getTherapyItems(therapyId, categoryId != null ? categoryId : 0L, userId);
        }
        for (TherapyGoalItem item : therapyGoalItems) {
            item.setCategoryId(categoryId);
            item.setUserId(userId);
            item.setTherapyId(therapyId);
        }
        return therapyGoalItems;
    }

    public void setTherapyGoalItems(List<TherapyGoalItem> therapyGoalItems) {
        this.therapyGoalItems = therapyGoalItems;
    }
}
