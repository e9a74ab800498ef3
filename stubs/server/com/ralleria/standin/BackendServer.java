// Stand-in for the app's backend service "accele-api" (not served here): a small HTTP server on 127.0.0.1.
package com.ralleria.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Answers every path of com.ralleria.net.Api (under "accele-api/") with BaseBean JSON
 * ({"code":200,"msg":..,"data":..}), computed from in-memory users, sessions, devices, invites,
 * rewards, messages, one notice, VIP packages, orders and routes. It also serves the files those
 * answers point at: route configs (/ovpn/ID.ovpn), the notice image, order QR images, the H5 pay
 * page and the share page. The port and base URL come from src/main/assets/api.properties, the
 * setting the app reads too. E-mail codes are "sent" to System.out and kept for lastCode.
 */
public class BackendServer {

    // Its own settings: the AES parameters the app reads from src/main/assets/key.a.
    private static final String AES_IV = "CtH{%36^5IRkKp{P";
    private static final String AES_CHARSET = "UTF-8";
    private static final String AES_KEY = "OOeEfzx^~9Qd9~Cb";

    private static final String SETTING_FILE = "src/main/assets/api.properties";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int OK = 200, BAD = 400, NEED_LOGIN = 401, NOT_FOUND = 404;
    private static final int PAGE_SIZE = 10, INVITE_REWARD_DAYS = 3, FREE_MINUTES = 30;
    private static final Set<String> USER_APIS = new HashSet<>(Arrays.asList(
            "api/user/getUserInfo", "api/user/getUserDeviceInfo", "api/user/delUserDevice",
            "api/user/logOff", "logout", "api/user/intiveList", "api/user/intiveUser",
            "api/user/rewardList", "api/pay/getGoogleOrderList", "api/pay/checkGooglePayorder",
            "api/pay/getPayNowH5Order", "api/pay/getPayNowAGGOrder", "api/pay/checkPayNowOrder"));

    private static BackendServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final String base;
    private final String basePath;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Set<String> activatedDevices = new HashSet<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final List<Pkg> packages = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextDeviceId = 1;
    private int nextOrder = 1;
    private boolean imageNotice;
    private boolean chinaIp;

    private static class User {
        String email, password, inviteCode, boundCode, vipTime = "";
        final Map<String, Device> devices = new LinkedHashMap<>();
        final List<Map<String, Object>> invites = new ArrayList<>();
        final List<Map<String, Object>> rewards = new ArrayList<>();
    }

    private static class Device {
        int id;
        String imei, name, updateTime;
    }

    private static class Session {
        String email, deviceId;
    }

    private static class Pkg {
        String productId, nameZh, nameEn, price, remark;
        int cycle, days;
    }

    private static class Route {
        long id;
        int type, line, vip;
        String title;
    }

    private static class Order {
        String no, email, channel, time, purchaseToken;
        Pkg pkg;
        boolean paid;
    }

    private static class Reply {
        int code;
        String msg;
        Object data;
    }

    private BackendServer(String baseUrl) {
        base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        basePath = URI.create(base).getPath();
        addPackage("vip_month_auto", "包月自动续费", "Monthly (auto-renew)", "15.00", "¥25.00", 1, 30);
        addPackage("vip_month", "月卡VIP", "1 Month VIP", "18.00", "¥30.00", 0, 30);
        addPackage("vip_quarter", "季卡VIP", "3 Months VIP", "48.00", "¥90.00", 0, 90);
        addPackage("vip_year", "年卡VIP", "12 Months VIP", "168.00", "¥360.00", 0, 365);
        String[][] places = {{"Japan Tokyo 01", "Singapore 01", "United States Los Angeles 01"},
                {"Hong Kong Relay 01", "Taiwan Relay 01"}};
        for (int type = 0; type <= 2; type++) {
            for (int line = 1; line <= 2; line++) {
                for (int i = 0; i < places[line - 1].length; i++) {
                    Route r = new Route();
                    r.id = 1000 + type * 100 + line * 10 + i;
                    r.type = type;
                    r.line = line;
                    r.vip = i == 0 ? 0 : 1;
                    r.title = places[line - 1][i];
                    routes.add(r);
                }
            }
        }
        String[] topics = {"New routes online", "Maintenance finished", "VIP offer", "App update"};
        LocalDateTime now = LocalDateTime.now();
        for (int i = 15; i >= 1; i--) {
            String topic = topics[i % topics.length];
            messages.add(map("title", topic + " #" + i,
                    "content", topic + ": message " + i + " of 15, posted " + now.minusDays(15 - i).format(TIME)));
        }
    }

