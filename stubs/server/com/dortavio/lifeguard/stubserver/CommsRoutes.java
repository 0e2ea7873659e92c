// Stand-in for the app's backend, written for this project: chat (text, image and video
// messages), the inbox and pending notifications, appointments with their invitations and
// support (attend/drive), and video-call records.
package com.dortavio.lifeguard.stubserver;

import com.dortavio.lifeguard.webapi.ApiConstants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class CommsRoutes {
    private static final Set<Integer> INVITE_TYPES = Set.of(4, 8, 10, 20, 200, 220, 221, 223);

    private CommsRoutes() {
    }

    static void register(BackendStandIn s) {
        s.route(ApiConstants.API_GET_CHAT_MESSAGE, r -> {
            ObjectNode g = groupByGuid(r.store, r.q("groupGuid"));
            if (g == null || !members(g).contains(r.myId())) return Store.fail("No such chat");
            return Store.ok(chatData(r.store, g, r.myId()));
        });
        s.route(ApiConstants.API_GET_CHAT_MESSAGES_FOR_TEAM, r -> {
            ObjectNode t = r.store.get("team", Math.abs(r.qLong("teamId", 0)));
            if (t == null) return Store.fail("No such team");
            TreeSet<Long> ids = new TreeSet<>();
            t.path("_members").forEach(m -> ids.add(m.asLong()));
            if (!ids.contains(r.myId())) return Store.fail("No access");
            return Store.ok(chatData(r.store, group(r.store, ids, t.get("_id").asLong(), r.qLong("dependentId")), r.myId()));
        });
        s.route(ApiConstants.API_GET_CHAT_MESSAGES_FOR_USER, r -> {
            TreeSet<Long> ids = new TreeSet<>();
            for (String v : r.qs("userIds")) for (String x : v.split(",")) if (!x.isBlank()) ids.add(Long.parseLong(x.trim()));
            ids.add(r.myId());
            for (long id : ids) if (id != r.myId() && !r.store.related(r.myId(), id)) return Store.fail("Not in your circle of care");
            return Store.ok(chatData(r.store, group(r.store, ids, null, r.qLong("dependentId")), r.myId()));
        });
        s.route(ApiConstants.API_SEND_CHAT_MESSAGE, CommsRoutes::send);
        s.route(ApiConstants.API_MARK_CHAT_AS_READ, r -> {
            ObjectNode g = groupByGuid(r.store, r.q("groupGuid"));
            if (g == null || !members(g).contains(r.myId())) return Store.fail("No such chat");
            for (ObjectNode m : messages(r.store, g)) read(m, r.myId());
            return Store.ok();
        });
        s.route(ApiConstants.API_HIDE_USER_CHAT, r -> {
            ObjectNode g = groupByGuid(r.store, r.q("groupGuid"));
            if (g == null || !members(g).contains(r.myId())) return Store.fail("No such chat");
            g.put("_hidden", g.path("_hidden").asText(",") + r.myId() + ",");
            return Store.ok();
        });

        s.route(ApiConstants.API_GET_NOTIFICATIONS, r -> {
            List<ObjectNode> mine = r.store.of("notif", r.myId());
            mine.sort(Comparator.comparing((ObjectNode n) -> n.get("_id").asLong()).reversed());
            return Store.ok(Store.outAll(mine));
        });
        s.route(ApiConstants.API_GET_PENDING_NOTIFICATIONS, CommsRoutes::pending);
        s.route(ApiConstants.API_MARK_AS_READ_NOTIFICATION, r -> {
            ObjectNode n = mine(r, r.json().path("id").asLong());
            if (n == null) return Store.fail("No such notification");
            n.put("IsRead", true);
            return Store.ok();
        });
        s.route(ApiConstants.API_DELETE_NOTIFICATION, r -> {
            ObjectNode n = mine(r, r.json().path("id").asLong());
            if (n == null) return Store.fail("No such notification");
            r.store.remove("notif", n.get("_id").asLong());
            return Store.ok();
        });
        s.route(ApiConstants.API_DELETE_NOTIFICATIONS, r -> {
            for (JsonNode id : r.json().path("ids")) {
                ObjectNode n = mine(r, id.asLong());
                if (n != null) r.store.remove("notif", n.get("_id").asLong());
            }
            return Store.ok();
        });

        s.route(ApiConstants.API_GET_APPOINTMENTS, CommsRoutes::appointments);
        s.route(ApiConstants.API_GET_APPOINTMENT, r -> {
            ObjectNode a = visibleAppointment(r, r.q("appointmentId"));
            return a == null ? Store.fail("No such appointment") : Store.ok(appointmentOut(r.store, a, r.myId()));
        });
        s.route(ApiConstants.API_CHANGE_APPOINTMENT, CommsRoutes::saveAppointment);
        s.route(ApiConstants.API_CANCEL_APPOINTMENT, r -> {
            ObjectNode a = visibleAppointment(r, r.json().path("itemId").asText(null));
            if (a == null) return Store.fail("No such appointment");
            r.store.remove("appt", a.get("_id").asLong());
            for (long id : participants(a)) {
                if (id != r.myId() && r.store.user(id) != null && r.store.user(id).has("_password")) {
                    r.store.notify(id, 0, "Appointment cancelled", Store.fullName(r.me) + " cancelled " + a.path("Title").asText(), r.myId());
                }
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_COMPLETE_APPOINTMENT, r -> {
            ObjectNode a = visibleAppointment(r, r.json().path("itemId").asText(null));
            if (a == null) return Store.fail("No such appointment");
            a.put("IsHidden", true);
            return Store.ok();
        });
        s.route(ApiConstants.API_ACCEPT_APPOINTMENT, r -> answer(r, true));
        s.route(ApiConstants.API_DECLINE_APPOINTMENT, r -> answer(r, false));
        s.route(ApiConstants.API_MARK_APPOINTMENT_AS_READ, r -> {
            ObjectNode a = visibleAppointment(r, r.q("appointmentId"));
            if (a == null) return Store.fail("No such appointment");
            a.put("_readBy", a.path("_readBy").asText(",") + r.myId() + ",");
            return Store.ok();
        });
        s.route(ApiConstants.API_GET_APPOINTMENT_SUPPORT_DETAILS, r -> support(r, null, null));
        s.route(ApiConstants.API_MARK_APPOINTMENT_WILL_ATTEND, r -> support(r, r.qBool("attend"), null));
        s.route(ApiConstants.API_MARK_APPOINTMENT_WILL_DRIVE, r -> support(r, null, r.qBool("drive")));

        s.route(ApiConstants.API_VIDEO_CALL_PUSH, r -> {
            JsonNode b = r.json();
            if (b.path("allMemberIds").size() == 0) return Store.fail("No participants");
            r.store.insert("videoCall", Store.obj().put("_user", r.myId()).put("Date", Store.now())
                    .set("Participants", b.get("allMemberIds").deepCopy()));
            for (JsonNode id : b.path("offlineUserIds")) {
                if (r.store.user(id.asLong()) != null) {
                    r.store.notify(id.asLong(), 0, "Missed video call", Store.fullName(r.me) + " tried to call you", r.myId());
                }
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_ON_TELECONFERENCE_STARTED, r -> teleconference(r, "Started"));
        s.route(ApiConstants.API_POST_ON_TELECONFERENCE_PROGRESS, r -> teleconference(r, "Progress"));
        s.route(ApiConstants.API_POST_ON_TELECONFERENCE_ENDED, r -> teleconference(r, "Ended"));
    }

    // ---- chat ----

    private static ObjectNode groupByGuid(Store st, String guid) {
        return guid == null ? null : st.first("chatGroup", g -> guid.equals(g.get("GroupGuid").asText()));
    }

    static TreeSet<Long> members(ObjectNode g) {
        TreeSet<Long> ids = new TreeSet<>();
        g.path("_members").forEach(m -> ids.add(m.asLong()));
        return ids;
    }

    /** The chat of exactly these members (and team/dependent context), made when first asked for. */
    static ObjectNode group(Store st, TreeSet<Long> ids, Long teamId, Long dependentId) {
        ObjectNode g = st.first("chatGroup", x -> members(x).equals(ids) && x.path("TeamId").asLong() == (teamId == null ? 0 : teamId)
                && x.path("DependentId").asLong() == (dependentId == null ? 0 : dependentId));
        if (g == null) {
            g = Store.obj().put("GroupGuid", Store.guid()).put("TeamId", teamId == null ? 0 : teamId)
                    .put("DependentId", dependentId == null ? 0 : dependentId);
            ArrayNode m = g.putArray("_members");
            ids.forEach(m::add);
            st.insert("chatGroup", g);
        }
        return g;
    }

    private static List<ObjectNode> messages(Store st, ObjectNode g) {
        String guid = g.get("GroupGuid").asText();
        return st.rows("chatMsg", m -> guid.equals(m.get("_group").asText()));
    }

    private static void read(ObjectNode m, long userId) {
        if (!m.get("_readBy").asText().contains("," + userId + ",")) m.put("_readBy", m.get("_readBy").asText() + userId + ",");
    }

    private static ObjectNode chatData(Store st, ObjectNode g, long viewer) {
        ObjectNode d = Store.obj().put("GroupGuid", g.get("GroupGuid").asText()).put("IsTriage", false).put("IsReadOnly", g.path("_readOnly").asBoolean());
        if (g.path("TeamId").asLong() != 0) {
            d.put("TeamId", g.get("TeamId").asLong());
            ObjectNode t = st.get("team", g.get("TeamId").asLong());
            if (t != null) d.put("TeamName", t.path("Name").asText());
        }
        if (g.path("DependentId").asLong() != 0) d.put("DependentId", g.get("DependentId").asLong());
        ArrayNode users = d.putArray("Users");
        for (long id : members(g)) users.add(st.chatUser(id));
        ArrayNode msgs = d.putArray("Messages");
        for (ObjectNode m : messages(st, g)) {
            ObjectNode o = (ObjectNode) Store.out(m);
            o.put("isRead", m.get("FromUserId").asLong() == viewer || m.get("_readBy").asText().contains("," + viewer + ","));
            msgs.add(o);
        }
        return d;
    }

    private static Object send(Req r) {
        boolean multipart = !r.parts.isEmpty();
        JsonNode b = r.json();
        String guid = multipart ? r.q("groupGuid") : b.path("groupGuid").asText(null);
        Long teamId = multipart ? r.qLong("teamId") : (b.hasNonNull("teamId") ? b.get("teamId").asLong() : null);
        Long dependentId = multipart ? r.qLong("dependentId") : (b.hasNonNull("dependentId") ? b.get("dependentId").asLong() : null);
        ObjectNode g = groupByGuid(r.store, guid);
        if (g == null) {
            TreeSet<Long> ids = new TreeSet<>();
            if (multipart) for (String v : r.qs("toUserIdGroupList")) ids.add(Long.parseLong(v.trim()));
            else b.path("toUserIdGroupList").forEach(x -> ids.add(x.asLong()));
            if (teamId != null && teamId != 0) {
                ObjectNode t = r.store.get("team", Math.abs(teamId));
                if (t != null) t.path("_members").forEach(m -> ids.add(m.asLong()));
            }
            if (ids.isEmpty()) return Store.fail("No recipients");
            ids.add(r.myId());
            g = group(r.store, ids, teamId == null || teamId == 0 ? null : Math.abs(teamId), dependentId == null || dependentId == 0 ? null : dependentId);
        }
        if (!members(g).contains(r.myId())) return Store.fail("No access");
        if (g.path("_readOnly").asBoolean()) return Store.fail("This chat is read-only");
        String text = multipart ? r.q("message") : b.path("message").asText(null);
        int type = multipart ? (int) r.qLong("messageType", 0) : b.path("messageType").asInt();
        Req.Part file = multipart ? r.filePart("file") : null;
        if ((text == null || text.isEmpty()) && file == null && !b.hasNonNull("lat")) return Store.fail("Empty message");
        ObjectNode m = Store.obj().put("_group", g.get("GroupGuid").asText()).put("_readBy", ",")
                .put("FromUserId", r.myId()).put("FromUser", Store.fullName(r.me)).put("MessageType", type)
                .put("Date", Store.now()).put("Message", text == null ? "" : text);
        if (g.path("DependentId").asLong() != 0) m.put("DependentUserId", g.get("DependentId").asLong());
        if (file != null) m.put("UrlAttachment", r.store.keepFile(file));
        Req.Part poster = multipart ? r.filePart("videoPoster") : null;
        if (poster != null) m.put("UrlVideoPoster", r.store.keepFile(poster));
        Double lat = multipart ? null : (b.hasNonNull("lat") ? b.get("lat").asDouble() : null);
        Double lon = multipart ? null : (b.hasNonNull("lon") ? b.get("lon").asDouble() : null);
        if (multipart && r.q("lat") != null) {
            lat = Double.parseDouble(r.q("lat"));
            lon = Double.parseDouble(r.q("lon"));
        }
        if (lat != null) m.put("Lat", lat).put("Lon", lon);
        r.store.insert("chatMsg", m);
        m.put("Id", m.get("_id").asLong());
        g.put("_hidden", ",");
        ObjectNode sent = Store.obj().put("MessageId", m.get("Id").asLong()).put("Timestamp", m.get("Date").asText())
                .put("GroupGuid", g.get("GroupGuid").asText()).put("Message", m.get("Message").asText())
                .put("MessageType", String.valueOf(type));
        if (m.has("UrlAttachment")) sent.put("UrlAttachment", m.get("UrlAttachment").asText());
        if (m.has("UrlVideoPoster")) sent.put("UrlVideoPoster", m.get("UrlVideoPoster").asText());
        if (lat != null) sent.put("Lat", lat).put("Lon", lon);
        ArrayNode data = Store.arr();
        data.add(sent);
        return Store.ok(data);
    }

    /** The roster's chat list of a user: chats with messages that they have not hidden. */
    static ArrayNode chatGroups(Store st, long me) {
        ArrayNode out = Store.arr();
        for (ObjectNode g : st.rows("chatGroup", x -> members(x).contains(me) && !x.path("_hidden").asText(",").contains("," + me + ","))) {
            List<ObjectNode> msgs = messages(st, g);
            if (msgs.isEmpty()) continue;
            TreeSet<Long> others = members(g);
            others.remove(me);
            ObjectNode c = out.addObject().put("groupGuid", g.get("GroupGuid").asText()).put("usersCount", members(g).size());
            int unread = 0;
            for (ObjectNode m : msgs) {
                if (m.get("FromUserId").asLong() != me && !m.get("_readBy").asText().contains("," + me + ",")) unread++;
            }
            ObjectNode last = msgs.get(msgs.size() - 1);
            c.put("unreadMessagesCount", unread).put("lastMessageTimestamp", last.get("Date").asText()).put("subTitle", last.get("Message").asText());
            StringBuilder title = new StringBuilder();
            for (long id : others) {
                ObjectNode u = st.user(id);
                if (u == null) continue;
                if (title.length() > 0) title.append(", ");
                title.append(Store.fullName(u));
            }
            ObjectNode t = g.path("TeamId").asLong() != 0 ? st.get("team", g.get("TeamId").asLong()) : null;
            c.put("title", t != null ? t.path("Name").asText() : title.toString());
            if (others.size() == 1 && st.user(others.first()) != null) {
                ObjectNode u = st.user(others.first());
                c.put("userId", others.first()).put("firstName", u.path("FirstName").asText()).put("lastName", u.path("LastName").asText());
                if (u.hasNonNull("AvatarImageUrl")) c.put("avatarImageUrl", u.get("AvatarImageUrl").asText());
            }
            if (g.path("DependentId").asLong() != 0) {
                ObjectNode dep = st.user(g.get("DependentId").asLong());
                c.put("dependentId", g.get("DependentId").asLong());
                if (dep != null) c.put("dependentFirstName", dep.path("FirstName").asText()).put("dependentLastName", dep.path("LastName").asText());
            }
        }
        return out;
    }

    // ---- inbox ----

    private static ObjectNode mine(Req r, long id) {
        ObjectNode n = r.store.get("notif", id);
        return n != null && n.get("_user").asLong() == r.myId() ? n : null;
    }

    private static Object pending(Req r) {
        long me = r.myId();
        List<ObjectNode> unread = r.store.rows("notif", n -> n.get("_user").asLong() == me && !n.path("IsRead").asBoolean());
        ObjectNode d = Store.obj();
        ArrayNode invites = d.putArray("AdditionalInvitations");
        ArrayNode org = d.putArray("OrganizationalNotifications");
        ArrayNode screening = d.putArray("ScreeningNotifications");
        ArrayNode reminders = d.putArray("Reminders");
        ArrayNode alerts = d.putArray("Alerts");
        d.putArray("ActionsTakenNotifications");
        boolean wantInvites = !"false".equalsIgnoreCase(r.q("invites"));
        boolean wantOrg = !"false".equalsIgnoreCase(r.q("organizationAlerts"));
        for (ObjectNode n : unread) {
            int type = n.path("TypeId").asInt();
            if (wantInvites && INVITE_TYPES.contains(type)) invites.add(Store.out(n));
            if (wantOrg && type == 231) org.add(Store.out(n));
            if (wantOrg && type == 232) screening.add(Store.out(n));
            if (wantOrg && (type == 230 || type == 233)) alerts.add(Store.out(n));
            if (type == 310) reminders.add(Store.out(n));
        }
        ArrayNode plans = d.putArray("PendingCareplanGuids");
        if (!"false".equalsIgnoreCase(r.q("carePlan"))) {
            for (long id : AccountRoutes.meAndDependents(r.store, me)) {
                ObjectNode u = r.store.user(id);
                if (u != null && u.has("_pendingChange")) plans.addObject().put("CareplanGuid", u.get("_pendingChange").asText()).put("UserId", id);
            }
        }
        return Store.ok(d);
    }

    // ---- appointments ----

    static List<Long> participants(ObjectNode a) {
        List<Long> ids = new ArrayList<>();
        ids.add(a.get("UserId").asLong());
        a.path("WithWhomIds").forEach(x -> ids.add(x.asLong()));
        if (a.hasNonNull("PatientId") && !ids.contains(a.get("PatientId").asLong())) ids.add(a.get("PatientId").asLong());
        return ids;
    }

    private static boolean visible(Store st, ObjectNode a, long viewer) {
        for (long id : participants(a)) if (id == viewer || st.can(viewer, id, "HasAppointmentsAccess") && id == a.path("PatientId").asLong()) return true;
        return false;
    }

    private static ObjectNode visibleAppointment(Req r, String id) {
        try {
            ObjectNode a = r.store.get("appt", Long.parseLong(id));
            return a != null && visible(r.store, a, r.myId()) ? a : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static ObjectNode appointmentOut(Store st, ObjectNode a, long viewer) {
        ObjectNode o = (ObjectNode) Store.out(a);
        o.put("IsRead", a.get("UserId").asLong() == viewer || a.path("_readBy").asText(",").contains("," + viewer + ","));
        ArrayNode users = o.putArray("Users");
        StringBuilder names = new StringBuilder();
        for (JsonNode id : a.path("WithWhomIds")) {
            ObjectNode u = st.user(id.asLong());
            if (u == null) continue;
            ObjectNode x = users.addObject().put("Id", id.asLong()).put("FullName", Store.fullName(u))
                    .put("Role", u.path("UserRoleName").asText()).put("IsProxy", st.managerOf(id.asLong()) != null);
            if (u.hasNonNull("AvatarImageUrl")) x.put("AvatarImageUrl", u.get("AvatarImageUrl").asText());
            if (names.length() > 0) names.append(", ");
            names.append(Store.fullName(u));
        }
        o.put("WithWhom", names.toString());
        return o;
    }

    /** The appointments of a user as the viewer sees them. */
    static ArrayNode appointmentsOf(Store st, long userId, long viewer) {
        ArrayNode out = Store.arr();
        for (ObjectNode a : st.rows("appt", x -> participants(x).contains(userId) && visible(st, x, viewer) && !x.path("IsHidden").asBoolean())) {
            out.add(appointmentOut(st, a, viewer));
        }
        return out;
    }

    static int unreadAppointments(Store st, long me) {
        return st.rows("appt", a -> participants(a).contains(me) && a.get("UserId").asLong() != me
                && !a.path("_readBy").asText(",").contains("," + me + ",")).size();
    }

    private static Object appointments(Req r) {
        JsonNode b = r.json();
        long me = r.myId();
        Long forUser = b.hasNonNull("forUserId") ? b.get("forUserId").asLong() : null;
        Set<Long> disabled = new TreeSet<>();
        for (JsonNode f : b.path("filters")) if (!f.path("IsEnabled").asBoolean(true)) disabled.add(f.path("UserId").asLong());
        ObjectNode d = Store.obj();
        ArrayNode list = d.putArray("Appointments");
        TreeSet<Long> people = new TreeSet<>();
        for (ObjectNode a : r.store.rows("appt", x -> visible(r.store, x, me) && !x.path("IsHidden").asBoolean())) {
            List<Long> ids = participants(a);
            if (forUser != null && forUser != 0 && !ids.contains(forUser)) continue;
            if (b.path("excludeRosterAppointments").asBoolean() && !ids.contains(me)) continue;
            people.addAll(ids);
            long subject = a.hasNonNull("PatientId") ? a.get("PatientId").asLong() : a.get("UserId").asLong();
            if (!disabled.contains(subject)) list.add(appointmentOut(r.store, a, me));
        }
        ArrayNode filters = d.putArray("Filters");
        for (long id : people) {
            ObjectNode u = r.store.user(id);
            if (u == null) continue;
            ObjectNode f = filters.addObject().put("UserId", id).put("FirstName", u.path("FirstName").asText())
                    .put("LastName", u.path("LastName").asText()).put("IsEnabled", !disabled.contains(id));
            if (u.hasNonNull("AvatarImageUrl")) f.put("AvatarImageUrl", u.get("AvatarImageUrl").asText());
        }
        return Store.ok(d);
    }

    private static Object saveAppointment(Req r) {
        JsonNode b = r.json().path("appointment");
        String title = b.path("title").asText("").trim();
        if (title.isEmpty()) return Store.fail("Enter a title");
        String start = Store.iso(b.path("start").asText(null)), stop = Store.iso(b.path("stop").asText(null));
        if (start == null) return Store.fail("Enter a start time");
        String id = b.path("id").asText("");
        ObjectNode a = id.isEmpty() ? null : visibleAppointment(r, id);
        if (!id.isEmpty() && a == null) return Store.fail("No such appointment");
        List<Long> before = a == null ? new ArrayList<>() : participants(a);
        if (a == null) {
            a = r.store.insert("appt", Store.obj().put("UserId", r.myId()).put("UserFirstName", r.me.path("FirstName").asText())
                    .put("UserLastName", r.me.path("LastName").asText()).put("_readBy", ","));
            a.put("Id", a.get("_id").asText());
            if (r.me.hasNonNull("AvatarImageUrl")) a.put("UserAvatarUrl", r.me.get("AvatarImageUrl").asText());
        }
        a.put("Title", title).put("AppointmentTime", start).put("EndTime", stop == null ? start : stop)
                .put("Description", b.path("description").asText("")).put("Location", b.path("location").asText(""))
                .put("AppointmentType", b.path("type").asInt(0));
        if (b.hasNonNull("alertGroupGuid")) a.put("alertGroupGuid", b.get("alertGroupGuid").asText());
        Long patient = b.hasNonNull("patientId") ? Long.valueOf(b.get("patientId").asLong())
                : b.hasNonNull("forWhomId") ? Long.valueOf(b.get("forWhomId").asLong()) : null;
        if (patient != null && patient != 0) {
            if (!r.store.can(r.myId(), patient, "HasAppointmentsAccess")) return Store.fail("No access");
            a.put("PatientId", patient);
        }
        ArrayNode with = a.putArray("WithWhomIds");
        for (JsonNode x : b.path("usersIds")) if (x.asLong() != a.get("UserId").asLong()) with.add(x.asLong());
        for (long uid : participants(a)) {
            ObjectNode u = r.store.user(uid);
            if (uid == r.myId() || before.contains(uid) || u == null || !u.has("_password")) continue;
            ObjectNode n = r.store.notify(uid, 8, "Appointment invitation", Store.fullName(r.me) + " invited you to " + title, r.myId());
            n.put("ItemId", a.get("_id").asLong()).put("AppointmentDateTime", start);
        }
        return Store.ok(Store.obj().put("AppointmentId", a.get("Id").asText()));
    }

    private static Object answer(Req r, boolean accept) {
        ObjectNode a = visibleAppointment(r, r.json().path("appointmentId").asText(null));
        if (a == null) return Store.fail("No such appointment");
        if (accept) {
            a.put("_accepted", a.path("_accepted").asText(",") + r.myId() + ",");
        } else {
            ArrayNode keep = Store.arr();
            for (JsonNode id : a.path("WithWhomIds")) if (id.asLong() != r.myId()) keep.add(id.asLong());
            a.set("WithWhomIds", keep);
        }
        r.store.notify(a.get("UserId").asLong(), 0, accept ? "Appointment accepted" : "Appointment declined",
                Store.fullName(r.me) + (accept ? " accepted " : " declined ") + a.path("Title").asText(), r.myId());
        return Store.ok();
    }

    private static Object support(Req r, Boolean attend, Boolean drive) {
        ObjectNode a = visibleAppointment(r, r.q("appointmentId"));
        if (a == null) return Store.fail("No such appointment");
        ArrayNode attendees = a.withArray("Attendees");
        if (attend != null) {
            for (int i = attendees.size() - 1; i >= 0; i--) if (attendees.get(i).path("UserId").asLong() == r.myId()) attendees.remove(i);
            if (attend) attendees.addObject().put("UserId", r.myId()).put("UserName", Store.fullName(r.me));
        }
        if (drive != null) {
            if (drive) a.put("WillDriveUserId", r.myId()).put("WillDriveUserName", Store.fullName(r.me));
            else if (a.path("WillDriveUserId").asLong() == r.myId()) {
                a.remove("WillDriveUserId");
                a.remove("WillDriveUserName");
            }
        }
        ObjectNode d = Store.obj();
        d.set("Attendees", attendees.deepCopy());
        if (a.has("WillDriveUserId")) d.put("WillDriveUserId", a.get("WillDriveUserId").asInt()).put("WillDriveUserName", a.get("WillDriveUserName").asText());
        return Store.ok(d);
    }

    private static Object teleconference(Req r, String event) {
        ObjectNode a = visibleAppointment(r, r.q("appointmentId"));
        if (a == null) return Store.fail("No such appointment");
        a.put("IsTeleconferenceInvoked", !event.equals("Ended"));
        r.store.insert("videoCall", Store.obj().put("_user", r.myId()).put("AppointmentId", a.get("Id").asText())
                .put("Event", event).put("Date", Store.now()));
        return Store.ok();
    }
}
