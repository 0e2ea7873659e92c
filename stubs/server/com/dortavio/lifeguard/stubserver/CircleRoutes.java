// Stand-in for the app's backend, written for this project: the circle of care (roster,
// invitations and their acceptance, permissions, dependents, co-managers, provider contacts,
// teams, experts, therapies).
package com.dortavio.lifeguard.stubserver;

import com.dortavio.lifeguard.webapi.ApiConstants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;


final class CircleRoutes {
    private CircleRoutes() {
    }

    static void register(BackendStandIn s) {
        s.route(ApiConstants.API_GET_ROSTER, CircleRoutes::roster);
        s.route(ApiConstants.API_GET_ROSTER_STATUSES, r -> {
            ArrayNode out = Store.arr();
            for (long id : AccountRoutes.meAndDependents(r.store, r.myId())) out.addAll(Store.outAll(r.store.of("therapy", id)));
            return Store.ok(out);
        });
        s.route(ApiConstants.API_GET_USER_THERAPIES, r -> {
            long id = r.target(r.qLong("userId"));
            ArrayNode out = Store.arr();
            for (ObjectNode t : r.store.of("therapy", id)) {
                out.addObject().put("TherapyId", t.path("TherapyId").asLong()).put("TherapyName", t.path("Name").asText())
                        .put("IsEnabled", true).put("UserId", id);
            }
            return Store.ok(out);
        });
        s.route(ApiConstants.API_GET_TEAM_DETAILS, CircleRoutes::teamDetails);
        s.route(ApiConstants.API_GET_EXPERTS_INFO, CircleRoutes::experts);
        s.route(ApiConstants.API_POST_MARK_EXPERT_VIEWED, r -> {
            ObjectNode e = r.store.get("expert", r.qLong("expertId", 0));
            if (e == null) return Store.fail("No such expert");
            e.put("IsUnread", false);
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_MARK_EXPERT_LINK_VIEWED, r -> {
            ObjectNode e = r.store.get("expert", r.qLong("expertId", 0));
            if (e == null) return Store.fail("No such expert");
            long linkId = r.qLong("linkId", 0);
            for (JsonNode l : e.path("ServiceLinks")) {
                if (l.path("Id").asLong() == linkId) ((ObjectNode) l).put("IsUnread", false);
            }
            return Store.ok();
        });

        s.route(ApiConstants.API_POST_DELETE_TEAM_MEMBER, CircleRoutes::deleteTeamMember);
        s.route(ApiConstants.API_ARCHIVE_USER, r -> {
            ObjectNode u = AccountRoutes.editable(r, r.json().path("userId").asLong());
            if (u == null || u.get("Id").asLong() == r.myId()) return Store.fail("No access");
            u.put("_archived", true);
            r.store.touch(r.myId(), false);
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_DELETE_DEPENDENT, r -> {
            long id = r.qLong("userId", 0);
            if (!Long.valueOf(r.myId()).equals(r.store.managerOf(id))) return Store.fail("Only the primary caregiver can delete a dependent");
            r.store.removeIf("link", l -> l.get("_a").asLong() == id || l.get("_b").asLong() == id);
            r.store.remove("user", id);
            r.store.touch(r.myId(), false);
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_DEPENDENT_DATA, CircleRoutes::updateDependent);
        s.route(ApiConstants.API_POST_PROVIDER_DATA, CircleRoutes::updateProvider);
        s.route(ApiConstants.API_POST_DELETE_PROVIDER, r -> {
            ObjectNode p = r.store.get("provider", r.qLong("providerId", 0));
            if (p == null || !r.store.can(r.myId(), p.get("_user").asLong(), "HasProvidersAccess")) return Store.fail("No such provider");
            r.store.remove("provider", p.get("_id").asLong());
            return Store.ok();
        });

        s.route(ApiConstants.API_GET_TEAM_MEMBER_PERMISSION, r -> {
            ObjectNode l = r.store.get("link", r.qLong("friendshipId", 0));
            if (l == null || (l.get("_a").asLong() != r.myId() && l.get("_b").asLong() != r.myId())) return Store.fail("No such member");
            return Store.ok(Store.obj().set("Permissions", permissions(r.store, l, Store.other(l, r.myId()))));
        });
        s.route(ApiConstants.API_SET_TEAM_MEMBER_PERMISSION, r -> {
            JsonNode b = r.json();
            ObjectNode l = r.store.get("link", b.path("teamMemberId").asLong());
            if (l == null || (l.get("_a").asLong() != r.myId() && l.get("_b").asLong() != r.myId())) return Store.fail("No such member");
            long other = Store.other(l, r.myId());
            l.set(l.get("_a").asLong() == other ? "_aSeesB" : "_bSeesA", Store.accessOf(b));
            r.store.touch(other, false);
            return Store.ok(Store.obj().set("Permissions", permissions(r.store, l, other)));
        });
        s.route(ApiConstants.API_GET_PERMISSIONS_FOR_CO_MANAGER, r -> {
            ObjectNode l = coManagerLink(r, r.qLong("coManagerUserId"), r.qLong("forUserId", 0));
            if (l == null) return Store.fail("No such co-manager");
            return Store.ok(permissions(r.store, l, l.get("_a").asLong()));
        });
        s.route(ApiConstants.API_POST_PERMISSIONS_FOR_CO_MANAGER, r -> {
            JsonNode b = r.json();
            ObjectNode l = coManagerLink(r, b.path("coManagerUserId").asLong(), b.path("forUserId").asLong());
            if (l == null) return Store.fail("No such co-manager");
            l.set("_aSeesB", Store.accessOf(b));
            r.store.touch(l.get("_a").asLong(), false);
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_DELETE_CO_MANAGER, r -> {
            ObjectNode l = coManagerLink(r, r.qLong("coManagerUserId"), r.qLong("forUserId", 0));
            if (l == null) return Store.fail("No such co-manager");
            r.store.remove("link", l.get("_id").asLong());
            r.store.touch(r.myId(), false);
            return Store.ok();
        });

        s.route(ApiConstants.API_INVITE_USER_V2, CircleRoutes::inviteUser);
        s.route(ApiConstants.API_POST_INVITE_CO_MANAGER, r -> {
            JsonNode b = r.json();
            long dep = b.path("userId").asLong();
            return invite(r, b.path("email").asText(null), 221, dep, Store.accessOf(b));
        });
        s.route(ApiConstants.API_POST_INVITE_PRIMARY_CAREGIVER, r -> {
            ObjectNode flags = Store.fullAccess();
            if (!r.qBool("sharePhi")) flags.put("_keepOldManager", false);
            return invite(r, r.q("email"), 220, r.qLong("forUserId", 0), flags);
        });
        s.route(ApiConstants.API_POST_RESEND_TEAM_MEMBER_INVITATION, r -> resend(r, r.json().path("inviteCode").asText(null)));
        s.route(ApiConstants.API_POST_RESEND_CO_MANAGER_INVITATION, r -> resend(r, r.q("inviteCode")));
        s.route(ApiConstants.API_POST_DECLINE_TEAM_MEMBER_INVITATION, r -> decline(r, r.json().path("inviteCode").asText(null)));
        s.route(ApiConstants.API_POST_DELETE_CO_MANAGER_INVITATION, r -> decline(r, r.q("inviteCode")));
        s.route(ApiConstants.API_ACCEPT_TEAM_INVITATION, r -> {
            ObjectNode inv = inviteForMe(r, r.json().path("code").asText(null));
            if (inv == null) return Store.fail("The invitation is no longer valid");
            long from = inv.get("_from").asLong();
            r.store.link(from, r.myId(), Store.accessOf(r.json()), (ObjectNode) inv.get("_flags"), 0, 0);
            accepted(r, inv);
            return Store.ok(Store.obj().put("ShowReviewPermissionsPopup", false));
        });
        s.route(ApiConstants.API_ACCEPT_HCP_REQUEST, r -> {
            ObjectNode inv = inviteForMe(r, r.json().path("acceptKey").asText(null));
            if (inv == null) return Store.fail("The invitation is no longer valid");
            r.store.link(inv.get("_from").asLong(), r.myId(), (ObjectNode) inv.get("_flags"), Store.accessOf(Store.obj()), 0, 0);
            accepted(r, inv);
            return Store.ok(Store.obj().put("ShowReviewPermissionsPopup", true));
        });
        s.route(ApiConstants.API_ACCEPT_HCP_RESOURCE_INVITATION, r -> {
            ObjectNode inv = inviteForMe(r, r.q("acceptKey"));
            if (inv == null) return Store.fail("The invitation is no longer valid");
            if (r.qBool("accept")) {
                r.store.link(inv.get("_from").asLong(), r.myId(), Store.accessOf(r.queryNode()), Store.accessOf(Store.obj()), 0, 0);
                accepted(r, inv);
            } else {
                r.store.dropInvite(inv);
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_PROCESS_CO_MANAGER, r -> {
            ObjectNode inv = inviteForMe(r, r.q("acceptKey"));
            if (inv == null) return Store.fail("The invitation is no longer valid");
            if (r.qBool("accept")) {
                r.store.link(r.myId(), inv.get("ForUserId").asLong(), (ObjectNode) inv.get("_flags"), Store.accessOf(Store.obj()), 3, 2);
                accepted(r, inv);
            } else {
                r.store.dropInvite(inv);
            }
            return Store.ok();
        });
        s.route(ApiConstants.API_POST_PROCESS_DEPENDENT_CARE_REQUEST, CircleRoutes::processDependentCare);
    }

    // ---- roster ----

    private static Object roster(Req r) {
        Store st = r.store;
        long owner = r.target(r.qLong("userId"));
        if (owner != r.myId() && !st.can(r.myId(), owner, "HasCircleOfCareAccess")) return Store.fail("No access");
        ObjectNode data = Store.obj();
        ArrayNode users = data.putArray("Users");
        ArrayNode coManagers = data.putArray("CoManagers");
        for (ObjectNode l : st.linksOf(owner)) {
            long other = Store.other(l, owner);
            ObjectNode u = st.user(other);
            if (u == null || u.path("_archived").asBoolean()) continue;
            users.add(rosterUser(st, owner, other, l));
        }
        for (long dep : AccountRoutes.meAndDependents(st, owner)) {
            if (dep == owner || !Long.valueOf(owner).equals(st.managerOf(dep))) continue;
            for (ObjectNode l : st.rows("link", x -> x.get("_b").asLong() == dep && x.get("_managerRoleOfB").asInt() == 2)) {
                ObjectNode cm = rosterUser(st, owner, l.get("_a").asLong(), null);
                cm.put("TeamRoleId", 2).put("ManagerTeamRoleId", 2);
                coManagers.add(cm);
            }
        }
        ArrayNode invites = data.putArray("Invites");
        for (ObjectNode inv : st.rows("invite", i -> i.get("_from").asLong() == owner || i.path("ForUserId").asLong() == owner)) {
            invites.add(Store.out(inv));
        }
        for (ObjectNode t : st.rows("team", x -> caredBy(x, owner))) {
            users.add(Store.obj().put("UserId", -t.get("_id").asLong()).put("FirstName", t.path("Name").asText()).put("LastName", "")
                    .put("UserName", t.path("Name").asText()).put("UserRole", 3).put("UserRoleName", "HCP")
                    .put("Status", "Active").put("IsActive", true).put("TeamLeaderId", owner).put("IsMessagesAllowed", true));
        }
        data.set("Chats", CommsRoutes.chatGroups(st, r.myId()));
        ArrayNode providers = data.putArray("ProviderContacts");
        for (ObjectNode p : st.of("provider", owner)) providers.add(Store.out(p));
        return Store.ok(data);
    }

    private static boolean caredBy(ObjectNode team, long patientId) {
        for (JsonNode p : team.path("_patients")) if (p.asLong() == patientId) return true;
        return false;
    }

    /** One roster row: other as viewer sees them (flags are viewer's rights on other's data). */
    static ObjectNode rosterUser(Store st, long viewer, long other, ObjectNode link) {
        ObjectNode u = st.user(other);
        ObjectNode p = (ObjectNode) u.get("_profile");
        ObjectNode row = Store.obj().put("UserId", other).put("UserGuid", "user-" + other).put("TeamLeaderId", viewer)
                .put("FirstName", u.path("FirstName").asText()).put("LastName", u.path("LastName").asText())
                .put("UserName", Store.fullName(u)).put("Status", "Active").put("UserRole", u.path("UserRole").asInt())
                .put("UserRoleName", u.path("UserRoleName").asText()).put("IsActive", true).put("ShowOnHomeScreen", true)
                .put("IsMessagesAllowed", true).put("IsVideoAllowed", u.path("_settings").path("VideoConferences").asBoolean())
                .put("IsArchived", u.path("_archived").asBoolean()).put("LastUpdated", Store.ISO.format(java.time.Instant.ofEpochMilli(u.path("_lastUpdate").asLong()).atOffset(java.time.ZoneOffset.UTC)))
                .put("UnreadJournalCount", RecordRoutes.unreadJournal(st, viewer, other));
        if (u.hasNonNull("Email")) row.put("Email", u.get("Email").asText());
        if (u.hasNonNull("AvatarImageUrl")) row.put("AvatarImageUrl", u.get("AvatarImageUrl").asText());
        if (p.hasNonNull("DateOfBirth")) row.put("DateOfBirth", p.get("DateOfBirth").asText().substring(0, Math.min(10, p.get("DateOfBirth").asText().length())));
        if (p.hasNonNull("PhoneNumber")) row.put("PhoneNumber", p.get("PhoneNumber").asText());
        if (u.hasNonNull("UserSiteUrl")) row.put("UserSiteUrl", u.get("UserSiteUrl").asText());
        if (link != null) {
            row.put("FriendshipId", link.get("_id").asLong()).put("TeamLeaderId", viewer);
            ObjectNode rights = Store.rights(link, viewer);
            rights.fields().forEachRemaining(e -> row.set(e.getKey(), e.getValue()));
            boolean viewerIsA = link.get("_a").asLong() == viewer;
            row.put("TeamRoleId", viewerIsA ? link.get("_roleOfB").asInt() : Store.roleOfA(link))
                    .put("ManagerTeamRoleId", viewerIsA ? link.get("_managerRoleOfB").asInt() : 0);
            if (rights.path("HasLocationAccess").asBoolean() && u.has("_location")) {
                row.set("Location", u.get("_location").deepCopy());
                row.put("IsLocationActive", true);
            }
        }
        Long manager = st.managerOf(other);
        if (manager != null) {
            ObjectNode m = st.user(manager);
            ObjectNode proxy = row.putObject("ProxyData").put("Id", manager).put("FirstName", m.path("FirstName").asText())
                    .put("LastName", m.path("LastName").asText()).put("PhoneNumber", m.path("MobilePhoneNumber").asText());
            if (m.hasNonNull("AvatarImageUrl")) proxy.put("AvatarImageUrl", m.get("AvatarImageUrl").asText());
            ArrayNode ids = row.putArray("CoManagersIds");
            for (ObjectNode l : st.rows("link", x -> x.get("_b").asLong() == other && x.get("_managerRoleOfB").asInt() == 2)) {
                ids.add(l.get("_a").asLong());
            }
        }
        return row;
    }

    private static JsonNode permissions(Store st, ObjectNode link, long grantee) {
        ObjectNode u = st.user(grantee);
        ObjectNode p = Store.rights(link, grantee).deepCopy();
        p.put("teamMemberId", link.get("_id").asLong()).put("FirstName", u.path("FirstName").asText())
                .put("LastName", u.path("LastName").asText());
        if (u.hasNonNull("Email")) p.put("Email", u.get("Email").asText());
        p.putArray("TherapyComplianceAccessFlags");
        return p;
    }

    private static ObjectNode coManagerLink(Req r, Long coManagerId, long dependentId) {
        if (coManagerId == null) return null;
        boolean mine = Long.valueOf(r.myId()).equals(r.store.managerOf(dependentId)) || coManagerId == r.myId();
        ObjectNode l = r.store.linkBetween(coManagerId, dependentId);
        return mine && l != null && l.get("_managerRoleOfB").asInt() == 2 ? l : null;
    }

    private static Object teamDetails(Req r) {
        ObjectNode t = r.store.get("team", Math.abs(r.qLong("teamId", 0)));
        if (t == null) return Store.fail("No such team");
        ObjectNode d = Store.obj().put("Name", t.path("Name").asText());
        ArrayNode members = d.putArray("Members");
        for (JsonNode id : t.path("_members")) {
            ObjectNode u = r.store.user(id.asLong());
            if (u == null) continue;
            ObjectNode m = members.addObject().put("UserId", id.asLong()).put("FirstName", u.path("FirstName").asText())
                    .put("LastName", u.path("LastName").asText()).put("PhoneNumber", u.path("MobilePhoneNumber").asText());
            if (u.hasNonNull("AvatarImageUrl")) m.put("AvatarImageUrl", u.get("AvatarImageUrl").asText());
        }
        return Store.ok(d);
    }

    private static Object experts(Req r) {
        long id = r.target(r.qLong("userId"));
        if (!r.store.can(r.myId(), id, "HasExpertsAccess")) return Store.fail("No access");
        ObjectNode d = Store.obj();
        ArrayNode show = d.putArray("ShowExperts");
        ArrayNode info = d.putArray("expertsInfo");
        for (ObjectNode e : r.store.of("expert", id)) {
            if (e.path("_enabled").asBoolean(true)) show.add(e.get("Id").asInt());
            info.add(Store.out(e));
        }
        return Store.ok(d);
    }

    // ---- members, dependents, providers ----

    private static Object deleteTeamMember(Req r) {
        JsonNode b = r.json();
        ObjectNode l = r.store.get("link", b.path("friendshipId").asLong());
        long me = r.myId();
        if (l == null) return Store.fail("No such member");
        long a = l.get("_a").asLong(), bId = l.get("_b").asLong();
        boolean party = a == me || bId == me || r.store.managerOf(a) != null && r.store.managerOf(a) == me
                || r.store.managerOf(bId) != null && r.store.managerOf(bId) == me;
        if (!party) return Store.fail("No access");
        r.store.remove("link", l.get("_id").asLong());
        long other = a == me ? bId : a;
        if (r.store.user(other) != null && r.store.user(other).has("_password")) {
            r.store.notify(other, 0, "Circle of care", Store.fullName(r.me) + " removed you from a circle of care", me);
        }
        r.store.touch(a, false);
        r.store.touch(bId, false);
        return Store.ok();
    }

    private static Object updateDependent(Req r) {
        Long id = r.qLong("userId");
        ObjectNode dep;
        if (id == null || id == 0) {
            String first = r.q("firstName"), last = r.q("lastName");
            if (first == null || last == null) return Store.fail("First and last name are required");
            dep = r.store.newAccount(null, null, first, last, 8);
            dep.put("IsFirstLogin", false);
            r.store.link(r.myId(), dep.get("Id").asLong(), Store.fullAccess(), Store.accessOf(Store.obj()), 3, 1);
        } else {
            dep = AccountRoutes.editable(r, id);
            if (dep == null || id == r.myId()) return Store.fail("No access");
        }
        ObjectNode p = (ObjectNode) dep.get("_profile");
        if (r.q("firstName") != null) dep.put("FirstName", r.q("firstName"));
        if (r.q("lastName") != null) dep.put("LastName", r.q("lastName"));
        p.put("FirstName", dep.get("FirstName").asText()).put("LastName", dep.get("LastName").asText());
        if (r.q("dateOfBirth") != null) p.put("DateOfBirth", r.q("dateOfBirth"));
        if (r.q("phoneNumber") != null) p.put("PhoneNumber", r.q("phoneNumber"));
        if (r.q("postalCode") != null) p.put("PostalCode", r.q("postalCode"));
        if (r.q("timeZoneId") != null) {
            p.put("TimezoneName", r.q("timeZoneId"));
            dep.put("IanaTimezone", r.q("timeZoneId"));
        }
        Req.Part image = r.filePart("image", "file", "photo");
        if (image != null) dep.put("AvatarImageUrl", r.store.keepFile(image));
        ((ObjectNode) dep.get("_settings")).put("FirstName", dep.get("FirstName").asText()).put("LastName", dep.get("LastName").asText());
        r.store.touch(r.myId(), false);
        return Store.ok();
    }

    private static Object updateProvider(Req r) {
        long owner = r.target(r.qLong("userId"));
        if (!r.store.can(r.myId(), owner, "HasProvidersAccess")) return Store.fail("No access");
        Long id = r.qLong("providerId");
        ObjectNode p = id == null || id == 0 ? null : r.store.get("provider", id);
        if (p == null) {
            p = r.store.insert("provider", Store.obj().put("_user", owner));
            p.put("ProviderId", p.get("_id").asLong());
        }
        if (r.q("firstName") == null && r.q("lastName") == null && r.q("organizationName") == null) {
            return Store.fail("Enter a name or an organisation");
        }
        for (String[] k : new String[][]{{"email", "Email"}, {"firstName", "FirstName"}, {"lastName", "LastName"},
                {"organizationName", "OrganizationName"}, {"phoneNumber", "PhoneNumber"}, {"specialty", "Specialty"}}) {
            if (r.q(k[0]) != null) p.put(k[1], r.q(k[0]));
        }
        return Store.ok();
    }

    // ---- invitations ----

    private static Object inviteUser(Req r) {
        JsonNode b = r.json();
        String email = b.path("Email").asText(null);
        Object bad = checkInvitee(r, email);
        if (bad != null) return bad;
        ObjectNode inv = r.store.newInvite(r.myId(), email, 4, null, Store.accessOf(b));
        String name = (b.path("FirstName").asText("") + " " + b.path("LastName").asText("")).trim();
        if (!name.isEmpty() && r.store.userByEmail(email) == null) inv.put("UserName", name);
        return Store.ok();
    }

    private static Object invite(Req r, String email, int type, long dependentId, ObjectNode flags) {
        if (!Long.valueOf(r.myId()).equals(r.store.managerOf(dependentId))) return Store.fail("Only the primary caregiver can invite for this dependent");
        Object bad = checkInvitee(r, email);
        if (bad != null) return bad;
        ObjectNode to = r.store.userByEmail(email);
        ObjectNode existing = to == null ? null : r.store.linkBetween(to.get("Id").asLong(), dependentId);
        if (existing != null && (type == 221 || existing.get("_managerRoleOfB").asInt() == 1)) return Store.fail("Already in the circle of care");
        r.store.newInvite(r.myId(), email, type, dependentId, flags);
        return Store.ok();
    }

    private static Object checkInvitee(Req r, String email) {
        if (email == null || !email.contains("@")) return Store.fail("Enter a valid email");
        if (email.equalsIgnoreCase(r.me.path("Email").asText())) return Store.fail("You cannot invite yourself");
        if (r.store.first("invite", i -> i.get("_from").asLong() == r.myId() && email.equalsIgnoreCase(i.get("_email").asText())) != null) {
            return Store.fail("An invitation to this email is pending");
        }
        return null;
    }

    private static ObjectNode inviteForMe(Req r, String code) {
        ObjectNode inv = r.store.inviteByCode(code);
        return inv != null && inv.get("_email").asText().equalsIgnoreCase(r.me.path("Email").asText()) ? inv : null;
    }

    private static void accepted(Req r, ObjectNode inv) {
        long from = inv.get("_from").asLong();
        r.store.dropInvite(inv);
        r.store.notify(from, 0, "Invitation accepted", Store.fullName(r.me) + " accepted your invitation", r.myId());
    }

    private static Object resend(Req r, String code) {
        ObjectNode inv = r.store.inviteByCode(code);
        if (inv == null || inv.get("_from").asLong() != r.myId()) return Store.fail("No such invitation");
        inv.put("InviteSentDate", Store.now());
        r.store.mail(inv.get("_email").asText(), "Invitation", Store.fullName(r.me) + " invited you. Code: " + code);
        r.store.deliverInvite(inv);
        return Store.ok();
    }

    private static Object decline(Req r, String code) {
        ObjectNode inv = r.store.inviteByCode(code);
        if (inv == null) return Store.fail("No such invitation");
        boolean mine = inv.get("_from").asLong() == r.myId() || inv.get("_email").asText().equalsIgnoreCase(r.me.path("Email").asText());
        if (!mine) return Store.fail("No access");
        r.store.dropInvite(inv);
        return Store.ok();
    }

    private static Object processDependentCare(Req r) {
        JsonNode b = r.json();
        ObjectNode inv = inviteForMe(r, b.path("requestId").asText(null));
        if (inv == null) return Store.fail("The request is no longer valid");
        if (!b.path("accept").asBoolean()) {
            r.store.dropInvite(inv);
            return Store.ok();
        }
        long dep = inv.get("ForUserId").asLong();
        long oldManager = inv.get("_from").asLong();
        ObjectNode old = r.store.linkBetween(oldManager, dep);
        if (old != null) {
            if (inv.get("_flags").path("_keepOldManager").asBoolean(true)) old.put("_managerRoleOfB", 2);
            else r.store.remove("link", old.get("_id").asLong());
        }
        r.store.link(r.myId(), dep, Store.fullAccess(), Store.accessOf(Store.obj()), 3, 1);
        accepted(r, inv);
        return Store.ok();
    }
}
