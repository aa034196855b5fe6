/*
 * Stand-in for the app's API server, the gateway behind wksc.com.miyi.interfaces.ApiInterface,
 * which can't be had here. JDK HttpServer + Gson only. Loads stubs/server/data.json at start and
 * changes it in memory as requests come (tokens, follows, read marks, passwords, phones, uploads,
 * handled alarms). API paths live under /gateway/; pictures, files and panoramas at the host root.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final String DATA_FILE = "stubs/server/data.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;

    // ---- data, as in data.json ----
    static class Area { String id, name, weather, windDir; double lat, lng, wind; int wcode, temp; List<Area> children = new ArrayList<>(); transient Area parent; transient int depth; }
    static class Org { String id, name, area; boolean gov; }
    static class User { String id, account, password, fullName, phone, orgId, userType, sexCode, shortCode, area; boolean gov; List<String> follows, read; }
    static class Site { String id, name, parent, area, type, typeName; boolean pano; double lat, lng; int status; List<Sensor> sensors, separators; }
    static class Sensor { String id, name, kind, gas, value; int type = 1, status = 1, level, pics; boolean sure = true; double dlat, dlng; transient Site site; }
    static class Alarm { String id, sensor, type, content, reason, handler; int level, mins; boolean sure, handled; transient long at; }
    static class Menu { String code, name; int status; }
    static class Version { String id, vname, note, deviceType, osType, fileType; int versionCode, newest, days; }
    static class Data { List<Area> areas; List<Org> orgs; List<User> users; List<Site> sites; List<Alarm> alarms; List<Menu> menus; Map<String, JsonObject> enterprise; List<Version> versions; }
    static class Stored { byte[] bytes; String name, type, owner; Stored(byte[] b, String n, String t, String o) { bytes = b; name = n; type = t; owner = o; } }

    final Data d;
    final long started = System.currentTimeMillis();
    final Map<String, Area> areas = new LinkedHashMap<>();
    final Map<String, Org> orgs = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Site> sites = new LinkedHashMap<>();
    final Map<String, Sensor> sensors = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();       // token -> user id
    final Map<String, String> smsCodes = new HashMap<>();     // phone -> last code sent
    final Map<String, Stored> files = new HashMap<>();        // uploads and app packages
    final Set<String> pictures = new HashSet<>();              // picture ids drawn on request
    final SecureRandom random = new SecureRandom();
    HttpServer http;
    int fileSeq;

    ApiServer(String json) throws IOException {
        d = GSON.fromJson(json, Data.class);
        index(d.areas, null, 0);
        for (Org o : d.orgs) orgs.put(o.id, o);
        // Only ids registered in pictures (avatars, logos and numbered sensor photos) are drawn by
        // file(); any other unknown id gets a 404.
        for (User u : d.users) { users.put(u.id, u); pictures.add("avatar-" + u.id); }
        for (Site s : d.sites) {
            sites.put(s.id, s);
            pictures.add("logo-" + s.id);
            for (Sensor e : all(s)) {
                e.site = s;
                sensors.put(e.id, e);
                for (int i = 1; i <= e.pics; i++) pictures.add(e.id + "-" + i);
            }
        }
        // Alarm times are fixed relative to server start: an alarm with mins 90 is dated 90
        // minutes before the server began, so messages keep the same ages on every run.
        for (Alarm a : d.alarms) a.at = started - a.mins * 60000L;
        // Each version gets a generated package under the id apk-<version id>, and versions()
        // reads its size from this map, so the entry must exist before any request.
        for (Version v : d.versions) files.put("apk-" + v.id, new Stored(apk(v), "miyi-" + v.vname + ".apk", "application/vnd.android.package-archive", null));
    }

    void index(List<Area> list, Area parent, int depth) {
        for (Area a : list) {
            a.parent = parent;
            a.depth = depth;
            areas.put(a.id, a);
            index(a.children, a, depth + 1);
        }
    }

    // ---- start / stop ----
    public static ApiServer start(int port) throws IOException {
        return start(port, DATA_FILE);
    }

    /** Starts on port (0 = a free one) with the data file at dataFile. */
    public static ApiServer start(int port, String dataFile) throws IOException {
        ApiServer s = new ApiServer(new String(Files.readAllBytes(Paths.get(dataFile)), UTF8));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The app's base URL ("base_url" and "file_url" settings). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/gateway/"; }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to phone (the server prints it too), or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("API server stand-in: " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----
    static class Fail extends RuntimeException {
        final int status; final Object body;
        Fail(int status, Object body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    static class Raw {
        final byte[] bytes; final String type;
        Raw(byte[] b, String t) { bytes = b; type = t; }
    }

    static class Req {
        String method, path, host;
        Headers h, out; // request / response headers
        byte[] body;
        Map<String, List<String>> q = new HashMap<>();
        List<String> v = new ArrayList<>();

        String q(String k) { List<String> l = q.get(k); return l == null ? "" : l.get(0); }

        String v(int i) { return v.get(i); }

        JsonObject json() { return JsonParser.parseString(new String(body, UTF8)).getAsJsonObject(); }

        /** Matches method and a path pattern, "*" taking one segment into v. */
        boolean at(String m, String pattern) {
            String[] p = pattern.split("/"), s = path.split("/", -1);
            if (!method.equals(m) || p.length != s.length) return false;
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) vars.add(s[i]);
                else if (!p[i].equals(s[i])) return false;
            }
            v = vars;
            return true;
        }

        boolean api(String m, String pattern) { return at(m, "gateway/" + pattern); }
    }

    void handle(HttpExchange x) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            r.h = x.getRequestHeaders();
            r.out = x.getResponseHeaders();
            // Absolute URLs in replies (pictures, downloads, panoramas) are built from this host,
            // taken from the Host header when the client sends one.
            r.host = "http://" + (r.h.getFirst("Host") != null ? r.h.getFirst("Host") : "127.0.0.1:" + port());
            parse(r.q, x.getRequestURI().getRawQuery());
            r.body = readAll(x.getRequestBody());
            if ("gzip".equalsIgnoreCase(r.h.getFirst("Content-Encoding")) && r.body.length > 1 && (r.body[0] & 0xff) == 0x1f && (r.body[1] & 0xff) == 0x8b)
                r.body = readAll(new GZIPInputStream(new ByteArrayInputStream(r.body)));
            // Routes run under the server's lock, one request at a time, so the maps and data
            // lists need no other guarding. Reading the body and writing the reply stay outside
            // the lock.
            synchronized (this) {
                out = route(r);
            }
            if (out == null) throw new Fail(404, m("status", 404, "error", "Not Found", "path", "/" + r.path));
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (JsonSyntaxException | IllegalStateException | NullPointerException | NumberFormatException e) {
            status = 400;
            out = m("status", 400, "error", "Bad Request", "message", String.valueOf(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = m("status", 500, "error", "Internal Server Error", "message", String.valueOf(e));
        }
        byte[] b = out instanceof Raw ? ((Raw) out).bytes : GSON.toJson(out).getBytes(UTF8);
        // JSON of 1 KB or more goes gzipped to clients that accept it, as the gateway's compression does
        String ae = x.getRequestHeaders().getFirst("Accept-Encoding");
        if (!(out instanceof Raw) && b.length >= 1024 && ae != null && ae.contains("gzip")) {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (GZIPOutputStream g = new GZIPOutputStream(z)) {
                g.write(b);
            }
            b = z.toByteArray();
            x.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        x.getResponseHeaders().set("Content-Type", out instanceof Raw ? ((Raw) out).type : "application/json;charset=UTF-8");
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(b);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    static void parse(Map<String, List<String>> into, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.computeIfAbsent(k, z -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    // int-code wrappers (BaseCodeIntModel, BaseListDataCodeIntModel, BaseCodeIntBean)
    static Map<String, Object> ok(Object data, String msg) { return m("code", 0, "message", msg, "msg", msg, "data", data); }

    static Map<String, Object> ok(Object data) { return ok(data, "成功"); }

    static Map<String, Object> err(String msg, Object data) { return m("code", 1, "message", msg, "msg", msg, "data", data); }

    // string-code wrappers (BaseModel, BaseListDataModel)
    static Map<String, Object> sOk(Object data, String msg) { return m("code", "0", "message", msg, "data", data); }

    static Map<String, Object> sErr(String msg, Object data) { return m("code", "1", "message", msg, "data", data); }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    static double r6(double x) { return Math.round(x * 1e6) / 1e6; }

    static String digits(String s) { return s.replaceAll("\\D", ""); }

    // ---- routes ----
    Object route(Req r) throws IOException {
        // File and panorama paths sit at the host root and are checked before auth, so pictures
        // load without a token. The first segment after file/ is ignored, so thumbnail and
        // download return the same full bytes.
        if (r.at("GET", "filesystem/file/*/*")) return file(r.v(1));
        if (r.at("GET", "panorama/*")) return panorama(sites.get(r.v(0)));
        // no token needed: login, password recovery, visitor
        if (r.api("POST", "auth/oauth/token")) return login(r);
        if (r.api("GET", "platform/getBackPwd/user/*")) return usersMatching(r.v(0));
        if (r.api("GET", "platform/getBackPwd/text")) return sendCode(digits(r.q("phoneNumber")), !"false".equals(r.q("numberFlag")), r.q("length"));
        if (r.api("GET", "platform/getBackPwd/random/check")) {
            String c = smsCodes.get(digits(r.q("phoneNumber")));
            return c != null && c.equals(r.q("randomNum")) ? ok(null, "验证码正确") : err("验证码错误", null);
        }
        if (r.api("POST", "platform/getBackPwd/overlayPwd")) return overlayPwd(r.json());
        if (r.api("GET", "things/tourist/get")) return ok(siteList(d.sites, null, r.host));

        // Every route below needs a valid token, because auth throws a 401 otherwise, so moving a
        // route above or below this line decides whether it is open.
        User u = auth(r);
        // account
        if (r.api("GET", "platform/mobile/user")) return info(u, r.host);
        if (r.api("GET", "platform/orgs/getDefautArea/*")) return defaultArea(users.get(r.v(0)));
        if (r.api("PUT", "platform/userlog")) return logout(r.json());
        if (r.api("POST", "platform/mobile/users/resetPassWord")) return changePassword(u, r.json());
        if (r.api("PUT", "platform/users/phone/new")) return changePhone(u, r.json());
        if (r.api("GET", "platform/mobile/apk/param")) return versions(r);
        // areas
        if (r.api("GET", "platform/orgArea/tree")) return areaModels(r.q("parentId"));
        if (r.api("GET", "platform/mobile/orgArea")) return areaSearch(r.q("keywords"), r.q("type"));
        if (r.api("GET", "things/appSite/listSiteTreeMsg")) return ok(tree(d.areas, openPath(u)));
        if (r.api("GET", "things/appSite/listSiteTree")) return sOk(tree(d.areas, Collections.<String>emptySet()), "成功");
        // sites
        if (r.api("GET", "things/sensor/centralPoint/*/*")) return sOk(siteList(visible(r.v(0), r.v(1)), u, r.host), "成功");
        if (r.api("GET", "things/alarmdata/getByOrgId/*/*")) return ok(levelCounts(visible(r.v(0), r.v(1))));
        if (r.api("GET", "things/aggregation/getAggregationData")) return ok(aggregation(u, r.host));
        if (r.api("GET", "things/sensor/CentralPoint/*/*/weather")) return weather(Double.parseDouble(r.v(0)), Double.parseDouble(r.v(1)));
        if (r.api("GET", "platform/orgArea/monitor/org/listSite")) return siteModels(r);
        if (r.api("GET", "things/appSite/getPerSite")) return searchSites(r);
        if (r.api("GET", "things/follow/getSiteDetailByOrgId/*")) {
            Site s = sites.get(r.v(0));
            return s == null ? err("站点不存在", new ArrayList<>()) : ok(siteList(Collections.singletonList(s), u, r.host));
        }
        // follows
        if (r.api("GET", "things/follow/selectByUser/*")) {
            User who = users.get(r.v(0));
            if (who == null) return sErr("用户不存在", new ArrayList<>());
            List<Site> l = new ArrayList<>();
            for (String id : who.follows) l.add(sites.get(id));
            return sOk(siteList(l, who, r.host), "成功");
        }
        if (r.api("POST", "things/follow")) return follow(u, r.json(), true);
        if (r.api("DELETE", "things/follow")) return follow(u, r.json(), false);
        // messages
        if (r.api("GET", "things/appAlarmdata/list")) return myNews(u, r);
        if (r.api("GET", "things/appAlarmdata/totalNotRead")) {
            User who = users.get(r.q("userId"));
            return who == null ? err("用户不存在", null) : ok(String.valueOf(unread(who)));
        }
        if (r.api("GET", "things/sensorMessage/readPushHistory")) return markRead(u, r.q.containsKey("ids") ? r.q.get("ids") : new ArrayList<String>());
        if (r.api("POST", "things/sensorMessage/readPushAll")) {
            User who = users.get(str(r.json(), "userId"));
            return who == null || who != u ? err("用户不匹配", null) : markRead(who, null);
        }
        // sensors and separators
        if (r.api("GET", "things/sensor/getSensorByOrgId/*")) {
            Site s = sites.get(r.v(0));
            if (s == null) return err("站点不存在", null);
            List<Object> l = new ArrayList<>();
            for (Sensor e : s.sensors) l.add(sensorJson(e));
            return ok(m("aaData", l, "iTotalRecords", l.size()));
        }
        if (r.api("GET", "things/appSite/getEqList/*")) {
            Site s = sites.get(r.v(0));
            if (s == null) return err("站点不存在", new ArrayList<>());
            List<Object> l = new ArrayList<>();
            for (Sensor e : s.separators) l.add(separatorJson(e, null));
            return ok(l);
        }
        if (r.api("GET", "things/appSite/getEqData/*")) {
            Sensor e = sensors.get(r.v(0));
            return e == null || !e.site.separators.contains(e) ? err("分离箱不存在", null) : ok(separatorJson(e, r.host));
        }
        // The sensor is looked up once for the routes below: from the sensorId query for
        // selectStartBySensorId, otherwise from the last path segment. For unrelated paths the
        // lookup simply finds nothing.
        Sensor e = sensors.get(r.path.endsWith("/selectStartBySensorId") ? r.q("sensorId") : r.path.substring(r.path.lastIndexOf('/') + 1));
        if (r.api("GET", "things/sensorPicture/selectStartBySensorId")) return e == null ? err("传感器不存在", new ArrayList<>()) : ok(sensorPictures(e, r.host));
        if (r.api("GET", "things/sensorMessage/getWarnData/*")) return e == null ? err("传感器不存在", new ArrayList<>()) : ok(Collections.singletonList(gasStats(e)));
        if (r.api("GET", "things/sensorMessage/getGasNewData/*")) return e == null ? err("传感器不存在", null) : ok(m("sensorId", e.id, "concentration", e.value));
        if (r.api("GET", "things/alarmdata/getBySensorId/*")) return e == null ? err("传感器不存在", new ArrayList<>()) : ok(alarmsByLevel(e));
        if (r.api("GET", "things/sensorMenu/*")) return e == null ? err("传感器不存在", new ArrayList<>()) : ok(sensorTabs(e, r.q("status")));
        if (r.api("POST", "things/alarmdata/appEliminateAlarmMore")) return eliminate(u, r.json());
        // uploads
        if (r.api("POST", "zuul/filesystem/file/upload")) {
            // The owner comes from a userId multipart field when one is present, otherwise from
            // the token's user; upload parses the parts again.
            Object[] owner = parts(r).get("userId");
            return upload(r, owner == null ? u.id : new String((byte[]) owner[1], UTF8));
        }
        if (r.api("POST", "zuul/filesystem/file/simpleupload/*")) return upload(r, r.v(0));
        // enterprise records (ssqy / id = the site's org id)
        if (r.api("GET", "platform/basicEnterprise/getBasicEnterpriseById")) return record(r.q("id"), "basic");
        if (r.api("GET", "platform/basicEnterprise/getMajorHazardsBySsqy")) return records(r.q("ssqy"), "hazards");
        if (r.api("GET", "platform/basicEnterprise/getWareHouseBySsqy")) return records(r.q("ssqy"), "warehouses");
        if (r.api("GET", "platform/basicEnterprise/getTankFarmBySsqy")) return records(r.q("ssqy"), "tanks");
        if (r.api("GET", "platform/basicEnterprise/getProductionEquipmentBySsqy")) return records(r.q("ssqy"), "equipment");
        if (r.api("GET", "platform/basicEnterprise/barghInfo/*")) return record(r.v(0), "bargh");
        if (r.api("GET", "platform/basicEnterprise/baseTailingPondInfo/*")) return record(r.v(0), "pond");
        if (r.api("GET", "platform/basicEnterprise/mineBaseInfo/*")) return record(r.v(0), "mine");
        return null;
    }

    // ---- account ----
    Object login(Req r) throws IOException {
        Map<String, List<String>> f = new HashMap<>(r.q);
        parse(f, new String(r.body, UTF8));
        String grant = f.containsKey("grant_type") ? f.get("grant_type").get(0) : "";
        // Only the password grant is accepted. The refresh_token returned is never stored and
        // expires_in is a fixed value; a token here stays valid until logout removes it or the
        // server stops.
        if (!grant.equals("password")) throw new Fail(400, m("error", "unsupported_grant_type", "error_description", "Unsupported grant type: " + grant));
        User u = null;
        for (User x : d.users) if (f.containsKey("username") && x.account.equals(f.get("username").get(0))) u = x;
        if (u == null || !f.containsKey("password") || !u.password.equals(f.get("password").get(0)))
            throw new Fail(400, m("error", "invalid_grant", "error_description", "用户名或密码错误"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        r.out.add("Set-Cookie", "SESSION=" + token + "; Path=/; HttpOnly");
        return m("access_token", token, "token_type", "bearer", "refresh_token", UUID.randomUUID().toString(), "expires_in", 43199, "scope", "server", "userId", u.id);
    }

    /** Token from "Authorization: bearer ...", the access_token query parameter or the login's SESSION cookie. */
    User auth(Req r) {
        String a = r.h.getFirst("Authorization"), t = r.q("access_token"), c = r.h.getFirst("Cookie");
        if (a != null && a.toLowerCase().startsWith("bearer ")) t = a.substring(7).trim();
        else if (t.isEmpty() && c != null)
            for (String kv : c.split(";")) if (kv.trim().startsWith("SESSION=")) t = kv.trim().substring(8);
        String id = tokens.get(t);
        if (id == null) throw new Fail(401, t.isEmpty()
                ? m("error", "unauthorized", "error_description", "Full authentication is required to access this resource")
                : m("error", "invalid_token", "error_description", "Invalid access token: " + t));
        return users.get(id);
    }

    Object info(User u, String host) {
        return m("id", u.id, "account", u.account, "fullName", u.fullName, "avatar", picture(host, "avatar-" + u.id), "orgId", u.orgId,
                "orgName", orgs.get(u.orgId).name, "userType", u.userType, "sexCode", u.sexCode, "phone", u.phone, "shortCode", u.shortCode, "government", u.gov);
    }

    Object logout(JsonObject b) {
        String t = str(b, "token");
        if (!str(b, "userId").equals(tokens.get(t))) return sErr("登录信息不匹配", null);
        tokens.remove(t);
        return sOk(null, "退出成功");
    }

    Object usersMatching(String c) {
        List<Object> l = new ArrayList<>();
        for (User u : d.users)
            if (u.phone.equals(digits(c)) || u.account.equals(c))
                l.add(m("id", u.id, "logonName", u.account, "fullName", u.fullName, "phone", u.phone));
        return ok(l);
    }

    Object sendCode(String phone, boolean numbers, String length) {
        if (!phone.matches("1\\d{10}")) return err("手机号码格式不正确", null);
        String chars = numbers ? "0123456789" : "0123456789abcdefghijkmnpqrstuvwxyz";
        StringBuilder c = new StringBuilder();
        // The length defaults to 6. Letter codes leave out l and o, and the code is only printed,
        // not sent anywhere.
        for (int i = length.isEmpty() ? 6 : Integer.parseInt(length); i > 0; i--) c.append(chars.charAt(random.nextInt(chars.length())));
        smsCodes.put(phone, c.toString());
        System.out.println("[api-server] SMS to " + phone + ": " + c);
        return ok(null, "验证码已发送");
    }

    /** Checks and uses up the code sent to phone. */
    boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    Object overlayPwd(JsonObject b) {
        String phone = digits(str(b, "phoneNumber")), pass = str(b, "newCheckPass");
        User u = null;
        for (User x : d.users) if (x.account.equals(str(b, "loginName")) && x.phone.equals(phone)) u = x;
        if (u == null) return err("用户不存在", null);
        if (pass.length() < 6) return err("密码不能小于6位", null);
        if (!useCode(phone, str(b, "randomNumber"))) return err("验证码错误", null);
        u.password = pass;
        return ok(null, "密码修改成功");
    }

    Object changePassword(User u, JsonObject b) {
        if (!u.id.equals(str(b, "userId"))) return err("用户不匹配", null);
        if (!u.password.equals(str(b, "originalPass"))) return err("原密码错误", null);
        if (str(b, "newPass").length() < 6) return err("密码不能小于6位", null);
        u.password = str(b, "newPass");
        return ok(null, "修改成功");
    }

    Object changePhone(User u, JsonObject b) {
        String phone = digits(str(b, "newPhoneNum"));
        if (!u.id.equals(str(b, "userId"))) return err("用户不匹配", null);
        if (!u.phone.equals(digits(str(b, "phoneNumber")))) return err("原手机号不正确", null);
        for (User x : d.users) if (x.phone.equals(phone)) return err("该手机号已被使用", null);
        if (!useCode(phone, str(b, "randomNumber"))) return err("验证码错误", null);
        u.phone = phone;
        return ok(null, "修改成功");
    }

    Object versions(Req r) {
        List<Object> l = new ArrayList<>();
        List<Version> vs = new ArrayList<>(d.versions);
        vs.sort((a, b) -> b.versionCode - a.versionCode);
        for (Version v : vs) {
            if (r.q("newest").equals("1") && v.newest != 1 || !like(r.q("deviceType"), v.deviceType)
                    || !like(r.q("osType"), v.osType) || !like(r.q("fileType"), v.fileType)) continue;
            String id = "apk-" + v.id;
            l.add(m("id", v.id, "vname", v.vname, "vcode", v.vname, "versionCode", v.versionCode, "note", v.note, "newest", v.newest,
                    "deviceType", v.deviceType, "osType", v.osType, "fileType", v.fileType, "fileId", id, "fileExt", "apk",
                    "fileSize", String.valueOf(files.get(id).bytes.length), "url", r.host + "/filesystem/file/download/" + id,
                    "createTime", started - v.days * 86400000L));
        }
        return ok(l);
    }

    /** An empty query value matches anything. */
    static boolean like(String param, String value) { return param.isEmpty() || param.equals(value); }

    // ---- areas ----
    static String codePath(Area a) { return a.parent == null ? a.id : codePath(a.parent) + "," + a.id; }

    static String namePath(Area a) { return a.parent == null ? a.name : namePath(a.parent) + "->" + a.name; }

    boolean within(String areaId, String top) {
        for (Area a = areas.get(areaId); a != null; a = a.parent) if (a.id.equals(top)) return true;
        return false;
    }

    /** The user's default area and the areas above it. */
    Set<String> openPath(User u) {
        Set<String> s = new HashSet<>();
        for (Area a = areas.get(u.area); a != null; a = a.parent) s.add(a.id);
        return s;
    }

    List<Object> tree(List<Area> list, Set<String> open) {
        List<Object> l = new ArrayList<>();
        for (Area a : list)
            l.add(m("id", a.id, "areaName", a.name, "codePath", codePath(a), "check", false, "expanded", open.contains(a.id), "children", tree(a.children, open)));
        return l;
    }

    Object defaultArea(User u) {
        Area a = u == null ? null : areas.get(u.area);
        if (a == null) return m();
        Map<String, Object> r = m("id", a.id, "areaName", a.name, "codePath", codePath(a));
        String[] level = {"province", "municipality", "county"};
        for (Area p = a; p != null; p = p.parent) {
            r.put(level[p.depth] + "Name", p.name);
            r.put(level[p.depth] + "CodePath", codePath(p));
        }
        return r;
    }

    Object areaModels(String parentId) {
        List<Object> l = new ArrayList<>();
        for (Area a : areas.values())
            if (parentId.isEmpty() ? a.parent == null : a.parent != null && a.parent.id.equals(parentId)) l.add(m("id", a.id, "areaName", a.name));
        return sOk(l, "成功");
    }

    /** Raw JSON array of {name: codePath}; type 1/2/3 = province/city/county. */
    Object areaSearch(String keywords, String type) {
        JsonArray arr = new JsonArray();
        for (Area a : areas.values()) {
            if (!a.name.contains(keywords) || !type.isEmpty() && !type.equals(String.valueOf(a.depth + 1))) continue;
            JsonObject o = new JsonObject();
            o.addProperty(a.name, codePath(a));
            arr.add(o);
        }
        return arr;
    }

    Object weather(double lat, double lng) {
        Area best = null;
        for (Area a : areas.values())
            if (a.weather != null && (best == null || dist2(a, lat, lng) < dist2(best, lat, lng))) best = a;
        // Weather is the fixed data of the nearest configured area. Past a squared distance of 4
        // (for example lat and lng each 1.5 off gives 4.5), no data is returned.
        if (best == null || dist2(best, lat, lng) > 4) return sErr("该位置暂无天气数据", null);
        return sOk(m("code", String.valueOf(best.wcode), "weather", best.weather, "temperature", String.valueOf(best.temp),
                "windSpeed", best.wind, "windDirection", best.windDir, "areaName", best.name), "成功");
    }

    static double dist2(Area a, double lat, double lng) { return (a.lat - lat) * (a.lat - lat) + (a.lng - lng) * (a.lng - lng); }

    // ---- sites ----
    static List<Sensor> all(Site s) {
        List<Sensor> l = new ArrayList<>(s.sensors);
        l.addAll(s.separators);
        return l;
    }

    /** Sites an organisation sees: a government one (userType 1) its area's, others their own. */
    List<Site> visible(String orgId, String userType) {
        Org o = orgs.get(orgId);
        List<Site> l = new ArrayList<>();
        if (o != null) for (Site s : d.sites) if ("1".equals(userType) ? within(s.area, o.area) : s.parent.equals(o.id)) l.add(s);
        return l;
    }

    List<Site> visible(User u) { return visible(u.orgId, u.userType); }

    static class Stat { int level, online, offline; boolean sure = true; Map<String, Integer> counts = new LinkedHashMap<>(); }

    /** Worst level (1 = red) over online sensors and separators, and sensor counts per level; "6" = unconfirmed red. */
    static Stat stat(Site s) {
        Stat t = new Stat();
        for (String k : new String[]{"0", "1", "2", "3", "4", "6"}) t.counts.put(k, 0);
        for (Sensor e : s.sensors) {
            if (e.status != 1) { t.offline++; continue; }
            t.online++;
            t.counts.merge(String.valueOf(e.level), 1, Integer::sum);
            if (e.level == 1 && !e.sure) t.counts.merge("6", 1, Integer::sum);
        }
        for (Sensor e : all(s)) {
            if (e.status != 1 || e.level == 0) continue;
            if (t.level == 0 || e.level < t.level) t.level = e.level;
            if (e.level == 1 && !e.sure) t.sure = false;
        }
        return t;
    }

    List<Object> siteList(List<Site> list, User viewer, String host) {
        List<Object> l = new ArrayList<>();
        for (Site s : list) l.add(siteJson(s, viewer, host));
        return l;
    }

    Map<String, Object> siteJson(Site s, User viewer, String host) {
        Stat t = stat(s);
        Area a = areas.get(s.area);
        List<String> names = new ArrayList<>();
        for (Sensor e : s.sensors) names.add(e.name);
        return m("orgId", s.id, "orgName", s.name, "areaId", s.area, "longitude", s.lng, "latitude", s.lat, "alarmLevel", t.level,
                "status", s.status, "online", t.online, "offline", t.offline, "number", s.sensors.size(), "sure", t.sure,
                "alarmLevelStatistic", t.counts, "orgLogoUrl", picture(host, "logo-" + s.id), "panoramaAddress", s.pano ? host + "/panorama/" + s.id : "",
                "orgManageType", s.type, "orgManageTypeName", s.typeName, "windSpeed", a.wind, "windDirection", a.windDir, "sensors", names,
                "isFocus", viewer != null && viewer.follows.contains(s.id), "government", viewer != null && viewer.gov && t.counts.get("6") > 0);
    }

    /** Site counts per colour as the data tab counts them: 0 green, 1-4, 5 offline. */
    List<Object> levelCounts(List<Site> list) {
        int[] n = new int[6];
        for (Site s : list) {
            int level = stat(s).level;
            // An offline site counts in slot 5 whatever its sensors report. An online site whose
            // worst level is 2 counts in slot 2, and one with no alarm counts in slot 0.
            n[s.status != 1 ? 5 : level >= 1 && level <= 4 ? level : 0]++;
        }
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < 6; i++) l.add(m("level", i, "number", n[i]));
        return l;
    }

    /** The user's sites grouped by province, city and county. */
    Object aggregation(User u, String host) {
        List<Site> mine = visible(u);
        List<List<Object>> groups = Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (Area a : areas.values()) {
            List<Site> in = new ArrayList<>();
            for (Site s : mine) if (within(s.area, a.id)) in.add(s);
            if (in.isEmpty()) continue;
            int level = 0, next = 0;
            boolean sure = true;
            for (Site s : in) {
                Stat t = stat(s);
                if (s.status == 1 && t.level > 0 && (level == 0 || t.level < level)) level = t.level;
                sure &= t.sure;
            }
            for (Area c : a.children) for (Site s : in) if (within(s.area, c.id)) { next++; break; }
            groups.get(a.depth).add(m("aggregationId", a.id, "aggregationName", a.name, "longitude", a.lng, "latitude", a.lat, "alarmLevel", level,
                    "sureStatus", sure, "nextNumber", a.children.isEmpty() ? in.size() : next, "siteNumber", in.size()));
        }
        return m("provinceList", groups.get(0), "municipalityList", groups.get(1), "countyList", groups.get(2), "siteList", siteList(mine, u, host));
    }

    /** areaType 0: every site; 1: the sites of orgId. */
    Object siteModels(Req r) {
        User who = users.get(r.q("userId"));
        Org o = orgs.get(r.q("orgId"));
        if (who == null) return sErr("用户不存在", new ArrayList<>());
        List<Site> list = r.q("areaType").equals("0") ? d.sites : o == null ? new ArrayList<Site>() : visible(o.id, o.gov ? "1" : "2");
        List<Object> l = new ArrayList<>();
        for (Site s : list)
            l.add(m("id", s.id, "orgName", s.name, "orgParentId", s.parent, "orgParentName", orgs.get(s.parent).name, "orgCodePath", codePath(areas.get(s.area)),
                    "areaName", areas.get(s.area).name, "orgLogoUrl", picture(r.host, "logo-" + s.id), "deleted", 0, "orgSort", l.size() + 1,
                    "children", new ArrayList<>(), "isFocus", who.follows.contains(s.id)));
        return sOk(l, "成功");
    }

    /** The user's sites, narrowed by areaId, orgId and a keyword on the name or area path. */
    Object searchSites(Req r) {
        User who = users.get(r.q("userId"));
        if (who == null) return sErr("用户不存在", new ArrayList<>());
        String kw = r.q("orgName");
        List<Object> l = new ArrayList<>();
        for (Site s : visible(who)) {
            String path = namePath(areas.get(s.area));
            if (!r.q("areaId").isEmpty() && !within(s.area, r.q("areaId")) || !r.q("orgId").isEmpty() && !s.parent.equals(r.q("orgId"))
                    || !s.name.contains(kw) && !path.contains(kw)) continue;
            l.add(m("id", s.id, "orgName", s.name, "orgLogoUrl", picture(r.host, "logo-" + s.id), "orgExt", m("areaNamePath", path),
                    "isFocus", who.follows.contains(s.id)));
        }
        return sOk(l, "成功");
    }

    Object follow(User u, JsonObject b, boolean add) {
        Site s = sites.get(str(b, "siteId"));
        if (!u.id.equals(str(b, "userId"))) return sErr("用户不匹配", null);
        if (s == null) return sErr("站点不存在", null);
        if (add == u.follows.contains(s.id)) return sErr(add ? "已关注该站点" : "未关注该站点", null);
        if (add) u.follows.add(s.id);
        else u.follows.remove(s.id);
        return sOk(s.id, add ? "关注成功" : "已取消关注");
    }

    // ---- messages (the alarms of the user's sites) ----
    List<Alarm> messages(User u, Map<String, String> f) {
        Set<Site> mine = new HashSet<>(visible(u));
        List<Alarm> l = new ArrayList<>();
        for (Alarm a : d.alarms) {
            Sensor e = sensors.get(a.sensor);
            String t = time(a.at);
            if (!mine.contains(e.site) || has(f, "timeline") && t.compareTo(f.get("timeline")) > 0
                    || has(f, "startTime") && t.compareTo(f.get("startTime")) < 0 || has(f, "endTime") && t.compareTo(f.get("endTime")) > 0
                    || has(f, "alarmLevel") && !f.get("alarmLevel").equals(String.valueOf(a.level))
                    || has(f, "alarmDetails") && !e.site.name.contains(f.get("alarmDetails"))
                    || has(f, "sensorOrgId") && !f.get("sensorOrgId").equals(e.site.id) || has(f, "sensorId") && !f.get("sensorId").equals(e.id)) continue;
            l.add(a);
        }
        l.sort((x, y) -> x.mins - y.mins);
        return l;
    }

    static boolean has(Map<String, String> f, String k) { return f.containsKey(k) && !f.get(k).isEmpty() && !f.get(k).equals("null"); }

    int unread(User u) {
        int n = 0;
        for (Alarm a : messages(u, new HashMap<String, String>())) if (!u.read.contains(a.id)) n++;
        return n;
    }

    /** Page (from 1) of the user's messages; filter is "key=value;key=value". */
    Object myNews(User u, Req r) {
        Map<String, String> f = new HashMap<>();
        for (String kv : r.q("filter").split(";")) if (kv.contains("=")) f.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        // A page of 0 or less counts as 1. With page 2 and size 10 the rows are indexes 10 to 19,
        // clipped to the list, and last turns true once page*size reaches the total.
        int page = Math.max(1, Integer.parseInt(r.q("page"))), size = Integer.parseInt(r.q("size"));
        List<Alarm> all = messages(u, f);
        List<Object> rows = new ArrayList<>();
        for (Alarm a : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
            Sensor e = sensors.get(a.sensor);
            rows.add(m("id", a.id, "readId", a.id, "read", u.read.contains(a.id) ? 1 : 0, "alarmLevel", a.level, "alarmType", a.type,
                    "alarmDetails", e.site.name, "content", a.content, "sensorId", e.id, "sensorName", e.name, "orgId", e.site.id,
                    "industryCategory", e.site.typeName, "createTime", time(a.at), "sureStatus", a.sure));
        }
        return m("draw", r.q("draw"), "aaData", rows, "iTotalRecords", all.size(), "iTotalDisplayRecords", all.size(), "size", rows.size(),
                "number", page, "first", page == 1, "last", page * size >= all.size(), "hasContent", !rows.isEmpty());
    }

    /** Marks the given messages (all of them when ids is null) read for the user. */
    Object markRead(User u, List<String> ids) {
        int n = 0;
        for (Alarm a : messages(u, new HashMap<String, String>()))
            if ((ids == null || ids.contains(a.id)) && !u.read.contains(a.id)) { u.read.add(a.id); n++; }
        if (ids != null && n == 0) return err("消息不存在或已读", null);
        return ok(String.valueOf(n), ids == null ? "已全部标记为已读" : "已标记为已读");
    }

    // ---- sensors ----
    String picture(String host, String id) { return host + "/filesystem/file/thumbnail/" + id; }

    static Map<String, Object> sensorJson(Sensor e) {
        return m("id", e.id, "name", e.name, "orgId", e.site.id, "type", e.type, "status", e.status, "alarmLevel", e.level, "sureStatus", e.sure,
                "latitude", r6(e.site.lat + e.dlat), "longitude", r6(e.site.lng + e.dlng), "sinanDataId", "SN-" + e.id, "hytDataId", "HYT-" + e.id, "showTab", e.status == 1);
    }

    Map<String, Object> separatorJson(Sensor e, String host) {
        double lat = r6(e.site.lat + e.dlat), lng = r6(e.site.lng + e.dlng);
        int n = e.site.separators.indexOf(e) + 1;
        Map<String, Object> r = m("id", e.id, "sensorId", e.id, "orgId", e.site.id, "sensorName", e.name, "sensorType", e.kind, "sensorTypeName", e.name,
                "serial", n, "orderNumber", n, "longitude", lng, "latitude", lat, "bdLongitude", lng, "bdLatitude", lat, "status", e.status,
                "onLine", e.status, "sureStatus", e.sure, "alarmLevel", e.level, "showTab", e.status == 1);
        if (host != null) {
            List<String> urls = new ArrayList<>();
            for (int i = 1; i <= e.pics; i++) urls.add(picture(host, e.id + "-" + i));
            r.put("pictureUrls", urls);
        }
        return r;
    }

    List<Object> sensorPictures(Sensor e, String host) {
        List<Object> l = new ArrayList<>();
        // Distances are made up: 12.5 m times the picture's number, so the third picture reports
        // 37.5.
        for (int i = 1; i <= e.pics; i++) l.add(m("id", e.id + "-" + i, "sensorId", e.id, "pictureId", picture(host, e.id + "-" + i), "distance", 12.5 * i));
        return l;
    }

    List<Alarm> alarmsOf(Sensor e) {
        List<Alarm> l = new ArrayList<>();
        for (Alarm a : d.alarms) if (a.sensor.equals(e.id)) l.add(a);
        l.sort((x, y) -> x.mins - y.mins);
        return l;
    }

    Object gasStats(Sensor e) {
        long now = System.currentTimeMillis();
        String today = time(now).substring(0, 10);
        int total = 0, todays = 0, day = 0;
        for (Alarm a : alarmsOf(e)) {
            total++;
            if (time(a.at).startsWith(today)) todays++;
            if (now - a.at <= 86400000L) day++;
        }
        // The warning dialog codes an offline sensor as 5 and a normal base station (type 0) as 6.
        int level = e.status == 0 ? 5 : e.level == 0 && e.type == 0 ? 6 : e.level;
        return m("gasType", e.gas, "concentration", e.value, "sensorAlarmLevel", level, "sensorAlarmStatus", e.sure,
                "total", total, "todayCount", todays, "oneDay", day, "chooseDateCount", total);
    }

    List<Object> alarmsByLevel(Sensor e) {
        Map<Integer, List<String>> by = new LinkedHashMap<>();
        for (Alarm a : alarmsOf(e)) by.computeIfAbsent(a.level, k -> new ArrayList<>()).add(a.content);
        List<Object> l = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> x : by.entrySet()) l.add(m("level", x.getKey(), "number", x.getValue().size(), "names", x.getValue()));
        return l;
    }

    List<Object> sensorTabs(Sensor e, String status) {
        List<Alarm> alarms = alarmsOf(e);
        Alarm a = alarms.isEmpty() ? null : alarms.get(0);
        String[] levels = {"正常", "红色预警", "橙色预警", "黄色预警", "蓝色预警"};
        Object alarm = a == null ? null : m("id", a.id, "orgId", e.site.id, "sensorId", e.id, "sensorName", e.name, "alarmType", a.type, "alarmLevel", a.level,
                "alarmLevelStr", levels[a.level], "alarmDetails", e.site.name, "content", a.content, "createTime", time(a.at), "sureStatus", a.sure, "showAlarm", a.handled ? 0 : 1);
        List<Object> l = new ArrayList<>();
        for (Menu mu : d.menus)
            if (status.isEmpty() || status.equals(String.valueOf(mu.status)))
                l.add(m("id", e.id + "-" + mu.code, "sensorId", e.id, "menuCode", mu.code, "menuName", mu.name, "status", mu.status,
                        "menuFatherCode", "0", "sortNum", l.size() + 1, "alarmData", alarm));
        return l;
    }

    /** Alarm processing: needs a reason and an uploaded signature; handles the sensor's open alarms. */
    Object eliminate(User u, JsonObject b) {
        Sensor e = sensors.get(str(b, "sensorId"));
        if (e == null) return err("传感器不存在", null);
        if (str(b, "reason").trim().isEmpty()) return err("请填写处理原因", null);
        // The signature and every picture id must be keys of files, which uploads fill. A missing
        // one stops the call before any alarm changes.
        if (!files.containsKey(str(b, "signatureId"))) return err("请上传签名", null);
        List<String> pics = new ArrayList<>();
        if (!str(b, "selfieId").isEmpty()) pics.add(str(b, "selfieId"));
        if (b.has("sceneIds") && b.get("sceneIds").isJsonArray()) for (JsonElement x : b.getAsJsonArray("sceneIds")) pics.add(x.getAsString());
        for (String p : pics) if (!files.containsKey(p)) return err("图片不存在：" + p, null);
        List<Alarm> open = new ArrayList<>();
        for (Alarm a : alarmsOf(e)) if (!a.handled) open.add(a);
        // A sensor with no open alarms but a nonzero level still passes this check and is reset to
        // level 0 below.
        if (open.isEmpty() && e.level == 0) return err("该传感器没有待处理的报警", null);
        for (Alarm a : open) {
            a.handled = true;
            a.sure = true;
            a.reason = str(b, "reason");
            a.handler = u.id;
        }
        e.level = 0;
        e.sure = true;
        return m("code", 0, "message", "处理成功", "data", String.valueOf(open.size()));
    }

    // ---- files ----
    /** Multipart parts by name: {headers, content}. */
    static Map<String, Object[]> parts(Req r) {
        Map<String, Object[]> out = new LinkedHashMap<>();
        String ct = String.valueOf(r.h.getFirst("Content-Type"));
        if (!ct.contains("boundary=")) return out;
        byte[] sep = ("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").trim()).getBytes(UTF8), b = r.body;
        // Walks from boundary to boundary, and a boundary followed by '-' is the closing one. A
        // part's content runs from the blank line after its headers to two bytes (the CRLF) before
        // the next boundary.
        for (int p = indexOf(b, sep, 0), next; p >= 0 && p + sep.length + 2 <= b.length && b[p + sep.length] != '-'; p = next) {
            int start = p + sep.length + 2, headEnd = indexOf(b, "\r\n\r\n".getBytes(UTF8), start);
            next = indexOf(b, sep, start);
            if (headEnd < 0 || next < 0) break;
            String heads = new String(b, start, headEnd - start, UTF8);
            String name = heads.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            out.put(name, new Object[]{heads, Arrays.copyOfRange(b, headEnd + 4, next - 2)});
        }
        return out;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    Object upload(Req r, String owner) {
        if (!users.containsKey(owner)) return m("code", 1, "message", "用户不存在");
        // Only the first part that carries a filename is stored; later files in the same request
        // are dropped. The type is judged from the extension alone.
        for (Object[] p : parts(r).values()) {
            String heads = (String) p[0];
            if (!heads.contains("filename=")) continue;
            String name = heads.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), low = name.toLowerCase();
            String id = "f" + (++fileSeq), type = low.endsWith(".png") ? "image/png" : low.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
            byte[] bytes = (byte[]) p[1];
            files.put(id, new Stored(bytes, name, type, owner));
            return m("code", 0, "message", "上传成功", "id", id, "fileName", name, "fileSize", bytes.length, "url", picture(r.host, id));
        }
        return m("code", 1, "message", "没有上传的文件");
    }

    Object file(String id) throws IOException {
        Stored f = files.get(id);
        if (f != null) return new Raw(f.bytes, f.type);
        return pictures.contains(id) ? new Raw(png(id), "image/png") : null;
    }

    /** Plain placeholder picture: a colour per id, the id written on it. */
    static byte[] png(String id) throws IOException {
        BufferedImage im = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        // The hue comes from the low byte of the id's hash, so the same id always gets the same
        // colour.
        g.setColor(new Color(Color.HSBtoRGB((id.hashCode() & 0xff) / 255f, 0.55f, 0.7f)));
        g.fillRect(0, 0, 320, 240);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
            g.drawString(id.toUpperCase(), 24, 130);
        } catch (Throwable noFonts) {
            // no fonts on this machine: the colour alone tells pictures apart
        }
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    /** A small stand-in package for the version entry's download. */
    static byte[] apk(Version v) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(o)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<manifest package=\"wksc.com.miyi\" versionCode=\"" + v.versionCode + "\" versionName=\"" + v.vname + "\"/>\n").getBytes(UTF8));
            z.closeEntry();
            // an APK-sized body (3 MB, stored), so downloads report progress as with a real package
            z.setLevel(0);
            z.putNextEntry(new ZipEntry("classes.dex"));
            z.write(new byte[3 << 20]);
            z.closeEntry();
        }
        return o.toByteArray();
    }

    Object panorama(Site s) {
        if (s == null || !s.pano) return null;
        return new Raw(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>全景</title></head><body style=\"background:#1d3557;color:#fff\">"
                + "<h2>" + s.name + " 全景</h2></body></html>").getBytes(UTF8), "text/html;charset=UTF-8");
    }

    // ---- enterprise records ----
    Object record(String id, String kind) {
        JsonObject all = d.enterprise.get(id);
        if (all == null || !all.has(kind)) return err("暂无数据", null);
        // deepCopy keeps the added id out of the loaded data, so repeated reads return the same
        // record.
        JsonObject o = all.getAsJsonObject(kind).deepCopy();
        o.addProperty("id", id);
        return ok(o);
    }

    Object records(String ssqy, String kind) {
        if (!sites.containsKey(ssqy)) return err("机构不存在", new ArrayList<>());
        JsonObject all = d.enterprise.get(ssqy);
        // The copy keeps the added ssqy fields out of the loaded data.
        JsonArray l = all == null || !all.has(kind) ? new JsonArray() : all.getAsJsonArray(kind).deepCopy();
        for (JsonElement x : l) x.getAsJsonObject().addProperty("ssqy", ssqy);
        return ok(l);
    }
}
