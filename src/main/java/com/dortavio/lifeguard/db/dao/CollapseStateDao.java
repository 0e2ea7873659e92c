/*
 * Stores which UI sections are collapsed, one row per item for each pair of the current user from
 * getMyId and the user being viewed. Reading the current user's own view seeds a default MEMBERS
 * row when none exists.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.components.model.CollapseItem;
import com.dortavio.lifeguard.db.model.CollapseState;
import com.dortavio.lifeguard.db.model.CollapseState_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class CollapseStateDao extends GeneralDao {

    public static void save(CollapseItem item, boolean isCollapsed, long forUserId) {
        save(new CollapseState(item, isCollapsed, getMyId(), forUserId));
    }

    /**
     * Toggles the stored flag; when no row exists for this item and pair, the item is saved with
     * collapsed set to false.
     */
    public static void invert(CollapseItem item, long forUserId) {
        CollapseState state = SQLite.select().from(CollapseState.class)
                .where(CollapseState_Table.UserId.eq(getMyId()))
                .and(CollapseState_Table.ForUserId.eq(forUserId))
                .and(CollapseState_Table.CollapseItem.eq(item))
                .querySingle();

        if (state != null) {
            state.setCollapsed(!state.isCollapsed());
            save(state);
        } else {
            save(item, false, forUserId);
        }
    }

    /**
     * When defaults are written, the list is queried again so that the new row is included.
     */
    public static List<CollapseState> getForUser(long userId) {
        List<CollapseState> result = getCollapseStatesForUser(userId);

        if (!needPrepopulate(result, userId)) {
            return result;
        }

        prepopulateDefaults(userId);

        return getCollapseStatesForUser(userId);
    }

    private static List<CollapseState> getCollapseStatesForUser(long userId) {
        return SQLite.select().from(CollapseState.class)
                .where(CollapseState_Table.UserId.eq(getMyId()))
                .and(CollapseState_Table.ForUserId.eq(userId))
                .queryList();
    }

    /**
     * Only the current user's own view is prepopulated, and only while it has no MEMBERS row.
     */
    private static boolean needPrepopulate(List<CollapseState> result, long userId) {
        if (userId != getMyId()) return false;

        boolean hasMembers = result.stream().anyMatch(it -> it.getItem() == CollapseItem.MEMBERS);
        return !hasMembers;
    }

    /**
     * Writes nothing when the user has no members, so getForUser then returns the plain query
     * result.
     */
    public static void prepopulateDefaults(long forUserId) {
        if (MemberDao.hasAnyMembers(forUserId)) {
            boolean hasDependents = MemberDao.hasDependents(forUserId);
            // if has dependents, MEMBERS group should be expanded by default
            save(CollapseItem.MEMBERS, !hasDependents, forUserId);
        }
    }
}
