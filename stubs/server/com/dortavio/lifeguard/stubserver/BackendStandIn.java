// Stand-in for the app's backend, written for this project: a small in-memory HTTPS server on
// 127.0.0.1:8089 that answers the routes RestService calls, plus the FitBit and iHealth REST
// endpoints the sensor clients call. Not the real service.
package com.dortavio.lifeguard.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Entry point of the backend stand-in. {@link #start()} starts one server per JVM on
 * https://127.0.0.1:8089/ (R.string.api_host_url, fitbit_api_url and ihealth_api_url point there);
 * {@link #reset()} clears all state between runs. Accounts are made through the app's own sign-up
 * route; the seed helpers below add what no route of the app makes (clinicians, teams, catalogs,
 * alerts, sensor readings).
 */
public final class BackendStandIn {
    public static final int PORT = 8089;
    public static final String BASE_URL = "https://localhost:" + PORT + "/";
    /** The server's key; the build makes it with keytool and the tests' JVM trusts it (pom.xml, surefire). */
    static final String KEYSTORE = "target/stand-in.p12";
    static final char[] KEYSTORE_PASSWORD = "stand-in".toCharArray();

    /** A route handler: returns a JSON tree, or a {@link Raw} answer. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer: a page, a file or a redirect. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final String location;

        Raw(int status, String contentType, byte[] body, String location) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.location = location;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Raw redirect(String location) {
            return new Raw(302, "text/plain", new byte[0], location);
        }
    }

    private static BackendStandIn instance;

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpsServer server;
    private final List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendStandIn() {
        AccountRoutes.register(this);
        CircleRoutes.register(this);
        CarePlanRoutes.register(this);
        RecordRoutes.register(this);
        CommsRoutes.register(this);
        SensorRoutes.register(this);
    }

    /** Starts the stand-in once per JVM; later calls return the running instance. */
    public static synchronized BackendStandIn start() {
        if (instance == null) {
            BackendStandIn s = new BackendStandIn();
            try {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (FileInputStream in = new FileInputStream(KEYSTORE)) {
                    keys.load(in, KEYSTORE_PASSWORD);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, KEYSTORE_PASSWORD);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                // the JDK's TLS tables load now, before a sandbox puts its own provider first
                tls.createSSLEngine();
                s.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
                s.server.setHttpsConfigurator(new HttpsConfigurator(tls));
            } catch (IOException e) {
                throw new IllegalStateException("Port " + PORT + " is taken", e);
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException("The stand-in's key " + KEYSTORE + " can't be read", e);
            }
            s.server.createContext("/", s::serve);
            s.server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.server.start();
            instance = s;
        }
        return instance;
    }

    /** Stops the server and drops its state. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance = null;
        }
    }

    /** Clears every account, record and reading. */
    public void reset() {
        synchronized (store) {
            store.clear();
        }
    }

    /** The routes asked for since the start, in order (lower case, as routed). */
    public List<String> received() {
        return received;
    }

    // ---- seed helpers (state that no route of the app makes) ----

    /** Adds an account directly, e.g. a clinician (role 3) that the app cannot sign up. Returns its id. */
    public long addAccount(String email, String password, String firstName, String lastName, int role) {
        synchronized (store) {
            return store.newAccount(email, password, firstName, lastName, role).get("Id").asLong();
        }
    }

    /** Links two accounts in each other's circle of care with full access, as an accepted invitation would. */
    public long link(long userA, long userB) {
        synchronized (store) {
            return store.link(userA, userB, Store.fullAccess(), Store.fullAccess(), 0, 0).get("_id").asLong();
        }
    }

    /** Sends an invitation of an inbox type (4 team, 10/20/200 clinician, 220 primary caregiver, 221 co-manager) from one account to another. Returns its accept key. */
    public String invite(long fromUserId, long toUserId, int typeId, Long forUserId) {
        synchronized (store) {
            ObjectNode to = store.user(toUserId);
            ObjectNode inv = store.newInvite(fromUserId, to.get("Email").asText(), typeId, forUserId, Store.fullAccess());
            return inv.get("InviteCode").asText();
        }
    }

    /** Puts a notification in a user's inbox (e.g. a clinic alert 230-233 or a reminder 310). Returns its id. */
    public long notify(long userId, int typeId, String title, String content, Long fromUserId, String alertGroupGuid) {
        synchronized (store) {
            ObjectNode n = store.notify(userId, typeId, title, content, fromUserId);
            if (alertGroupGuid != null) {
                n.put("AlertGroupGuid", alertGroupGuid);
                n.put("GroupGuid", alertGroupGuid);
            }
            return n.get("NotificationId").asLong();
        }
    }

    /** Adds a team (organisation group) with its members; returns the team id. */
    public long addTeam(String name, long... memberIds) {
        synchronized (store) {
            ObjectNode t = store.insert("team", Store.obj().put("Name", name));
            for (long m : memberIds) t.withArray("_members").add(m);
            return t.get("_id").asLong();
        }
    }

    /** Adds an expert service shown to a user. Returns its id. */
    public long addExpert(long userId, String title, String phoneNumber, String linkTitle, String linkUrl) {
        synchronized (store) {
            ObjectNode e = store.insert("expert", Store.obj().put("_user", userId).put("Title", title)
                    .put("PhoneNumber", phoneNumber).put("ServiceHours", "").put("DescriptionOfSupport", "").put("IsUnread", true));
            e.put("Id", e.get("_id").asLong());
            if (linkTitle != null) {
                ObjectNode l = e.withArray("ServiceLinks").addObject();
                l.put("Id", store.nextId()).put("DepartmentId", 0).put("Title", linkTitle).put("Url", linkUrl).put("Order", 0).put("IsUnread", true);
            }
            return e.get("Id").asLong();
        }
    }

    /** Adds a medication to the searchable catalog (GetRxMedications). */
    public long addMedication(String name) {
        synchronized (store) {
            return store.insert("medication", Store.obj().put("Name", name).put("IsCustom", false)).get("_id").asLong();
        }
    }

    /** Adds a diagnosis term to the searchable catalog (GetDiagnoses). */
    public long addDiagnosisTerm(String description) {
        synchronized (store) {
            return store.insert("diagnosisTerm", Store.obj().put("Description", description)).get("_id").asLong();
        }
    }

    /** Adds an option of the clinic-alert action list (GetActionsForPatient). */
    public long addAlertAction(String optionName, boolean urgent) {
        synchronized (store) {
            ObjectNode a = store.insert("alertAction", Store.obj().put("OptionName", optionName).put("IsUrgent", urgent).put("IsCustom", false));
            a.put("Id", a.get("_id").asInt());
            return a.get("_id").asLong();
        }
    }

    /** Puts a FitBit reading for the FitBit user bound to a backend account (see SensorRoutes for kinds). */
    public void addFitbitReading(long userId, String kind, String dateTime, double value, double value2) {
        synchronized (store) {
            SensorRoutes.addReading(store, "fitbitReading", userId, kind, dateTime, value, value2);
        }
    }

    /** Puts an iHealth reading for the iHealth user bound to a backend account (see SensorRoutes for kinds). */
    public void addIHealthReading(long userId, String kind, String dateTime, double value, double value2) {
        synchronized (store) {
            SensorRoutes.addReading(store, "ihealthReading", userId, kind, dateTime, value, value2);
        }
    }

    /** Puts a recorded action (as saveActionMeasurement keeps it) for a user; e.g. item type 11 with unit 1. Returns its id. */
    public long addMeasurement(long userId, int itemTypeId, String description, double value, int unitId, String isoDateTime) {
        synchronized (store) {
            ObjectNode a = Store.obj().put("_user", userId).put("_by", userId).put("_created", isoDateTime)
                    .put("ItemTypeId", itemTypeId).put("ItemDescription", description).put("ItemGuid", Store.guid())
                    .put("ActionDateUTZ", isoDateTime).put("Status", 1);
            a.putArray("Values").addObject().put("Value", value).put("ValueUnitId", unitId).put("ValueTypeId", 1);
            return store.insert("action", a).get("_id").asLong();
        }
    }

    /** Adds a care-plan item (e.g. a vital, type 12 weight) to a user's plan, at the given day times (none: recorded when needed). Returns its guid. */
    public String addCarePlanItem(long userId, int itemType, String name, boolean hasReminders, int... dayTimes) {
        synchronized (store) {
            long id = store.nextId();
            ObjectNode item = Store.obj().put("_user", userId).put("ItemId", id).put("ItemGuid", Store.guid()).put("UserId", userId)
                    .put("ItemType", itemType).put("CategoryId", CarePlanRoutes.category(itemType)).put("Name", name)
                    .put("CreatedBy", "").put("ReadOnly", false).put("DisplayOrder", id).put("IsCustom", itemType == 70)
                    .put("MachineEntryRequired", false).put("HasReminders", hasReminders);
            for (int d : dayTimes) item.withArray("DayTimes").add(d);
            for (String list : new String[]{"Days", "SpecificTimes", "AttachmentItems", "RegimenPhases", "RegimenDoses", "Questions", "ProcedureTasks"}) {
                item.putArray(list);
            }
            store.insert("careItem", item);
            store.touch(userId, true);
            return item.get("ItemGuid").asText();
        }
    }

    /**
     * A care-plan item that one account adds to a user's plan through the save routes (saveCarePlanItem, or
     * saveCarePlanDiagnosis for type 100), on day parts 1-5: a vital with the range the app's range screen
     * starts from (units of type 0), any other item with target value 1. Returns its guid.
     */
    public String addCarePlanItemAs(long byUserId, long ownerId, int itemType, String name, int... dayTimes) {
        synchronized (store) {
            ObjectNode owner = store.user(ownerId).put("_hasCarePlan", true), by = store.user(byUserId);
            if (itemType == 100) return CarePlanRoutes.addDiagnosis(store, by, owner, store.nextId(), name, false).get("ItemGuid").asText();
            ObjectNode data = Store.obj().put("ItemType", itemType).put("Name", name).put("HasReminders", true);
            for (int d : dayTimes) data.withArray("DayTimes").add(d);
            double[] range = itemType == 10 ? new double[]{70, 120} : itemType == 11 ? new double[]{90, 60, 119, 79}
                    : itemType == 12 ? new double[]{0, 0} : itemType == 13 ? new double[]{91, 99} : itemType == 14 ? new double[]{97.5, 99}
                    : itemType == 17 ? new double[]{60, 100} : itemType == 18 ? new double[]{12, 18} : new double[]{1};
            for (int i = 0; i < range.length; i++) data.put("Value" + (i + 1), range[i]);
            return CarePlanRoutes.saveItem(store, by, owner, data, null).get("ItemGuid").asText();
        }
    }

    /** A copy of an account as the stand-in keeps it (profile, settings, password), or null. */
    public JsonNode account(String email) {
        synchronized (store) {
            ObjectNode u = store.userByEmail(email);
            return u == null ? null : u.deepCopy();
        }
    }

    /** A text message that one account sends to others (as sendChatTextMessage does). Returns the chat's guid. */
    public String addChatMessage(long fromUserId, String text, long... toUserIds) {
        synchronized (store) {
            java.util.TreeSet<Long> ids = new java.util.TreeSet<>();
            ids.add(fromUserId);
            for (long id : toUserIds) ids.add(id);
            ObjectNode g = CommsRoutes.group(store, ids, null, null);
            ObjectNode m = store.insert("chatMsg", Store.obj().put("_group", g.get("GroupGuid").asText()).put("_readBy", ",")
                    .put("FromUserId", fromUserId).put("FromUser", Store.fullName(store.user(fromUserId))).put("MessageType", 1)
                    .put("Date", Store.now()).put("Message", text));
            m.put("Id", m.get("_id").asLong());
            return g.get("GroupGuid").asText();
        }
    }

    /** A journal entry that one account posts to another's journal (as sendDailyCare does), unread by its owner. */
    public long addJournalEntry(long fromUserId, long ownerId, String message) {
        synchronized (store) {
            return RecordRoutes.newJournal(store, store.user(fromUserId), ownerId, message, 1, 0).get("Id").asLong();
        }
    }

    /** Makes a chat read-only (IsReadOnly for its members; sends refused). */
    public void makeChatReadOnly(String groupGuid) {
        synchronized (store) {
            store.first("chatGroup", g -> groupGuid.equals(g.get("GroupGuid").asText())).put("_readOnly", true);
        }
    }

    /** The rows of a kind (e.g. "careItem", "notif", "appt", "chatMsg", "user") that belong to or come from a user, as stored. */
    public List<JsonNode> storedFor(String kind, long userId) {
        synchronized (store) {
            List<JsonNode> out = new java.util.ArrayList<>();
            for (ObjectNode r : store.table(kind).values()) {
                if (r.path("_user").asLong() == userId || r.path("UserId").asLong() == userId || r.path("FromUserId").asLong() == userId
                        || kind.equals("user") && r.path("Id").asLong() == userId) out.add(r.deepCopy());
            }
            return out;
        }
    }

    /** Mails the stand-in "sent" (reset password, shares, invitations), newest last. */
    public List<JsonNode> mailsTo(String email) {
        synchronized (store) {
            return store.mailsTo(email);
        }
    }

    /** An appointment made by one account with others, unread for them until they open it. Returns its id. */
    public String addAppointment(long fromUserId, String title, String isoStart, String isoEnd, long... withUserIds) {
        synchronized (store) {
            ObjectNode from = store.user(fromUserId);
            ObjectNode a = store.insert("appt", Store.obj().put("UserId", fromUserId).put("UserFirstName", from.path("FirstName").asText())
                    .put("UserLastName", from.path("LastName").asText()).put("_readBy", ",").put("Title", title)
                    .put("AppointmentTime", isoStart).put("EndTime", isoEnd).put("Description", "").put("Location", "")
                    .put("AppointmentType", 0));
            a.put("Id", a.get("_id").asText());
            for (long u : withUserIds) a.withArray("WithWhomIds").add(u);
            return a.get("Id").asText();
        }
    }

    /** The id of the account with this email, or 0. */
    public long idOf(String email) {
        synchronized (store) {
            ObjectNode u = store.userByEmail(email);
            return u == null ? 0 : u.get("Id").asLong();
        }
    }

    /** Adds a dependent (a patient without login) managed by a caregiver, as the dependent form makes one. Returns its id. */
    public long addDependent(long managerId, String firstName, String lastName) {
        synchronized (store) {
            ObjectNode dep = store.newAccount(null, null, firstName, lastName, 8);
            dep.put("IsFirstLogin", false);
            store.link(managerId, dep.get("Id").asLong(), Store.fullAccess(), Store.accessOf(Store.obj()), 3, 1);
            return dep.get("Id").asLong();
        }
    }

    /** Makes an account a co-manager of a dependent, as an accepted co-manager invitation (221) would. */
    public void coManage(long coManagerId, long dependentId) {
        synchronized (store) {
            store.link(coManagerId, dependentId, Store.fullAccess(), Store.accessOf(Store.obj()), 3, 2);
        }
    }

    /** A copy of what the stand-in keeps on an account under a field (e.g. "_device", "_location"), or null. */
    public JsonNode accountField(String email, String field) {
        synchronized (store) {
            JsonNode v = store.userByEmail(email).get(field);
            return v == null ? null : v.deepCopy();
        }
    }

    /** Copies of the rows of a kind (e.g. "activityLog") kept for an account. */
    public List<JsonNode> rowsOf(String kind, String email) {
        synchronized (store) {
            List<JsonNode> out = new java.util.ArrayList<>();
            for (ObjectNode n : store.of(kind, store.userByEmail(email).get("Id").asLong())) out.add(n.deepCopy());
            return out;
        }
    }

    /** Ends every session of an account, as the server does when a token expires. */
    public void expireTokens(String email) {
        synchronized (store) {
            store.dropTokens(store.userByEmail(email).get("Id").asLong());
        }
    }

    /** Puts a link in a user's library (a care-plan attachment, item type 300), as the add-file route would. Returns its id. */
    public long addLibraryLink(long userId, String name, String url) {
        synchronized (store) {
            long id = store.nextId();
            ObjectNode item = Store.obj().put("_user", userId).put("ItemId", id).put("ItemGuid", Store.guid()).put("ItemType", 300)
                    .put("CategoryId", 10).put("Category", "Files").put("Name", name).put("UserId", userId).put("ReadOnly", false)
                    .put("ImageUrl", url).put("StartDate", Store.now());
            item.putArray("AttachmentItems").addObject().put("Id", id).put("Classification", name).put("IsFile", false)
                    .put("FileName", url).put("FileUrl", url).put("LinkUrl", url).put("Order", 0L);
            store.insert("careItem", item);
            store.user(userId).put("_hasCarePlan", true);
            store.touch(userId, true);
            return id;
        }
    }

    /** Withdraws an invitation by its accept key, as its sender would. */
    public void withdrawInvite(String code) {
        synchronized (store) {
            ObjectNode inv = store.inviteByCode(code);
            if (inv != null) store.dropInvite(inv);
        }
    }

    /** Gives an invitation (by its accept key) the consent text that an organization asking for consent sends: InformedConsent on its inbox notification. */
    public void informedConsent(String code, String text) {
        synchronized (store) {
            store.get("notif", store.inviteByCode(code).get("_notif").asLong()).put("InformedConsent", text);
        }
    }

    /** Copies of the rows of one kind the stand-in keeps (e.g. "invite", "link", "journal", "notif"). */
    public List<JsonNode> rows(String kind) {
        synchronized (store) {
            List<JsonNode> out = new java.util.ArrayList<>();
            for (ObjectNode r : store.table(kind).values()) out.add(r.deepCopy());
            return out;
        }
    }

    /** Puts a team in a patient's circle of care (shown among the patient's providers). */
    public void careTeam(long teamId, long patientId) {
        synchronized (store) {
            store.get("team", teamId).withArray("_patients").add(patientId);
            store.touch(patientId, false);
        }
    }

    /** Gives a clinician the web site that circles of care show with them (set on the provider's side, no route of the app). */
    public void siteUrl(long userId, String url) {
        synchronized (store) {
            store.user(userId).put("UserSiteUrl", url);
            store.touch(userId, false);
        }
    }

    /** Adds a therapy with its compliance and goals (TherapyCompliance JSON: Name, Compliance30DaysData, GoalsCategories...) to a user. Returns its therapy id. */
    public long addTherapy(long userId, String therapyJson) {
        synchronized (store) {
            try {
                long id = store.nextId();
                // the ids come first, as the backend sends them: the app hands them on to the goals as it reads them
                ObjectNode t = Store.obj().put("TherapyId", id).put("UserId", userId);
                t.setAll((ObjectNode) Store.MAPPER.readTree(therapyJson));
                t.put("_user", userId);
                store.insert("therapy", t);
                store.touch(userId, false);
                return id;
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** Sets a user's service package, as the clinic's contract gives it: video conferences included or not, upgradable or not. */
    public void servicePackage(long userId, boolean videoConferences, boolean canBeUpgraded) {
        synchronized (store) {
            ((ObjectNode) store.user(userId).get("_settings")).put("VideoConferences", videoConferences)
                    .put("ServicePackageCanBeUpgraded", canBeUpgraded);
            store.touch(userId, false);
        }
    }

    /** A copy of an expert service as the stand-in keeps it (IsUnread, ServiceLinks), or null. */
    public JsonNode expert(long id) {
        synchronized (store) {
            ObjectNode e = store.get("expert", id);
            return e == null ? null : e.deepCopy();
        }
    }

    /** Sets a care-plan item's target or range in a unit (ValueTypeId, Value1, Value2... as the care-plan editor saves them). */
    public void setItemValues(long userId, String itemGuid, int valueTypeId, double... values) {
        synchronized (store) {
            ObjectNode item = CarePlanRoutes.itemByGuid(store, userId, itemGuid).put("ValueTypeId", valueTypeId);
            for (int i = 0; i < values.length; i++) item.put("Value" + (i + 1), values[i]);
            store.touch(userId, true);
        }
    }

    /** Adds an ESAS symptom (type 60) to a user's plan, its current phase asking the severity on the 0-10 scale. Returns its guid. */
    public String addSymptom(long userId, String name, String question) {
        String guid = addCarePlanItem(userId, 60, name, false);
        synchronized (store) {
            CarePlanRoutes.itemByGuid(store, userId, guid).withArray("RegimenPhases").addObject().put("ItemGuid", Store.guid())
                    .put("Name", name).put("StartDate", Store.now()).put("SymptomSurveyTypeId", 0).put("SymptomDescription", question)
                    .put("ReadOnly", false).put("CreatedBy", "");
            return guid;
        }
    }

    /** Binds a new token of a cloud ("Fitbit" or "Ihealth") to an account, as the OAuth callback does; the one issued before no longer works. */
    public void connectCloud(long userId, String cloud, String scope) {
        synchronized (store) {
            ObjectNode settings = (ObjectNode) store.user(userId).get("_settings");
            settings.put(cloud + "Token", Store.guid().replace("-", "")).put(cloud + "Scope", scope);
            if (cloud.equals("Ihealth")) settings.put("IhealthUserId", "ih" + userId).put("HealthLabsAccountConnected", true);
        }
    }

    /** One account holds the lock on a user's care plan (as lockCarePlan does). */
    public void lockCarePlanAs(long byUserId, long ownerId) {
        synchronized (store) {
            store.user(ownerId).put("_hasCarePlan", true)
                    .set("_cpLock", Store.obj().put("By", byUserId).put("At", System.currentTimeMillis()));
        }
    }

    /** An appointment one account makes with others (as saveAppointment does); each invitee gets an inbox invite (type 8). Returns its id. */
    public long addAppointmentAs(long byUserId, String title, String isoStart, long... withUserIds) {
        synchronized (store) {
            ObjectNode by = store.user(byUserId);
            ObjectNode a = store.insert("appt", Store.obj().put("UserId", byUserId).put("UserFirstName", by.path("FirstName").asText())
                    .put("UserLastName", by.path("LastName").asText()).put("_readBy", ",").put("Title", title)
                    .put("AppointmentTime", isoStart).put("EndTime", isoStart).put("Description", "").put("Location", "")
                    .put("AppointmentType", 0));
            a.put("Id", a.get("_id").asText());
            for (long id : withUserIds) {
                a.withArray("WithWhomIds").add(id);
                store.notify(id, 8, "Appointment invitation", Store.fullName(by) + " invited you to " + title, byUserId)
                        .put("ItemId", a.get("_id").asLong()).put("AppointmentDateTime", isoStart);
            }
            return a.get("_id").asLong();
        }
    }

    /** The reminder (inbox type 310) of an appointment that its owner sends to a participant before it starts. Returns its id. */
    public long remindOfAppointment(long userId, long appointmentId) {
        synchronized (store) {
            ObjectNode a = store.get("appt", appointmentId);
            ObjectNode n = store.notify(userId, 310, a.path("Title").asText(), "Starts at " + a.path("AppointmentTime").asText(),
                    a.get("UserId").asLong());
            n.put("ItemId", appointmentId).put("AppointmentDateTime", a.path("AppointmentTime").asText());
            return n.get("NotificationId").asLong();
        }
    }

    /** Records a care-plan item as done at a scheduled time (e.g. "Morning") with a value, as saveActionMeasurement does. Returns its id. */
    public long recordAction(long userId, String itemGuid, String actionTime, double value, String isoDateTime) {
        synchronized (store) {
            ObjectNode item = CarePlanRoutes.itemByGuid(store, userId, itemGuid);
            long id = addMeasurement(userId, item.get("ItemType").asInt(), item.path("Name").asText(), value, 1, isoDateTime);
            store.get("action", id).put("ItemGuid", itemGuid).put("ActionTime", actionTime);
            return id;
        }
    }

    // ---- routing ----

    void route(String path, Route r) {
        routes.put(key(path), r);
    }

    void openRoute(String path, Route r) {
        route(path, r);
        open.add(key(path));
    }

    void openPrefix(String prefix, Route r) {
        prefixRoutes.put(key(prefix), r);
    }

    static String key(String path) {
        String p = path.trim().replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            Req r = new Req(ex, store);
            String k = key(r.path);
            received.add(k);
            Route route = routes.get(k);
            boolean isOpen = open.contains(k);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (k.startsWith(e.getKey())) {
                        route = e.getValue();
                        isOpen = true;
                        break;
                    }
                }
            }
            if (route == null) {
                status = 404;
                answer = Store.status(404, "No route " + r.path);
            } else {
                synchronized (store) {
                    if (!isOpen) {
                        r.me = store.byToken(r.authorization);
                    }
                    if (!isOpen && r.me == null) {
                        status = 401;
                        answer = Store.status(401, "Authorization has been denied for this request.");
                    } else {
                        answer = route.handle(r);
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = Store.status(500, String.valueOf(e));
        }
        byte[] body;
        String type;
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            status = raw.status;
            body = raw.body;
            type = raw.contentType;
            if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
        } else {
            body = Store.MAPPER.writeValueAsBytes(answer);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }
}
