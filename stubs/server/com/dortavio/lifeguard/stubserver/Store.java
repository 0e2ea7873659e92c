// Stand-in for the app's backend, written for this project: the in-memory state (accounts,
// tokens, links between accounts, and one table of JSON rows per kind of record) and the JSON
// shapes shared by several areas. Rows keep the app's model keys; keys starting with "_" are
// internal and never sent.
package com.dortavio.lifeguard.stubserver;

import com.dortavio.lifeguard.webapi.service.JsMapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    /** The app's own mapper (JsMapper), so keys and dates are written and read the same way. */
    static final ObjectMapper MAPPER = JsMapper.INSTANCE;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);
    static final String[] ACCESS = {"HasHealthInfoAccess", "HasCarePlanAccess", "HasHistoryAccess", "HasTrendsAccess",
            "HasCircleOfCareAccess", "HasLocationAccess", "HasLibraryAccess", "HasProvidersAccess", "HasTherapyComplianceAccess",
            "HasExpertsAccess", "HasDailyLogAccess", "HasAppointmentsAccess", "HasRecordActionsAccess"};

    private final Map<String, LinkedHashMap<Long, ObjectNode>> tables = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, Req.Part> files = new HashMap<>();
    private long seq = 1000;

    void clear() {
        tables.clear();
        tokens.clear();
        files.clear();
        seq = 1000;
    }

    long nextId() {
        return ++seq;
    }

    // ---- JSON helpers ----

    static ObjectNode obj() {
        return JsonNodeFactory.instance.objectNode();
    }

    static ArrayNode arr() {
        return JsonNodeFactory.instance.arrayNode();
    }

    static ObjectNode status(int code, String message) {
        ObjectNode o = obj().put("StatusCode", code).put("StatusDescription", code == 0 ? "OK" : "Error");
        if (message != null) o.put("Message", message);
        return o;
    }

    static ObjectNode ok() {
        return status(0, null);
    }

    static ObjectNode ok(JsonNode data) {
        ObjectNode o = ok();
        if (data != null) o.set("Data", data);
        return o;
    }

    static ObjectNode fail(String message) {
        return status(1, message);
    }

    /** A copy without the internal "_" keys, recursively. */
    static JsonNode out(JsonNode n) {
        if (n == null) return null;
        JsonNode c = n.deepCopy();
        strip(c);
        return c;
    }

    private static void strip(JsonNode n) {
        if (n.isObject()) {
            Iterator<String> it = n.fieldNames();
            while (it.hasNext()) {
                if (it.next().startsWith("_")) it.remove();
            }
            n.forEach(Store::strip);
        } else if (n.isArray()) {
            n.forEach(Store::strip);
        }
    }

    static ArrayNode outAll(List<ObjectNode> rows) {
        ArrayNode a = arr();
        for (ObjectNode r : rows) a.add(out(r));
        return a;
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(ISO);
    }

    static String guid() {
        return UUID.randomUUID().toString();
    }

    /** An app's date-time text in the form the server writes its own dates (UTC, as now()), or null when it reads as none. */
    static String iso(String appText) {
        LocalDateTime t = parse(appText);
        return t == null ? null : t.atOffset(ZoneOffset.UTC).format(ISO);
    }

    /**
     * Reads the app's date-time texts (ISO with or without offset, "yyyy-MM-dd H:mm:ss.SSS", "M/d/yyyy", and the
     * calendar import's "EE MMM d, y, h:mm a" or "EE MMM d, y, H:mm").
     */
    static LocalDateTime parse(String s) {
        if (s == null || s.isEmpty()) return null;
        String t = s.trim().replace(' ', 'T');
        try {
            return OffsetDateTime.parse(t).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
        } catch (Exception ignored) {
        }
        try {
            return LocalDateTime.parse(t.length() > 23 ? t.substring(0, 23) : t, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm[:ss][.SSS][.SS][.S]"));
        } catch (Exception ignored) {
        }
        try {
            return java.time.LocalDate.parse(t.length() >= 10 ? t.substring(0, 10) : t).atStartOfDay();
        } catch (Exception ignored) {
        }
        try {
            return java.time.LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("M/d/yyyy")).atStartOfDay();
        } catch (Exception ignored) {
        }
        try {
            return LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern("EE MMM d, y, [h:mm a][H:mm]", Locale.US));
        } catch (Exception e) {
            return null;
        }
    }

    // ---- tables ----

    LinkedHashMap<Long, ObjectNode> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    ObjectNode insert(String kind, ObjectNode row) {
        long id = row.has("_id") ? row.get("_id").asLong() : nextId();
        row.put("_id", id);
        table(kind).put(id, row);
        return row;
    }

    ObjectNode get(String kind, long id) {
        return table(kind).get(id);
    }

    ObjectNode remove(String kind, long id) {
        return table(kind).remove(id);
    }

    List<ObjectNode> rows(String kind, Predicate<ObjectNode> p) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode r : table(kind).values()) if (p.test(r)) out.add(r);
        return out;
    }

    ObjectNode first(String kind, Predicate<ObjectNode> p) {
        for (ObjectNode r : table(kind).values()) if (p.test(r)) return r;
        return null;
    }

    void removeIf(String kind, Predicate<ObjectNode> p) {
        table(kind).values().removeIf(p);
    }

    /** Rows of a kind owned by one user (their "_user" key). */
    List<ObjectNode> of(String kind, long userId) {
        return rows(kind, r -> r.path("_user").asLong() == userId);
    }

    // ---- accounts ----

    ObjectNode newAccount(String email, String password, String firstName, String lastName, int role) {
        ObjectNode u = obj();
        long id = nextId();
        u.put("_id", id).put("Id", id).put("FirstName", firstName).put("LastName", lastName);
        if (email != null) u.put("Email", email);
        u.put("UserRole", role).put("UserRoleName", roleName(role)).put("IsFirstLogin", true).put("HasCareplan", false)
                .put("IanaTimezone", "UTC").put("MobilePhoneNumber", "").put("CountryToken", "US")
                .put("TokBoxApiKey", 0L).put("TokBoxSessionId", "session-" + id).put("TokBoxToken", "token-" + id)
                .put("TokBoxDataSeparator", "|");
        u.putArray("ServicePackageExpertCodes");
        u.putArray("Roles");
        if (password != null) u.put("_password", password);
        u.put("_revision", 1L).put("_scheduleGuid", guid()).put("_lastUpdate", System.currentTimeMillis());
        u.set("_settings", defaultSettings(u));
        u.set("_profile", obj().put("FirstName", firstName).put("LastName", lastName).put("Email", email)
                .put("PhoneNumber", "").put("TimezoneName", "UTC").put("MorningHour", 8).put("MorningMinute", 0)
                .put("MorningEndHour", 11).put("MorningEndMinute", 0).put("EveningStartHour", 17).put("EveningStartMinute", 0)
                .put("BedtimeHour", 22).put("BedtimeMinute", 0));
        return insert("user", u);
    }

    static String roleName(int role) {
        switch (role) {
            case 3: return "HCP";
            case 8: return "Patient";
            case 10: return "Triage";
            case 11: return "Volunteer";
            default: return "Caregiver";
        }
    }

    private static ObjectNode defaultSettings(ObjectNode u) {
        ObjectNode s = obj().put("UserId", u.get("Id").asLong());
        for (String k : new String[]{"Push_Escalations", "Push_Invitations", "Push_Messages", "Push_Reminders",
                "EmailNotification_Careplans", "EmailNotification_Invitations", "EmailNotifications_Alerts",
                "EmailNotifications_Messages", "NET_InboundAlerts", "NET_OutboundAlerts", "Push_Dependents_Reminders",
                "VideoConferences", "Communications_Messages", "IsTeamMessagingAllowed", "Communications_TrendingAlerts",
                "IsDynamicSchedulingEnabled", "DisplayPhoneToMembers"}) {
            s.put(k, true);
        }
        s.put("BloodGlucoseMeasurementTypeId", 1).put("TemperatureMeasurementTypeId", 1).put("WeightMeasurementTypeId", 1)
                .put("HydrationMeasurementTypeId", 1)
                .put("MorningHour", 8).put("MorningMinute", 0).put("MorningEndHour", 11).put("MorningEndMinute", 0)
                .put("EveningStartHour", 17).put("EveningStartMinute", 0).put("BedtimeStartHour", 21).put("BedtimeStartMinute", 0)
                .put("BedtimeHour", 22).put("BedtimeMinute", 0).put("SnoozeTime", 10)
                .put("ServicePackageActive", false).put("ServicePackageCanBeUpgraded", true).put("MaxNumberOfCaregivers", 2)
                .put("iHealthSensor", true).put("HealthLabsAccountConnected", false).put("DeviceHealthConnected", false)
                .put("FirstName", u.path("FirstName").asText()).put("LastName", u.path("LastName").asText())
                .put("TeamRoleId", 1).put("ManagerTeamRoleId", 0);
        s.putArray("ExpertSettings");
        return s;
    }

    ObjectNode user(long id) {
        return get("user", id);
    }

    ObjectNode userByEmail(String email) {
        if (email == null) return null;
        return first("user", u -> email.trim().equalsIgnoreCase(u.path("Email").asText(null)));
    }

    String issueToken(ObjectNode user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.get("Id").asLong());
        return t;
    }

    void dropTokens(long userId) {
        tokens.values().removeIf(v -> v == userId);
    }

    /** The account of an Authorization header ("Token abc" or the bare token), or null. */
    ObjectNode byToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Token ", 0, 6)) t = t.substring(6).trim();
        else if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Long id = tokens.get(t);
        return id == null ? null : user(id);
    }

    static String fullName(ObjectNode u) {
        return (u.path("FirstName").asText("") + " " + u.path("LastName").asText("")).trim();
    }

    ObjectNode chatUser(long userId) {
        ObjectNode u = user(userId);
        ObjectNode c = obj().put("UserId", userId);
        if (u != null) {
            c.put("UserName", fullName(u)).put("FirstName", u.path("FirstName").asText());
            if (u.hasNonNull("AvatarImageUrl")) c.put("AvatarUrl", u.get("AvatarImageUrl").asText());
        }
        return c;
    }

    /** Marks a change of a user's data, so getUserData and the roster report it. */
    void touch(long userId, boolean carePlan) {
        ObjectNode u = user(userId);
        if (u == null) return;
        u.put("_lastUpdate", System.currentTimeMillis());
        if (carePlan) {
            u.put("_revision", u.path("_revision").asLong() + 1).put("_scheduleGuid", guid());
        }
    }

    // ---- links between accounts (circle of care, dependents, co-managers) ----

    static ObjectNode fullAccess() {
        ObjectNode f = obj();
        for (String k : ACCESS) f.put(k, true);
        return f;
    }

    /** Reads the access flags of a request body or query (any key case), defaulting to false. */
    static ObjectNode accessOf(JsonNode body) {
        Map<String, JsonNode> byName = new HashMap<>();
        body.fields().forEachRemaining(e -> byName.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue()));
        ObjectNode f = obj();
        for (String k : ACCESS) {
            JsonNode v = byName.get(k.toLowerCase(Locale.ROOT));
            if (v == null && k.equals("HasDailyLogAccess")) v = byName.get("hasjournalaccess");
            f.put(k, v != null && (v.asBoolean() || "true".equalsIgnoreCase(v.asText())));
        }
        return f;
    }

    /**
     * Links a and b. aSeesB are a's rights on b's data, bSeesA the reverse. roleOfB/managerRoleOfB
     * are b's TeamRoleId and ManagerTeamRoleId as a's roster shows them (0/0 member, 3/1 a's
     * dependent, 3/2 dependent a co-manages).
     */
    ObjectNode link(long a, long b, ObjectNode aSeesB, ObjectNode bSeesA, int roleOfB, int managerRoleOfB) {
        ObjectNode l = linkBetween(a, b);
        if (l == null) l = insert("link", obj());
        l.put("_a", a).put("_b", b).put("_roleOfB", roleOfB).put("_managerRoleOfB", managerRoleOfB);
        l.set("_aSeesB", aSeesB);
        l.set("_bSeesA", bSeesA);
        touch(a, false);
        touch(b, false);
        return l;
    }

    /** a's TeamRoleId as b's roster shows it: b's primary caregiver 1 or co-manager 2, else a member 0. */
    static int roleOfA(ObjectNode link) {
        return link.get("_roleOfB").asInt() == 3 ? link.get("_managerRoleOfB").asInt() : 0;
    }

    ObjectNode linkBetween(long x, long y) {
        return first("link", l -> (l.get("_a").asLong() == x && l.get("_b").asLong() == y)
                || (l.get("_a").asLong() == y && l.get("_b").asLong() == x));
    }

    List<ObjectNode> linksOf(long userId) {
        return rows("link", l -> l.get("_a").asLong() == userId || l.get("_b").asLong() == userId);
    }

    static long other(ObjectNode link, long me) {
        return link.get("_a").asLong() == me ? link.get("_b").asLong() : link.get("_a").asLong();
    }

    /** The flags that give viewer rights on owner's data through a link. */
    static ObjectNode rights(ObjectNode link, long viewer) {
        return (ObjectNode) (link.get("_a").asLong() == viewer ? link.get("_aSeesB") : link.get("_bSeesA"));
    }

    /** Whether viewer may read or change owner's data of one area (e.g. "HasCarePlanAccess"). */
    boolean can(long viewer, long owner, String flag) {
        if (viewer == owner) return true;
        ObjectNode l = linkBetween(viewer, owner);
        return l != null && rights(l, viewer).path(flag).asBoolean();
    }

    /** Whether two accounts are linked, directly or through a dependent they both care for. */
    boolean related(long x, long y) {
        if (linkBetween(x, y) != null) return true;
        for (ObjectNode l : linksOf(x)) {
            long other = other(l, x);
            if (user(other) != null && !user(other).has("_password") && linkBetween(other, y) != null) return true;
        }
        return false;
    }

    /** The primary manager of a dependent, or null. */
    Long managerOf(long dependentId) {
        ObjectNode l = first("link", x -> x.get("_b").asLong() == dependentId && x.get("_roleOfB").asInt() == 3
                && x.get("_managerRoleOfB").asInt() == 1);
        return l == null ? null : l.get("_a").asLong();
    }

    // ---- inbox, invitations and mail ----

    ObjectNode notify(long userId, int typeId, String title, String content, Long fromUserId) {
        ObjectNode n = obj().put("_user", userId);
        long id = nextId();
        n.put("_id", id).put("NotificationId", id).put("TypeId", typeId).put("Title", title).put("Content", content)
                .put("Timestamp", now()).put("IsRead", false).put("IsConsentAccepted", false).put("WarningType", 0).put("Level", 0).put("Code", String.valueOf(typeId))
                .put("AllowPhoneCall", false);
        if (fromUserId != null) {
            ObjectNode from = user(fromUserId);
            n.put("FromUserId", fromUserId);
            if (from != null) {
                n.put("FromUserName", fullName(from)).put("SubTitle", fullName(from));
                if (from.hasNonNull("AvatarImageUrl")) n.put("FromUserAvatarUrl", from.get("AvatarImageUrl").asText());
                n.withArray("Avatars").add(chatUser(fromUserId));
            }
        }
        return insert("notif", n);
    }

    /** An invitation of an inbox type to an email; the invitee's inbox gets it now or at sign-up. */
    ObjectNode newInvite(long fromUserId, String email, int typeId, Long forUserId, ObjectNode flags) {
        ObjectNode from = user(fromUserId);
        ObjectNode inv = obj();
        long id = nextId();
        inv.put("_id", id).put("_from", fromUserId).put("_type", typeId).put("_email", email)
                .put("InvitationId", id).put("Email", email).put("UserName", email)
                .put("InviteCode", guid()).put("InviteSentDate", now()).put("UserId", fromUserId);
        if (forUserId != null) inv.put("ForUserId", forUserId);
        inv.set("_flags", flags);
        insert("invite", inv);
        ObjectNode to = userByEmail(email);
        if (to != null) inv.put("UserName", fullName(to));
        deliverInvite(inv);
        mail(email, "Invitation", fullName(from) + " invited you. Code: " + inv.get("InviteCode").asText());
        return inv;
    }

    void deliverInvite(ObjectNode inv) {
        ObjectNode to = userByEmail(inv.get("_email").asText());
        if (to == null || inv.has("_notif")) return;
        long from = inv.get("_from").asLong();
        String who = fullName(user(from));
        ObjectNode n = notify(to.get("Id").asLong(), inv.get("_type").asInt(), "Invitation", who + " sent you an invitation", from);
        n.put("AcceptKey", inv.get("InviteCode").asText()).put("ItemId", inv.get("_id").asLong())
                .put("InvitationText", who + " invited you to join a circle of care");
        if (inv.has("ForUserId")) {
            ObjectNode dep = user(inv.get("ForUserId").asLong());
            if (dep != null) n.put("Content", who + " invited you to help care for " + fullName(dep));
        }
        inv.put("_notif", n.get("_id").asLong());
    }

    ObjectNode inviteByCode(String code) {
        if (code == null) return null;
        return first("invite", i -> code.equals(i.get("InviteCode").asText()));
    }

    void dropInvite(ObjectNode inv) {
        remove("invite", inv.get("_id").asLong());
        if (inv.has("_notif")) remove("notif", inv.get("_notif").asLong());
    }

    void mail(String to, String subject, String text) {
        insert("mail", obj().put("To", to).put("Subject", subject).put("Text", text).put("Date", now()));
    }

    List<JsonNode> mailsTo(String email) {
        return new ArrayList<>(rows("mail", m -> m.path("To").asText().equalsIgnoreCase(email)));
    }

    // ---- uploaded files ----

    /** Keeps an uploaded part and returns the URL it is served at. */
    String keepFile(Req.Part p) {
        if (p == null) return null;
        long id = nextId();
        files.put(id, p);
        String name = p.fileName == null ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        return BackendStandIn.BASE_URL + "files/" + id + "/" + name;
    }
}
