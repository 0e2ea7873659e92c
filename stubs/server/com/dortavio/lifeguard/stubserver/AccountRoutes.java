// Stand-in for the app's backend, written for this project: accounts, tokens, sign-up, passwords,
// profiles, settings, device registration, badges, health info, uploaded files and web pages.
package com.dortavio.lifeguard.stubserver;

import com.dortavio.lifeguard.webapi.ApiConstants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendStandIn s) {
        s.openRoute("/api/command/Ping", r -> Store.ok());
        s.openRoute(ApiConstants.API_GET_TOKEN, AccountRoutes::getToken);
        s.openRoute(ApiConstants.API_SIGN_UP, AccountRoutes::signUp);
        s.openRoute(ApiConstants.API_FORGOT_PASSWD, AccountRoutes::forgotPassword);
        s.openRoute(ApiConstants.API_CHANGE_PASSWD_WITH_DIGITS, AccountRoutes::changePasswordByPhone);
        s.route(ApiConstants.API_GET_MY_INFO, AccountRoutes::myInfo);
        s.route(ApiConstants.API_CHANGE_PASSWD, AccountRoutes::changePassword);
        s.route(ApiConstants.API_DELETE_MY_ACCOUNT, AccountRoutes::deleteMyAccount);

        s.route(ApiConstants.API_GET_PROFILE_MAIN_DATA, AccountRoutes::getProfile);
        s.route(ApiConstants.API_CHANGE_PROFILE_MAIN_DATA, AccountRoutes::setProfile);
        s.route(ApiConstants.API_CHANGE_PROFILE_PHOTO, AccountRoutes::setPhoto);
        s.route(ApiConstants.API_GET_USER_ADDRESS, AccountRoutes::address);
        s.route(ApiConstants.API_GET_ORGANIZATION_INFO, AccountRoutes::organizations);

        s.route(ApiConstants.API_GET_BADGE_COUNT, AccountRoutes::badges);
        s.route(ApiConstants.API_REGISTER_TOKEN, r -> {
            r.me.set("_device", r.json().deepCopy());
            return Store.ok();
        });
        s.route(ApiConstants.API_PUSH_LOCATION, r -> {
            JsonNode b = r.json();
            if (!b.hasNonNull("lat") || !b.hasNonNull("lon")) return Store.fail("No location");
            r.me.set("_location", Store.obj().put("Lat", b.get("lat").asDouble()).put("Lon", b.get("lon").asDouble())
                    .put("Timestamp", Store.now()));
            return Store.ok();
        });
        s.route(ApiConstants.API_SAVE_ACTIVITY_LOG, r -> {
            for (JsonNode e : r.json().path("Data")) {
                r.store.insert("activityLog", ((ObjectNode) e.deepCopy()).put("_user", r.myId()));
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_UPGRADE_EMAIL, r -> {
            ObjectNode u = r.store.user(r.target(r.qLong("userId")));
            if (u == null) return Store.fail("No such user");
            r.store.mail(r.me.path("Email").asText(), "Upgrade", "Upgrade of the service package for " + Store.fullName(u));
            return Store.ok();
        });

        s.route(ApiConstants.API_GET_DEPENDENTS_SETTINGS, AccountRoutes::dependentsSettings);
        s.route(ApiConstants.API_PROFILE_SAVE_SETTINGS, AccountRoutes::saveSettings);
        s.route(ApiConstants.API_SEND_TIMEZONE, r -> {
            String name = r.json().path("name").asText(null);
            if (name == null) return Store.fail("No time zone");
            r.me.put("IanaTimezone", name);
            ((ObjectNode) r.me.get("_profile")).put("TimezoneName", name);
            return Store.ok();
        });

        s.route(ApiConstants.API_GET_HEALTH_INFO, AccountRoutes::getHealthInfo);
        s.route(ApiConstants.API_SAVE_HEALTH_INFO, AccountRoutes::saveHealthInfo);
        s.route(ApiConstants.API_SHARE_HEALTH_INFO, r -> {
            long userId = r.target(r.qLong("userId"));
            String email = r.q("email");
            if (email == null || !email.contains("@")) return Store.fail("Enter a valid email");
            if (!r.store.can(r.myId(), userId, "HasHealthInfoAccess")) return Store.fail("No access");
            ObjectNode info = (ObjectNode) r.store.user(userId).get("_health");
            r.store.mail(email, "Health information of " + Store.fullName(r.store.user(userId)),
                    info == null ? "" : Store.MAPPER.writeValueAsString(Store.out(info)));
            return Store.ok();
        });

        s.openPrefix("/files/", AccountRoutes::file);
        s.openRoute(ApiConstants.URL_TERMS_OF_USE, r -> BackendStandIn.Raw.html(
                "<html><body><h1>Terms of use</h1><p>Terms of use of the local backend stand-in.</p></body></html>"));
        s.openRoute(ApiConstants.URL_ATTRIBUTIONS, r -> BackendStandIn.Raw.html(
                "<html><body><h1>Attributions</h1><p>Open-source libraries used by the app.</p></body></html>"));
    }

    // ---- auth ----

    private static Object getToken(Req r) {
        JsonNode b = r.json();
        ObjectNode u = r.store.userByEmail(b.path("Email").asText(null));
        if (u == null || !u.has("_password") || !u.get("_password").asText().equals(b.path("Password").asText(null))) {
            return Store.status(102, "Wrong username or password");
        }
        if (b.hasNonNull("UserRoleId") && b.get("UserRoleId").asInt() != u.get("UserRole").asInt()) {
            return Store.status(102, "This account has another role");
        }
        return Store.ok(Store.obj().put("Token", r.store.issueToken(u)));
    }

    private static Object myInfo(Req r) {
        ObjectNode info = (ObjectNode) Store.out(r.me);
        info.put("HasCareplan", r.me.path("_hasCarePlan").asBoolean());
        r.me.put("IsFirstLogin", false);
        return Store.ok(info);
    }

    private static Object signUp(Req r) {
        JsonNode m = r.json().has("model") ? r.json().get("model") : r.json();
        ArrayNode errors = Store.arr();
        String email = m.path("Email").asText("").trim();
        String password = m.path("Password").asText("");
        if (m.path("FirstName").asText("").isEmpty()) error(errors, "FirstName", "First name is required");
        if (m.path("LastName").asText("").isEmpty()) error(errors, "LastName", "Last name is required");
        if (!email.contains("@")) error(errors, "Email", "Enter a valid email");
        else if (r.store.userByEmail(email) != null) error(errors, "Email", "An account with this email already exists");
        if (password.length() < 6) error(errors, "Password", "The password must have at least 6 characters");
        if (m.hasNonNull("ConfirmPassword") && !password.equals(m.get("ConfirmPassword").asText())) {
            error(errors, "ConfirmPassword", "The passwords do not match");
        }
        if (m.has("AgreeToTerms") && !m.get("AgreeToTerms").asBoolean()) error(errors, "AgreeToTerms", "Accept the terms of use");
        if (errors.size() > 0) {
            ObjectNode resp = Store.status(1, "Sign-up failed");
            resp.set("Data", errors);
            return resp;
        }
        int userType = m.path("UserType").asInt(2);
        int role = userType == 1 ? 8 : userType == 3 ? 3 : 9;
        ObjectNode u = r.store.newAccount(email, password, m.get("FirstName").asText(), m.get("LastName").asText(), role);
        ObjectNode p = (ObjectNode) u.get("_profile");
        if (m.hasNonNull("PhoneNumber")) {
            p.put("PhoneNumber", m.get("PhoneNumber").asText());
            u.put("MobilePhoneNumber", m.get("PhoneNumber").asText());
        }
        if (m.hasNonNull("PostalCode")) p.put("PostalCode", m.get("PostalCode").asText());
        if (m.hasNonNull("DateOfBirth")) p.put("DateOfBirth", m.get("DateOfBirth").asText());
        if (m.hasNonNull("CountryCode")) u.put("CountryToken", m.get("CountryCode").asText());
        if (m.hasNonNull("TwitterId")) u.put("_twitterId", m.get("TwitterId").asText());
        for (ObjectNode inv : r.store.rows("invite", i -> email.equalsIgnoreCase(i.get("_email").asText()))) {
            r.store.deliverInvite(inv);
        }
        ArrayNode data = Store.arr();
        data.addObject().put("Key", "UserId").put("Value", u.get("Id").asText());
        return Store.ok(data);
    }

    private static void error(ArrayNode errors, String key, String value) {
        errors.addObject().put("Key", key).put("Value", value);
    }

    private static Object forgotPassword(Req r) {
        ObjectNode u = r.store.userByEmail(r.json().path("email").asText(null));
        if (u == null) return Store.fail("No account uses this email");
        String temporary = UUID.randomUUID().toString().substring(0, 8);
        u.put("_password", temporary);
        r.store.dropTokens(u.get("Id").asLong());
        r.store.mail(u.get("Email").asText(), "Password reset", "Your temporary password: " + temporary);
        return Store.ok();
    }

    private static Object changePassword(Req r) {
        JsonNode b = r.json();
        String current = b.path("currentPassword").asText(null);
        String next = b.path("newPassword").asText("");
        if (current == null || !current.equals(r.me.path("_password").asText())) return Store.fail("The current password is wrong");
        if (next.length() < 6) return Store.fail("The password must have at least 6 characters");
        if (b.hasNonNull("confirmPassword") && !next.equals(b.get("confirmPassword").asText())) return Store.fail("The passwords do not match");
        r.me.put("_password", next);
        return Store.ok();
    }

    private static Object changePasswordByPhone(Req r) {
        JsonNode b = r.json();
        String twitterId = b.path("twitterId").asText(null);
        String phone = b.path("phone").asText(null);
        List<ObjectNode> accounts = r.store.rows("user", u -> u.has("_password")
                && ((twitterId != null && twitterId.equals(u.path("_twitterId").asText(null)))
                || (phone != null && phone.equals(u.path("MobilePhoneNumber").asText(null)))));
        if (accounts.isEmpty()) return Store.fail("No account uses this phone number");
        ArrayNode list = Store.arr();
        for (int i = 0; i < accounts.size(); i++) list.addObject().put("Index", i).put("Email", accounts.get(i).get("Email").asText());
        Integer index = b.hasNonNull("emailIndex") ? b.get("emailIndex").asInt() : accounts.size() == 1 ? 0 : null;
        if (index == null || index < 0 || index >= accounts.size()) {
            ObjectNode resp = Store.status(2, "Choose the account");
            resp.set("Data", list);
            return resp;
        }
        String next = b.path("newPassword").asText("");
        if (next.length() < 6) return Store.fail("The password must have at least 6 characters");
        accounts.get(index).put("_password", next);
        return Store.ok(list);
    }

    private static Object deleteMyAccount(Req r) {
        long me = r.myId();
        for (ObjectNode l : r.store.linksOf(me)) {
            long other = Store.other(l, me);
            r.store.remove("link", l.get("_id").asLong());
            if (Long.valueOf(me).equals(r.store.managerOf(other))) r.store.remove("user", other);
        }
        r.store.dropTokens(me);
        r.store.remove("user", me);
        return Store.ok();
    }

    // ---- profile ----

    /** The account a call may edit: the caller or a dependent they manage. */
    static ObjectNode editable(Req r, Long userId) {
        long id = r.target(userId);
        ObjectNode u = r.store.user(id);
        if (u == null) return null;
        if (id == r.myId()) return u;
        ObjectNode l = r.store.linkBetween(r.myId(), id);
        return l != null && l.get("_a").asLong() == r.myId() && l.get("_roleOfB").asInt() == 3 ? u : null;
    }

    private static Object getProfile(Req r) {
        long id = r.target(r.qLong("userId"));
        ObjectNode u = r.store.user(id);
        if (u == null) return Store.fail("No such user");
        if (id != r.myId() && r.store.linkBetween(r.myId(), id) == null) return Store.fail("No access");
        ObjectNode p = ((ObjectNode) u.get("_profile")).deepCopy();
        p.put("FirstName", u.path("FirstName").asText()).put("LastName", u.path("LastName").asText());
        if (u.hasNonNull("Email")) p.put("Email", u.get("Email").asText());
        if (u.hasNonNull("AvatarImageUrl")) p.put("AvatarImageUrl", u.get("AvatarImageUrl").asText());
        p.put("CountryToken", u.path("CountryToken").asText());
        return Store.ok(p);
    }

    private static Object setProfile(Req r) {
        ObjectNode u = editable(r, r.qLong("userId"));
        if (u == null) return Store.fail("No access");
        JsonNode b = r.json();
        ObjectNode p = (ObjectNode) u.get("_profile");
        Iterator<Map.Entry<String, JsonNode>> it = b.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            if (!e.getValue().isNull()) p.set(e.getKey(), e.getValue());
        }
        if (b.hasNonNull("Email") && !b.get("Email").asText().equalsIgnoreCase(u.path("Email").asText())) {
            if (r.store.userByEmail(b.get("Email").asText()) != null) return Store.fail("An account with this email already exists");
            u.put("Email", b.get("Email").asText());
        }
        if (b.hasNonNull("FirstName")) u.put("FirstName", b.get("FirstName").asText());
        if (b.hasNonNull("LastName")) u.put("LastName", b.get("LastName").asText());
        if (b.hasNonNull("PhoneNumber")) u.put("MobilePhoneNumber", b.get("PhoneNumber").asText());
        if (b.hasNonNull("CountryToken")) u.put("CountryToken", b.get("CountryToken").asText());
        if (b.hasNonNull("TimezoneName")) u.put("IanaTimezone", b.get("TimezoneName").asText());
        ObjectNode settings = (ObjectNode) u.get("_settings");
        settings.put("FirstName", u.path("FirstName").asText()).put("LastName", u.path("LastName").asText());
        for (String k : new String[]{"MorningHour", "MorningMinute", "BedtimeHour", "BedtimeMinute", "MorningEndHour",
                "MorningEndMinute", "EveningStartHour", "EveningStartMinute"}) {
            if (b.has(k)) settings.put(k, b.get(k).asInt());
        }
        r.store.touch(u.get("Id").asLong(), false);
        return Store.ok();
    }

    private static Object setPhoto(Req r) {
        ObjectNode u = editable(r, r.qLong("userId"));
        if (u == null) return Store.fail("No access");
        Req.Part image = r.filePart("image", "file", "photo");
        if (image == null && !r.parts.isEmpty()) image = r.parts.values().iterator().next().get(0);
        if (image == null) return Store.fail("No image");
        String url = r.store.keepFile(image);
        u.put("AvatarImageUrl", url);
        ((ObjectNode) u.get("_settings")).put("AvatarUrl", url);
        return Store.ok(Store.obj().put("AvatarImageUrl", url));
    }

    private static Object address(Req r) {
        ObjectNode u = r.store.user(r.target(r.qLong("userId")));
        if (u == null) return Store.fail("No such user");
        JsonNode p = u.get("_profile");
        ObjectNode a = Store.obj();
        copy(p, "AddressLine1", a, "AddressLine1");
        copy(p, "city", a, "City");
        copy(p, "state", a, "State");
        copy(p, "PostalCode", a, "ZipCode");
        copy(u, "CountryToken", a, "Country");
        return Store.ok(a);
    }

    private static void copy(JsonNode from, String key, ObjectNode to, String as) {
        if (from.hasNonNull(key)) to.set(as, from.get(key));
    }

    private static Object organizations(Req r) {
        List<String> ids = new ArrayList<>();
        for (String v : r.qs("organizationIds")) ids.addAll(List.of(v.split(",")));
        ArrayNode out = Store.arr();
        for (String id : ids) {
            try {
                ObjectNode org = r.store.get("org", Long.parseLong(id.trim()));
                if (org != null) out.add(Store.out(org));
            } catch (NumberFormatException ignored) {
            }
        }
        return Store.ok(out);
    }

    // ---- badges ----

    private static Object badges(Req r) {
        long me = r.myId();
        Store st = r.store;
        ObjectNode d = Store.obj().put("userId", me);
        int notifications = st.rows("notif", n -> n.get("_user").asLong() == me && !n.path("IsRead").asBoolean()).size();
        int files = st.rows("careItem", i -> i.get("_user").asLong() == me && i.path("ItemType").asInt() == 300
                && i.path("_unread").asBoolean()).size();
        int journal = RecordRoutes.unreadJournal(st, me, null);
        int experts = st.rows("expert", e -> e.get("_user").asLong() == me && e.path("IsUnread").asBoolean()).size();
        int appointments = CommsRoutes.unreadAppointments(st, me);
        int pending = RecordRoutes.pastDueCount(st, me);
        d.put("notificationsCount", notifications).put("newFilesCount", files).put("newDailyLogEntriesCount", journal)
                .put("unreadDailyLogsCount", journal).put("unreadExpertsCount", experts).put("UnreadAppointmentsCount", appointments)
                .put("pendingActionsCount", pending).put("SummaryCount", notifications + files + journal + appointments)
                .put("IsApplicationUpdateAvailable", false);
        ArrayNode counts = d.putArray("UserCounts");
        for (ObjectNode l : st.linksOf(me)) {
            long other = Store.other(l, me);
            counts.addObject().put("Id", other).put("HasUnreadCareplan", 0).put("HasWarningStatus", 0)
                    .put("UnreadDailyLogEntries", RecordRoutes.unreadJournal(st, me, other))
                    .put("UnreadAppointmentsCount", 0);
        }
        return Store.ok(d);
    }

    // ---- settings ----

    /** The caller and the dependents they manage or co-manage. */
    static List<Long> meAndDependents(Store st, long me) {
        List<Long> ids = new ArrayList<>();
        ids.add(me);
        for (ObjectNode l : st.linksOf(me)) {
            if (l.get("_a").asLong() == me && l.get("_roleOfB").asInt() == 3) ids.add(l.get("_b").asLong());
        }
        return ids;
    }

    private static Object dependentsSettings(Req r) {
        ArrayNode out = Store.arr();
        for (long id : meAndDependents(r.store, r.myId())) {
            ObjectNode u = r.store.user(id);
            if (u != null) out.addObject().set("Settings", settingsOf(r.store, u, r.myId()));
        }
        return Store.ok(out);
    }

    /** A user's settings as the viewer receives them. */
    static JsonNode settingsOf(Store st, ObjectNode u, long viewer) {
        ObjectNode s = (ObjectNode) Store.out(u.get("_settings"));
        long id = u.get("Id").asLong();
        s.put("UserId", id).put("FirstName", u.path("FirstName").asText()).put("LastName", u.path("LastName").asText());
        if (u.hasNonNull("AvatarImageUrl")) s.put("AvatarUrl", u.get("AvatarImageUrl").asText());
        if (id != viewer) {
            ObjectNode l = st.linkBetween(viewer, id);
            if (l != null) {
                s.put("TeamRoleId", l.get("_a").asLong() == viewer ? l.get("_roleOfB").asInt() : Store.roleOfA(l))
                        .put("ManagerTeamRoleId", l.get("_a").asLong() == viewer ? l.get("_managerRoleOfB").asInt() : 0);
            }
        }
        ArrayNode experts = s.putArray("ExpertSettings");
        for (ObjectNode e : st.of("expert", id)) {
            experts.addObject().put("Id", e.get("Id").asLong()).put("ForUserId", id).put("ForUserName", Store.fullName(u))
                    .put("Title", e.path("Title").asText()).put("IsEnabled", e.path("_enabled").asBoolean(true))
                    .put("IsUnread", e.path("IsUnread").asBoolean());
        }
        return s;
    }

    private static Object saveSettings(Req r) {
        JsonNode b = r.json();
        ObjectNode u = editable(r, b.hasNonNull("UserId") ? b.get("UserId").asLong() : null);
        if (u == null) return Store.fail("No access");
        ObjectNode s = (ObjectNode) u.get("_settings");
        Iterator<Map.Entry<String, JsonNode>> it = b.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            if (e.getKey().equals("UserId") || e.getKey().equals("ExpertSettings")) continue;
            s.set(e.getKey(), e.getValue());
        }
        for (JsonNode es : b.path("ExpertSettings")) {
            ObjectNode e = r.store.get("expert", es.path("Id").asLong());
            if (e != null && es.hasNonNull("IsEnabled")) e.put("_enabled", es.get("IsEnabled").asBoolean());
        }
        r.store.touch(u.get("Id").asLong(), false);
        return Store.ok();
    }

    // ---- health info ----

    private static Object getHealthInfo(Req r) {
        long id = r.target(r.qLong("userId"));
        ObjectNode u = r.store.user(id);
        if (u == null) return Store.fail("No such user");
        if (!r.store.can(r.myId(), id, "HasHealthInfoAccess")) return Store.fail("No access");
        ObjectNode info = u.has("_health") ? (ObjectNode) Store.out(u.get("_health")) : Store.obj();
        info.put("UserId", id);
        for (String list : new String[]{"ListOfDoctors", "MedicationList", "Conditions", "Procedures", "FamilyMedicalHistory",
                "AllergiesReactions", "RecentImmunizationsWithDates", "EmergencyContacts"}) {
            if (!info.has(list)) info.putArray(list);
        }
        return Store.ok(info);
    }

    private static Object saveHealthInfo(Req r) {
        JsonNode b = r.json();
        long id = r.target(b.hasNonNull("UserId") ? b.get("UserId").asLong() : null);
        if (!r.store.can(r.myId(), id, "HasHealthInfoAccess")) return Store.fail("No access");
        ObjectNode info = ((ObjectNode) b).deepCopy();
        info.remove(List.of("StatusCode", "StatusDescription", "Message"));
        r.store.user(id).set("_health", info);
        return Store.ok();
    }

    // ---- files ----

    private static Object file(Req r) {
        String[] bits = r.path.replaceAll("/{2,}", "/").split("/");
        try {
            Req.Part p = r.store.files.get(Long.parseLong(bits[2]));
            if (p != null) {
                return new BackendStandIn.Raw(200, p.contentType == null ? "application/octet-stream" : p.contentType, p.data, null);
            }
        } catch (RuntimeException ignored) {
        }
        return new BackendStandIn.Raw(404, "text/plain", "Not found".getBytes(), null);
    }
}
