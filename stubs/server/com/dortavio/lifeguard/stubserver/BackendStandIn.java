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

    /** Adds a dependent account (no login) managed by a caregiver, as the dependent form would. Returns its id. */
    public long addDependent(long managerId, String firstName, String lastName) {
        synchronized (store) {
            ObjectNode dep = store.newAccount(null, null, firstName, lastName, 8);
            dep.put("IsFirstLogin", false);
            store.link(managerId, dep.get("Id").asLong(), Store.fullAccess(), Store.accessOf(Store.obj()), 3, 1);
            return dep.get("Id").asLong();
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

    /** Sends an invitation of an inbox type (4 team, 10/20/200 clinician, 220 primary caregiver, 221 co-manager) from one account to another. Returns its accept key. */
    public String invite(long fromUserId, long toUserId, int typeId, Long forUserId) {
        synchronized (store) {
            ObjectNode to = store.user(toUserId);
            ObjectNode inv = store.newInvite(fromUserId, to.get("Email").asText(), typeId, forUserId, Store.fullAccess());
            return inv.get("InviteCode").asText();
        }
    }

    /** Withdraws an invitation by its accept key, as its sender would. */
    public void withdrawInvite(String code) {
        synchronized (store) {
            ObjectNode inv = store.inviteByCode(code);
            if (inv != null) store.dropInvite(inv);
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

    /** Mails the stand-in "sent" (reset password, shares, invitations), newest last. */
    public List<JsonNode> mailsTo(String email) {
        synchronized (store) {
            return store.mailsTo(email);
        }
    }

    /** The id of the account with this email, or 0. */
    public long idOf(String email) {
        synchronized (store) {
            ObjectNode u = store.userByEmail(email);
            return u == null ? 0 : u.get("Id").asLong();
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
