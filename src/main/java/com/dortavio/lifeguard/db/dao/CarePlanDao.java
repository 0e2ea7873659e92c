/*
 * Reads and writes the server-synced care plan tables for one user: care plan rows, their doses,
 * phases, tasks, attachments and symptom questions, all linked by the care plan's item GUID. The
 * lookups filter by user id and/or that GUID. The dose and phase lookups return either a specific
 * row or the one that sorts first by start date and then end date. persistCarePlan replaces a
 * user's care plans with a server response and, item by item, replaces each child table for that
 * GUID. It then records the response revision.
 */
package com.dortavio.lifeguard.db.dao;

import android.util.Log;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.AttachmentItem;
import com.dortavio.lifeguard.db.model.AttachmentItem_Table;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.CarePlanMetadata;
import com.dortavio.lifeguard.db.model.CarePlanMetadata_Table;
import com.dortavio.lifeguard.db.model.CarePlan_Table;
import com.dortavio.lifeguard.db.model.ProcedureTask;
import com.dortavio.lifeguard.db.model.ProcedureTask_Table;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenDose_Table;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.RegimenPhase_Table;
import com.dortavio.lifeguard.db.model.RuleSetting;
import com.dortavio.lifeguard.db.model.RuleSetting_Table;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.db.model.SymptomQuestion_Table;
import com.dortavio.lifeguard.db.model.SymptomScale;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate_Table;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.QuestionJson;
import com.dortavio.lifeguard.webapi.response.general.AttachmentItemJson;
import com.dortavio.lifeguard.webapi.response.general.CarePlanItemJson;
import com.dortavio.lifeguard.webapi.response.general.CarePlanJson;
import com.dortavio.lifeguard.webapi.response.general.ProcedureTaskJson;
import com.raizlabs.android.dbflow.annotation.Collate;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class CarePlanDao extends GeneralDao {

    private CarePlanDao() { }

    /**
     * Returns the single metadata row for the user, or null when none is stored.
     */
    public static CarePlanMetadata getCarePlanMetadata(long userId) {
        return SQLite.select()
                .from(CarePlanMetadata.class)
                .where(CarePlanMetadata_Table.UserId.eq(userId))
                .querySingle();
    }

    public static List<CarePlan> getAllCarePlans(long userId) {
        return SQLite.select().from(CarePlan.class).where(CarePlan_Table.USER_ID.eq(userId)).queryList();
    }

    /**
     * Selects only the ITEM_TYPE column, so the returned CarePlan objects carry just that field
     * before being mapped to integers; duplicates are kept, one entry per row.
     */
    public static List<Integer> getCarePlanItemTypes(long userId) {
        return SQLite.select(CarePlan_Table.ITEM_TYPE).from(CarePlan.class)
                .where(CarePlan_Table.USER_ID.eq(userId))
                .queryList().stream().map(CarePlan::getItemType).collect(Collectors.toList());
    }

    /**
     * Same projection as getCarePlanItemTypes, narrowed to rows flagged as needing machine entry.
     */
    public static List<Integer> getMachineDataRequiredTypes(long userId) {
        return SQLite.select(CarePlan_Table.ITEM_TYPE).from(CarePlan.class)
                .where(CarePlan_Table.USER_ID.eq(userId))
                .and(CarePlan_Table.MACHINE_ENTRY_REQUIRED.eq(true))
                .queryList().stream().map(CarePlan::getItemType).collect(Collectors.toList());
    }

    public static CarePlan findCarePlanById(long id) {
        return SQLite.select()
                .from(CarePlan.class)
                .where(CarePlan_Table.ID.eq(id))
                .querySingle();
    }

    public static List<CarePlan> getCarePlanList(int categoryId, long userId) {
        return SQLite.select()
                .from(CarePlan.class)
                .where(CarePlan_Table.CATEGORY_ID.eq(categoryId))
                .and(CarePlan_Table.USER_ID.eq(userId))
                .queryList();
    }

    /**
     * Restricts to the categories listed in CARE_PLAN_TYPES, unlike the overload above that takes
     * a single category.
     */
    public static List<CarePlan> getCarePlanList(long userId) {
        return SQLite.select()
                .from(CarePlan.class)
                .where(CarePlan_Table.CATEGORY_ID.in(CoreConstants.Regimen.CARE_PLAN_TYPES))
                .and(CarePlan_Table.USER_ID.eq(userId))
                .queryList();
    }

    public static List<CarePlan> findCarePlanGroup(String groupGuid, long userId) {
        return SQLite.select()
                .from(CarePlan.class)
                .where(CarePlan_Table.GROUP_GUID.eq(groupGuid))
                .and(CarePlan_Table.USER_ID.eq(userId))
                .queryList();
    }

    /**
     * Grouping by ITEM_GUID collapses rows that share a GUID, so each attachment care plan appears
     * once.
     */
    public static List<CarePlan> getAttachmentsForUser(long userId) {
        // category 10: attachments
        return SQLite.select()
                .from(CarePlan.class)
                .where(CarePlan_Table.CATEGORY_ID.eq(CoreConstants.Regimen.FILES_ATTACHMENT))
                .and(CarePlan_Table.USER_ID.eq(userId))
                .groupBy(CarePlan_Table.ITEM_GUID)
                .queryList();
    }

    /**
     * For medication and symptom types the given GUID is first read as a dose or phase GUID; the
     * owning care plan is loaded through that row's care plan GUID, and the row is attached to it.
     * For example, a medication GUID matching dose D with care plan GUID P returns plan P carrying
     * D. If no such child row or parent exists, or the type is any other value, the GUID is looked
     * up as a care plan GUID itself.
     */
    public static CarePlan findCarePlanForSchedule(String itemGuid, int itemType, long userId) {
        if (itemType == CoreConstants.RegimenItem.MEDICATION) {
            final RegimenDose dose = findDoseByGuid(itemGuid, userId);
            if (dose != null) {
                final CarePlan parent = findCarePlanByGuid(dose.getCareplanGuid(), userId);

                if (parent != null) {
                    parent.setRegimenDoseCurrent(dose);
                    return parent;
                }
            }
        } else if (itemType == CoreConstants.RegimenItem.SYMPTOM || itemType == CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE) {
            final RegimenPhase phase = findPhaseByGuid(itemGuid, userId);
            if (phase != null) {
                final CarePlan parent = findCarePlanByGuid(phase.getCareplanGuid(), userId);
                if (parent != null) {
                    parent.setRegimenPhaseCurrent(phase);
                    return parent;
                }
            }
        }

        return findCarePlanByGuid(itemGuid, userId);
    }

    public static CarePlan findCarePlanByGuid(String itemGuid, long userId) {
        return SQLite.select()
                .from(CarePlan.class)
                .where(CarePlan_Table.ITEM_GUID.eq(itemGuid))
                .and(CarePlan_Table.USER_ID.eq(userId))
                .querySingle();
    }

    public static RegimenDose findDoseByGuid(String itemGuid, long userId) {
        return SQLite.select()
                .from(RegimenDose.class)
                .where(RegimenDose_Table.ITEM_GUID.eq(itemGuid))
                .and(RegimenDose_Table.USER_ID.eq(userId))
                .querySingle();
    }

    /**
     * Among all doses of the care plan, returns the one with the earliest start date, breaking
     * ties by the earliest end date. Null dates sort after any real date. For example, starts 5
     * and 2 pick the dose starting at 2, and a dose with no start is chosen only if every start is
     * null. Returns null when the plan has no doses.
     */
    public static RegimenDose findCurrentDose(String carePlanGuid, long userId) {
        List<RegimenDose> list = SQLite.select()
                .from(RegimenDose.class)
                .where(RegimenDose_Table.CARE_PLAN_GUID.is(carePlanGuid))
                .and(RegimenDose_Table.USER_ID.is(userId))
                .queryList();

        if (list.isEmpty()) return null;

        Comparator<RegimenDose> comparator = Comparator.comparing(
                RegimenDose::getStartDate, Comparator.nullsLast(Comparator.naturalOrder()));
        comparator = comparator.thenComparing(
                RegimenDose::getEndDate, Comparator.nullsLast(Comparator.naturalOrder()));

        return list.stream().min(comparator).orElse(null);
    }

    public static RegimenPhase findPhaseByGuid(String itemGuid, long userId) {
        return SQLite.select()
                .from(RegimenPhase.class)
                .where(RegimenPhase_Table.ITEM_GUID.eq(itemGuid))
                .and(RegimenPhase_Table.USER_ID.eq(userId))
                .querySingle();
    }

    /**
     * Picks a phase by the same rule as findCurrentDose: earliest start date, then earliest end
     * date, nulls last, null for no phases.
     */
    public static RegimenPhase findCurrentPhase(String carePlanGuid, long userId) {
        List<RegimenPhase> list = SQLite.select()
                .from(RegimenPhase.class)
                .where(RegimenPhase_Table.CARE_PLAN_GUID.is(carePlanGuid))
                .and(RegimenPhase_Table.USER_ID.is(userId))
                .queryList();

        if (list.isEmpty()) return null;

        Comparator<RegimenPhase> comparator = Comparator.comparing(
                RegimenPhase::getStartDate, Comparator.nullsLast(Comparator.naturalOrder()));
        comparator = comparator.thenComparing(
                RegimenPhase::getEndDate, Comparator.nullsLast(Comparator.naturalOrder()));

        return list.stream().min(comparator).orElse(null);
    }

    public static long getCarePlanCount(long userId) {
        return SQLite.selectCountOf()
                .from(CarePlan.class)
                .where(CarePlan_Table.USER_ID.eq(userId))
                .count();
    }

    /**
     * Counts diagnosis-category care plans whose name contains the term anywhere, compared
     * case-insensitively through NOCASE collation.
     */
    public static boolean isDiagnosesContainsTerm(String term, long userId) {
        // category 7: diagnoses
        return SQLite.selectCountOf()
                .from(CarePlan.class)
                .where(CarePlan_Table.USER_ID.eq(userId))
                .and(CarePlan_Table.CATEGORY_ID.eq(CoreConstants.Regimen.DIAGNOSES))
                .and(CarePlan_Table.NAME.like("%" + term + "%").collate(Collate.NOCASE))
                .count() > 0;
    }

    /**
     * Deletes every care plan row for the user before saving the new set, so plans missing from
     * the response are gone afterwards. Each item is converted and its child tables are written in
     * turn. An exception is logged and processing moves on to the next item. A plan already added
     * to the accumulator stays there even if writing its relations then throws. All plans are
     * saved in one transactional batch at the end.
     */
    public static void persistCarePlan(@Nonnull final CarePlanJson json, final long user_id) {
        Delete.table(CarePlan.class, CarePlan_Table.USER_ID.eq(user_id));

        json.toEntity().save();

        final List<CarePlan> accumulator = new ArrayList<>();
        for (CarePlanItemJson item : json.getList()) {
            try {
                accumulator.add(item.toCarePlan(user_id));
                persistCarePlanRelations(item);
            } catch (Exception e) {
                L.d("CarePlanDao", "CarePlan set validation error" + Log.getStackTraceString(e));
            }
        }

        saveTransactional(accumulator, CarePlan.class);

        // This is an UPDATE only, so it changes the revision solely when a UserDataLastUpdate row
        // for the user already exists; a null revision leaves the stored one untouched.
        if (json.getRevision() != null) {
            SQLite.update(UserDataLastUpdate.class)
                    .set(UserDataLastUpdate_Table.CarePlanRevision.eq(json.getRevision()))
                    .where(UserDataLastUpdate_Table.userId.eq(user_id))
                    .execute();
        }
    }

    /**
     * Each child kind is replaced only when the item supplies a non-empty list. An item with no
     * tasks, for example, leaves any stored tasks for that GUID in place.
     */
    private static void persistCarePlanRelations(CarePlanItemJson item) {
        String itemGuid = item.getItemGuid();

        final List<ProcedureTaskJson> tasks = item.getTasks();
        if (Utils.notEmpty(tasks)) {
            persistTasks(itemGuid, tasks);
        }

        if (Utils.notEmpty(item.getRegimenDoses())) {
            persistRegimenDoses(item);
        }

        final List<AttachmentItemJson> attachmentItems = item.getAttachmentItems();
        if (Utils.notEmpty(attachmentItems)) {
            persistAttachmentsClear(itemGuid, attachmentItems);
        }

        if (Utils.notEmpty(item.getRegimenPhases())) {
            persistRegimenPhases(item);
        }

        final List<QuestionJson> questions = item.getQuestions();
        if (Utils.notEmpty(questions)) {
            persistSymptomQuestions(itemGuid, questions);
        }
    }

    /**
     * Removes every task stored under the care plan GUID, then saves the converted tasks tagged
     * with that GUID in one batch.
     */
    private static void persistTasks(String itemGuid, List<ProcedureTaskJson> tasks) {
        Delete.table(ProcedureTask.class, ProcedureTask_Table.CATEPLAN_GUID.eq(itemGuid));

        final List<ProcedureTask> accumulator = Stream.of(tasks)
                .map(task -> task.toTask(itemGuid))
                .toList();

        saveTransactional(accumulator, ProcedureTask.class);
    }

    private static void persistAttachmentsClear(String itemGuid, List<AttachmentItemJson> attachmentItems) {
        Delete.table(AttachmentItem.class, AttachmentItem_Table.CAREPLAN_GUID.eq(itemGuid));

        final List<AttachmentItem> accumulator = Stream.of(attachmentItems)
                .map(item -> item.toEntity(itemGuid))
                .toList();

        saveTransactional(accumulator, AttachmentItem.class);
    }

    /**
     * The delete matches both care plan GUID and the item's user id, so doses of another user
     * under the same GUID are kept.
     */
    private static void persistRegimenDoses(CarePlanItemJson item) {
        final String itemGuid = item.getItemGuid();

        Delete.table(RegimenDose.class, RegimenDose_Table.CARE_PLAN_GUID.eq(itemGuid), RegimenDose_Table.USER_ID.eq(item.getUserId()));

        final List<RegimenDose> accumulator = item.getRegimenDoses().stream()
                .map(dose -> dose.toRegimenDose(itemGuid, item.getUserId()))
                .collect(Collectors.toList());

        saveTransactional(accumulator, RegimenDose.class);
    }

    private static void persistRegimenPhases(CarePlanItemJson item) {
        String itemGuid = item.getItemGuid();

        Delete.table(RegimenPhase.class, RegimenPhase_Table.CARE_PLAN_GUID.eq(itemGuid), RegimenPhase_Table.USER_ID.eq(item.getUserId()));

        final List<RegimenPhase> accumulator = item.getRegimenPhases().stream()
                .map(phase -> phase.toEntity(itemGuid, item.getUserId()))
                .collect(Collectors.toList());

        saveTransactional(accumulator, RegimenPhase.class);
    }

    /**
     * Each question's scale and its items, plus its rule settings, are saved before the questions
     * themselves are saved in one batch. Only the questions are deleted beforehand; existing
     * scales, scale items and rule settings are not removed here.
     */
    private static void persistSymptomQuestions(String itemGuid, List<QuestionJson> questions) {
        Delete.table(SymptomQuestion.class, SymptomQuestion_Table.CARE_PLAN_GUID.eq(itemGuid));

        final List<SymptomQuestion> accumulator = Stream.of(questions)
                .map(question -> question.toEntity(itemGuid))
                .toList();

        for (SymptomQuestion item : accumulator) {
            final SymptomScale scale = item.getScale();
            if (scale != null) {
                FlowManager.getModelAdapter(SymptomScale.class).save(scale);
                saveTransactional(scale.getSymptomItems(), SymptomItem.class);
            }

            final List<RuleSetting> ruleSettings = item.getRuleSettings();
            if (Utils.notEmpty(ruleSettings)) {
                saveTransactional(ruleSettings, RuleSetting.class);
            }
        }

        saveTransactional(accumulator, SymptomQuestion.class);
    }

    /**
     * Joins care plans to their attachments and returns the first plan of the user having an
     * attachment whose link or file URL equals the given URL. The ID > 0 condition skips
     * attachments with non-positive ids, which include the negative ids that CarePlanLocalDao
     * hands out for locally added attachments.
     */
    public static final CarePlan findRemoteAttachmentByUrl(String url, long userId) {
        return SQLite.select()
                .from(CarePlan.class)
                .join(AttachmentItem.class, Join.JoinType.INNER)
                .on(CarePlan_Table.ITEM_GUID.eq(AttachmentItem_Table.CAREPLAN_GUID))
                .where(CarePlan_Table.USER_ID.eq(userId))
                .and(AttachmentItem_Table.ID.withTable().greaterThan(0L))
                .and(OperatorGroup.clause(AttachmentItem_Table.LINK_URL.eq(url)).or(AttachmentItem_Table.FILE_URL.eq(url)))
                .querySingle();
    }

    /**
     * Matches on phase GUID and question id only, with no user filter; returns null when no
     * setting exists.
     */
    public static final RuleSetting findCurrentRuleSetting(String phaseGuid, Long questionId) {
        return SQLite.select()
                .from(RuleSetting.class)
                .where(RuleSetting_Table.PhaseGuid.eq(phaseGuid))
                .and(RuleSetting_Table.QuestionId.eq(questionId))
                .querySingle();
    }

    /**
     * Unlike findCurrentDose, returns every dose of the plan, sorted by start date ascending in
     * SQL.
     */
    public static List<RegimenDose> getRegimenDoses(String carePlanGuid, long userId) {
        return SQLite.select()
                .from(RegimenDose.class)
                .where(RegimenDose_Table.CARE_PLAN_GUID.eq(carePlanGuid))
                .and(RegimenDose_Table.USER_ID.eq(userId))
                .orderBy(RegimenDose_Table.START_DATE, true)
                .queryList();
    }

    public static List<RegimenPhase> getRegimenPhases(String carePlanGuid, long userId) {
        return SQLite.select()
                .from(RegimenPhase.class)
                .where(RegimenPhase_Table.CARE_PLAN_GUID.is(carePlanGuid))
                .and(RegimenPhase_Table.USER_ID.is(userId))
                .queryList();
    }

    public static List<SymptomQuestion> getSymptomQuestions(String carePlanGuid, long userId) {
        return SQLite.select()
                .from(SymptomQuestion.class)
                .where(SymptomQuestion_Table.CARE_PLAN_GUID.is(carePlanGuid))
                .queryList();
    }

    /**
     * Filters by care plan GUID alone, so the same GUID returns attachments regardless of user.
     */
    public static List<AttachmentItem> getAttachments(String carePlanGuid) {
        return SQLite.select().from(AttachmentItem.class)
                .where(AttachmentItem_Table.CAREPLAN_GUID.eq(carePlanGuid)).queryList();
    }

    public static List<ProcedureTask> getProcedures(String carePlanGuid) {
        return SQLite.select().from(ProcedureTask.class)
                .where(ProcedureTask_Table.CATEPLAN_GUID.eq(carePlanGuid)).queryList();
    }
}
