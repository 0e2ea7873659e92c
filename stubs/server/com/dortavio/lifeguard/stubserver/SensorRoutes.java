// Stand-in for the app's backend, written for this project: the sensors' tokens kept by the
// backend, plus stand-ins of the FitBit and iHealth clouds (their OAuth pages and the REST reads
// the app's FitBitApi/IHealthApi make), answering from readings a run puts in.
package com.dortavio.lifeguard.stubserver;

import com.dortavio.lifeguard.webapi.ApiConstants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Reading kinds: FitBit "heart" (bpm), "activity" (minutes, value2 = steps), "sleep" (minutes
 * asleep from the given start), "weight" (kg); iHealth "activity" (steps, value2 = calories),
 * "glucose", "bp" (systolic, value2 = diastolic), "temperature", "heartrate", "spo2" (value2 =
 * pulse), "sleep" (hours from the given start), "weight". Date-times are ISO local date-times.
 */
final class SensorRoutes {
    /** The iHealth clients registered with the stand-in cloud (client id to secret). */
    private static final Map<String, String> IHEALTH_CLIENTS = Map.of("lifeguard-mobile", "lifeguard-mobile-local");
    private static final String FITBIT_SCOPES = "activity heartrate sleep weight";
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private SensorRoutes() {
    }

    static void addReading(Store st, String kind, long userId, String type, String dateTime, double value, double value2) {
        LocalDateTime at = Store.parse(dateTime);
        if (at == null) throw new IllegalArgumentException("Bad date-time " + dateTime);
        st.insert(kind, Store.obj().put("_user", userId).put("Kind", type).put("At", at.toString()).put("Value", value).put("Value2", value2));
    }

