/*
 * Stores and queries Expert rows and their ServiceLink children, keyed by user id. save replaces a
 * user's experts wholesale: it deletes the user's existing Expert and ServiceLink rows, then
 * stores each expert's links and finally the experts. The two finders return either every expert
 * for a user or only those with a matching enabled ExpertSettings row.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.db.model.ExpertSettings;
import com.dortavio.lifeguard.db.model.ExpertSettings_Table;
import com.dortavio.lifeguard.db.model.Expert_Table;
import com.dortavio.lifeguard.db.model.ServiceLink;
import com.dortavio.lifeguard.db.model.ServiceLink_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ExpertDao extends GeneralDao {
    public static void save(List<Expert> experts, long userId) {
        // The deletes run before the null check, so passing null clears the user's experts and
        // links without storing anything.
        Delete.table(Expert.class, Expert_Table.userId.eq(userId));
        Delete.table(ServiceLink.class, ServiceLink_Table.userId.eq(userId));

        if (experts == null) return;
        // Each expert's links are saved in a transaction of their own, before the experts are
        // stored in one batch.
        Stream.of(experts).forEach(expert -> saveTransactional(expert.getServiceLinks(), ServiceLink.class));
        saveTransactional(experts, Expert.class);
    }

    public static List<Expert> findExpertsEnabledForUser(long userId) {
        // The inner join matches ExpertSettings on both user and expert id, so experts with no
        // settings row are left out. withTable qualifies columns that the joined tables share.
        // Results are sorted by expert Id ascending.
        return SQLite.select().from(Expert.class)
                .innerJoin(ExpertSettings.class)
                    .on(ExpertSettings_Table.ForUserId.withTable().eq(Expert_Table.userId.withTable()),
                            ExpertSettings_Table.Id.withTable().eq(Expert_Table.Id.withTable()))
                .where(Expert_Table.userId.withTable().eq(userId))
                .and(ExpertSettings_Table.Enabled.withTable().eq(true))
                .orderBy(Expert_Table.Id.withTable(), true)
                .queryList();
    }
    public static List<Expert> findExpertsForMember(long userId) {
        // Returns every expert stored for the user, enabled or not, in database order.
        return SQLite.select().from(Expert.class)
                .where(Expert_Table.userId.withTable().eq(userId))
                .queryList();
    }
}