    /** Starts the server once per JVM (per class loader) on a daemon thread and returns it. */
    public static synchronized BackendServer start() {
        if (running != null) {
            return running;
        }
        try {
            BackendServer s = new BackendServer(readBaseUrl());
            URI uri = URI.create(s.base);
            InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(uri.getHost()),
                    uri.getPort() < 0 ? 80 : uri.getPort());
            // Created on a daemon thread so the server's own threads are daemons too.
            FutureTask<HttpServer> task = new FutureTask<>(() -> {
                HttpServer http = HttpServer.create(address, 0);
                http.createContext("/", s::handle);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread worker = new Thread(r, "backend-standin-worker");
                    worker.setDaemon(true);
                    return worker;
                }));
                http.start();
                return http;
            });
            Thread starter = new Thread(task, "backend-standin");
            starter.setDaemon(true);
            starter.start();
            task.get();
            running = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start (port in use?)", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start();
        System.out.println("[standin] accele-api stand-in at " + s.base);
        new CountDownLatch(1).await();
    }

    private static String readBaseUrl() throws IOException {
        Path file = Paths.get(System.getProperty("user.dir"), SETTING_FILE);
        Properties p = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            p.load(reader);
        }
        return p.getProperty("base_url").trim();
    }

    // ---- calls for tests and seeding ----

    /** The last code e-mailed to this address, or null. */
    public synchronized String lastCode(String email) {
        return sentCodes.get(email);
    }

    /** Adds an account (or resets its password). */
    public synchronized void addUser(String email, String password) {
        User u = users.get(email);
        if (u == null) {
            u = new User();
            u.email = email;
            u.inviteCode = newInviteCode();
            users.put(email, u);
        }
        u.password = password;
    }

    /** Adds a device (deviceId as the app's deviceId header) to an account, e.g. name "pc". */
    public synchronized void addDevice(String email, String deviceId, String name) {
        touchDevice(user(email), deviceId).name = name;
    }

    /** Sets the VIP end time "yyyy-MM-dd HH:mm:ss"; a past time is an expired VIP, "" none. */
    public synchronized void setVip(String email, String vipTime) {
        user(email).vipTime = vipTime == null ? "" : vipTime;
    }

    /** The order becomes paid and its user gets the package's days of VIP. */
    public synchronized void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        if (!o.paid) {
            o.paid = true;
            User u = users.get(o.email);
            if (u != null) {
                addVipDays(u, o.pkg.days);
            }
        }
    }

    /** Switches getNotice between the text notice (false) and the image notice (true). */
    public synchronized void setImageNotice(boolean image) {
        imageNotice = image;
    }

    /** Whether getConfig reports the client as being in China (chinaIp 1). */
    public synchronized void setChinaIp(boolean china) {
        chinaIp = china;
    }

    private User user(String email) {
        User u = users.get(email);
        if (u == null) {
            throw new IllegalArgumentException("no user " + email);
        }
        return u;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (!path.startsWith(basePath)) {
                send(ex, 404, "text/html", "<html>not found</html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            path = path.substring(basePath.length());
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            if (path.startsWith("accele-api/")) {
                Reply reply;
                synchronized (this) {
                    reply = api(path.substring("accele-api/".length()), params,
                            ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("deviceId"));
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                file(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/html", "<html>server error</html>".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private void file(HttpExchange ex, String path) throws IOException {
        byte[] body = null;
        String type = "text/plain; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("ovpn/") && path.endsWith(".ovpn")) {
                Route r = route(path.substring(5, path.length() - 5));
                if (r != null) {
                    body = ovpnConfig(r).getBytes(StandardCharsets.UTF_8);
                }
            } else if (path.equals("img/notice.png")) {
                body = bannerPng();
                type = "image/png";
            } else if (path.startsWith("pay/qr/") && path.endsWith(".png")) {
                Order o = orders.get(path.substring(7, path.length() - 4));
                if (o != null) {
                    body = qrPng(o.no);
                    type = "image/png";
                }
            } else if (path.startsWith("pay/h5/")) {
                Order o = orders.get(path.substring(7));
                if (o != null) {
                    body = ("<html><body><h1>" + o.pkg.nameEn + "</h1><p>Order " + o.no + "</p><p>Amount "
                            + o.pkg.price + "</p><p>" + (o.paid ? "Paid" : "Waiting for payment")
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                }
            } else if (path.equals("share")) {
                body = "<html><body><h1>Get the app</h1><p>Fast routes, three modes, invite friends for VIP days.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        }
        if (body == null) {
            send(ex, 404, "text/html", "<html>not found</html>".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, body);
        }
    }

    // ---- API ----

    private Reply api(String name, Map<String, String> p, String token, String deviceId) {
        switch (name) {
            case "api/config/getConfig":
                return ok(map("landingPage", base + "share", "chinaIp", chinaIp ? 1 : 0, "adTime", FREE_MINUTES));
            case "api/config/getServerList":
                return ok(routeList(p.get("type"), p.get("line")));
            case "api/config/getMessage":
                return ok(page(messages, p));
            case "api/config/getNotice":
                return ok(imageNotice
                        ? map("id", 2, "type", 1, "title", "Invite friends", "imgUrl", base + "img/notice.png", "url", base + "share")
                        : map("id", 1, "type", 2, "title", "Welcome",
                        "content", "Invite a friend with your code and get " + INVITE_REWARD_DAYS + " VIP days."));
            case "api/config/getPackageList":
            case "api/config/getPackageListXZ":
                return ok(packageList(p.get("languageId")));
            case "api/user/sendEmail":
                return sendEmail(p.get("userName"), p.get("type"));
            case "api/user/login":
                return login(decrypt(p.get("userName")), decrypt(p.get("passWord")), deviceId);
            case "api/user/registerUser":
                return register(decrypt(p.get("userName")), decrypt(p.get("passWord")), decrypt(p.get("code")), deviceId);
            case "api/user/updatePassWord":
                return updatePassWord(decrypt(p.get("userName")), decrypt(p.get("passWord")), decrypt(p.get("code")), token);
            case "api/user/activationDevice":
                if (isEmpty(deviceId)) {
                    return fail(BAD, "Missing device id");
                }
                return activatedDevices.add(deviceId) ? ok("activated") : reply(OK, "Device already activated", "activated");
            default:
                break;
        }
        if (!USER_APIS.contains(name)) {
            return fail(NOT_FOUND, "No such api: " + name);
        }
        Session session = token == null ? null : sessions.get(token);
        User me = session == null ? null : users.get(session.email);
        if (me == null) {
            return fail(NEED_LOGIN, "Please log in first");
        }
        switch (name) {
            case "api/user/getUserInfo":
                return ok(userInfo(me));
            case "api/user/getUserDeviceInfo": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Device d : me.devices.values()) {
                    list.add(map("id", d.id, "name", d.name, "imei", d.imei, "updateTime", d.updateTime));
                }
                return ok(list);
            }
            case "api/user/delUserDevice":
                return deleteDevice(me, p.get("deviceId"), deviceId);
            case "api/user/logOff":
                users.remove(me.email);
                sessions.values().removeIf(s -> s.email.equals(me.email));
                pendingCodes.remove(me.email);
                orders.values().removeIf(o -> o.email.equals(me.email));
                return ok("account closed");
            case "logout":
                sessions.remove(token);
                return ok("logged out");
            case "api/user/intiveList":
                return ok(page(me.invites, p));
            case "api/user/intiveUser":
                return bindInviteCode(me, p.get("code"));
            case "api/user/rewardList":
                return ok(page(me.rewards, p));
            case "api/pay/getGoogleOrderList": {
                List<Map<String, Object>> list = new ArrayList<>();
                boolean zh = "1".equals(p.get("languageId"));
                for (Order o : orders.values()) {
                    if (o.email.equals(me.email)) {
                        String title = zh ? o.pkg.nameZh : o.pkg.nameEn;
                        list.add(0, map("title", o.paid ? title : title + (zh ? "（未支付）" : " (unpaid)"),
                                "orderTime", o.time, "cmsPackageInfo", packageJson(o.pkg, zh),
                                "source", o.channel, "orderId", o.no));
                    }
                }
                return ok(page(list, p));
            }
            case "api/pay/checkGooglePayorder":
                return checkGooglePurchase(me, p.get("productId"), p.get("purchaseToken"));
            case "api/pay/getPayNowH5Order":
                return newOrder(me, p.get("packageId"), false);
            case "api/pay/getPayNowAGGOrder":
                return newOrder(me, p.get("packageId"), true);
            case "api/pay/checkPayNowOrder": {
                Order o = orders.get(String.valueOf(p.get("mhtOrderNo")));
                if (o == null || !o.email.equals(me.email)) {
                    return fail(NOT_FOUND, "Order not found");
                }
                return o.paid ? reply(OK, "Order paid", "paid") : reply(OK, "Order not paid yet", "unpaid");
            }
            default:
                return fail(NOT_FOUND, "No such api: " + name);
        }
    }

    private Reply sendEmail(String email, String type) {
        if (!isEmail(email)) {
            return fail(BAD, "Please enter a valid e-mail address");
        }
        if ("1".equals(type) && users.containsKey(email)) {
            return fail(BAD, "This e-mail is already registered");
        }
        if ("2".equals(type) && !users.containsKey(email)) {
            return fail(NOT_FOUND, "This e-mail is not registered");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(email, code);
        sentCodes.put(email, code);
        System.out.println("[outbox] code for " + email + ": " + code);
        return ok("code sent");
    }

    private Reply login(String email, String password, String deviceId) {
        if (email == null || password == null) {
            return fail(BAD, "Bad request");
        }
        User u = users.get(email);
        if (u == null) {
            return fail(NOT_FOUND, "This e-mail is not registered");
        }
        if (!u.password.equals(password)) {
            return fail(BAD, "Wrong password");
        }
        return ok(signIn(u, deviceId));
    }

    private Reply register(String email, String password, String code, String deviceId) {
        if (email == null || password == null || code == null) {
            return fail(BAD, "Bad request");
        }
        if (!isEmail(email)) {
            return fail(BAD, "Please enter a valid e-mail address");
        }
        if (users.containsKey(email)) {
            return fail(BAD, "This e-mail is already registered");
        }
        if (!code.equals(pendingCodes.get(email))) {
            return fail(BAD, "Wrong verification code");
        }
        if (password.length() < 6 || password.length() > 20) {
            return fail(BAD, "The password must have 6 to 20 characters");
        }
        pendingCodes.remove(email);
        addUser(email, password);
        return ok(signIn(users.get(email), deviceId));
    }

    private Reply updatePassWord(String email, String password, String code, String token) {
        if (email == null || password == null || code == null) {
            return fail(BAD, "Bad request");
        }
        User u = users.get(email);
        if (u == null) {
            return fail(NOT_FOUND, "This e-mail is not registered");
        }
        Session session = token == null ? null : sessions.get(token);
        boolean byCode = code.equals(pendingCodes.get(email));
        boolean byOldPassword = session != null && session.email.equals(email) && code.equals(u.password);
        if (!byCode && !byOldPassword) {
            return fail(BAD, "Wrong verification code");
        }
        if (password.length() < 6 || password.length() > 20) {
            return fail(BAD, "The password must have 6 to 20 characters");
        }
        if (byCode) {
            pendingCodes.remove(email);
        }
        u.password = password;
        return ok("password changed");
    }

    private String signIn(User u, String deviceId) {
        sessions.values().removeIf(s -> s.email.equals(u.email) && Objects.equals(s.deviceId, deviceId));
        Session s = new Session();
        s.email = u.email;
        s.deviceId = deviceId;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s);
        if (!isEmpty(deviceId)) {
            touchDevice(u, deviceId);
        }
        return token;
    }

    private Device touchDevice(User u, String deviceId) {
        Device d = u.devices.get(deviceId);
        if (d == null) {
            d = new Device();
            d.id = nextDeviceId++;
            d.imei = deviceId;
            d.name = "android";
            u.devices.put(deviceId, d);
        }
        d.updateTime = now();
        return d;
    }

    private Reply deleteDevice(User me, String id, String currentDeviceId) {
        for (Device d : me.devices.values()) {
            if (String.valueOf(d.id).equals(id)) {
                if (d.imei.equals(currentDeviceId)) {
                    return fail(BAD, "The current device cannot be removed");
                }
                me.devices.remove(d.imei);
                sessions.values().removeIf(s -> s.email.equals(me.email) && d.imei.equals(s.deviceId));
                return ok("device removed");
            }
        }
        return fail(NOT_FOUND, "No such device");
    }

    private Reply bindInviteCode(User me, String code) {
        User owner = null;
        for (User u : users.values()) {
            if (code != null && u.inviteCode.equalsIgnoreCase(code.trim())) {
                owner = u;
            }
        }
        if (owner == null) {
            return fail(NOT_FOUND, "Invite code not found");
        }
        if (owner == me) {
            return fail(BAD, "You cannot use your own invite code");
        }
        if (me.boundCode != null) {
            return fail(BAD, "You have already used an invite code");
        }
        me.boundCode = owner.inviteCode;
        owner.invites.add(0, map("userName", me.email, "desc", "Used your invite code", "intiveTime", now()));
        addVipDays(owner, INVITE_REWARD_DAYS);
        owner.rewards.add(0, map("desc", "Invited " + me.email + ": +" + INVITE_REWARD_DAYS + " VIP days",
                "rewardTime", now()));
        return ok("invite code bound");
    }

    private Reply newOrder(User me, String productId, boolean qr) {
        Pkg pkg = pkg(productId);
        if (pkg == null) {
            return fail(NOT_FOUND, "No such package");
        }
        Order o = addOrder(me, pkg, qr ? "QR code" : "Alipay H5");
        String tn = qr ? "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPng(o.no))
                : base + "pay/h5/" + o.no;
        return ok(map("mhtOrderNo", o.no, "tn", tn));
    }

    private Reply checkGooglePurchase(User me, String productId, String purchaseToken) {
        if (isEmpty(purchaseToken)) {
            return fail(BAD, "Missing purchase token");
        }
        for (Order o : orders.values()) {
            if (purchaseToken.equals(o.purchaseToken)) {
                return o.email.equals(me.email) ? reply(OK, "Purchase already verified", "paid")
                        : fail(BAD, "This purchase belongs to another account");
            }
        }
        Pkg pkg = pkg(productId);
        if (pkg == null) {
            return fail(NOT_FOUND, "No such package");
        }
        Order o = addOrder(me, pkg, "Google Play");
        o.purchaseToken = purchaseToken;
        o.paid = true;
        addVipDays(me, pkg.days);
        return ok("paid");
    }

    private Order addOrder(User me, Pkg pkg, String channel) {
        Order o = new Order();
        o.no = "PN" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", nextOrder++);
        o.email = me.email;
        o.pkg = pkg;
        o.channel = channel;
        o.time = now();
        orders.put(o.no, o);
        return o;
    }

    // ---- data ----

    private Map<String, Object> userInfo(User u) {
        LocalDateTime end = vipEnd(u);
        return map("userName", u.email, "inviteCode", u.inviteCode,
                "vip", end != null && end.isAfter(LocalDateTime.now()) ? 1 : 0,
                "vipTime", isEmpty(u.vipTime) ? null : u.vipTime);
    }

    private static LocalDateTime vipEnd(User u) {
        return isEmpty(u.vipTime) ? null : LocalDateTime.parse(u.vipTime, TIME);
    }

    private static void addVipDays(User u, int days) {
        LocalDateTime from = LocalDateTime.now();
        LocalDateTime end = vipEnd(u);
        if (end != null && end.isAfter(from)) {
            from = end;
        }
        u.vipTime = from.plusDays(days).format(TIME);
    }

    private List<Map<String, Object>> routeList(String type, String line) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Route r : routes) {
            if (String.valueOf(r.type).equals(type) && (line == null || String.valueOf(r.line).equals(line))) {
                list.add(map("id", r.id, "title", r.title, "isVip", r.vip, "androidOpvn", base + "ovpn/" + r.id + ".ovpn"));
            }
        }
        return list;
    }

    private Route route(String id) {
        for (Route r : routes) {
            if (String.valueOf(r.id).equals(id)) {
                return r;
            }
        }
        return null;
    }

    private String ovpnConfig(Route r) {
        URI uri = URI.create(base);
        return "# " + r.title + " (mode " + r.type + ", line " + r.line + ")\n"
                + "client\n"
                + "dev tun\n"
                + "proto tcp\n"
                + "remote 127.0.0.1 " + (uri.getPort() < 0 ? 80 : uri.getPort()) + "\n"
                + "resolv-retry infinite\n"
                + "nobind\n"
                + "persist-key\n"
                + "persist-tun\n"
                + "verb 3\n";
    }

    private void addPackage(String productId, String nameZh, String nameEn, String price, String remark, int cycle, int days) {
        Pkg pkg = new Pkg();
        pkg.productId = productId;
        pkg.nameZh = nameZh;
        pkg.nameEn = nameEn;
        pkg.price = price;
        pkg.remark = remark;
        pkg.cycle = cycle;
        pkg.days = days;
        packages.add(pkg);
    }

    private Pkg pkg(String productId) {
        for (Pkg pkg : packages) {
            if (pkg.productId.equals(productId)) {
                return pkg;
            }
        }
        return null;
    }

    private List<Map<String, Object>> packageList(String languageId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Pkg pkg : packages) {
            list.add(packageJson(pkg, "1".equals(languageId)));
        }
        return list;
    }

    private static Map<String, Object> packageJson(Pkg pkg, boolean zh) {
        return map("productId", pkg.productId, "name", zh ? pkg.nameZh : pkg.nameEn, "price", pkg.price,
                "remark", pkg.remark, "cycle", pkg.cycle);
    }

    /** One page of a list: pageNo from 1, size from pagoSize or pageSize (default 10). */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int pageNo = Math.max(1, number(p.get("pageNo"), 1));
        int size = Math.max(1, number(p.containsKey("pagoSize") ? p.get("pagoSize") : p.get("pageSize"), PAGE_SIZE));
        int from = (int) Math.min(all.size(), (long) (pageNo - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private String newInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            boolean used = false;
            for (User u : users.values()) {
                used |= u.inviteCode.contentEquals(code);
            }
            if (!used) {
                return code.toString();
            }
        }
    }

    // ---- helpers ----

    /** Reverses AES.encryptAES: URL-decode (the form decoding already undid OkHttp's encoding), Base64, AES/CBC. */
    private static String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            String base64 = value.contains("%") ? URLDecoder.decode(value, StandardCharsets.UTF_8) : value;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.US_ASCII)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), AES_CHARSET);
        } catch (Exception e) {
            return null;
        }
    }

    private static Reply reply(int code, String msg, Object data) {
        Reply r = new Reply();
        r.code = code;
        r.msg = msg;
        r.data = data;
        return r;
    }

    private static Reply ok(Object data) {
        return reply(OK, "success", data);
    }

    private static Reply fail(int code, String msg) {
        return reply(code, msg, null);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- pictures ----

    /** A QR-like PNG for the text: 29x29 modules with three finder squares, data modules from its SHA-256. */
    private static byte[] qrPng(String text) {
        int n = 29, scale = 8, quiet = 4;
        byte[] bits = new byte[0];
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            for (int i = 0; bits.length * 8 < n * n; i++) {
                byte[] more = sha.digest((text + "#" + i).getBytes(StandardCharsets.UTF_8));
                byte[] joined = Arrays.copyOf(bits, bits.length + more.length);
                System.arraycopy(more, 0, joined, bits.length, more.length);
                bits = joined;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int size = (n + 2 * quiet) * scale;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int py = 0; py < size; py++) {
            for (int px = 0; px < size; px++) {
                int x = px / scale - quiet, y = py / scale - quiet;
                boolean dark = false;
                if (x >= 0 && y >= 0 && x < n && y < n) {
                    int fx = x < 8 ? x : x - (n - 7), fy = y < 8 ? y : y - (n - 7);
                    boolean inFinderArea = (x < 8 || x >= n - 8) && (y < 8 || y >= n - 8) && !(x >= n - 8 && y >= n - 8);
                    if (inFinderArea) {
                        if (fx >= 0 && fx < 7 && fy >= 0 && fy < 7) {
                            int ring = Math.min(Math.min(fx, fy), Math.min(6 - fx, 6 - fy));
                            dark = ring != 1;
                        }
                    } else {
                        int bit = y * n + x;
                        dark = (bits[bit / 8] >> (bit % 8) & 1) == 1;
                    }
                }
                img.setRGB(px, py, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        return png(img);
    }

    /** The image notice: a 600x300 blue-to-green banner with a white ring. */
    private static byte[] bannerPng() {
        int w = 600, h = 300;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double t = (double) x / w;
                int rgb = ((int) (30 + t * 10) << 16) | ((int) (110 + t * 80) << 8) | (int) (230 - t * 70);
                double d = Math.hypot(x - w / 2.0, y - h / 2.0);
                img.setRGB(x, y, d > 80 && d < 100 ? 0xFFFFFF : rgb);
            }
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
