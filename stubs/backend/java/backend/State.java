package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the backend stand-in: the seed catalogue with its indexes, and everything the
 * app changes (accounts, sessions, addresses, carts, orders, coupons used, certificates, SC/PWD
 * records, surveys, STM orders, mails). Public members are the small surface tests use.
 */
public final class State {
    static final ZoneId ZONE = ZoneId.of("Asia/Manila");
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The order statuses the app shows, in the order an order moves through them. */
    static final String[] STEPS = {"Received", "Acknowledge", "Rider Assigned", "Rider Out", "Closed"};

    /** A bearer token: a guest's (userId 0) or a user's. */
    public static final class Session {
        public final String token, gid;
        public final int userId;
        /** Expired: answered with 406 so the app refreshes. Ended: answered with 401 (log-in expired). */
        public boolean expired, ended;

        Session(String token, int userId, String gid) {
            this.token = token;
            this.userId = userId;
            this.gid = gid;
        }
    }

    /** An account. Sub-records are kept in the JSON shapes the app reads. */
    public static final class User {
        public int id;
        public String email, password, firstname, lastname, middlename = "", salutation = "", birthDate = "", subscription = "0", fbId = "";
        public boolean verified, blocked, deleted;
        public String verifyToken = "", resetToken = "", otp = "", createdAt;
        public long otpAt;
        public final List<JsonObject> contacts = new ArrayList<>(), addresses = new ArrayList<>(), cart = new ArrayList<>(),
                favorites = new ArrayList<>(), scpwdIds = new ArrayList<>();
        /** The store bind (address + store + fulfilment + schedule), as logicGetUserStoreBind returns it. */
        public JsonObject bind, scpwd;
        /** Applied gift certificate code, held coupon id. */
        public String gcCode = "";
        public int couponId;
        public final Set<Integer> usedCoupons = new HashSet<>(), taggedCoupons = new HashSet<>();
    }

    final JsonObject seed;
    final String base;
    final Map<String, String> remoteConfig = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>(), categories = new LinkedHashMap<>(), stores = new LinkedHashMap<>(),
            coupons = new LinkedHashMap<>(), items = new HashMap<>(), sections = new HashMap<>(), addons = new HashMap<>(),
            variances = new HashMap<>(), flavors = new HashMap<>(), alacarte = new HashMap<>(), stmProducts = new LinkedHashMap<>();
    /** Owner product of a variance / à-la-carte id. */
    final Map<Integer, JsonObject> varianceProduct = new HashMap<>(), alacarteProduct = new HashMap<>();
    /** Gift certificate child codes by code: {child id, certificate, code, email, status, user_id}. */
    final Map<String, JsonObject> gcCodes = new LinkedHashMap<>();

    final Map<String, Session> sessions = new HashMap<>();
    /** Facebook access tokens the sign-in stand-in handed out: token -> {id, first_name, last_name, email}. */
    final Map<String, JsonObject> facebookTokens = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>(), stmOrders = new ArrayList<>(), outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    /** Seconds an order stays in a status before it moves on; 0 leaves progression to {@link #advanceOrder}. */
    public volatile int orderStepSeconds = 60;

