// Stand-in for the app's backend, written for this project: recorded actions and measurements,
// the actions lock, history, charts and their sharing, the journal and ER visits, recorded
// symptoms, and the patient's answers to clinic alerts.
package com.dortavio.lifeguard.stubserver;

import com.dortavio.lifeguard.webapi.ApiConstants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class RecordRoutes {
    private RecordRoutes() {
    }

    static void register(BackendStandIn s) {
        s.route(ApiConstants.API_ACTIONS_LOCK, r -> {
            long id = r.target(r.qLong("userId"));
            ObjectNode u = r.store.user(id);
            if (u == null || !r.store.can(r.myId(), id, "HasRecordActionsAccess")) return Store.fail("No access");
            if (!CarePlanRoutes.heldByOther(u, "_actionsLock", r.myId())) {
                u.set("_actionsLock", Store.obj().put("By", r.myId()).put("At", System.currentTimeMillis()));
            }
            return Store.ok(CarePlanRoutes.lockStatus(r.store, u, "_actionsLock", r.myId()));
        });
        s.route(ApiConstants.API_ACTIONS_UNLOCK, r -> {
            ObjectNode u = r.store.user(r.target(r.qLong("userId")));
            if (u == null) return Store.fail("No such user");
            if (!CarePlanRoutes.heldByOther(u, "_actionsLock", r.myId())) u.remove("_actionsLock");
            return Store.ok();
        });
        s.route(ApiConstants.API_SAVE_ACTION_MEASUREMENT, RecordRoutes::saveActions);

        s.route(ApiConstants.API_GET_HISTORY, RecordRoutes::history);
        s.route(ApiConstants.API_UPDATE_HISTORY, r -> {
            List<ObjectNode> found = new ArrayList<>();
            for (JsonNode d : r.json().path("data")) {
                ObjectNode a = r.store.get("action", d.path("MeasurementId").asLong());
                if (a == null || !r.store.can(r.myId(), a.get("_user").asLong(), "HasRecordActionsAccess")) return Store.fail("No such entry");
                found.add(a);
            }
            int i = 0;
            for (JsonNode d : r.json().path("data")) {
                ObjectNode a = found.get(i++);
                if (d.hasNonNull("Status")) a.put("Status", d.get("Status").asInt());
                if (d.hasNonNull("ConcernedStatus")) a.put("ConcernedStatus", d.get("ConcernedStatus").asBoolean());
                if (d.has("Values")) a.set("Values", d.get("Values").deepCopy());
                a.put("_changedBy", r.myId());
                r.store.touch(a.get("_user").asLong(), false);
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_DELETE_HISTORY, r -> {
            ObjectNode a = r.store.get("action", r.json().path("measurementId").asLong());
            if (a == null || !r.store.can(r.myId(), a.get("_user").asLong(), "HasRecordActionsAccess")) return Store.fail("No such entry");
            a.put("_deleted", true);
            r.store.touch(a.get("_user").asLong(), false);
            return Store.ok();
        });
        s.route(ApiConstants.API_GET_MEASUREMENT_FOR_SCHEDULE_ACTIONS, r -> {
            LocalDateTime day = Store.parse(r.q("date"));
            String time = r.q("time"), guid = r.q("internalId");
            List<ObjectNode> hits = r.store.rows("action", a -> !a.path("_deleted").asBoolean()
                    && a.path("ItemGuid").asText().equals(guid) && (time == null || time.equals(a.path("ActionTime").asText()))
                    && (day == null || day.toLocalDate().equals(at(a).toLocalDate()))
                    && r.store.can(r.myId(), a.get("_user").asLong(), "HasHistoryAccess"));
            return Store.ok(byDay(r.store, hits));
        });

        s.route(ApiConstants.API_GET_CHART_TYPES, r -> {
            long id = r.target(r.qLong("patientId"));
            if (!r.store.can(r.myId(), id, "HasTrendsAccess")) return Store.fail("No access");
            Map<Integer, Integer> counts = new TreeMap<>();
            for (ObjectNode a : live(r.store, id)) counts.merge(CarePlanRoutes.category(a.path("ItemTypeId").asInt()), 1, Integer::sum);
            ArrayNode out = Store.arr();
            for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
                if (e.getKey() < 0) continue;
                out.addObject().put("CategoryId", e.getKey()).put("Category", categoryName(e.getKey())).put("Count", e.getValue());
            }
            return Store.ok(out);
        });
        s.route(ApiConstants.API_GET_CHARTS_DATA, RecordRoutes::chart);
        s.route(ApiConstants.API_SHARE_CHARTS_DATA, r -> {
            JsonNode b = r.json();
            long id = r.target(b.hasNonNull("userId") ? b.get("userId").asLong() : null);
            String email = b.path("email").asText("");
            if (!email.contains("@")) return Store.fail("Enter a valid email");
            if (!r.store.can(r.myId(), id, "HasTrendsAccess")) return Store.fail("No access");
            StringBuilder text = new StringBuilder("Trends of " + Store.fullName(r.store.user(id)) + " from "
                    + b.path("from").asText() + " to " + b.path("to").asText() + "\n");
            for (ObjectNode a : live(r.store, id)) {
                text.append(at(a)).append(' ').append(a.path("ItemDescription").asText()).append(": ").append(firstValue(a)).append('\n');
            }
            r.store.mail(email, "Shared trends", text.toString());
            return Store.ok(Store.obj().textNode("Shared with " + email));
        });

        s.route(ApiConstants.API_GET_LATEST_DAILY_CARE_LOG_ENTRIES, r -> {
            long id = r.target(r.qLong("userId"));
            if (!r.store.can(r.myId(), id, "HasDailyLogAccess")) return Store.fail("No access");
            boolean onlyUnread = r.qBool("onlyUnread");
            ArrayNode list = Store.arr();
            List<ObjectNode> entries = r.store.of("journal", id);
            entries.sort(Comparator.comparing((ObjectNode j) -> j.get("_id").asLong()).reversed());
            for (ObjectNode j : entries) {
                boolean read = j.path("_readBy").asText().contains("," + r.myId() + ",") || j.get("SenderId").asLong() == r.myId();
                if (onlyUnread && read) continue;
                list.add(journalOut(j, r.myId()));
            }
            return Store.ok(Store.obj().set("DailyCareLogEntries", list));
        });
        s.route(ApiConstants.API_GET_LATEST_DAILY_CARE_LOG_ENTRY, r -> {
            long id = r.target(r.qLong("userId"));
            if (!r.store.can(r.myId(), id, "HasDailyLogAccess")) return Store.fail("No access");
            ObjectNode last = null;
            for (ObjectNode j : r.store.of("journal", id)) last = j;
            return last == null ? Store.ok() : Store.ok(journalOut(last, r.myId()));
        });
        s.route(ApiConstants.API_SEND_DAILY_LOG, RecordRoutes::sendJournal);
        s.route(ApiConstants.API_MARK_JOURNAL_ENTRIES_AS_READ, r -> {
            JsonNode ids = r.json().isArray() ? r.json() : Store.arr();
            List<String> fromQuery = r.qs("ids");
            for (JsonNode id : ids) markRead(r, id.asLong());
            for (String id : fromQuery) markRead(r, Long.parseLong(id));
            return Store.ok();
        });
        s.route(ApiConstants.API_GET_JOURNAL_DISCLAIMER, r -> Store.ok(Store.obj()
                .put("IsDisclaimerConfirmed", r.me.path("_journalDisclaimer").asBoolean())
                .put("DisclaimerText", "Journal entries are not monitored around the clock. In an emergency call your local emergency number.")));
        s.route(ApiConstants.API_POST_JOURNAL_DISCLAIMER, r -> {
            r.me.put("_journalDisclaimer", true);
            return Store.ok();
        });
        s.route(ApiConstants.API_ADD_EMERGENCY_ROOM_VISIT, r -> {
            long id = r.target(r.qLong("PatientId"));
            if (!r.store.can(r.myId(), id, "HasDailyLogAccess")) return Store.fail("No access");
            String reason = r.q("Reason");
            if (reason == null) return Store.fail("Enter a reason");
            String location = r.q("Location");
            boolean admitted = r.qBool("IsAdmission");
            ObjectNode j = newJournal(r, id, "Emergency room visit: " + reason + (location == null ? "" : " at " + location)
                    + (admitted ? " (admitted)" : ""), 1, 0);
            String posted = Store.iso(r.q("PostDate"));
            if (posted != null) j.put("CreatedDateTime", posted);
            Req.Part photo = r.filePart("Photo");
            if (photo != null) {
                String url = r.store.keepFile(photo);
                j.put("PhotoUrl", url).put("FileName", photo.fileName).put("FileIsImage", true);
                j.withArray("Attachments").addObject().put("PhotoUrl", url).put("FileName", photo.fileName).put("FileIsImage", true);
            }
            return Store.ok();
        });

        s.route(ApiConstants.API_GET_SYMPTOM_INFO, r -> {
            ObjectNode a = r.store.get("action", r.qLong("symptomId", 0));
            if (a == null || !r.store.can(r.myId(), a.get("_user").asLong(), "HasHistoryAccess")) return Store.fail("No such symptom");
            ArrayNode list = Store.arr();
            for (JsonNode v : a.path("Values")) {
                list.addObject().put("SymptomType", a.path("ItemDescription").asText()).put("Description", a.path("ItemDescription").asText())
                        .put("SurveyTypeId", v.path("ValueSymptomTypeID").asInt()).put("Value", v.path("Value").asInt())
                        .put("Duration", v.path("ValueSymptomDuration").asInt()).put("ConcernedLevel", v.path("SymptomConcernedLevel").asInt())
                        .put("SymptomAnswer", v.path("SymptomAnswer").asBoolean())
                        .put("SymptomConcernedQuestion", a.path("ConcernedStatus").asBoolean());
            }
            return Store.ok(Store.obj().set("Data", list));
        });
        s.route(ApiConstants.API_GET_CTCAE_SYMPTOM_INFO, r -> {
            ObjectNode a = r.store.get("action", r.qLong("symptomId", 0));
            if (a == null || !r.store.can(r.myId(), a.get("_user").asLong(), "HasHistoryAccess")) return Store.fail("No such symptom");
            ObjectNode item = CarePlanRoutes.itemByGuid(r.store, a.get("_user").asLong(), a.path("ItemGuid").asText(""));
            ObjectNode d = Store.obj().put("Title", a.path("ItemDescription").asText());
            ArrayNode qs = d.putArray("CtcaeSymptomQuestions");
            for (JsonNode v : a.path("Values")) {
                long qid = v.path("SymptomQuestionId").asLong();
                String question = "Question " + qid;
                if (item != null) {
                    for (JsonNode q : item.path("Questions")) if (q.path("Id").asLong() == qid) question = q.path("Question").asText();
                }
                qs.addObject().put("Id", qid).put("Question", question).put("QuestionAnswer",
                        v.has("SymptomAnswer") && !v.hasNonNull("Value") ? (v.get("SymptomAnswer").asBoolean() ? "Yes" : "No")
                                : String.valueOf(v.path("Value").asInt()));
            }
            return Store.ok(d);
        });

        s.route(ApiConstants.API_GET_ACTIONS_FOR_PATIENT, r -> {
            ObjectNode d = Store.obj().put("Prompt", "What did you do about this alert?");
            d.set("Options", Store.outAll(r.store.rows("alertAction", a -> true)));
            return Store.ok(d);
        });
        s.route(ApiConstants.API_POST_PATIENT_ACTIONS, r -> {
            JsonNode b = r.json();
            String group = b.path("AlertGroupGuid").asText(null);
            if (group == null || b.path("Options").size() == 0 && b.path("ActionsTakenNotes").asText("").isEmpty()) {
                return Store.fail("Choose an action");
            }
            r.store.insert("alertAnswer", ((ObjectNode) b.deepCopy()).put("_user", r.myId()).put("Date", Store.now()));
            for (ObjectNode n : r.store.rows("notif", n -> group.equals(n.path("AlertGroupGuid").asText()) && n.get("_user").asLong() == r.myId())) {
                n.put("IsRead", true);
                if (n.hasNonNull("FromUserId") && r.store.user(n.get("FromUserId").asLong()) != null) {
                    r.store.notify(n.get("FromUserId").asLong(), 0, "Actions taken", Store.fullName(r.me) + " answered an alert", r.myId())
                            .put("AlertGroupGuid", group);
                }
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_ALERT_CALL, r -> {
            String group = r.q("alertGroupGuid");
            List<ObjectNode> hits = r.store.rows("notif", n -> group != null && group.equals(n.path("AlertGroupGuid").asText())
                    && n.get("_user").asLong() == r.myId());
            if (hits.isEmpty()) return Store.fail("No such alert");
            for (ObjectNode n : hits) n.put("IsCallNowTriggered", true).put("LastCallNowTriggerDate", Store.now());
            return Store.ok();
        });
    }

    // ---- actions ----

    static LocalDateTime at(ObjectNode a) {
        LocalDateTime t = Store.parse(a.path("ActionDateUTZ").asText(null));
        return t != null ? t : Store.parse(a.path("_created").asText());
    }

    static List<ObjectNode> live(Store st, long userId) {
        List<ObjectNode> out = st.rows("action", a -> a.get("_user").asLong() == userId && !a.path("_deleted").asBoolean());
        out.sort(Comparator.comparing(RecordRoutes::at));
        return out;
    }

    static Double firstValue(ObjectNode a) {
        for (JsonNode v : a.path("Values")) if (v.hasNonNull("Value")) return v.get("Value").asDouble();
        return null;
    }

    private static Object saveActions(Req r) {
        JsonNode b = r.json();
        long id = r.target(b.hasNonNull("userId") ? b.get("userId").asLong() : null);
        ObjectNode u = r.store.user(id);
        if (u == null || !r.store.can(r.myId(), id, "HasRecordActionsAccess")) return Store.fail("No access");
        if (CarePlanRoutes.heldByOther(u, "_actionsLock", r.myId())) return Store.fail("Actions are being recorded by " + CarePlanRoutes.lockHolder(r.store, u, "_actionsLock"));
        ObjectNode resp = Store.obj();
        ArrayNode ids = resp.putArray("Measurements");
        ArrayNode alerts = resp.putArray("ClinicalAlerts");
        resp.putArray("ScreeningAlerts");
        for (JsonNode rec : b.path("data")) {
            ObjectNode a = ((ObjectNode) rec).deepCopy();
            a.put("_user", id).put("_by", r.myId()).put("_created", Store.now());
            r.store.insert("action", a);
            ids.add(a.get("_id").asInt());
            ObjectNode item = CarePlanRoutes.itemByGuid(r.store, id, a.path("ItemGuid").asText(""));
            if (item != null && !a.hasNonNull("ItemDescription")) a.put("ItemDescription", item.path("Name").asText());
            Double v = firstValue(a);
            if (item != null && v != null && CarePlanRoutes.category(item.path("ItemType").asInt()) == 2
                    && item.hasNonNull("Value1") && item.hasNonNull("Value2")
                    && (v < item.get("Value1").asDouble() || v > item.get("Value2").asDouble())) {
                String text = item.path("Name").asText() + " " + v + " is out of the range " + item.get("Value1").asDouble()
                        + " - " + item.get("Value2").asDouble();
                String group = Store.guid();
                alerts.add(Store.out(r.store.notify(id, 230, "Out of range", text, r.myId()).put("AlertGroupGuid", group)));
                a.put("_alert", true);
            }
            if (a.hasNonNull("DailyLogMessage") && !a.get("DailyLogMessage").asText().isEmpty()) {
                newJournal(r, id, a.get("DailyLogMessage").asText(), 1, 1).put("MeasurementId", a.get("_id").asLong())
                        .put("ItemTypeId", a.path("ItemTypeId").asInt());
            }
        }
        if (b.has("Location") && b.get("Location").hasNonNull("lat")) {
            u.set("_location", Store.obj().put("Lat", b.get("Location").get("lat").asDouble())
                    .put("Lon", b.get("Location").get("lon").asDouble()).put("Timestamp", Store.now()));
        }
        r.store.touch(id, false);
        return Store.ok(resp);
    }

    /** Measurement rows of getUserData (Date/Time as the schedule writes them). */
    static ArrayNode measurementsOf(Store st, long userId) {
        ArrayNode out = Store.arr();
        for (ObjectNode a : st.rows("action", x -> x.get("_user").asLong() == userId)) {
            LocalDateTime t = at(a);
            ObjectNode m = out.addObject().put("InternalId", a.path("ItemGuid").asText()).put("ItemType", a.path("ItemTypeId").asInt())
                    .put("Time", a.path("ActionTime").asText()).put("Date", t == null ? "" : t.format(CarePlanRoutes.DAY))
                    .put("Status", a.path("Status").asInt()).put("IsDeleted", a.path("_deleted").asBoolean());
            Double v = firstValue(a);
            if (v != null) m.put("Value", v);
            for (JsonNode x : a.path("Values")) {
                if (x.hasNonNull("ValueUnitId")) {
                    m.put("UnitId", x.get("ValueUnitId").asInt());
                    break;
                }
            }
        }
        return out;
    }

    static ObjectNode criticalMeasures(Store st, long userId, int days) {
        LocalDateTime from = LocalDateTime.now(ZoneOffset.UTC).minusDays(days);
        Map<String, ArrayNode> bySymptom = new TreeMap<>();
        for (ObjectNode a : live(st, userId)) {
            int type = a.path("ItemTypeId").asInt();
            if ((type == 60 || type == 61 || type == 69) && a.path("ConcernedStatus").asBoolean() && at(a).isAfter(from)) {
                bySymptom.computeIfAbsent(a.path("ItemDescription").asText(""), k -> Store.arr())
                        .add(at(a).atOffset(ZoneOffset.UTC).format(Store.ISO));
            }
        }
        ObjectNode c = Store.obj();
        ArrayNode list = c.putArray("SymptomDetailsData");
        int count = 0;
        for (Map.Entry<String, ArrayNode> e : bySymptom.entrySet()) {
            list.addObject().put("SymptomName", e.getKey()).set("Measurements", e.getValue());
            count += e.getValue().size();
        }
        return c.put("CriticalMeasuresCount", count);
    }

    /** Scheduled occurrences of today whose time has passed and that have no recorded action. */
    static int pastDueCount(Store st, long userId) {
        ObjectNode u = st.user(userId);
        if (u == null) return 0;
        String today = LocalDate.now().format(CarePlanRoutes.DAY);
        LocalTime now = LocalTime.now();
        int count = 0;
        for (JsonNode s : CarePlanRoutes.scheduleOf(st, u)) {
            if (!today.equals(s.get("Date").asText())) continue;
            String time = s.get("Time").asText();
            LocalTime t = null;
            for (JsonNode d : CarePlanRoutes.dayTimesOf(u).get("DayTimes")) {
                if (d.get("Title").asText().equals(time)) t = LocalTime.of(d.get("StartHour").asInt(), d.get("StartMinute").asInt());
            }
            try {
                if (t == null) t = LocalTime.parse(time, CarePlanRoutes.TIME);
            } catch (RuntimeException e) {
                continue;
            }
            if (t.isAfter(now)) continue;
            String guid = s.get("InternalId").asText();
            LocalTime slot = t;
            boolean done = st.first("action", a -> a.get("_user").asLong() == userId && guid.equals(a.path("ItemGuid").asText())
                    && time.equals(a.path("ActionTime").asText()) && at(a) != null && at(a).toLocalDate().equals(LocalDate.now())) != null;
            if (!done && slot != null) count++;
        }
        return count;
    }

    // ---- history ----

    static void addChangeHistory(Store st, ObjectNode by, long ownerId, ObjectNode item, String change, String group) {
        ObjectNode h = Store.obj().put("_user", ownerId).put("Timestamp", Store.now()).put("Title", item.path("Name").asText())
                .put("ItemTypeId", 400).put("DayTime", "").put("ItemType", categoryName(item.path("CategoryId").asInt()))
                .put("ChangeType", change).put("ChangeTypeId", change.equals("Added") ? 1 : change.equals("Deleted") ? 3 : 2)
                .put("StatusId", change.equals("Added") ? 11 : change.equals("Deleted") ? 13 : 12).put("Status", change)
                .put("ChangedByUser", Store.fullName(by)).put("ChangedByUserName", Store.fullName(by))
                .put("GroupGuid", group).put("ItemId", item.path("ItemId").asLong())
                .put("RegimenItemTypeId", item.path("ItemType").asInt());
        if (item.path("RegimenDoses").size() + item.path("RegimenPhases").size() > 0) {
            h.put("RegimenGroupGuid", item.path("ItemGuid").asText()).put("RegimenGroupName", item.path("Name").asText());
        }
        if (by.hasNonNull("AvatarImageUrl")) h.put("ChangedByUserAvatarUrl", by.get("AvatarImageUrl").asText());
        st.insert("change", h);
    }

    private static Object history(Req r) {
        long id = r.target(r.qLong("userId"));
        if (!r.store.can(r.myId(), id, "HasHistoryAccess")) return Store.fail("No access");
        List<ObjectNode> items = new ArrayList<>();
        if (r.qBool("byDate")) {
            LocalDateTime end = Store.parse(r.q("date"));
            LocalDate last = end == null ? LocalDate.now() : end.toLocalDate();
            LocalDate first = last.minusDays(Math.max(1, r.qLong("days", 7)) - 1);
            for (ObjectNode a : live(r.store, id)) {
                LocalDate d = at(a).toLocalDate();
                if (!d.isBefore(first) && !d.isAfter(last)) items.add(a);
            }
            for (ObjectNode c : r.store.of("change", id)) {
                LocalDate d = Store.parse(c.get("Timestamp").asText()).toLocalDate();
                if (!d.isBefore(first) && !d.isAfter(last)) items.add(c);
            }
        } else {
            String group = r.q("groupGuid");
            for (ObjectNode c : r.store.of("change", id)) if (group != null && group.equals(c.path("GroupGuid").asText())) items.add(c);
        }
        return Store.ok(byDay(r.store, items));
    }

    private static ArrayNode byDay(Store st, List<ObjectNode> rows) {
        TreeMap<LocalDate, ArrayNode> days = new TreeMap<>(Comparator.reverseOrder());
        for (ObjectNode row : rows) {
            ObjectNode h = row.has("ChangeType") ? (ObjectNode) Store.out(row) : historyOf(st, row);
            LocalDate d = Store.parse(h.get("Timestamp").asText()).toLocalDate();
            days.computeIfAbsent(d, k -> Store.arr()).add(h);
        }
        ArrayNode out = Store.arr();
        for (Map.Entry<LocalDate, ArrayNode> e : days.entrySet()) {
            out.addObject().put("Date", e.getKey().toString()).set("Items", e.getValue());
        }
        return out;
    }

    private static ObjectNode historyOf(Store st, ObjectNode a) {
        int type = a.path("ItemTypeId").asInt();
        LocalDateTime t = at(a);
        ObjectNode h = Store.obj().put("Timestamp", t.atOffset(ZoneOffset.UTC).format(Store.ISO))
                .put("Title", a.path("ItemDescription").asText()).put("Description", a.path("ItemDescription").asText())
                .put("ItemTypeId", type).put("ItemType", categoryName(CarePlanRoutes.category(type)))
                .put("StatusId", a.path("Status").asInt()).put("Status", statusName(a.path("Status").asInt()))
                .put("MeasurementId", a.get("_id").asLong()).put("DayTime", a.path("ActionTime").asText())
                .put("GroupGuid", a.path("SaveActionGuid").asText(a.path("ItemGuid").asText()))
                .put("IsMachineValue", a.path("IsMachineValue").asBoolean());
        ObjectNode item = CarePlanRoutes.itemByGuid(st, a.get("_user").asLong(), a.path("ItemGuid").asText(""));
        // the app edits and deletes an entry by its ItemId: the recorded action's own id
        h.put("ImageUrl", item == null ? "" : item.path("ImageUrl").asText("")).put("ItemId", a.get("_id").asLong());
        ObjectNode by = st.user(a.path("_changedBy").asLong(a.path("_by").asLong()));
        if (by != null) h.put("ChangedByUser", Store.fullName(by)).put("ChangedByUserName", Store.fullName(by));
        JsonNode values = a.path("Values");
        if (values.size() > 0) {
            h.put("FirstValue", values.get(0).path("Value").asDouble()).put("FirstValueTypeId", values.get(0).path("ValueTypeId").asInt());
            if (values.get(0).hasNonNull("ValueUnitId")) h.put("UnitId", values.get(0).get("ValueUnitId").asInt());
        }
        if (values.size() > 1) h.put("SecondValue", values.get(1).path("Value").asDouble());
        if (type == 60 || type == 61 || type == 69) {
            JsonNode v = values.size() > 0 ? values.get(0) : Store.obj();
            h.putObject("SymptomData").put("SymptomType", a.path("ItemDescription").asText())
                    .put("SurveyTypeId", v.path("ValueSymptomTypeID").asInt()).put("Value", v.path("Value").asInt())
                    .put("Duration", v.path("ValueSymptomDuration").asInt()).put("ConcernedLevel", v.path("SymptomConcernedLevel").asInt())
                    .put("SymptomAnswer", v.path("SymptomAnswer").asBoolean())
                    .put("SymptomConcernedQuestion", a.path("ConcernedStatus").asBoolean());
        }
        if (a.hasNonNull("DailyLogMessage")) h.put("Notes", a.get("DailyLogMessage").asText());
        return h;
    }

    static String statusName(int status) {
        switch (status) {
            case 0:
            case 1: return "Completed";
            case 2: return "Skipped";
            case 3: return "Missed";
            default: return "";
        }
    }

    static String categoryName(int category) {
        switch (category) {
            case 1: return "Medication";
            case 2: return "Vitals";
            case 3: return "Wellness";
            case 4: return "Procedures";
            case 5: return "Symptoms";
            case 6: return "Custom";
            case 7: return "Diagnoses";
            case 10: return "Files";
            default: return "";
        }
    }

    // ---- charts ----

    private static Object chart(Req r) {
        long id = r.target(r.qLong("patientId"));
        if (!r.store.can(r.myId(), id, "HasTrendsAccess")) return Store.fail("No access");
        int categoryId = (int) r.qLong("categoryId", 0);
        LocalDateTime endAt = Store.parse(r.q("endDate"));
        LocalDate end = endAt == null ? LocalDate.now() : endAt.toLocalDate();
        LocalDate start = end.minusDays(Math.max(1, r.qLong("days", 7)) - 1);
        ObjectNode d = Store.obj().put("CategoryId", categoryId).put("Category", categoryName(categoryId))
                .put("DataStartDate", start.atStartOfDay().atOffset(ZoneOffset.UTC).format(Store.ISO));
        d.putArray("SkippedMedications");
        ArrayNode changes = d.putArray("CarePlanChanges");
        for (ObjectNode c : r.store.of("change", id)) {
            LocalDateTime t = Store.parse(c.get("Timestamp").asText());
            if (!t.toLocalDate().isBefore(start) && !t.toLocalDate().isAfter(end)) changes.add(c.get("Timestamp").asText());
        }
        Map<Integer, ObjectNode> units = new TreeMap<>();
        for (ObjectNode a : live(r.store, id)) {
            int type = a.path("ItemTypeId").asInt();
            LocalDate day = at(a).toLocalDate();
            if (CarePlanRoutes.category(type) != categoryId || day.isBefore(start) || day.isAfter(end)) continue;
            if (a.path("Status").asInt() == 2 && type == 1) {
                d.withArray("SkippedMedications").add(at(a).atOffset(ZoneOffset.UTC).format(Store.ISO));
                continue;
            }
            Double v = firstValue(a);
            if (v == null) continue;
            JsonNode values = a.path("Values");
            int unit = values.get(0).path("ValueUnitId").asInt();
            ObjectNode u = units.computeIfAbsent(type, k -> {
                ObjectNode x = Store.obj().put("Title", a.path("ItemDescription").asText()).put("ItemTypeId", k).put("UnitId", unit);
                x.putArray("Data");
                x.putArray("CarePlanChanges");
                x.putArray("SkippedMedications");
                return x;
            });
            ObjectNode p = u.withArray("Data").addObject().put("Value1", v).put("MeasurementId", a.get("_id").asLong())
                    .put("Date", at(a).atOffset(ZoneOffset.UTC).format(Store.ISO)).put("UnitId", unit)
                    .put("ItemGuid", a.path("ItemGuid").asText()).put("MeasurementStatus", a.path("_alert").asBoolean() ? 1 : 0);
            if (values.size() > 1) p.put("Value2", values.get(1).path("Value").asDouble());
        }
        ArrayNode data = d.putArray("ChartData");
        units.values().forEach(data::add);
        return Store.ok(d);
    }

    // ---- journal ----

    static ObjectNode newJournal(Req r, long ownerId, String message, int messageType, int postItemType) {
        return newJournal(r.store, r.me, ownerId, message, messageType, postItemType);
    }

    static ObjectNode newJournal(Store store, ObjectNode sender, long ownerId, String message, int messageType, int postItemType) {
        ObjectNode j = Store.obj().put("_user", ownerId).put("SenderId", sender.get("Id").asLong()).put("SenderFullName", Store.fullName(sender))
                .put("Message", message).put("CreatedDateTime", Store.now()).put("MessageType", messageType)
                .put("PostItemType", postItemType).put("IsDependent", store.managerOf(ownerId) != null).put("_readBy", ",");
        if (sender.hasNonNull("AvatarImageUrl")) j.put("AvatarImageUrl", sender.get("AvatarImageUrl").asText());
        Long manager = store.managerOf(ownerId);
        if (manager != null) j.put("PrimaryCaregiverName", Store.fullName(store.user(manager)));
        j.putArray("StatusEmoticons");
        store.insert("journal", j);
        j.put("Id", j.get("_id").asLong());
        store.touch(ownerId, false);
        return j;
    }

    private static JsonNode journalOut(ObjectNode j, long viewer) {
        ObjectNode o = (ObjectNode) Store.out(j);
        boolean read = j.path("_readBy").asText().contains("," + viewer + ",") || j.get("SenderId").asLong() == viewer;
        o.put("IsReadByMe", read).put("IsRead", read);
        return o;
    }

    private static Object sendJournal(Req r) {
        boolean multipart = !r.parts.isEmpty();
        JsonNode b = r.json();
        Long to = multipart ? r.qLong("toUserId") : (b.hasNonNull("toUserId") ? b.get("toUserId").asLong() : null);
        long id = r.target(to);
        if (!r.store.can(r.myId(), id, "HasDailyLogAccess")) return Store.fail("No access");
        String message = multipart ? r.q("message") : b.path("message").asText(null);
        List<Req.Part> images = r.parts.getOrDefault("images", new ArrayList<>());
        if ((message == null || message.trim().isEmpty()) && images.isEmpty()) return Store.fail("Write a message");
        int messageType = multipart ? (int) r.qLong("messageType", 1) : b.path("messageType").asInt(1);
        int postItemType = multipart ? (int) r.qLong("postItemType", 0) : b.path("postItemType").asInt();
        ObjectNode j = newJournal(r, id, message == null ? "" : message, messageType, postItemType);
        long itemId = multipart ? r.qLong("itemId", 0) : b.path("itemId").asLong();
        long measurementId = multipart ? r.qLong("measurementId", 0) : b.path("measurementId").asLong();
        if (itemId != 0) j.put("ItemId", itemId);
        if (measurementId != 0) j.put("MeasurementId", measurementId);
        ArrayNode emoticons = j.putArray("StatusEmoticons");
        if (multipart) for (String e : r.qs("StatusEmoticons")) emoticons.add(Integer.parseInt(e.trim()));
        else for (JsonNode e : b.path("StatusEmoticons")) emoticons.add(e.asInt());
        for (Req.Part p : images) {
            if (p.fileName == null) continue;
            String url = r.store.keepFile(p);
            if (!j.has("PhotoUrl")) j.put("PhotoUrl", url).put("FileName", p.fileName).put("FileIsImage", true);
            j.withArray("Attachments").addObject().put("PhotoUrl", url).put("FileName", p.fileName).put("FileIsImage", true);
        }
        return Store.ok();
    }

    private static void markRead(Req r, long journalId) {
        ObjectNode j = r.store.get("journal", journalId);
        if (j != null && !j.get("_readBy").asText().contains("," + r.myId() + ",")) {
            j.put("_readBy", j.get("_readBy").asText() + r.myId() + ",");
        }
    }

    /** Unread journal entries the viewer can see (of one owner, or of all they can see when owner is null). */
    static int unreadJournal(Store st, long viewer, Long owner) {
        int n = 0;
        for (ObjectNode j : st.rows("journal", x -> owner == null ? st.can(viewer, x.get("_user").asLong(), "HasDailyLogAccess")
                : x.get("_user").asLong() == owner && st.can(viewer, owner, "HasDailyLogAccess"))) {
            if (j.get("SenderId").asLong() != viewer && !j.path("_readBy").asText().contains("," + viewer + ",")) n++;
        }
        return n;
    }
}
