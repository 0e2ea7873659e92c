/*
 * Stores and reads therapy goal categories and their items, filtered by user, therapy and category
 * ids. Saving writes the categories in one batch and then each category's items in a batch of
 * their own. Deleting by user is package-private and is called when TherapyComplianceDao clears a
 * user's data.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.TherapyGoalCategory;
import com.dortavio.lifeguard.db.model.TherapyGoalCategory_Table;
import com.dortavio.lifeguard.db.model.TherapyGoalItem;
import com.dortavio.lifeguard.db.model.TherapyGoalItem_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class TherapyGoalDao extends GeneralDao {

    public static void save(List<TherapyGoalCategory> goalsCategories, Long userId) {
        saveTransactional(goalsCategories, TherapyGoalCategory.class);
        // Items are saved in a separate batch per category, after all categories are written.
        for (TherapyGoalCategory category : goalsCategories) {
            saveTransactional(category.getTherapyGoalItems(), TherapyGoalItem.class);
        }
    }

    static void delete(long userId) {
        Delete.table(TherapyGoalCategory.class, TherapyGoalCategory_Table.UserId.eq(userId));
        Delete.table(TherapyGoalItem.class, TherapyGoalItem_Table.UserId.eq(userId));
    }

    public static List<TherapyGoalCategory> getTherapyCategories(long userId, long therapyId) {
        return SQLite.select().from(TherapyGoalCategory.class)
                .where(TherapyGoalCategory_Table.UserId.eq(userId))
                .and(TherapyGoalCategory_Table.TherapyId.eq(therapyId)).queryList();
    }

    /**
     * Argument order is therapy, category, user, unlike getTherapyCategories, which takes the user
     * first.
     */
    public static List<TherapyGoalItem> getTherapyItems(long therapyId, long categoryId, long userId) {
        return SQLite.select().from(TherapyGoalItem.class)
                .where(TherapyGoalItem_Table.TherapyId.eq(therapyId))
                .and(TherapyGoalItem_Table.CategoryId.eq(categoryId))
                .and(TherapyGoalItem_Table.UserId.eq(userId))
                .queryList();
    }
}
