/*
 * A stand-in for the company's server, not the real one: a small HTTP server on 127.0.0.1 that
 * answers the app's endpoints from the JSON files in its data folder (users, zone tree, shippers,
 * consignees, cities, seed orders). Orders and sessions live in memory while it runs.
 */
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.imageio.ImageIO;

public class StubServer {
    private static final String COOKIE = "sid";
    private static final List<String> VOUCHER_TYPES = Arrays.asList("客户单", "送货单", "运单", "指定单据", "随货同行单");
    private static final String[] ZERO_FIELDS = {"settlement_prepaid", "settlement_deliverypaid",
            "settlement_monthpaid", "pickupfee", "transportfee", "sendfee", "lc", "lt"};

    private final HttpServer http;
    private final File dataDir;
    private final Random random = new SecureRandom();
    private final Map<String, JsonObject> users = new HashMap<>();     // username -> user
    private final Map<String, JsonObject> stations = new HashMap<>();  // station id -> {id, name, stype}
    private final Map<String, List<JsonObject>> orders = new HashMap<>(); // station id -> orders
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> fails = new HashMap<>();        // username -> failed tries
    private final Map<String, String> captchas = new HashMap<>();      // captcha key -> code
    private JsonObject zones;
    private JsonArray shippers, consignees, cities;
    private int seq = 1000;