    static void register(BackendStandIn s) {
        // the backend's side: tokens kept in the user's settings
        s.route(ApiConstants.API_FITBIT_REFRESH_TOKEN, r -> refresh(r, "FitbitToken", "FitbitScope"));
        s.route(ApiConstants.API_IHEALTH_REFRESH_TOKEN, r -> refresh(r, "IhealthToken", "IhealthScope"));
        s.route(ApiConstants.API_FITBIT_DEACTIVATE, r -> deactivate(r, r.json().path("userId").asLong(), "Fitbit"));
        s.route(ApiConstants.API_IHEALTH_DEACTIVATE, r -> deactivate(r, r.json().path("userId").asLong(), "Ihealth"));
        s.route(ApiConstants.API_GET_IHEALTH_DEACTIVATE, r -> deactivate(r, r.qLong("userId", 0), "Ihealth"));
        s.route(ApiConstants.API_GET_IHEALTH_LOGIN, r -> {
            ObjectNode u = AccountRoutes.editable(r, r.qLong("userId"));
            if (u == null) return Store.fail("No access");
            String state = Base64.getEncoder().encodeToString(Store.obj().put("isServer", true).put("forUser", u.get("Id").asLong())
                    .toString().getBytes(StandardCharsets.UTF_8));
            String redirect = BackendStandIn.BASE_URL + "iHealth/callback?state=" + enc(state);
            return Store.ok(Store.obj().textNode(BackendStandIn.BASE_URL + "ihealth-auth/OpenApiV2/OAuthv2/userauthorization?client_id="
                    + enc(IHEALTH_CLIENTS.keySet().iterator().next()) + "&response_type=code&redirect_uri=" + enc(redirect)));
        });
        s.openRoute("/fitbit/callback", r -> callback(r, "Fitbit"));
        s.openRoute("/iHealth/callback", r -> callback(r, "Ihealth"));

        // the clouds' authorization pages: the account holder grants access at once
        s.openRoute("/fitbit-auth/oauth2/authorize", r -> authorize(r, r.q("redirect_uri"), r.q("scope"), "fitbit"));
        s.openRoute("/ihealth-auth/OpenApiV2/OAuthv2/userauthorization", r -> {
            if (!IHEALTH_CLIENTS.containsKey(r.q("client_id"))) return BackendStandIn.Raw.html("<html><body>Unknown client</body></html>");
            return authorize(r, r.q("redirect_uri"), r.q("APIName"), "ihealth");
        });

        // FitBit Web API reads
        s.openPrefix("/1/user/-/", SensorRoutes::fitbit);
        s.openPrefix("/1.2/user/-/", SensorRoutes::fitbit);
        // iHealth OpenAPI reads
        s.openPrefix("/openapiv2/user/", SensorRoutes::ihealth);
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    // ---- backend side ----

    private static Object refresh(Req r, String tokenKey, String scopeKey) {
        JsonNode b = r.json();
        ObjectNode resp = Store.obj();
        ObjectNode u = AccountRoutes.editable(r, b.path("userId").asLong());
        JsonNode settings = u == null ? null : u.get("_settings");
        if (settings == null || !settings.hasNonNull(tokenKey) || settings.get(tokenKey).asText().isEmpty()) {
            return resp.put("StatusIsOk", false).put("ErrorMessage", "The account is not connected");
        }
        String token = Store.guid().replace("-", "");
        ((ObjectNode) settings).put(tokenKey, token);
        resp.put("StatusIsOk", true).putObject("Data").put("token", token).put("scope", settings.path(scopeKey).asText(""));
        return resp;
    }

    private static Object deactivate(Req r, long userId, String prefix) {
        ObjectNode u = AccountRoutes.editable(r, userId);
        if (u == null) return Store.fail("No access");
        ObjectNode settings = (ObjectNode) u.get("_settings");
        settings.remove(List.of(prefix + "Token", prefix + "Scope", prefix + "UserId"));
        if (prefix.equals("Ihealth")) settings.put("HealthLabsAccountConnected", false);
        return Store.ok();
    }

    /** The cloud sends the browser back here with a code; the backend binds the token to the user and returns to the app. */
    private static Object callback(Req r, String prefix) {
        ObjectNode grant = r.store.first("authCode", c -> c.path("Code").asText().equals(r.q("code")));
        JsonNode state;
        try {
            String raw = r.q("state").trim().replace(' ', '+');
            state = Store.MAPPER.readTree(Base64.getMimeDecoder().decode(raw));
        } catch (Exception e) {
            return BackendStandIn.Raw.html("<html><body>Bad state</body></html>");
        }
        ObjectNode u = r.store.user(state.path("forUser").asLong());
        if (grant == null || u == null) return BackendStandIn.Raw.html("<html><body>Authorization failed</body></html>");
        r.store.remove("authCode", grant.get("_id").asLong());
        ObjectNode settings = (ObjectNode) u.get("_settings");
        // The access token stored here has no expiry, unlike FitBit access tokens, which expire
        // after some hours and must be refreshed.
        settings.put(prefix + "Token", Store.guid().replace("-", "")).put(prefix + "Scope", grant.path("Scope").asText(""));
        if (prefix.equals("Ihealth")) {
            settings.put("IhealthUserId", "ih" + u.get("Id").asLong()).put("HealthLabsAccountConnected", true);
        }
        String app = state.path("appUrl").asText(null);
        return app == null ? BackendStandIn.Raw.html("<html><body>Connected</body></html>") : BackendStandIn.Raw.redirect(app);
    }

    private static Object authorize(Req r, String redirect, String scope, String cloud) {
        if (redirect == null) return BackendStandIn.Raw.html("<html><body>Missing redirect_uri</body></html>");
        // The code is handed out at once with no sign-in or approval step, and the FitBit route
        // here checks no client_id or registered redirect URI, unlike FitBit, which makes the
        // account holder sign in and approve and rejects unknown clients or redirect URIs.
        String code = Store.guid().replace("-", "");
        r.store.insert("authCode", Store.obj().put("Code", code).put("Cloud", cloud)
                .put("Scope", scope == null ? FITBIT_SCOPES : scope));
        StringBuilder to = new StringBuilder(redirect).append(redirect.contains("?") ? "&" : "?").append("code=").append(code);
        if (r.q("state") != null) to.append("&state=").append(enc(r.q("state")));
        return BackendStandIn.Raw.redirect(to.toString());
    }

    // ---- FitBit cloud ----

    private static ObjectNode userWithToken(Store st, String key, String token) {
        if (token == null || token.isEmpty()) return null;
        return st.first("user", u -> token.equals(u.path("_settings").path(key).asText(null)));
    }

    private static Object fitbit(Req r) throws Exception {
        ObjectNode u = null;
        String auth = r.authorization;
        if (auth != null && auth.startsWith("Bearer ")) u = userWithToken(r.store, "FitbitToken", auth.substring(7).trim());
        if (u == null) {
            ObjectNode err = Store.obj().put("success", false);
            err.putArray("errors").addObject().put("errorType", "invalid_token").put("message", "Access token invalid or expired");
            return new BackendStandIn.Raw(401, "application/json", Store.MAPPER.writeValueAsBytes(err), null);
        }
        String p = r.path.toLowerCase();
        // Only a numeric date in the path is matched, so a path using FitBit's "today" keyword
        // leaves the whole path in dateText and LocalDate.parse throws, whereas FitBit accepts
        // "today".
        String dateText = p.replaceAll(".*/date/([0-9-]+).*", "$1");
        LocalDate date = LocalDate.parse(dateText);
        long userId = u.get("Id").asLong();
        List<ObjectNode> readings = r.store.rows("fitbitReading", x -> x.get("_user").asLong() == userId);
        ObjectNode out = Store.obj().put("success", true);
        if (p.contains("/activities/heart/")) {
            ArrayNode dataset = Store.arr();
            Integer resting = null;
            for (ObjectNode x : kind(readings, "heart", date)) {
                LocalDateTime at = LocalDateTime.parse(x.get("At").asText());
                dataset.addObject().put("time", at.format(HMS)).put("value", x.get("Value").asInt());
                // The resting heart rate here is simply the lowest reading of the day, not
                // FitBit's own resting-rate estimate.
                resting = resting == null ? x.get("Value").asInt() : Math.min(resting, x.get("Value").asInt());
            }
            ObjectNode day = out.putArray("activities-heart").addObject().put("dateTime", date.toString());
            ObjectNode value = day.putObject("value");
            if (resting != null) value.put("restingHeartRate", resting);
            // The zones list is always empty here, while FitBit fills it with its heart-rate zones
            // and the minutes spent in each.
            value.putArray("heartRateZones");
            out.putObject("activities-heart-intraday").put("datasetInterval", 1).put("datasetType", "minute").set("dataset", dataset);
        } else if (p.contains("/activities/date/")) {
            // Only the list of logged activities is returned, while FitBit's daily activity answer
            // also carries summary and goals objects.
            ArrayNode list = out.putArray("activities");
            for (ObjectNode x : kind(readings, "activity", date)) {
                LocalDateTime at = LocalDateTime.parse(x.get("At").asText());
                list.addObject().put("logId", x.get("_id").asLong()).put("activityId", 90013).put("activityParentId", 90013)
                        .put("name", "Walk").put("description", "Walking").put("duration", (long) (x.get("Value").asDouble() * 60000))
                        .put("hasStartTime", true).put("startTime", at.format(DateTimeFormatter.ofPattern("HH:mm")))
                        .put("steps", x.get("Value2").asInt()).put("calories", 0).put("isFavorite", false);
            }
        } else if (p.contains("/sleep/date/")) {
            ArrayNode list = out.putArray("sleep");
            for (ObjectNode x : readings) {
                if (!"sleep".equals(x.get("Kind").asText())) continue;
                LocalDateTime start = LocalDateTime.parse(x.get("At").asText());
                LocalDateTime end = start.plusMinutes(x.get("Value").asLong());
                if (!end.toLocalDate().equals(date)) continue;
                list.addObject().put("logId", x.get("_id").asLong()).put("dateOfSleep", date.toString())
                        .put("startTime", start.format(STAMP)).put("endTime", end.format(STAMP)).put("isMainSleep", true)
                        .put("duration", x.get("Value").asLong() * 60000).put("minutesAsleep", x.get("Value").asInt())
                        .put("minutesAwake", 0).put("minutesAfterWakeup", 0).put("minutesToFallAsleep", 0)
                        .put("timeInBed", x.get("Value").asLong()).put("type", "classic");
            }
        } else if (p.contains("/body/log/weight/")) {
            ArrayNode list = out.putArray("weight");
            for (ObjectNode x : kind(readings, "weight", date)) {
                LocalDateTime at = LocalDateTime.parse(x.get("At").asText());
                list.addObject().put("logId", x.get("_id").asLong()).put("date", date.toString()).put("time", at.format(HMS))
                        .put("weight", x.get("Value").asDouble()).put("source", "API");
            }
        } else {
            return new BackendStandIn.Raw(404, "application/json", "{\"success\":false}".getBytes(StandardCharsets.UTF_8), null);
        }
        return out;
    }

    private static List<ObjectNode> kind(List<ObjectNode> readings, String kind, LocalDate date) {
        readings = new java.util.ArrayList<>(readings);
        readings.removeIf(x -> !kind.equals(x.get("Kind").asText()) || !LocalDateTime.parse(x.get("At").asText()).toLocalDate().equals(date));
        readings.sort(java.util.Comparator.comparing(x -> x.get("At").asText()));
        return readings;
    }

    // ---- iHealth cloud ----

    private static Object ihealth(Req r) throws Exception {
        ObjectNode out = Store.obj().put("Client_Para", "").put("BackValue", "").put("PageNumber", 1).put("NextPageUrl", "")
                .put("PrevPageUrl", "");
        String clientId = r.q("CLIENT_ID");
        if (clientId == null || !IHEALTH_CLIENTS.getOrDefault(clientId, "").equals(r.q("CLIENT_SECRET"))) {
            return out.put("ErrorCode", 4000).put("Error", "invalid_client").put("ErrorDescription", "Unknown client");
        }
        String[] bits = r.path.replaceAll("/{2,}", "/").split("/");
        if (bits.length < 5) return out.put("ErrorCode", 4004).put("Error", "not_found").put("ErrorDescription", "Unknown API");
        String ihUser = bits[3];
        String api = bits[4].replace(".json", "").toLowerCase();
        ObjectNode u = userWithToken(r.store, "IhealthToken", r.q("ACCESS_TOKEN"));
        if (u == null || !ihUser.equals(u.path("_settings").path("IhealthUserId").asText())) {
            out.put("ErrorCode", 4001).put("Error", "invalid_token").put("ErrorDescription", "Access token invalid or expired");
            return new BackendStandIn.Raw(401, "application/json", Store.MAPPER.writeValueAsBytes(out), null);
        }
        long since = r.qLong("START_TIME", 0);
        long userId = u.get("Id").asLong();
        String listKey;
        switch (api) {
            case "activity": listKey = "ARDataList"; break;
            case "glucose": listKey = "BGDataList"; out.put("BGUnit", 0); break;
            case "bp": listKey = "BPDataList"; break;
            case "temperature": listKey = "TemperatureDataList"; break;
            case "heartrate": listKey = "HeartRateDataList"; break;
            case "spo2": listKey = "BODataList"; break;
            case "sleep": listKey = "SRDataList"; break;
            case "weight": listKey = "WeightDataList"; break;
            default: return out.put("ErrorCode", 4004).put("Error", "not_found").put("ErrorDescription", "Unknown API");
        }
        // Every matching record is returned on one page, with empty next and previous page links,
        // whereas the iHealth OpenAPI splits long results into pages.
        ArrayNode list = out.putArray(listKey);
        List<ObjectNode> rows = r.store.rows("ihealthReading", x -> x.get("_user").asLong() == userId && api.equals(x.get("Kind").asText()));
        rows.sort(java.util.Comparator.comparing(x -> x.get("At").asText()));
        for (ObjectNode x : rows) {
            long t = LocalDateTime.parse(x.get("At").asText()).toEpochSecond(ZoneOffset.UTC);
            if (t < since) continue;
            double v = x.get("Value").asDouble(), v2 = x.get("Value2").asDouble();
            ObjectNode o = list.addObject().put("DataID", "d" + x.get("_id").asLong()).put("MDate", t).put("LastChangeTime", t)
                    .put("DataSource", "FromDevice").put("Note", "");
            switch (api) {
                case "activity": o.put("Steps", (int) v).put("Calories", (int) v2).put("DistanceTraveled", 0.0).put("TimeZone", "+0000"); break;
                case "glucose": o.put("BG", v).put("DinnerSituation", "").put("DrugSituation", "").put("TimeZone", "+0000"); break;
                case "bp": o.put("HP", (int) v).put("LP", (int) v2).put("HR", 0).put("BPL", 0).put("IsArr", 0).put("TimeZone", "+0000"); break;
                case "temperature": o.put("Result", v).put("time_zone", "+0000"); break;
                case "heartrate": o.put("HeartRate", (int) v).put("time_zone", "+0000"); break;
                case "spo2": o.put("BO", (int) v).put("HR", (int) v2).put("TimeZone", "+0000"); break;
                case "sleep": o.put("StartTime", t).put("EndTime", t + (long) (v * 3600)).put("HoursSlept", (int) Math.round(v * 60))
                        .put("Awaken", 0).put("FallSleep", 0).put("SleepEfficiency", 100).put("TimeZone", "+0000"); break;
                default: o.put("WeightValue", v).put("time_zone", "+0000"); break;
            }
        }
        return out.put("ErrorCode", 0).put("RecordCount", list.size()).put("CurrentRecordCount", list.size()).put("PageLength", list.size());
    }
}
