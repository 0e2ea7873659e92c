// Stand-in for the app's backend, written for this project: user data (care plan, day times,
// schedule, measurements), the care-plan lock, care-plan items (medication doses, symptom phases,
// diagnoses, attachments), and the medication and diagnosis catalogs.
package com.dortavio.lifeguard.stubserver;

import com.dortavio.lifeguard.webapi.ApiConstants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CarePlanRoutes {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    private static final long LOCK_MILLIS = 15 * 60 * 1000;

    private CarePlanRoutes() {
    }

    static void register(BackendStandIn s) {
        s.route(ApiConstants.API_GET_USER_DATA, CarePlanRoutes::userData);
        s.route(ApiConstants.API_GET_ALL_USERS_DATA, r -> {
            JsonNode b = r.json();
            List<Long> ids = new ArrayList<>();
            for (JsonNode d : b.path("data")) ids.add(d.path("UserId").asLong());
            if (ids.isEmpty()) {
                ids.add(r.myId());
                for (ObjectNode l : r.store.linksOf(r.myId())) ids.add(Store.other(l, r.myId()));
            }
            ArrayNode out = Store.arr();
            for (long id : ids) {
                if (r.store.user(id) != null && r.store.linkBetween(r.myId(), id) != null || id == r.myId()) {
                    out.add(userDataOf(r.store, r.myId(), id, true, true, b.path("includeRepeatedAppointments").asBoolean(),
                            true, true, true, true, b.path("criticalMeasuresForDays").asInt(7), true));
                }
            }
            return Store.ok(out);
        });

        s.route(ApiConstants.API_CREATE_CARE_PLAN, r -> {
            ObjectNode u = owner(r, r.json().path("userId").asLong());
            if (u == null) return Store.fail("No access");
            u.put("_hasCarePlan", true);
            r.store.touch(u.get("Id").asLong(), true);
            return Store.ok();
        });
        s.route(ApiConstants.API_CONFIRM_PENDING_CAREPLAN, r -> {
            ObjectNode u = owner(r, r.qLong("userId", 0));
            if (u == null) return Store.fail("No access");
            u.remove("_pendingChange");
            r.store.touch(u.get("Id").asLong(), true);
            return Store.ok(Store.obj().put("ShowReviewPermissionsPopup", false));
        });
        s.route(ApiConstants.API_CARE_PLAN_GET_LOCK_STATUS, r -> {
            long id = r.target(r.qLong("userId"));
            ObjectNode u = r.store.user(id);
            if (u == null || !r.store.can(r.myId(), id, "HasCarePlanAccess")) return Store.fail("No access");
            return Store.ok(lockStatus(r.store, u, "_cpLock", r.myId()));
        });
        s.route(ApiConstants.API_CARE_PLAN_LOCK, r -> {
            long id = r.target(r.json().path("userId").asLong());
            ObjectNode u = r.store.user(id);
            if (u == null || !r.store.can(r.myId(), id, "HasCarePlanAccess")) return Store.fail("No access");
            if (!u.path("_hasCarePlan").asBoolean()) return Store.fail("The user has no care plan");
            if (heldByOther(u, "_cpLock", r.myId())) return Store.fail("Locked by " + lockHolder(r.store, u, "_cpLock"));
            u.set("_cpLock", Store.obj().put("By", r.myId()).put("At", System.currentTimeMillis()));
            return Store.ok();
        });
        s.route(ApiConstants.API_CARE_PLAN_UNLOCK, r -> {
            ObjectNode u = r.store.user(r.target(r.json().path("userId").asLong()));
            if (u == null) return Store.fail("No such user");
            if (heldByOther(u, "_cpLock", r.myId())) return Store.fail("Locked by another user");
            u.remove("_cpLock");
            return Store.ok();
        });

        s.route(ApiConstants.API_SAVE_CARE_PLAN_ITEM, CarePlanRoutes::saveItem);
        s.route(ApiConstants.API_DELETE_CARE_PLAN_ITEM, r -> {
            JsonNode b = r.json();
            ObjectNode u = editablePlan(r, b.path("userId").asLong());
            if (u == null) return Store.fail("Lock the care plan first");
            ObjectNode item = itemByGuid(r.store, u.get("Id").asLong(), b.path("itemGuid").asText(""));
            if (item == null) return Store.fail("No such item");
            r.store.remove("careItem", item.get("_id").asLong());
            changed(r, u, item, "Deleted");
            return Store.ok();
        });
        s.route(ApiConstants.API_GET_CARE_PLAN_DIAGNOSES, r -> {
            String text = r.q("text") == null ? "" : r.q("text").toLowerCase(Locale.ROOT);
            ArrayNode out = Store.arr();
            for (ObjectNode d : r.store.rows("diagnosisTerm", d -> d.get("Description").asText().toLowerCase(Locale.ROOT).contains(text))) {
                out.addObject().put("Id", d.get("_id").asDouble()).put("Description", d.get("Description").asText());
            }
            return Store.ok(out);
        });
        s.route(ApiConstants.API_SAVE_CARE_PLAN_DIAGNOSIS, r -> {
            JsonNode b = r.json();
            ObjectNode u = editablePlan(r, b.path("userId").asLong());
            if (u == null) return Store.fail("Lock the care plan first");
            for (JsonNode d : b.path("diagnoses")) {
                addDiagnosis(r.store, r.me, u, d.path("ConceptId").asLong(), d.path("Term").asText(), false);
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_SAVE_CARE_PLAN_CUSTOM_DIAGNOSIS, r -> {
            JsonNode b = r.json();
            ObjectNode u = editablePlan(r, b.path("userId").asLong());
            if (u == null) return Store.fail("Lock the care plan first");
            String text = b.path("diagnosis").asText("").trim();
            if (text.isEmpty()) return Store.fail("Enter a diagnosis");
            addDiagnosis(r.store, r.me, u, r.store.nextId(), text, true);
            return Store.ok();
        });
        s.route(ApiConstants.API_DELETE_CARE_PLAN_DIAGNOSIS, CarePlanRoutes::deleteDiagnosis);
        s.route(ApiConstants.API_DELETE_CARE_PLAN_CUSTOM_DIAGNOSIS, CarePlanRoutes::deleteDiagnosis);
        s.route(ApiConstants.API_GET_CARE_PLAN_MEDICATIONS, r -> {
            String q = r.q("query") == null ? "" : r.q("query").toLowerCase(Locale.ROOT);
            ArrayNode out = Store.arr();
            for (ObjectNode m : r.store.rows("medication", m -> m.get("Name").asText().toLowerCase(Locale.ROOT).contains(q)
                    && (!m.has("_user") || m.get("_user").asLong() == r.myId()))) {
                ObjectNode o = (ObjectNode) Store.out(m);
                o.put("Id", m.get("_id").asInt());
                out.add(o);
            }
            return Store.ok(out);
        });
        // The path of the RxImage service (API_GET_CARE_PLAN_MEDICATIONS_RX), for when that URL is pointed here.
        s.openRoute("/api/rximage/1/rxbase", r -> {
            String q = r.q("name") == null ? "" : r.q("name").toLowerCase(Locale.ROOT);
            ArrayNode out = Store.arr();
            for (ObjectNode m : r.store.rows("medication", m -> !m.has("_user") && m.get("Name").asText().toLowerCase(Locale.ROOT).contains(q))) {
                out.addObject().put("Id", m.get("_id").asInt()).put("Name", m.get("Name").asText()).put("IsCustom", false);
            }
            return Store.obj().set("nlmRxImages", out);
        });
        s.route(ApiConstants.API_SAVE_CUSTOM_MEDICATION, r -> {
            String name = r.json().path("name").asText("").trim();
            if (name.isEmpty()) return Store.fail("Enter a name");
            ObjectNode m = r.store.insert("medication", Store.obj().put("Name", name).put("IsCustom", true).put("_user", r.myId()));
            return Store.ok(Store.obj().put("DrugId", m.get("_id").asInt()));
        });
        s.route(ApiConstants.API_CONFIRM_MEDICATION, r -> confirmPrescription(r, r.json().path("medicationInternalId").asText(""),
                r.json().path("patientId").asLong(), true));
        s.route(ApiConstants.API_CONFIRM_MEDICATION_PRESCRIPTION, r -> confirmPrescription(r, r.json().path("regimenInternalId").asText(""),
                r.json().path("patientId").asLong(), r.json().path("isPrescriptionFilled").asBoolean()));

        s.route(ApiConstants.API_SAVE_CARE_PLAN_ATTACHMENT, CarePlanRoutes::addAttachment);
        s.route(ApiConstants.API_POST_DELETE_ATTACHMENT, r -> {
            long contentId = r.json().path("contentId").asLong();
            ObjectNode item = r.store.first("careItem", i -> i.path("ItemType").asInt() == 300 && i.path("ItemId").asLong() == contentId);
            if (item == null) return Store.fail("No such attachment");
            ObjectNode u = editablePlan(r, item.get("_user").asLong());
            if (u == null) return Store.fail("Lock the care plan first");
            r.store.remove("careItem", item.get("_id").asLong());
            changed(r, u, item, "Deleted");
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_MARK_ATTACHMENT_AS_READ, r -> {
            for (ObjectNode i : r.store.of("careItem", r.myId())) i.remove("_unread");
            return Store.ok();
        });
        s.route(ApiConstants.API_SHARE_ATTACHMENT_WITH_USER, r -> {
            long contentId = r.qLong("attachmentId", 0);
            long to = r.qLong("userId", 0);
            ObjectNode item = r.store.first("careItem", i -> i.path("ItemType").asInt() == 300 && i.path("ItemId").asLong() == contentId);
            if (item == null || !r.store.can(r.myId(), item.get("_user").asLong(), "HasLibraryAccess")) return Store.fail("No such attachment");
            if (r.store.user(to) == null || !r.store.can(r.myId(), to, "HasLibraryAccess")) return Store.fail("No access");
            ObjectNode copy = item.deepCopy();
            copy.remove("_id");
            long id = r.store.nextId();
            copy.put("_user", to).put("UserId", to).put("ItemId", id).put("ItemGuid", Store.guid()).put("_unread", true);
            for (JsonNode a : copy.path("AttachmentItems")) ((ObjectNode) a).put("Id", id);
            r.store.insert("careItem", copy);
            r.store.touch(to, true);
            return Store.ok();
        });
    }

    // ---- user data ----

    private static Object userData(Req r) {
        long id = r.target(r.qLong("userId"));
        if (r.store.user(id) == null) return Store.fail("No such user");
        if (id != r.myId() && r.store.linkBetween(r.myId(), id) == null) return Store.fail("No access");
        return Store.ok(userDataOf(r.store, r.myId(), id, r.qBool("includeCarePlan"), r.qBool("includeDayTimes"),
                r.qBool("includeRepeatedAppointments"), r.qBool("includeAppointments"), r.qBool("includeSettings"),
                r.qBool("includeSchedule"), r.qBool("includeMeasurements"),
                r.qBool("includeCriticalMeasures") ? (int) r.qLong("criticalMeasuresForDays", 7) : 0,
                r.qBool("includeTherapyCompliance")));
    }

    static ObjectNode userDataOf(Store st, long viewer, long id, boolean carePlan, boolean dayTimes, boolean repeated,
                                 boolean appointments, boolean settings, boolean schedule, boolean measurements,
                                 int criticalDays, boolean therapy) {
        ObjectNode u = st.user(id);
        ObjectNode d = Store.obj().put("UserId", id);
        d.putObject("GuidData").put("UserId", id).put("Revision", u.path("_revision").asLong())
                .put("ServerTime", u.path("_lastUpdate").asLong()).put("ScheduleGuid", u.path("_scheduleGuid").asText());
        boolean seesPlan = st.can(viewer, id, "HasCarePlanAccess") || st.can(viewer, id, "HasRecordActionsAccess");
        if (carePlan && seesPlan) d.set("CareplanMetadata", carePlanOf(st, u));
        if (dayTimes) d.set("DayTimesWithTimezone", dayTimesOf(u));
        if (appointments && st.can(viewer, id, "HasAppointmentsAccess")) d.set("Appointments", CommsRoutes.appointmentsOf(st, id, viewer));
        if (settings) d.set("Settings", AccountRoutes.settingsOf(st, u, viewer));
        if (schedule && seesPlan) d.set("Schedule", scheduleOf(st, u));
        if (measurements && seesPlan) d.set("Measurements", RecordRoutes.measurementsOf(st, id));
        if (criticalDays > 0) d.set("CriticalMeasures", RecordRoutes.criticalMeasures(st, id, criticalDays));
        if (therapy) d.set("TherapyCompliance", Store.outAll(st.of("therapy", id)));
        return d;
    }

    static ObjectNode carePlanOf(Store st, ObjectNode u) {
        long id = u.get("Id").asLong();
        ObjectNode cp = Store.obj().put("UserId", id).put("CareplanId", id).put("Revision", u.path("_revision").asLong())
                .put("ScheduleGuid", u.path("_scheduleGuid").asText()).put("isPending", u.has("_pendingChange"));
        ArrayNode items = cp.putArray("Items");
        for (ObjectNode i : st.of("careItem", id)) {
            items.add(Store.out(i));
        }
        return cp;
    }

    /** The named parts of a user's day, from their settings (ids 1-5 as care-plan items use them). */
    static ObjectNode dayTimesOf(ObjectNode u) {
        JsonNode s = u.get("_settings");
        ObjectNode d = Store.obj().put("UserId", u.get("Id").asLong()).put("Timezone", u.path("IanaTimezone").asText("UTC"));
        ArrayNode list = d.putArray("DayTimes");
        int mh = s.path("MorningHour").asInt(8), mm = s.path("MorningMinute").asInt();
        int meh = s.path("MorningEndHour").asInt(11), mem = s.path("MorningEndMinute").asInt();
        int eh = s.path("EveningStartHour").asInt(17), em = s.path("EveningStartMinute").asInt();
        int bh = s.path("BedtimeStartHour").asInt(21), bm = s.path("BedtimeStartMinute").asInt();
        int beh = s.path("BedtimeHour").asInt(22), bem = s.path("BedtimeMinute").asInt();
        dayTime(list, 1, "Morning", mh, mm, meh, mem);
        dayTime(list, 2, "Noon", 12, 0, 13, 0);
        dayTime(list, 3, "Afternoon", 13, 0, eh, em);
        dayTime(list, 4, "Evening", eh, em, bh, bm);
        dayTime(list, 5, "Bedtime", bh, bm, beh, bem);
        return d;
    }

    private static void dayTime(ArrayNode list, int id, String title, int sh, int sm, int eh, int em) {
        list.addObject().put("Id", id).put("Title", title).put("StartHour", sh).put("StartMinute", sm)
                .put("EndHour", eh).put("EndMinute", em).put("IsAdjusted", false);
    }

    static String dayTimeTitle(ObjectNode u, int id) {
        for (JsonNode d : dayTimesOf(u).get("DayTimes")) if (d.get("Id").asInt() == id) return d.get("Title").asText();
        return null;
    }

    /** The scheduled occurrences of a user's items, from yesterday to a week ahead. */
    static ArrayNode scheduleOf(Store st, ObjectNode u) {
        ArrayNode out = Store.arr();
        LocalDate today = LocalDate.now();
        for (ObjectNode i : st.of("careItem", u.get("Id").asLong())) {
            int type = i.path("ItemType").asInt();
            if (type == 100 || type == 300) continue;
            List<JsonNode> timings = new ArrayList<>();
            if (i.path("RegimenDoses").size() > 0) i.get("RegimenDoses").forEach(timings::add);
            else if (i.path("RegimenPhases").size() > 0) i.get("RegimenPhases").forEach(timings::add);
            else timings.add(i);
            for (JsonNode t : timings) {
                if (t.path("AsNeeded").asBoolean() || t.path("DrugAsNeeded").asBoolean()) continue;
                LocalDateTime start = Store.parse(t.path("StartDate").asText(null));
                LocalDateTime end = Store.parse(t.path("EndDate").asText(null));
                for (LocalDate day = today.minusDays(1); !day.isAfter(today.plusDays(7)); day = day.plusDays(1)) {
                    if (start != null && day.isBefore(start.toLocalDate())) continue;
                    if (end != null && day.isAfter(end.toLocalDate())) continue;
                    if (!onDay(t.path("Days"), day.getDayOfWeek())) continue;
                    for (String time : times(u, t)) {
                        out.addObject().put("ItemType", type).put("InternalId", t.path("ItemGuid").asText())
                                .put("Date", day.format(DAY)).put("Time", time).put("IsDeleted", false)
                                .put("DaysRegimenTypeId", t.path("DaysRegimenTypeId").asInt());
                    }
                }
            }
        }
        return out;
    }

    private static boolean onDay(JsonNode days, DayOfWeek dow) {
        if (days == null || days.size() == 0) return true;
        for (JsonNode d : days) {
            int v = d.asInt() == 0 ? 7 : d.asInt();
            if (v == dow.getValue()) return true;
        }
        return false;
    }

    private static List<String> times(ObjectNode u, JsonNode t) {
        List<String> out = new ArrayList<>();
        for (JsonNode d : t.path("DayTimes")) {
            String title = dayTimeTitle(u, d.asInt());
            if (title != null) out.add(title);
        }
        for (JsonNode h : t.path("SpecificTimes")) {
            out.add(java.time.LocalTime.of(Math.floorMod(h.asInt(), 24), 0).format(TIME));
        }
        JsonNode dyn = t.get("DynamicSchedulingSpecificTime");
        if (out.isEmpty() && dyn != null && dyn.isObject()) {
            out.add(java.time.LocalTime.of(dyn.path("Hour").asInt(), dyn.path("Minute").asInt()).format(TIME));
        }
        return out;
    }

    // ---- lock ----

    static ObjectNode lockStatus(Store st, ObjectNode u, String key, long me) {
        ObjectNode s = Store.obj();
        if (key.equals("_cpLock") && !u.path("_hasCarePlan").asBoolean()) return s.put("LockStatus", 0);
        if (key.equals("_cpLock") && u.has("_pendingChange")) return s.put("LockStatus", 4);
        if (heldByOther(u, key, me)) return s.put("LockStatus", 3).put("LockedByUserName", lockHolder(st, u, key));
        return s.put("LockStatus", isHeld(u, key) ? 2 : 1);
    }

    static boolean isHeld(ObjectNode u, String key) {
        JsonNode l = u.get(key);
        return l != null && System.currentTimeMillis() - l.path("At").asLong() < LOCK_MILLIS;
    }

    static boolean heldByOther(ObjectNode u, String key, long me) {
        return isHeld(u, key) && u.get(key).path("By").asLong() != me;
    }

    static String lockHolder(Store st, ObjectNode u, String key) {
        ObjectNode by = st.user(u.get(key).path("By").asLong());
        return by == null ? "" : Store.fullName(by);
    }

    /** The owner of a care plan the caller may change (access, and no one else holds the lock). */
    private static ObjectNode editablePlan(Req r, long userId) {
        long id = r.target(userId);
        ObjectNode u = r.store.user(id);
        if (u == null || !r.store.can(r.myId(), id, "HasCarePlanAccess") || heldByOther(u, "_cpLock", r.myId())) return null;
        u.put("_hasCarePlan", true);
        return u;
    }

    private static ObjectNode owner(Req r, long userId) {
        long id = r.target(userId);
        ObjectNode u = r.store.user(id);
        return u != null && r.store.can(r.myId(), id, "HasCarePlanAccess") ? u : null;
    }

    // ---- items ----

    static int category(int itemType) {
        if (itemType == 1) return 1;
        if (itemType >= 10 && itemType <= 18 && itemType != 15) return 2;
        if (itemType == 15 || (itemType >= 20 && itemType <= 23)) return 3;
        if (itemType == 71) return 4;
        if (itemType >= 60 && itemType <= 69) return 5;
        if (itemType == 70) return 6;
        if (itemType == 100) return 7;
        if (itemType == 300) return 10;
        return -1;
    }

    private static final String[] CATEGORY_NAMES = {"", "Medication", "Vitals", "Wellness", "Procedures", "Symptoms", "Custom",
            "Diagnoses", "", "", "Files"};

    static ObjectNode itemByGuid(Store st, long userId, String guid) {
        for (ObjectNode i : st.of("careItem", userId)) {
            if (guid.equals(i.path("ItemGuid").asText())) return i;
            for (String list : new String[]{"RegimenDoses", "RegimenPhases"}) {
                for (JsonNode sub : i.path(list)) if (guid.equals(sub.path("ItemGuid").asText())) return i;
            }
        }
        return null;
    }

    private static Object saveItem(Req r) {
        ObjectNode data;
        long forUser;
        Req.Part image = null;
        if (!r.parts.isEmpty()) {
            data = Store.obj();
            for (String key : r.parts.keySet()) {
                Req.Part p = r.parts.get(key).get(0);
                if (!p.name.startsWith("data.") || p.fileName != null) continue;
                String field = p.name.substring(5);
                List<String> values = r.qs(p.name);
                if (field.equals("Days") || field.equals("DayTimes") || field.equals("SpecificTimes")) {
                    ArrayNode a = data.putArray(field);
                    for (String v : values) a.add(Integer.parseInt(v.trim()));
                } else {
                    data.put(field, values.get(0));
                }
            }
            forUser = r.qLong("forUserId", 0);
            image = r.filePart("imageFile");
        } else {
            data = (ObjectNode) r.json().path("data");
            forUser = r.json().path("forUserId").asLong();
        }
        if (data == null || data.isMissingNode() || !data.hasNonNull("ItemType")) return Store.fail("No item");
        ObjectNode u = editablePlan(r, forUser);
        if (u == null) return Store.fail("Lock the care plan first");
        saveItem(r.store, r.me, u, data, image);
        return Store.ok();
    }

    /** Adds or changes an item of u's plan from the app's item data, as account me; returns the item. */
    static ObjectNode saveItem(Store st, ObjectNode me, ObjectNode u, ObjectNode data, Req.Part image) {
        long userId = u.get("Id").asLong();
        int type = data.get("ItemType").asInt();
        String guid = data.path("ItemGuid").asText("");
        ObjectNode item = guid.isEmpty() ? null : itemByGuid(st, userId, guid);
        boolean created = item == null;
        if (created) {
            item = Store.obj().put("_user", userId);
            long id = st.nextId();
            item.put("ItemId", id).put("ItemGuid", Store.guid()).put("UserId", userId).put("ItemType", type)
                    .put("CategoryId", category(type)).put("Category", CATEGORY_NAMES[Math.max(0, category(type))])
                    .put("CreatedBy", Store.fullName(me)).put("CreatedByUserId", me.get("Id").asLong()).put("ReadOnly", false)
                    .put("DisplayOrder", id).put("IsCustom", type == 70).put("MachineEntryRequired", false);
            item.putArray("AttachmentItems");
            item.putArray("RegimenPhases");
            item.putArray("RegimenDoses");
            item.putArray("Questions");
            item.putArray("ProcedureTasks");
            st.insert("careItem", item);
        }
        ObjectNode target = item;
        if (type == 1 || type == 60 || type == 61) {
            String list = type == 1 ? "RegimenDoses" : "RegimenPhases";
            ObjectNode sub = null;
            for (JsonNode x : item.withArray(list)) if (guid.equals(x.path("ItemGuid").asText())) sub = (ObjectNode) x;
            if (sub == null) {
                ArrayNode subs = item.withArray(list);
                subs.removeAll();
                sub = subs.addObject().put("ItemGuid", created || guid.isEmpty() ? Store.guid() : guid)
                        .put("CreatedBy", Store.fullName(me)).put("CreatedByUserId", me.get("Id").asLong()).put("ReadOnly", false);
            }
            target = sub;
        }
        for (String k : new String[]{"Name", "StartDate", "EndDate", "Days", "DayTimes", "SpecificTimes", "HasReminders",
                "ComplianceRuleValue", "EnableDynamicScheduling", "DynamicSchedulingControlsEnabled",
                "DynamicSchedulingSpecificTime", "SymptomDescription", "SymptomSurveyTypeId", "SymptomConcernedQuestion",
                "SymptomRuleValue", "AsNeeded", "Instructions"}) {
            if (!data.has(k) || data.get(k).isNull()) continue;
            JsonNode v = typed(k, data.get(k));
            target.set(k, v);
            if (target != item && !k.equals("Instructions")) item.set(k, v);
        }
        if (type == 1) {
            if (data.hasNonNull("Value1")) target.put("DoseValue", num(data.get("Value1").asText()));
            if (data.hasNonNull("AsNeeded")) target.put("DrugAsNeeded", data.get("AsNeeded").asBoolean());
            if (data.hasNonNull("QuantityAsNeeded")) target.put("DrugQuantityAsNeeded", data.get("QuantityAsNeeded").asBoolean());
            target.put("DoseName", item.path("Name").asText()).put("DoseTitle", item.path("Name").asText());
        }
        if (data.hasNonNull("Instructions")) item.put("Description", data.get("Instructions").asText());
        for (String k : new String[]{"Value1", "Value2", "Value3", "Value4"}) {
            if (data.hasNonNull(k)) item.put(k, Double.parseDouble(data.get(k).asText()));
        }
        for (String k : new String[]{"ValueTypeId", "DrugId", "DrugInternalId"}) {
            if (data.hasNonNull(k)) item.put(k, Long.parseLong(data.get(k).asText().replaceAll("\\.0$", "")));
        }
        if (image != null) item.put("ImageUrl", st.keepFile(image));
        item.put("UpdatedByUser", Store.fullName(me));
        changed(st, me, u, item, created ? "Added" : "Changed");
        return item;
    }

    private static JsonNode typed(String key, JsonNode v) {
        if (!v.isTextual()) return v;
        String t = v.asText();
        if (t.equals("true") || t.equals("false")) return Store.obj().booleanNode(Boolean.parseBoolean(t));
        if (key.endsWith("Value") || key.equals("SymptomSurveyTypeId") || key.equals("ComplianceRuleValue")) {
            try {
                return Store.obj().numberNode(Integer.parseInt(t));
            } catch (NumberFormatException ignored) {
            }
        }
        return v;
    }

    private static String num(String v) {
        double d = Double.parseDouble(v);
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** Records a care-plan change: new revision, history, and when someone else made it, a change to review. */
    static void changed(Req r, ObjectNode owner, ObjectNode item, String change) {
        changed(r.store, r.me, owner, item, change);
    }

    static void changed(Store st, ObjectNode me, ObjectNode owner, ObjectNode item, String change) {
        long ownerId = owner.get("Id").asLong();
        long myId = me.get("Id").asLong();
        st.touch(ownerId, true);
        boolean review = ownerId != myId && owner.has("_password");
        String group = review && owner.has("_pendingChange") ? owner.get("_pendingChange").asText() : Store.guid();
        RecordRoutes.addChangeHistory(st, me, ownerId, item, change, group);
        if (review && !owner.has("_pendingChange")) {
            owner.put("_pendingChange", group);
            ObjectNode n = st.notify(ownerId, 3, "Care plan changed", Store.fullName(me) + " changed your care plan", myId);
            n.put("GroupGuid", group);
        }
    }

    /** Adds a diagnosis to u's plan as account me (none when it is there already); returns the item, or null. */
    static ObjectNode addDiagnosis(Store st, ObjectNode me, ObjectNode u, long conceptId, String term, boolean custom) {
        long userId = u.get("Id").asLong();
        for (ObjectNode i : st.of("careItem", userId)) {
            if (i.path("ItemType").asInt() == 100 && i.path("ItemId").asLong() == conceptId) return null;
        }
        ObjectNode item = Store.obj().put("_user", userId).put("ItemId", conceptId).put("ItemGuid", Store.guid())
                .put("ItemType", 100).put("CategoryId", 7).put("Category", "Diagnoses").put("Name", term)
                .put("Description", custom ? "" : term)
                .put("UserId", userId).put("IsCustom", custom).put("CreatedBy", Store.fullName(me))
                .put("CreatedByUserId", me.get("Id").asLong()).put("ReadOnly", false);
        st.insert("careItem", item);
        changed(st, me, u, item, "Added");
        return item;
    }

    private static Object deleteDiagnosis(Req r) {
        JsonNode b = r.json();
        ObjectNode u = editablePlan(r, b.path("userId").asLong());
        if (u == null) return Store.fail("Lock the care plan first");
        long diagnosisId = b.path("diagnosisId").asLong();
        ObjectNode item = r.store.first("careItem", i -> i.get("_user").asLong() == u.get("Id").asLong()
                && i.path("ItemType").asInt() == 100 && i.path("ItemId").asLong() == diagnosisId);
        if (item == null) return Store.fail("No such diagnosis");
        r.store.remove("careItem", item.get("_id").asLong());
        changed(r, u, item, "Deleted");
        return Store.ok();
    }

    private static Object confirmPrescription(Req r, String guid, long patientId, boolean filled) {
        long id = r.target(patientId);
        if (!r.store.can(r.myId(), id, "HasCarePlanAccess") && !r.store.can(r.myId(), id, "HasRecordActionsAccess")) {
            return Store.fail("No access");
        }
        ObjectNode item = itemByGuid(r.store, id, guid);
        if (item == null) return Store.fail("No such medication");
        item.put("IsMedicationPrescriptionFilled", filled);
        for (JsonNode d : item.path("RegimenDoses")) ((ObjectNode) d).put("IsDosePrescriptionFilled", filled);
        r.store.touch(id, true);
        return Store.ok();
    }

    private static Object addAttachment(Req r) {
        ObjectNode u = editablePlan(r, r.qLong("userId", 0));
        if (u == null) return Store.fail("Lock the care plan first");
        long userId = u.get("Id").asLong();
        Req.Part file = r.filePart("data.Image", "data.File");
        String url = file != null ? r.store.keepFile(file) : r.q("imageUrl");
        String description = r.q("data.Description") != null ? r.q("data.Description") : r.q("description");
        if (url == null) return Store.fail("No file");
        long id = r.store.nextId();
        ObjectNode item = Store.obj().put("_user", userId).put("_unread", userId != r.myId()).put("ItemId", id)
                .put("ItemGuid", Store.guid()).put("ItemType", 300).put("CategoryId", 10).put("Category", "Files")
                .put("Name", description == null ? "" : description).put("UserId", userId)
                .put("CreatedBy", Store.fullName(r.me)).put("CreatedByUserId", r.myId()).put("ReadOnly", false)
                .put("ImageUrl", url).put("StartDate", Store.now());
        boolean isFile = file != null;
        item.putArray("AttachmentItems").addObject().put("Id", id).put("Classification", isFile && file.contentType != null
                        && file.contentType.contains("pdf") ? "Pdf" : "Image").put("IsFile", isFile)
                .put("FileName", isFile ? file.fileName : url).put("FileUrl", url).put("LinkUrl", isFile ? null : url).put("Order", 0L);
        r.store.insert("careItem", item);
        changed(r, u, item, "Added");
        return Store.ok();
    }
}