    private static class Session {
        JsonObject user;
        String station;
    }

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } catch (Exception e) { // e.g. a malformed data parameter
                e.printStackTrace();
                json(ex, err(1, "请求数据错误"));
            } finally {
                ex.close();
            }
        });
    }

    public StubServer start() throws IOException {
        for (JsonElement u : read("users.json").getAsJsonArray()) {
            users.put(str(u, "username"), u.getAsJsonObject());
        }
        zones = read("zonetree.json").getAsJsonObject();
        indexStations(zones);
        shippers = read("shippers.json").getAsJsonArray();
        consignees = read("consignees.json").getAsJsonArray();
        cities = read("cities.json").getAsJsonArray();
        // seed orders keep a days-ago offset, so their place times are always within the last month
        Calendar now = Calendar.getInstance();
        for (JsonElement e : read("orders.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Calendar day = (Calendar) now.clone();
            day.add(Calendar.DATE, -o.remove("days_ago").getAsInt());
            String date = fmt("yyyy-MM-dd", day.getTime());
            o.addProperty("placetime", date + " " + o.remove("time").getAsString());
            o.addProperty("exectime", date + " 10:00");
            day.add(Calendar.DATE, 2);
            o.addProperty("reached", fmt("yyyy-MM-dd", day.getTime()) + " 18:00");
            store(o.remove("station").getAsString(), o);
        }
        System.setProperty("java.awt.headless", "true");
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Test hook: the code drawn on the captcha of this key (null when none is pending). */
    public synchronized String captchaCode(String key) {
        return captchas.get(key);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "8080"));
        File data = new File(args.length > 1 ? args[1] : System.getProperty("stubserver.data", "stubs/server/data"));
        StubServer s = new StubServer(port, data).start();
        System.out.println("Stub server on http://127.0.0.1:" + s.port() + " (data " + data + ")");
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = params(ex);
        if ("/manager/login".equals(path)) {
            json(ex, login(p));
            return;
        } else if ("/manager/captcha".equals(path)) {
            String code = captchas.get(p.get("key"));
            if (code == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "image/png", captchaPng(code));
            return;
        } else if ("/introduce".equals(path)) {
            html(ex, "<html><head><meta charset=\"utf-8\"><title>介绍</title></head><body><h3>运单管理</h3>"
                    + "<p>在线下单、运单查询、修改与撤销，多网点切换。</p>"
                    + "<p>申请试用请致电 <a href=\"tel:4008001234\">400-800-1234</a></p></body></html>");
            return;
        }
        Session s = sessions.get(cookie(ex));
        if (s == null) {
            html(ex, "<html><head><title>登录</title></head><body>请先登录 (login)</body></html>");
            return;
        }
        Object r;
        switch (path) {
            case "/manager/logout": sessions.remove(cookie(ex)); r = ok("已退出"); break;
            case "/manager/zonetree/authed/1": r = filterZones(zones, allowed(s.user)); break;
            case "/manager/switchzone": r = switchZone(s, p); break;
            case "/tsp/datalist": r = dataList(s, p); break;
            case "/tsp/detail": r = detail(s, p); break;
            case "/tsp/edit": r = edit(s, p); break;
            case "/tsp/repeal": r = repeal(s, p); break;
            case "/corders/importorder": r = importOrder(s, p); break;
            case "/corders/choicecustom": r = filter(shippers, p.get("term"), null, null, null); break;
            case "/customersaide/getcustomercontacts":
                r = filter(consignees, null, p.get("shortname"), p.get("scname"), p.get("location")); break;
            case "/autoselect/citys": r = cities(p); break;
            default: send(ex, 404, "text/plain", new byte[0]); return;
        }
        json(ex, r);
    }

    // ---- sign in ----

    private JsonObject login(Map<String, String> p) {
        String name = p.getOrDefault("username", "");
        int failed = fails.getOrDefault(name, 0);
        if (failed >= 3) { // from the 3rd failed try on, a captcha must come with the password
            String code = captchas.remove(p.getOrDefault("captchakey", ""));
            if (code == null || !code.equals(p.get("code"))) return captcha("验证码错误");
        }
        JsonObject u = users.get(name);
        if (u == null || !str(u, "password").equals(p.get("password"))) {
            fails.put(name, ++failed);
            return failed >= 3 ? captcha("请输入验证码") : err(1, "用户名或密码错误");
        }
        fails.remove(name);
        Session s = new Session();
        s.user = u;
        s.station = str(u, "active_station");
        String sid = token();
        sessions.put(sid, s);
        JsonObject st = stations.get(s.station);
        JsonObject info = new JsonObject();
        info.addProperty("id", str(u, "id"));
        info.addProperty("name", str(u, "name"));
        info.addProperty("active_station_id", s.station);
        info.addProperty("active_station_name", str(st, "name"));
        info.addProperty("active_station_stype", Integer.parseInt(str(st, "stype")));
        JsonObject tenant = new JsonObject();
        tenant.addProperty("accounttype", str(u, "accounttype"));
        JsonObject r = ok("登录成功");
        r.add("sid", pair(COOKIE, sid));
        r.add("userinfo", info);
        r.add("tenantinfo", tenant);
        return r;
    }

    private JsonObject captcha(String message) {
        String key = token();
        captchas.put(key, String.format("%04d", random.nextInt(10000)));
        JsonObject r = err(2, message);
        r.addProperty("captchaurl", "http://127.0.0.1:" + port() + "/manager/captcha?key=" + key);
        r.add("sid", pair("captchakey", key));
        return r;
    }

    private byte[] captchaPng(String code) throws IOException {
        BufferedImage img = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, 100, 36);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(100), random.nextInt(36), random.nextInt(100), random.nextInt(36));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            g.drawString(code.substring(i, i + 1), 12 + i * 20, 26 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- stations ----

    private void indexStations(JsonObject zoneMap) {
        for (Map.Entry<String, JsonElement> e : zoneMap.entrySet()) {
            JsonObject z = e.getValue().getAsJsonObject();
            if (z.has("stations")) {
                for (Map.Entry<String, JsonElement> st : z.getAsJsonObject("stations").entrySet()) {
                    stations.put(st.getKey(), st.getValue().getAsJsonObject());
                }
            }
            if (z.has("children")) indexStations(z.getAsJsonObject("children"));
        }
    }

    private static Set<String> allowed(JsonObject user) {
        Set<String> set = new HashSet<>();
        for (JsonElement e : user.getAsJsonArray("stations")) set.add(e.getAsString());
        return set;
    }

    /** The zones holding stations the user may use (directly or in child zones), with only those stations. */
    private JsonObject filterZones(JsonObject zoneMap, Set<String> allowed) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : zoneMap.entrySet()) {
            JsonObject z = e.getValue().getAsJsonObject();
            JsonObject st = new JsonObject();
            if (z.has("stations")) {
                for (Map.Entry<String, JsonElement> s : z.getAsJsonObject("stations").entrySet()) {
                    if (allowed.contains(s.getKey())) st.add(s.getKey(), s.getValue());
                }
            }
            JsonObject children = z.has("children") ? filterZones(z.getAsJsonObject("children"), allowed) : new JsonObject();
            if (st.size() == 0 && children.size() == 0) continue;
            JsonObject copy = z.deepCopy();
            copy.add("stations", st);
            copy.add("children", children);
            out.add(e.getKey(), copy);
        }
        return out;
    }

    private JsonObject switchZone(Session s, Map<String, String> p) {
        String id = p.get("id");
        if (!"station".equals(p.get("ztype")) || !stations.containsKey(id) || !allowed(s.user).contains(id)) {
            return err(1, "无权切换到该网点");
        }
        s.station = id;
        return ok("已切换到" + str(stations.get(id), "name"));
    }

    // ---- orders ----

    private void store(String station, JsonObject o) {
        for (String f : ZERO_FIELDS) if (!o.has(f)) o.addProperty(f, "0.00");
        if (!o.has("settlement_id")) o.addProperty("settlement_id", "0000");
        orders.computeIfAbsent(station, k -> new ArrayList<>()).add(o);
    }

    private JsonObject find(Session s, String tid) {
        for (String station : allowed(s.user)) {
            for (JsonObject o : orders.getOrDefault(station, Collections.<JsonObject>emptyList())) {
                if (str(o, "id").equals(tid)) return o;
            }
        }
        return null;
    }

    private JsonObject dataList(Session s, Map<String, String> p) {
        String d1 = p.getOrDefault("date1", ""), d2 = p.getOrDefault("date2", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.getOrDefault(s.station, Collections.<JsonObject>emptyList())) {
            String day = str(o, "placetime").substring(0, 10);
            if ((d1.isEmpty() || day.compareTo(d1) >= 0) && (d2.isEmpty() || day.compareTo(d2) <= 0)) list.add(o);
        }
        list.sort((a, b) -> str(b, "placetime").compareTo(str(a, "placetime")));
        int page = Math.max(1, num(p.get("page"), 1)), size = Math.max(1, num(p.get("pagesize"), 10));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "corder_id", "transportno", "placetime", "custname",
                    "start_city_name", "terminal_city_name", "tocustomer"}) {
                row.add(f, list.get(i).get(f));
            }
            rows.add(row);
        }
        JsonObject r = ok("");
        r.addProperty("total", list.size());
        r.add("rows", rows);
        return r;
    }

    private JsonObject detail(Session s, Map<String, String> p) {
        JsonObject o = find(s, p.get("id"));
        if (o == null) return err(1, "运单不存在");
        JsonObject r = o.deepCopy();
        r.addProperty("retcode", 0);
        r.addProperty("message", "");
        return r;
    }

    private JsonObject edit(Session s, Map<String, String> p) {
        JsonObject o = find(s, p.get("tid"));
        if (o == null || !str(o, "corder_id").equals(p.get("id"))) return err(1, "运单不存在");
        JsonObject d = JsonParser.parseString(p.get("data")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("settlement_id")) continue;
            o.add("goods".equals(k) ? "rsgoods" : "vouchers".equals(k) ? "rsvouchers"
                    : "fromcustomer".equals(k) ? "custname" : k, e.getValue());
        }
        if (d.has("settlement_id1") || d.has("settlement_id2") || d.has("settlement_id4")) {
            // flags as the income page reads them: index 0 prepaid, 1 delivery-paid, 3 monthly
            o.addProperty("settlement_id", flag(d, "settlement_id1") + flag(d, "settlement_id2") + "0" + flag(d, "settlement_id4"));
        }
        return ok("修改成功");
    }

    private JsonObject repeal(Session s, Map<String, String> p) {
        JsonObject o = find(s, p.get("tid"));
        if (o == null) return err(1, "运单不存在");
        for (List<JsonObject> list : orders.values()) list.remove(o);
        return ok("撤销成功");
    }

    private JsonObject importOrder(Session s, Map<String, String> p) {
        JsonObject a = JsonParser.parseString(p.get("data")).getAsJsonObject();
        JsonArray torders = a.has("torders") ? a.getAsJsonArray("torders") : new JsonArray();
        if (str(a, "choicetrust").isEmpty() || torders.size() == 0) return err(1, "订单信息不完整");
        List<JsonObject> made = new ArrayList<>();
        String corderId = "C" + (++seq), now = fmt("yyyy-MM-dd HH:mm:ss", new Date());
        for (JsonElement te : torders) {
            JsonObject t = te.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", String.valueOf(++seq));
            o.addProperty("corder_id", corderId);
            o.addProperty("corder_no", str(a, "order_no"));
            o.addProperty("transportno", "1".equals(p.get("autotsp")) || str(t, "tsp_no").isEmpty()
                    ? "YH" + fmt("yyMMdd", new Date()) + seq : str(t, "tsp_no"));
            o.addProperty("placetime", now);
            o.addProperty("exectime", fmt("yyyy-MM-dd HH:mm", new Date(Long.parseLong(str(a, "exectime")))));
            o.addProperty("reached", fmt("yyyy-MM-dd HH:mm", new Date(Long.parseLong(str(a, "deadline")))));
            o.addProperty("custname", str(a, "choicetrust"));
            o.addProperty("fromlinkman", str(a, "linkman"));
            o.addProperty("fromtel", str(a, "tel"));
            o.addProperty("fromaddress", str(a, "pickupaddress"));
            o.addProperty("pickup_id", str(a, "pickup_id"));
            for (String f : new String[]{"start_city_name", "terminal_city_name", "tocustomer", "tolinkman",
                    "totel", "toaddress", "send_id", "iswhole", "pay_type"}) {
                o.addProperty(f, str(t, f));
            }
            o.addProperty("description", str(t, "extradesc"));
            // pay_type 1/现付 -> prepaid, 2/到付 -> delivery-paid, 3/月结 -> monthly
            String pay = str(t, "pay_type");
            o.addProperty("settlement_id", pay.equals("2") || pay.contains("到") ? "0100"
                    : pay.equals("3") || pay.contains("月") ? "0001" : "1000");
            JsonArray goods = new JsonArray(), vouchers = new JsonArray();
            for (JsonElement ge : t.has("goods") ? t.getAsJsonArray("goods") : new JsonArray()) {
                JsonObject g = new JsonObject();
                g.addProperty("name", str(ge, "name"));
                g.addProperty("khdh", str(ge, "khdh"));
                g.addProperty("goods_model", str(ge, "model"));
                g.addProperty("package", str(ge, "package"));
                g.addProperty("pcs", str(ge, "count").isEmpty() ? "0" : str(ge, "count"));
                g.addProperty("weight", str(ge, "weight").isEmpty() ? "0" : str(ge, "weight"));
                g.addProperty("volume", str(ge, "volume").isEmpty() ? "0" : str(ge, "volume"));
                goods.add(g);
            }
            for (JsonElement ve : t.has("vouchers") ? t.getAsJsonArray("vouchers") : new JsonArray()) {
                int code = VOUCHER_TYPES.indexOf(str(ve, "type")) + 1;
                if (code == 0) return err(1, "单据类型错误：" + str(ve, "type"));
                JsonObject v = new JsonObject();
                v.addProperty("vtype", String.valueOf(code));
                v.addProperty("vname", str(ve, "name"));
                v.addProperty("vno", str(ve, "no"));
                v.addProperty("quantity", str(ve, "count"));
                vouchers.add(v);
            }
            o.add("rsgoods", goods);
            o.add("rsvouchers", vouchers);
            made.add(o);
        }
        for (JsonObject o : made) store(s.station, o);
        return ok("下单成功");
    }

    // ---- look-ups ----

    /** Shippers whose name contains term; consignees of that shipper, with name containing, in that city. */
    private static JsonArray filter(JsonArray all, String term, String shipper, String name, String city) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (term != null && !str(e, "shortname").contains(term)) continue;
            if (shipper != null && !str(e, "shortname").equals(shipper)) continue;
            if (name != null && !str(e, "scname").contains(name)) continue;
            if (city != null && !str(e, "location").equals(city)) continue;
            out.add(e);
        }
        return out;
    }

    private JsonArray cities(Map<String, String> p) {
        String term = p.getOrDefault("term", "").trim().toLowerCase(Locale.ROOT);
        int n = num(p.get("n"), 20);
        JsonArray out = new JsonArray();
        for (JsonElement c : cities) {
            if (out.size() >= n) break;
            if (term.isEmpty() || str(c, "name").contains(term) || str(c, "pinyin").startsWith(term)
                    || str(c, "post").startsWith(term) || str(c, "area").startsWith(term)) {
                JsonObject v = new JsonObject();
                v.addProperty("value", str(c, "name"));
                out.add(v);
            }
        }
        return out;
    }

    // ---- helpers ----

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private static String str(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return "";
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String flag(JsonObject d, String key) {
        String v = str(d, key);
        return "1".equals(v) || "true".equals(v) ? "1" : "0";
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String fmt(String pattern, Date d) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static JsonArray pair(String a, String b) {
        JsonArray r = new JsonArray();
        r.add(a);
        r.add(b);
        return r;
    }

    private static JsonObject ok(String message) {
        return err(0, message);
    }

    private static JsonObject err(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("retcode", code);
        r.addProperty("message", message);
        return r;
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", Collections.<String>emptyList())) {
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && COOKIE.equals(kv[0])) return kv[1];
            }
        }
        return null;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(readAll(ex), StandardCharsets.UTF_8);
        for (String part : (ex.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            String[] kv = part.split("=", 2);
            if (kv.length == 2) p.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return p;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void json(HttpExchange ex, Object r) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