    State(String base) {
        this.base = base;
        seed = JsonParser.parseString(BackendServer.readResource("/backend/seed.json").replace("{base}", base)).getAsJsonObject();
        J.ob(seed, "remote_config").entrySet().forEach(e -> remoteConfig.put(e.getKey(), e.getValue().getAsString()));
        for (JsonObject c : J.objs(J.ar(seed, "categories"))) categories.put(J.i(c, "id"), c);
        for (JsonObject s : J.objs(J.ar(seed, "stores"))) stores.put(J.i(s, "id"), s);
        for (JsonObject c : J.objs(J.ar(seed, "coupons"))) coupons.put(J.i(c, "id"), c);
        J.ob(seed, "items").entrySet().forEach(e -> items.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject()));
        J.ob(seed, "sections").entrySet().forEach(e -> sections.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject()));
        J.ob(seed, "addons").entrySet().forEach(e -> addons.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject()));
        for (JsonObject p : J.objs(J.ar(seed, "products"))) {
            products.put(J.i(p, "id"), p);
            if (J.get(p, "alacarte") != null) {
                alacarte.put(J.i(J.ob(p, "alacarte"), "id"), J.ob(p, "alacarte"));
                alacarteProduct.put(J.i(J.ob(p, "alacarte"), "id"), p);
            }
            for (JsonObject v : J.objs(J.ar(p, "variances"))) {
                variances.put(J.i(v, "id"), v);
                varianceProduct.put(J.i(v, "id"), p);
                for (JsonObject f : J.objs(J.ar(v, "flavors"))) flavors.put(J.i(f, "id"), f);
            }
        }
        for (JsonObject c : J.objs(J.ar(seed, "stm"))) for (JsonObject p : J.objs(J.ar(c, "products"))) stmProducts.put(J.i(p, "id"), J.with(p, "category_id", J.i(c, "id")));
        for (JsonObject g : J.objs(J.ar(seed, "gift_certificates"))) {
            for (JsonElement c : J.ar(g, "codes")) {
                JsonArray a = c.getAsJsonArray();
                gcCodes.put(a.get(1).getAsString(), J.o("id", a.get(0).getAsInt(), "gc", g, "code", a.get(1).getAsString(), "email", a.get(2).getAsString(), "status", "active", "created_at", "2024-01-01 00:00:00"));
            }
        }
        for (JsonObject s : J.objs(J.ar(seed, "users"))) seedUser(s);
    }

    private void seedUser(JsonObject s) {
        User u = newUser(J.s(s, "email"), J.s(s, "password"), J.s(s, "firstname"), J.s(s, "lastname"));
        u.verified = true;
        u.birthDate = J.s(s, "birth_date");
        u.contacts.add(J.o("id", String.valueOf(nextId()), "contact_number", J.s(s, "contact"), "extension_number", "", "delisted", "0", "user_id", String.valueOf(u.id)));
        if (J.get(s, "address") != null) u.addresses.add(address(u, J.ob(s, "address"), nextId()));
        if (J.get(s, "scpwd") != null) {
            u.scpwd = J.with(J.ob(s, "scpwd"), "is_verified", 1, "is_temporary", 0, "is_expired", false, "status", "Approved", "denied_reason", null,
                    "title", null, "message", null, "days_before_expiration", null);
        }
    }

    // ---- ids, time, mail ----

    synchronized int nextId() { return ++nextId; }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static LocalDateTime now() { return LocalDateTime.now(ZONE); }

    static String ts() { return now().format(TS); }

    static String ts(LocalDateTime t) { return t.format(TS); }

    void mail(String to, String subject, String text, String link) {
        outbox.add(J.o("to", to, "subject", subject, "text", text, "link", link, "sent_at", ts()));
    }

    Session newSession(int userId, String gid) {
        Session s = new Session(token(), userId, gid == null ? "GID" + token().substring(0, 16).toUpperCase() : gid);
        sessions.put(s.token, s);
        return s;
    }

    // ---- users ----

    User newUser(String email, String password, String first, String last) {
        User u = new User();
        u.id = nextId();
        u.email = email;
        u.password = password;
        u.firstname = first;
        u.lastname = last;
        u.createdAt = ts();
        users.put(u.id, u);
        return u;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (!u.deleted && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userById(String id) {
        try {
            User u = users.get((int) Double.parseDouble(id.trim()));
            return u == null || u.deleted ? null : u;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A delivery address in the shape of the profile's delivery_address entries. */
    JsonObject address(User u, JsonObject in, int id) {
        String label = J.s(in, "address_label");
        return J.o("id", String.valueOf(id), "user_id", String.valueOf(u.id), "status", J.s(in, "status", "primary"), "type", J.s(in, "type"),
                "address_label", label, "company_name", J.s(in, "company_name"), "building", J.s(in, "building"), "floor", J.s(in, "floor"),
                "area", J.s(in, "area"), "street", J.s(in, "street"), "landmark", J.s(in, "landmark"), "city", J.s(in, "city"),
                "city_name", J.s(in, "city_name", cityName(J.s(in, "city"))), "province", "Metro Manila", "full_address", J.s(in, "full_address", label),
                "address_remarks", J.s(in, "address_remarks"), "geotag_x", J.s(in, "geotag_x"), "geotag_y", J.s(in, "geotag_y"),
                "delisted", J.s(in, "delisted", "0"), "is_verified", J.s(in, "is_verified", "0"), "date_created", ts(), "date_updated", ts());
    }

    String cityName(String cityId) {
        for (JsonObject c : J.objs(J.ar(seed, "cities"))) if (J.s(c, "id").equals(cityId)) return J.s(c, "description");
        return "";
    }

    // ---- stores ----

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Open at the given time (and not temporarily closed). */
    boolean storeOpen(JsonObject store, LocalDateTime at) {
        if (store == null || J.b(store, "closed")) return false;
        LocalTime t = at.toLocalTime();
        String close = J.s(store, "close");
        return !t.isBefore(LocalTime.parse(J.s(store, "open"))) && (close.equals("24:00") || t.isBefore(LocalTime.parse(close)));
    }

    JsonObject store(String id) {
        try {
            return stores.get((int) Double.parseDouble(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether a product can be ordered at a store (stock flag per store). */
    boolean productAvailable(JsonObject product, int storeId) {
        if (product == null || J.d(product, "avail", 1) == 0) return false;
        for (JsonElement s : J.ar(product, "off_stores")) if (s.getAsInt() == storeId) return false;
        return true;
    }

    /** The product's schedule window (its own, or its category's), or null when it is sold all day. */
    JsonObject schedule(JsonObject product) {
        if (J.i(product, "sched") == 0) return null;
        for (JsonElement c : J.ar(product, "cats")) {
            JsonObject cat = categories.get(c.getAsInt());
            if (cat != null && J.get(cat, "sched") != null) return J.ob(cat, "sched");
        }
        return null;
    }

    boolean inSchedule(JsonObject product, LocalTime t) {
        JsonObject s = schedule(product);
        return s == null || (!t.isBefore(LocalTime.parse(J.s(s, "start_time"))) && t.isBefore(LocalTime.parse(J.s(s, "end_time"))));
    }

    // ---- orders ----

    JsonObject order(String idOrOrderId) {
        for (JsonObject o : orders) {
            if (J.s(o, "order_id").equals(idOrOrderId) || J.s(o, "id").equals(idOrOrderId) || J.s(o, "_temp").equals(idOrOrderId)) return tick(o);
        }
        return null;
    }

    /** Moves an order on through the statuses as time passes (once paid, until closed or cancelled). */
    JsonObject tick(JsonObject o) {
        if (orderStepSeconds <= 0) return o;
        long step = orderStepSeconds * 1000L;
        while (movable(o) && System.currentTimeMillis() - o.get("_step_at").getAsLong() >= step) {
            long at = o.get("_step_at").getAsLong() + step;
            setStep(o, stepOf(o) + 1);
            o.addProperty("_step_at", at);
        }
        return o;
    }

    static boolean movable(JsonObject o) {
        String t = J.s(o, "transaction_status");
        return stepOf(o) >= 0 && stepOf(o) < STEPS.length - 1 && !t.equals("pending_cashless") && !t.equals("payment_failed");
    }

    static int stepOf(JsonObject o) {
        for (int i = 0; i < STEPS.length; i++) if (STEPS[i].equals(J.s(o, "status"))) return i;
        return -1;
    }

    void setStep(JsonObject o, int step) {
        o.addProperty("status", STEPS[step]);
        o.addProperty("_step_at", System.currentTimeMillis());
        o.addProperty("updated_at", ts());
        if (step >= 2 && J.i(o, "is_for_pickup") == 0) o.addProperty("rider_tracker_url", base + "tracker/" + J.s(o, "order_id"));
    }

    // ---- test surface ----

    /** The link (or code) of the last mail sent to an address, e.g. the verification or reset link; null if none. */
    public synchronized String lastMail(String email) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            JsonObject m = outbox.get(i);
            if (J.s(m, "to").equalsIgnoreCase(email)) return J.s(m, "link");
        }
        return null;
    }

    /** A copy of an account as JSON (profile fields, addresses, bind, cart, favourites, SC/PWD), or null. */
    public synchronized JsonObject user(String email) {
        User u = userByEmail(email);
        return u == null ? null : J.GSON.toJsonTree(u).getAsJsonObject();
    }

    /** Copies of all orders, newest last, in the shape of the order details the app reads. */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) l.add(tick(o).deepCopy());
        return l;
    }

    /** Moves an order (by order id) to its next status; returns the new status. */
    public synchronized String advanceOrder(String orderId) {
        JsonObject o = order(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (J.s(o, "transaction_status").equals("pending_cashless")) o.addProperty("transaction_status", "completed");
        if (stepOf(o) >= 0 && stepOf(o) < STEPS.length - 1) setStep(o, stepOf(o) + 1);
        return J.s(o, "status");
    }

    /** Registers a Facebook access token (as the sign-in stand-in issues it) with the account it stands for. */
    public synchronized void facebookToken(String token, String fbUserId, String email, String firstName, String lastName) {
        facebookTokens.put(token, J.o("id", fbUserId, "first_name", firstName, "last_name", lastName, "email", email));
    }

    /** Publishes an app alert for a page ("home", "menu", "mybag" …) that links to [linkToPage]; [once]: a device shows it once. Returns its id. */
    public synchronized int addAlert(String title, String description, String triggerPage, String linkToPage, boolean once) {
        int id = nextId();
        J.ar(seed, "alerts").add(J.o("id", id, "title", title, "description", description, "trigger_page", triggerPage, "link_to_page", linkToPage,
                "minimum_subtotal", 0, "maximum_sub_total", 0, "trigger_cart_subtotal", 0, "is_published_once", once ? 1 : 0));
        return id;
    }

    /** Makes every token stale: the next call answers 406 and the app refreshes its token. */
    public synchronized void expireSessions() { sessions.values().forEach(s -> s.expired = true); }

    /** Ends every session of an account: its next call answers 401 and the app logs out. */
    public synchronized void endSessions(String email) {
        User u = userByEmail(email);
        sessions.values().forEach(s -> s.ended |= u != null && s.userId == u.id);
    }

    /** Reviews an account's submitted SC/PWD ID: approved (valid two years) or denied with a reason. */
    public synchronized void reviewScpwd(String email, boolean approve, String reason) {
        User u = userByEmail(email);
        if (u == null || u.scpwd == null) throw new IllegalArgumentException("no SC/PWD record for " + email);
        u.scpwd.addProperty("status", approve ? "Approved" : "Denied");
        u.scpwd.addProperty("is_verified", approve ? 1 : 0);
        u.scpwd.addProperty("is_temporary", 0);
        u.scpwd.addProperty("expiration_date", approve ? LocalDate.now(ZONE).plusYears(2).toString() : J.s(u.scpwd, "expiration_date"));
        u.scpwd.add("denied_reason", J.v(approve ? null : reason));
        u.scpwd.addProperty("title", approve ? "ID approved" : "ID denied");
        u.scpwd.addProperty("message", approve ? "Your ID is verified: its discount can be used at checkout." : "Please register your ID again.");
    }
}
