package backend;

import backend.BackendServer.Redirect;
import backend.BackendServer.Req;
import backend.State.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Backend stand-in, ordering side: line pricing, the logged-in cart, product availability, checkout computation, orders, payment and tracking pages. */
final class Orders {
    static final String[] PARTS = {"food_addons", "food_alacarte", "food_alacarte_addon", "food_variance", "food_variance_flavor", "food_variance_item"};
    static final String[] PART_IDS = {"food_addons_id", "food_alacarte_id", "food_alacarte_addon_id", "food_variance_id", "food_variance_flavor_id", "food_variance_with_item_id"};
    static final int MAX_QTY = 10;
    private final BackendServer srv;
    private final State st;

    Orders(BackendServer s) {
        srv = s;
        st = s.st();
        s.orders = this;
        s.on("POST", "customerGetProductCart2", this::cartList);
        s.on("POST", "customerAddProductCart", r -> saveLine(r, false));
        s.on("POST", "customerUpdateProductDetailCart", r -> saveLine(r, true));
        s.on("POST", "customerUpdateQuantityProductCart", this::quantity);
        s.on("POST", "customerDeleteProductcart", this::deleteLine);
        s.on("POST", "customerDeleteMultipleProductcart", this::deleteLines);
        s.on("POST", "customerOverwriteProductCart", this::overwrite);
        s.on("POST", "customerCountProductCart", this::count);
        s.on("POST", "customerCheckProductsAvailability", this::availability);
        s.on("POST", "customerCheckoutLoggedComputation", this::loggedComputation);
        s.on("POST", "customerCheckoutGuestComputation", this::guestComputation);
        s.on("POST", "auth/logicCustomerDeliveryOrder3", r -> place(r, false));
        s.on("POST", "auth/checkout", r -> place(r, true));
        s.on("POST", "auth/logicGetCancelReasonList", this::reasons);
        s.on("POST", "auth/logicOrderCancel", this::cancel);
        s.on("POST", "auth/logicCustomerDeliveryStatus", this::deliveryStatus);
        s.on("POST", "customerGetOrderStatusHistoryLoggedUser", this::history);
        s.on("POST", "customerGetOrderStatusHistoryGuestUser", this::guestHistory);
        s.on("POST", "customerGetOrderDetailHistory", this::detail);
        s.on("POST", "customerReOrder", this::reorder);
        s.on("POST", "auth/logicSingleInitiateGCash", r -> J.o("acquirementId", "", "client_reference_number", "", "redirectUrl", "", "status", 500));
        s.on("POST", "auth/logicSingleInitiatePayMaya", r -> J.o("checkoutId", "", "client_reference_number", "", "redirectUrl", "", "status", 500));
        s.on("POST", "auth/logicInitiatePayMaya", r -> J.o("checkoutId", "", "client_reference_number", "", "redirectUrl", "", "status", 500));
        s.page("/pay/", this::payPage);
        s.page("/checkout/order-tracker/", (rest, q) -> trackerPage(rest, "Order placed"));
        s.page("/tracker/", (rest, q) -> trackerPage(rest, "Rider tracking"));
    }

    // ---- lines: canonical form, pricing, rendering ----

    /** A request line reduced to ids and quantities (no names or prices from the client). */
    JsonObject canonical(JsonObject in) {
        JsonObject c = J.o("food_menu_entry_id", J.i(in, "food_menu_entry_id"), "is_alacarte", J.i(in, "is_alacarte"), "is_bundle", J.i(in, "is_bundle"),
                "quantity", Math.max(J.i(in, "quantity"), 0));
        for (int k = 0; k < PARTS.length; k++) {
            JsonArray out = new JsonArray();
            for (JsonObject e : J.objs(J.ar(in, PARTS[k]))) {
                int id = J.i(e, PART_IDS[k]);
                boolean counted = k == 0 || k == 2 || k == 4;
                if (id == 0 || counted && J.i(e, "quantity") <= 0) continue;
                out.add(counted ? J.o(PART_IDS[k], id, "quantity", J.i(e, "quantity")) : J.o(PART_IDS[k], id));
            }
            c.add(PARTS[k], out);
        }
        if (J.i(c, "food_menu_entry_id") == 0) {
            JsonArray ac = J.ar(c, "food_alacarte"), v = J.ar(c, "food_variance");
            JsonObject p = ac.size() > 0 ? st.alacarteProduct.get(J.i(ac.get(0).getAsJsonObject(), "food_alacarte_id"))
                    : v.size() > 0 ? st.varianceProduct.get(J.i(v.get(0).getAsJsonObject(), "food_variance_id")) : null;
            if (p != null) c.addProperty("food_menu_entry_id", J.i(p, "id"));
        }
        return c;
    }

    /** Why a line cannot go into the bag, or null. */
    String invalid(JsonObject line) {
        JsonObject p = st.products.get(J.i(line, "food_menu_entry_id"));
        if (p == null) return "This item is no longer on the menu.";
        int q = J.i(line, "quantity");
        if (q < 1 || q > MAX_QTY) return "You can order 1 to " + MAX_QTY + " of an item.";
        for (JsonObject e : J.objs(J.ar(line, "food_alacarte"))) if (st.alacarteProduct.get(J.i(e, "food_alacarte_id")) != p) return "This item is no longer on the menu.";
        for (JsonObject e : J.objs(J.ar(line, "food_variance"))) if (st.varianceProduct.get(J.i(e, "food_variance_id")) != p) return "This size is no longer available.";
        for (JsonObject e : J.objs(J.ar(line, "food_variance_item"))) if (!st.items.containsKey(J.i(e, "food_variance_with_item_id"))) return "A meal choice is no longer available.";
        for (JsonObject e : J.objs(J.ar(line, "food_variance_flavor"))) if (!st.flavors.containsKey(J.i(e, "food_variance_flavor_id"))) return "A flavor is no longer available.";
        for (JsonObject e : J.objs(J.ar(line, "food_addons"))) if (!st.addons.containsKey(J.i(e, "food_addons_id"))) return "An add-on is no longer available.";
        for (JsonObject e : J.objs(J.ar(line, "food_alacarte_addon"))) if (!st.addons.containsKey(J.i(e, "food_alacarte_addon_id"))) return "An add-on is no longer available.";
        if (J.ar(line, "food_alacarte").size() + J.ar(line, "food_variance").size() == 0) return "Please choose an item.";
        return null;
    }

    /** A line priced from the catalogue: unit = item + meal choices + flavours; total = unit x qty + add-ons (not multiplied). */
    static final class Priced {
        JsonObject line, product;
        String name = "", pos = "";
        int qty;
        double unit, addons, total;
        final List<String[]> parts = new ArrayList<>();
    }

    Priced price(JsonObject line) {
        Priced p = new Priced();
        p.line = line;
        p.product = st.products.get(J.i(line, "food_menu_entry_id"));
        p.qty = J.i(line, "quantity");
        p.name = p.product == null ? "Item" : J.s(p.product, "name");
        for (JsonObject e : J.objs(J.ar(line, "food_alacarte"))) {
            JsonObject a = st.alacarte.get(J.i(e, "food_alacarte_id"));
            if (a != null) {
                p.unit += J.d(a, "price");
                p.pos = J.s(a, "pos");
            }
        }
        for (JsonObject e : J.objs(J.ar(line, "food_variance"))) {
            JsonObject v = st.variances.get(J.i(e, "food_variance_id"));
            if (v != null) {
                p.unit += J.d(v, "price");
                p.name = J.s(v, "name");
                p.pos = J.s(v, "pos");
            }
        }
        for (JsonObject e : J.objs(J.ar(line, "food_variance_item"))) p.unit += J.d(st.items.get(J.i(e, "food_variance_with_item_id")), "price");
        for (JsonObject e : J.objs(J.ar(line, "food_variance_flavor"))) p.unit += J.d(st.flavors.get(J.i(e, "food_variance_flavor_id")), "price") * J.i(e, "quantity");
        for (JsonObject e : J.objs(J.ar(line, "food_addons"))) p.addons += J.d(st.addons.get(J.i(e, "food_addons_id")), "price") * J.i(e, "quantity");
        for (JsonObject e : J.objs(J.ar(line, "food_alacarte_addon"))) p.addons += J.d(st.addons.get(J.i(e, "food_alacarte_addon_id")), "price") * J.i(e, "quantity");
        p.total = J.r2(p.unit * p.qty + p.addons);
        return p;
    }

    boolean available(JsonObject line, int storeId, LocalTime at) {
        JsonObject p = st.products.get(J.i(line, "food_menu_entry_id"));
        return invalid(line) == null && st.productAvailable(p, storeId) && st.inSchedule(p, at);
    }

    /**
     * A line in every shape the app reads (cart list, logged and guest computation, unavailable
     * items): the superset of their keys. totalMode: "string", "int" or "number" for total_price.
     */
    JsonObject render(JsonObject line, int storeId, int userId, String totalMode) {
        Priced pr = price(line);
        int cartId = J.i(line, "id"), n = 0;
        JsonObject p = pr.product;
        int avail = p != null && st.productAvailable(p, storeId) ? 1 : 0;
        JsonArray cats = new JsonArray(), addons = new JsonArray(), alacarte = new JsonArray(), acAddons = new JsonArray(), variances = new JsonArray(),
                flavors = new JsonArray(), items = new JsonArray();
        JsonObject firstCat = p == null || J.ar(p, "cats").size() == 0 ? null : st.categories.get(J.ar(p, "cats").get(0).getAsInt());
        for (JsonElement c : p == null ? new JsonArray() : J.ar(p, "cats")) cats.add(J.o("category_id", c.getAsString(), "name", J.s(st.categories.get(c.getAsInt()), "name")));
        Object[] common = {"user_id", userId, "customer_food_cart_id", cartId};
        for (JsonObject e : J.objs(J.ar(line, "food_addons"))) {
            JsonObject a = st.addons.get(J.i(e, "food_addons_id"));
            addons.add(J.with(J.o(common), "id", cartId * 100 + ++n, "food_addon_id", J.i(e, "food_addons_id"), "food_addons_id", J.i(e, "food_addons_id"),
                    "item_name", J.s(a, "name"), "name", J.s(a, "name"), "pos_code", J.s(a, "pos"), "price", J.s(a, "price"), "quantity", J.i(e, "quantity")));
        }
        for (JsonObject e : J.objs(J.ar(line, "food_alacarte"))) {
            JsonObject a = st.alacarte.get(J.i(e, "food_alacarte_id"));
            alacarte.add(J.with(J.o(common), "id", cartId * 100 + ++n, "food_alacarte_id", J.i(e, "food_alacarte_id"), "name", pr.product == null ? "" : J.s(p, "name"),
                    "pos_code", J.s(a, "pos"), "price", J.s(a, "price"), "category_id", firstCat == null ? null : J.i(firstCat, "id"),
                    "category_name", J.s(firstCat, "name"), "is_available", avail, "is_slashed_price", 0, "slashed_price", null, "saved_price", null));
        }
        for (JsonObject e : J.objs(J.ar(line, "food_alacarte_addon"))) {
            JsonObject a = st.addons.get(J.i(e, "food_alacarte_addon_id"));
            acAddons.add(J.with(J.o(common), "id", cartId * 100 + ++n, "food_alacarte_addon_id", J.i(e, "food_alacarte_addon_id"), "quantity", J.i(e, "quantity"),
                    "item_name", J.s(a, "name"), "name", J.s(a, "name"), "pos_code", J.s(a, "pos"), "price", J.s(a, "price")));
        }
        for (JsonObject e : J.objs(J.ar(line, "food_variance"))) {
            JsonObject v = st.variances.get(J.i(e, "food_variance_id"));
            variances.add(J.with(J.o(common), "id", cartId * 100 + ++n, "food_variance_id", J.i(e, "food_variance_id"), "cms_food_size", J.s(v, "size"),
                    "cms_food_size_id", J.i(v, "size_id"), "menu_name", J.s(v, "name"), "pos_code", J.s(v, "pos"), "price", J.s(v, "price"),
                    "is_flavor", J.ar(v, "flavors").size() > 0 ? 1 : 0, "category_id", firstCat == null ? null : J.i(firstCat, "id"), "category_name", J.s(firstCat, "name"),
                    "is_available", avail, "is_slashed_price", 0, "slashed_price", null, "saved_price", null));
        }
        for (JsonObject e : J.objs(J.ar(line, "food_variance_flavor"))) {
            JsonObject f = st.flavors.get(J.i(e, "food_variance_flavor_id"));
            flavors.add(J.with(J.o(common), "id", cartId * 100 + ++n, "food_variance_flavor_id", J.i(e, "food_variance_flavor_id"), "quantity", J.i(e, "quantity"),
                    "name", J.s(f, "name"), "pos_code", J.s(f, "pos"), "price", J.s(f, "price"), "is_original", J.i(f, "orig"),
                    "is_slashed_price", 0, "slashed_price", null, "saved_price", null));
        }
        for (JsonObject e : J.objs(J.ar(line, "food_variance_item"))) {
            JsonObject it = st.items.get(J.i(e, "food_variance_with_item_id"));
            JsonObject sec = st.sections.get(J.i(it, "sec"));
            items.add(J.with(J.o(common), "id", cartId * 100 + ++n, "food_variance_with_item_id", J.i(e, "food_variance_with_item_id"), "cms_food_size", J.s(it, "size"),
                    "cms_food_size_id", J.i(it, "size_id"), "cms_section_id", J.i(it, "sec"), "cms_section_name", J.s(sec, "name"), "is_has_size", J.i(sec, "has_size"),
                    "name", J.s(it, "name"), "pos_code", J.s(it, "pos"), "price", J.s(it, "price")));
        }
        Object total = totalMode.equals("string") ? J.m(pr.total) : totalMode.equals("int") ? (Object) (int) pr.total : (Object) pr.total;
        return J.o("id", cartId, "user_id", userId, "food_menu_entry_id", J.i(line, "food_menu_entry_id"), "is_alacarte", J.i(line, "is_alacarte"),
                "is_bundle", J.i(line, "is_bundle"), "quantity", pr.qty, "total_price", total, "max_food_quantity", MAX_QTY,
                "mobile_android_image_path", st.base + "img/" + pr.name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + ".png",
                "food_addon", addons, "food_addons", addons, "food_alacarte", alacarte, "food_alacarte_addon", acAddons, "food_variance", variances,
                "food_variance_flavor", flavors, "food_variance_with_item", items, "food_variance_item", items, "food_categories", cats);
    }

    // ---- the logged-in cart ----

    private static JsonObject cartAnswer(int status, String message) {
        return J.o("status", status, "error", status == 200 ? "" : message, "message", message);
    }

    private static JsonObject line(User u, int cartId) {
        for (JsonObject l : u.cart) if (J.i(l, "id") == cartId) return l;
        return null;
    }

    private static String selectionKey(JsonObject line) {
        JsonObject k = line.deepCopy();
        k.remove("id");
        k.remove("quantity");
        return k.toString();
    }

    private Object cartList(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("data", J.a(), "status", 404);
        int store = r.i("store_id") != 0 ? r.i("store_id") : bindStore(u);
        JsonArray data = new JsonArray();
        for (JsonObject l : u.cart) data.add(J.with(render(l, store, u.id, "string"), "cartItemCount", J.i(l, "quantity")));
        return J.o("data", data, "status", 200);
    }

    static int bindStore(User u) {
        return u == null || u.bind == null ? 0 : J.i(J.ob(u.bind, "store_branch"), "store_id");
    }

    /** Adds a line (merging it into an identical one) or replaces an existing line's choices. */
    private Object saveLine(Req r, boolean update) {
        User u = r.user(st);
        if (u == null) return cartAnswer(404, "Account not found.");
        JsonObject line = canonical(r.body);
        String bad = invalid(line);
        if (bad != null) return cartAnswer(422, bad);
        if (update) {
            JsonObject old = line(u, r.i("food_cart_id"));
            if (old == null) return cartAnswer(404, "This item is no longer in your bag.");
            line.addProperty("id", J.i(old, "id"));
            u.cart.set(u.cart.indexOf(old), line);
            return cartAnswer(200, "Your bag has been updated.");
        }
        for (JsonObject l : u.cart) {
            if (selectionKey(l).equals(selectionKey(line))) {
                int q = J.i(l, "quantity") + J.i(line, "quantity");
                if (q > MAX_QTY) return cartAnswer(422, "You can order 1 to " + MAX_QTY + " of an item.");
                l.addProperty("quantity", q);
                return cartAnswer(200, "Added to your bag.");
            }
        }
        line.addProperty("id", st.nextId());
        u.cart.add(line);
        return cartAnswer(200, "Added to your bag.");
    }

    private Object quantity(Req r) {
        User u = r.user(st);
        JsonObject l = u == null ? null : line(u, r.i("food_cart_id"));
        if (l == null) return cartAnswer(404, "This item is no longer in your bag.");
        int q = r.i("quantity");
        if (q < 1 || q > MAX_QTY) return cartAnswer(422, "You can order 1 to " + MAX_QTY + " of an item.");
        l.addProperty("quantity", q);
        return cartAnswer(200, "Your bag has been updated.");
    }

    private Object deleteLine(Req r) {
        User u = r.user(st);
        JsonObject l = u == null ? null : line(u, r.i("food_cart_id"));
        if (l == null) return cartAnswer(404, "This item is no longer in your bag.");
        u.cart.remove(l);
        return cartAnswer(200, "Item removed from your bag.");
    }

    /** Deletes the listed lines; an empty list empties the bag. */
    private Object deleteLines(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("message", "Account not found.", "status", 404);
        JsonArray ids = J.ar(r.body, "food_cart_ids");
        if (ids.size() == 0) u.cart.clear();
        for (JsonElement id : ids) u.cart.removeIf(l -> J.i(l, "id") == id.getAsInt());
        return J.o("message", "Your bag has been updated.", "status", 200);
    }

    /** Replaces the account's bag with the guest bag; 201 when the guest bag was empty. */
    private Object overwrite(Req r) {
        User u = r.user(st);
        if (u == null) return cartAnswer(404, "Account not found.");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject in : J.objs(J.ar(r.body, "food_cart"))) {
            JsonObject l = canonical(in);
            if (invalid(l) == null) lines.add(l);
        }
        if (lines.isEmpty()) return cartAnswer(201, "There was nothing to copy to your bag.");
        u.cart.clear();
        for (JsonObject l : lines) {
            l.addProperty("id", st.nextId());
            u.cart.add(l);
        }
        return cartAnswer(200, "Your bag has been synced.");
    }

    private Object count(Req r) {
        User u = r.user(st);
        int n = 0;
        if (u != null) for (JsonObject l : u.cart) n += J.i(l, "quantity");
        return J.o("data", J.o("bag_count", String.valueOf(n)), "status", u == null ? 404 : 200);
    }

    // ---- availability and computation ----

    /** When an order is for: the advance date and time when they lie ahead, else now (the app sends 1000-01-01 for "now"). */
    static LocalDateTime when(JsonObject advance) {
        LocalDateTime now = State.now();
        try {
            String t = J.s(advance, "time");
            LocalDateTime at = LocalDateTime.of(LocalDate.parse(J.s(advance, "date")), LocalTime.parse(t.length() == 5 ? t + ":00" : t));
            return at.isAfter(now) ? at : now;
        } catch (RuntimeException e) {
            return now;
        }
    }

    private Object availability(Req r) {
        int store = r.i("store_id");
        LocalTime at = when(J.ob(r.body, "advance_order")).toLocalTime();
        JsonArray names = new JsonArray(), ids = new JsonArray(), indexes = new JsonArray(), cart = new JsonArray();
        int i = 0;
        for (JsonObject in : J.objs(J.ar(r.body, "food_cart_items_guest"))) {
            JsonObject l = canonical(in);
            if (!available(l, store, at)) {
                names.add(price(l).name);
                ids.add(J.i(l, "food_menu_entry_id"));
                indexes.add(i);
                cart.add(render(l, store, 0, "number"));
            }
            i++;
        }
        return J.o("status", 200, "has_unavailable_item", names.size() > 0, "unavailable_items",
                names.size() == 0 ? null : J.o("bag_indexes", indexes, "cart", cart, "food_menu_entry_ids", ids, "names", names));
    }

    /** Totals of a bag at a store: subtotal, fee, SC/PWD, coupon, gift certificate. */
    final class Totals {
        double subtotal, fee, scpwd, vat, coupon, gc, total, totalWithScpwd, totalWithCoupon;
        int discountedCount;
        JsonArray discountedItems = new JsonArray(), cart = new JsonArray();
        JsonObject couponData, gcData;
        String couponProblem, higher;
        boolean gcRemoved;
    }

    /** Number of ID holders in an scpwd_list (one discounted meal each). */
    static int holders(JsonArray scpwdList) {
        int n = 0;
        for (JsonObject e : J.objs(scpwdList)) {
            n += J.get(e, "discount_count") != null ? J.i(e, "discount_count")
                    : J.i(J.ob(e, "discount_count_per_type"), "scd") + J.i(J.ob(e, "discount_count_per_type"), "pwd");
        }
        return n;
    }

    Totals compute(List<JsonObject> lines, int storeId, boolean pickup, JsonArray scpwdList, JsonObject coupon, String payment, User u, int userId, String totalMode) {
        Totals t = new Totals();
        List<double[]> units = new ArrayList<>();
        List<Priced> priced = new ArrayList<>();
        for (JsonObject l : lines) {
            Priced p = price(l);
            priced.add(p);
            t.subtotal += p.total;
            for (int q = 0; q < p.qty; q++) units.add(new double[] {p.unit, priced.size() - 1});
            t.cart.add(render(l, storeId, userId, totalMode));
        }
        t.subtotal = J.r2(t.subtotal);
        t.fee = pickup || lines.isEmpty() ? 0 : J.d(J.ob(st.seed, "settings"), "delivery_fee");
        // SC/PWD: one meal per ID holder, the dearest first; VAT (12%) is taken off, then 20% of the base.
        units.sort((a, b) -> Double.compare(b[0], a[0]));
        int[] perLine = new int[priced.size()];
        for (int k = 0; k < Math.min(holders(scpwdList), units.size()); k++) {
            double base = units.get(k)[0] / 1.12;
            t.vat += units.get(k)[0] - base;
            t.scpwd += 0.2 * base;
            perLine[(int) units.get(k)[1]]++;
            t.discountedCount++;
        }
        for (int k = 0; k < perLine.length; k++) {
            if (perLine[k] > 0) t.discountedItems.add(J.o("poscode", priced.get(k).pos, "name", priced.get(k).name, "qty", perLine[k]));
        }
        t.vat = J.r2(t.vat);
        t.scpwd = J.r2(t.scpwd);
        if (coupon != null) {
            double net = t.subtotal - t.scpwd - t.vat;
            t.couponProblem = srv.extras.couponProblem(coupon, u, storeId, pickup, payment, net);
            if (t.couponProblem == null) {
                t.couponData = srv.extras.couponData(coupon, u, storeId, t.subtotal, pickup, payment);
                String type = J.s(coupon, "type");
                if (type.equals("discount")) t.coupon = J.get(coupon, "pct") != null ? J.r2(t.subtotal * J.d(coupon, "pct") / 100) : Math.min(J.d(coupon, "fixed"), t.subtotal);
                if (type.equals("delivery fee") && !pickup) t.fee = J.d(coupon, "fee");
            }
        }
        double beforeGc = t.subtotal + t.fee - t.scpwd - t.vat - t.coupon;
        t.totalWithScpwd = J.r2(t.subtotal + t.fee - t.scpwd - t.vat);
        t.totalWithCoupon = J.r2(t.subtotal + t.fee - t.coupon);
        if (t.coupon > 0 && t.scpwd > 0) {
            // Both discounts cannot be combined: the app asks the customer to keep one; meanwhile the larger applies.
            t.higher = t.coupon >= t.scpwd + t.vat ? "coupon" : "scpwd";
            beforeGc = t.higher.equals("coupon") ? t.totalWithCoupon : t.totalWithScpwd;
        }
        if (u != null && !u.gcCode.isEmpty()) {
            JsonObject child = st.gcCodes.get(u.gcCode);
            if (srv.extras.gcProblem(child, u, storeId) != null) {
                u.gcCode = "";
                t.gcRemoved = true;
            } else if (!lines.isEmpty()) {
                t.gc = J.r2(Math.min(J.d(J.ob(child, "gc"), "amount"), Math.max(beforeGc, 0)));
                t.gcData = srv.extras.gcData(child);
            }
        }
        t.total = J.r2(Math.max(0, beforeGc - t.gc));
        return t;
    }

    private Object loggedComputation(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("status", 404, "error", J.o("title", "Account not found", "message", "Please log in again.", "type", "user", "error_type", "user", "expired_emails", null),
                "cart", J.a(), "coupon", J.a(), "dgc", null, "delivery_fee", 0, "subtotal", 0, "total", 0, "scpwd_discount", 0, "scpwd_vat_discount", 0,
                "dgc_discount", 0, "total_discount", 0, "discounted_item_count", 0, "discounted_items", J.a(), "total_with_scpwd_discount", 0,
                "total_with_coupon_discount", 0, "coupon_discount", 0, "is_higher_discount", null, "server_time", State.ts(), "dgc_remove", 0);
        int store = r.i("store_id") != 0 ? r.i("store_id") : bindStore(u);
        boolean pickup = J.get(r.body, "for_pickup") != null ? r.b("for_pickup") : u.bind != null && J.s(J.ob(u.bind, "delivery_address"), "fulfillment_type").toLowerCase(Locale.ROOT).contains("pick");
        JsonObject coupon = r.i("coupon_id") != 0 || !r.s("coupon_code").isBlank() ? srv.extras.coupon(r.s("coupon_id"), r.s("coupon_code")) : null;
        Totals t = compute(u.cart, store, pickup, J.ar(r.body, "scpwd_list"), coupon, "", u, u.id, "int");
        return J.o("status", 200, "delivery_fee", (int) t.fee, "scpwd_discount", t.scpwd, "scpwd_vat_discount", t.vat, "dgc_discount", t.gc,
                "total_discount", J.r2(t.scpwd + t.vat + t.coupon + t.gc), "discounted_item_count", t.discountedCount, "discounted_items", t.discountedItems,
                "coupon", t.couponData == null ? J.a() : J.a(t.couponData), "dgc", t.gcData, "subtotal", (int) t.subtotal, "total", t.total, "cart", t.cart,
                "error", null, "total_with_scpwd_discount", t.totalWithScpwd, "total_with_coupon_discount", t.totalWithCoupon, "coupon_discount", t.coupon,
                "is_higher_discount", t.higher, "server_time", State.ts(), "dgc_remove", t.gcRemoved ? 1 : 0);
    }

    private List<JsonObject> bodyLines(JsonObject body) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject in : J.objs(J.ar(body, "food_cart_items_guest"))) {
            JsonObject l = canonical(in);
            if (invalid(l) == null) lines.add(l);
        }
        return lines;
    }

    private Object guestComputation(Req r) {
        Totals t = compute(bodyLines(r.body), r.i("store_id"), r.b("for_pickup"), J.ar(r.body, "scpwd_list"), null, "", null, 0, "number");
        return J.o("status", 200, "delivery_fee", t.fee, "scpwd_discount", t.scpwd, "scpwd_vat_discount", t.vat, "subtotal", t.subtotal, "total", t.total, "cart", t.cart);
    }

    // ---- orders ----

    /** The name the app shows for a payment method ("Cash on Delivery", "GCash", "PayMaya", "Debit/Credit Card"). */
    static String paymentName(String method, String type) {
        String m = (method + " " + type).toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        return m.contains("gcash") ? "GCash" : m.contains("paymaya") || m.contains("maya") ? "PayMaya" : m.contains("debit") || m.contains("credit") ? "Debit/Credit Card"
                : "Cash on Delivery";
    }

    /** The advance-order date and time: "advance_order" on cash orders, "advance_order_datetime" on cashless ones. */
    static JsonObject advance(JsonObject body) {
        return J.get(body, "advance_order") != null ? J.ob(body, "advance_order") : J.ob(body, "advance_order_datetime");
    }

    private JsonObject orderError(boolean cashless, int status, String title, String message, String type, JsonArray expired) {
        JsonObject o = J.o("status", status, "gid", "", "order_status", message, "errors", message == null ? null : J.a(message), "type", type, "error_type", type,
                "title", title, "message", message, "expired_emails", expired);
        return cashless ? J.with(o, "temporary_order_id", "", "redirect_url", "") : J.with(o, "order_id", "", "order_created_datetime", "", "order_store_name", "", "rider_tracker_url", "");
    }

    private Object place(Req r, boolean cashless) {
        JsonObject b = r.body;
        boolean guest = r.b("is_guest") || (r.user(st) == null);
        User u = guest ? null : r.user(st);
        List<JsonObject> lines = u != null && !u.cart.isEmpty() ? new ArrayList<>(u.cart) : bodyLines(b);
        JsonObject sd = J.ob(b, "store_details");
        JsonObject store = st.store(J.s(sd, "store_id").isEmpty() ? String.valueOf(bindStore(u)) : J.s(sd, "store_id"));
        boolean pickup = r.b("for_pickup") || r.b("is_for_pickup");
        JsonObject advance = advance(b);
        LocalDateTime at = when(advance);
        String payment = cashless ? paymentName(r.s("payment_method_name"), r.s("payment_type")) : "Cash on Delivery";
        if (cashless && payment.equals("Cash on Delivery")) payment = "Debit/Credit Card";
        if (lines.isEmpty()) return orderError(cashless, 480, "Your bag is empty", "Please add items to your bag first.", "cart", null);
        if (store == null || !st.storeOpen(store, at)) return orderError(cashless, 480, "Store not available", "The store cannot take orders at this time.", "store", null);
        if (!J.ar(store, "pay").contains(J.v(payment.startsWith("Debit") ? "PayMaya" : payment))) {
            return orderError(cashless, 480, "Payment method not available", payment + " is not accepted at this store.", "payment", null);
        }
        for (JsonObject l : lines) {
            if (!available(l, J.i(store, "id"), at.toLocalTime())) {
                return orderError(cashless, 480, "Item not available", price(l).name + " is not available at this time.", "availability", null);
            }
        }
        JsonArray expired = new JsonArray();
        for (JsonObject cred : J.objs(J.ar(b, "scpwd_credential_list"))) {
            for (String key : new String[] {"details", "details_sc", "details_pwd"}) {
                for (JsonObject d : J.objs(J.ar(cred, key))) {
                    boolean past = J.b(d, "is_expired") || J.s(d, "expiration_date").matches("\\d{4}-\\d\\d-\\d\\d.*")
                            && LocalDate.parse(J.s(d, "expiration_date").substring(0, 10)).isBefore(LocalDate.now(State.ZONE));
                    if (past && !expired.contains(J.v(J.s(d, "email_address")))) expired.add(J.s(d, "email_address"));
                }
            }
        }
        if (expired.size() > 0) return orderError(cashless, 471, "Expired SC/PWD ID", "An SC/PWD ID you selected has expired. Please remove it to continue.", "expired_id", expired);
        JsonObject coupon = null;
        String cid = r.s("coupon_id"), code = r.s("coupon_code");
        if ((!cid.isEmpty() && !cid.equals("0")) || (!code.isEmpty() && !code.equals("0"))) {
            coupon = srv.extras.coupon(cid, code);
            if (coupon == null) return orderError(cashless, 420, "Coupon not applicable", "The coupon cannot be used for this order.", "coupon", null);
        }
        Totals t = compute(lines, J.i(store, "id"), pickup, J.ar(b, "scpwd_list"), coupon, payment, u, u == null ? 0 : u.id, "number");
        if (coupon != null && t.couponProblem != null) return orderError(cashless, 420, "Coupon not applicable", t.couponProblem, "coupon", null);
        JsonObject settings = J.ob(st.seed, "settings");
        if (t.total > J.d(settings, cashless ? "threshold_cashless" : "threshold_cash")) {
            return orderError(cashless, 480, "Order limit", J.s(settings, cashless ? "cashless_message" : "cash_message"), "threshold", null);
        }
        int claimed = r.i("total_order_amount");
        if (claimed > 0 && Math.abs(claimed - t.total) >= 1) {
            return orderError(cashless, 480, "Your order has changed", "Your order total is now PHP " + J.m(t.total) + ". Please review your order.", "total", null);
        }
        double change = J.d(b, "change_amount");
        if (!cashless && t.total > 0 && change > 0 && change < t.total) {
            return orderError(cashless, 480, "Cash amount too low", "The cash amount must be at least the order total.", "change", null);
        }
        JsonObject o = createOrder(r, u, store, lines, t, payment, pickup, at, coupon, cashless);
        if (cashless) {
            return J.with(orderError(true, 200, null, "Please complete your payment.", null, null), "temporary_order_id", J.s(o, "_temp"),
                    "redirect_url", st.base + "pay/" + J.s(o, "_temp"), "gid", J.s(o, "gid"), "order_status", "pending_cashless", "errors", null);
        }
        return J.with(orderError(false, 200, null, "Your order has been placed.", null, null), "order_id", J.s(o, "order_id"), "gid", J.s(o, "gid"),
                "order_created_datetime", J.s(o, "order_created_datetime"), "order_store_name", J.s(store, "name"), "order_status", "Received", "errors", null);
    }

    private JsonObject createOrder(Req r, User u, JsonObject store, List<JsonObject> lines, Totals t, String payment, boolean pickup, LocalDateTime at,
                                   JsonObject coupon, boolean cashless) {
        JsonObject b = r.body;
        int id = st.nextId();
        String orderId = String.valueOf(100000 + id), gid = r.session != null ? r.session.gid : "GID" + st.token().substring(0, 16).toUpperCase();
        LocalDateTime now = State.now();
        boolean advance = at.isAfter(now.plusMinutes(1));
        LocalDateTime eta = (advance ? at : now).plusMinutes(J.i(store, "delivery_time"));
        JsonArray summary = new JsonArray(), snapshot = new JsonArray();
        for (JsonObject l : lines) {
            Priced p = price(l);
            JsonArray addons = new JsonArray(), itemList = new JsonArray();
            for (JsonObject e : J.objs(J.ar(l, "food_addons"))) addons.add(J.o("name", J.s(st.addons.get(J.i(e, "food_addons_id")), "name"), "quantity", J.i(e, "quantity")));
            for (JsonObject e : J.objs(J.ar(l, "food_alacarte_addon"))) addons.add(J.o("name", J.s(st.addons.get(J.i(e, "food_alacarte_addon_id")), "name"), "quantity", J.i(e, "quantity")));
            for (JsonObject e : J.objs(J.ar(l, "food_variance_item"))) itemList.add(J.o("name", J.s(st.items.get(J.i(e, "food_variance_with_item_id")), "name"), "quantity", 1));
            for (JsonObject e : J.objs(J.ar(l, "food_variance_flavor"))) itemList.add(J.o("name", J.s(st.flavors.get(J.i(e, "food_variance_flavor_id")), "name"), "quantity", J.i(e, "quantity")));
            summary.add(J.o("name", p.name, "pos_code", p.pos, "total_item_price", p.total, "total_item_quantity", p.qty, "is_slashed_price", 0, "slashed_price", null,
                    "saved_price", null, "addon", addons, "item_list", itemList));
            snapshot.add(l.deepCopy());
        }
        JsonObject couponView = null;
        if (t.couponData != null) {
            couponView = J.with(t.couponData, "type", J.s(t.couponData, "type").replace(' ', '_'), "description", J.s(t.couponData, "description"),
                    "image_path", J.s(t.couponData, "image_path"));
            for (JsonObject d : J.objs(J.ar(couponView, "customer_discount"))) d.addProperty("fixed_discount", (int) J.d(d, "fixed_discount"));
        }
        JsonObject da = J.ob(b, "delivery_address");
        String address = pickup ? J.s(store, "name") + ", " + J.s(store, "street") + ", " + J.s(store, "city")
                : Accounts.or(r.s("full_address"), u == null || u.bind == null ? "" : J.s(J.ob(u.bind, "delivery_address"), "full_address"));
        JsonObject o = J.o("id", id, "order_id", orderId, "main_order_id", orderId, "gid", gid, "user_id", u == null ? "" : String.valueOf(u.id),
                "store_id", J.s(store, "id"), "store_name", J.s(store, "name"), "full_address", address, "status", "Received",
                "transaction_status", cashless ? "pending_cashless" : "completed", "change_amount", J.m(cashless ? 0 : J.d(b, "change_amount")),
                "payment_type", payment, "payment_method_name", payment, "subtotal_amount", J.m(t.subtotal), "total_amount", J.m(t.total), "delivery_fee", J.m(t.fee),
                "scpwd_discount_amount", String.format(Locale.US, "%.4f", t.scpwd), "scpwd_vat_discount_amount", String.format(Locale.US, "%.4f", t.vat),
                "scpwd_discount_count", t.discountedCount, "is_for_pickup", pickup ? 1 : 0, "is_advance_order", advance ? 1 : 0,
                "created_at", State.ts(now), "order_created_datetime", State.ts(now),
                "order_created_start_estimated_delivery_datetime", State.ts(eta.minusMinutes(10)), "order_created_estimated_delivery_datetime", State.ts(eta.plusMinutes(10)),
                "order_summary", summary, "coupon", couponView == null ? J.a() : J.a(couponView),
                "gift_certificate_child_code", t.gcData, "gift_certificate_child_code_id", t.gcData == null ? "" : J.s(t.gcData, "gift_certificate_child_code_id"),
                "gift_certificate_discount_amount", J.m(t.gc), "survey_id", 1, "survey_answered", 0, "rider_tracker_url", null,
                "customer_name", (r.s("firstname") + " " + r.s("lastname")).trim(), "email_address", r.s("email_address"), "contact_number", r.s("contact_number"),
                "note_to_rider", r.s("note_to_rider"), "latitude", r.s("latitude"), "longitude", r.s("longitude"), "address_remarks", J.s(da, "address_remarks"),
                "_temp", "T" + orderId, "_step_at", System.currentTimeMillis(), "_lines", snapshot, "_coupon_id", coupon == null ? 0 : J.i(coupon, "id"), "_gc", u == null ? "" : u.gcCode);
        st.orders.add(o);
        if (u != null) {
            u.cart.clear();
            u.couponId = 0;
            if (coupon != null) u.usedCoupons.add(J.i(coupon, "id"));
            if (t.gcData != null) st.gcCodes.get(u.gcCode).addProperty("status", "redeemed");
            u.gcCode = "";
        }
        return o;
    }

    private Object reasons(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement x : J.ar(st.seed, "cancel_reasons")) a.add(J.o("reason", x.getAsString(), "reason_id", String.valueOf(a.size() + 1)));
        return J.o("reasons", a, "status", 200);
    }

    /** Cancels a cash order of the caller's session while the store has not started on it. */
    private Object cancel(Req r) {
        JsonObject o = st.order(r.s("order_no"));
        if (o == null) return J.o("msg", "Order not found.", "status", 404);
        if (!J.s(o, "gid").equals(r.s("gid"))) return J.o("msg", "This order was placed from another session.", "status", 203);
        if (J.s(o, "status").equals("Cancelled")) return J.o("msg", "This order is already cancelled.", "status", 204);
        if (!J.s(o, "payment_type").equals("Cash on Delivery")) return J.o("msg", "Paid orders cannot be cancelled here.", "status", 202);
        if (State.stepOf(o) > 1) return J.o("msg", "Your order is already being prepared.", "status", 201);
        o.addProperty("status", "Cancelled");
        o.addProperty("cancel_reason", r.s("reason_id"));
        User u = st.userById(J.s(o, "user_id"));
        if (u != null) u.usedCoupons.remove(J.i(o, "_coupon_id"));
        if (!J.s(o, "_gc").isEmpty()) st.gcCodes.get(J.s(o, "_gc")).addProperty("status", "active");
        return J.o("msg", "Your order has been cancelled.", "status", 200);
    }

    private Object deliveryStatus(Req r) {
        JsonObject o = st.order(r.s("order_id"));
        if (o == null) return J.o("order_id", r.s("order_id"), "order_status", "", "rider_tracker_url", null, "status", 404, "error", "Order not found.");
        return J.o("order_id", J.s(o, "order_id"), "order_status", J.s(o, "status"), "rider_tracker_url", J.get(o, "rider_tracker_url"), "status", 200, "error", null);
    }

    static boolean past(JsonObject o) {
        String s = J.s(o, "status");
        return s.equals("Closed") || s.equals("Cancelled") || J.s(o, "transaction_status").equals("payment_failed");
    }

    private static JsonObject historyItem(JsonObject o) {
        return J.o("created_at", J.s(o, "created_at"), "order_created_datetime", J.s(o, "order_created_datetime"), "id", J.i(o, "id"), "order_id", J.s(o, "order_id"),
                "main_order_id", J.s(o, "main_order_id"), "gid", J.s(o, "gid"), "rider_tracker_url", J.get(o, "rider_tracker_url"), "status", J.s(o, "status"),
                "transaction_status", J.s(o, "transaction_status"), "total_amount", J.s(o, "total_amount"), "survey_id", J.i(o, "survey_id"),
                "survey_answered", J.i(o, "survey_answered"), "is_for_pickup", J.i(o, "is_for_pickup"));
    }

    private static JsonObject historyAnswer(List<JsonObject> orders) {
        JsonArray ongoing = new JsonArray(), done = new JsonArray();
        int unanswered = 0;
        List<JsonObject> newest = new ArrayList<>(orders);
        Collections.reverse(newest);
        for (JsonObject o : newest) {
            (past(o) ? done : ongoing).add(historyItem(o));
            if (J.s(o, "status").equals("Closed") && J.i(o, "survey_answered") == 0) unanswered++;
        }
        return J.o("data", J.o("ongoing_order", ongoing, "past_order", done, "unanswered_survey_count", unanswered), "status", 200);
    }

    private Object history(Req r) {
        User u = r.user(st);
        List<JsonObject> mine = new ArrayList<>();
        if (u != null) for (JsonObject o : st.orders) if (J.s(o, "user_id").equals(String.valueOf(u.id))) mine.add(st.tick(o));
        return u == null ? J.o("data", J.o("ongoing_order", J.a(), "past_order", J.a(), "unanswered_survey_count", 0), "status", 404) : historyAnswer(mine);
    }

    private Object guestHistory(Req r) {
        JsonObject o = st.order(r.s("order_id"));
        return historyAnswer(o == null ? List.of() : List.of(o));
    }

    static JsonObject view(JsonObject o) {
        JsonObject v = new JsonObject();
        o.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> v.add(e.getKey(), e.getValue().deepCopy()));
        return v;
    }

    private Object detail(Req r) {
        JsonObject o = null;
        String id = r.s("order_id");
        if (!id.isEmpty() && !id.equals("0") && !id.equals("null")) o = st.order(id);
        if (o == null && r.i("order_history_id") != 0) o = st.order(r.s("order_history_id"));
        String uid = r.s("user_id");
        if (o == null || (!uid.isEmpty() && !J.s(o, "user_id").isEmpty() && !J.s(o, "user_id").equals(uid))) {
            return J.o("data", J.a(), "status", 422, "error", J.a("This order is not yours or does not exist."));
        }
        return J.o("data", J.a(view(o)), "status", 200, "error", J.a());
    }

    private Object reorder(Req r) {
        User u = r.user(st);
        JsonObject o = st.order(r.s("id"));
        if (u == null || o == null || !J.s(o, "user_id").equals(String.valueOf(u.id))) return J.o("status", 404, "message", "Order not found.");
        int store = r.i("store_id") != 0 ? r.i("store_id") : bindStore(u), added = 0;
        for (JsonObject l : J.objs(J.ar(o, "_lines"))) {
            if (!available(l, store, State.now().toLocalTime())) continue;
            JsonObject c = l.deepCopy();
            c.addProperty("id", st.nextId());
            u.cart.add(c);
            added++;
        }
        if (added == 0) return J.o("status", 422, "message", "None of the items of this order are available right now.");
        return J.o("status", 200, "message", added + " item(s) added to your bag.");
    }

    // ---- pages ----

    /** The payment page of a cashless order (or STM invoice): Pay ends at the success URL the app watches. */
    private Object payPage(String rest, Map<String, String> q) {
        String[] parts = rest.split("/");
        String id = parts[0], action = parts.length > 1 ? parts[1] : "";
        if (id.startsWith("STM")) return srv.extras.stmPayPage(id, action);
        JsonObject o = st.order(id);
        if (o == null) return BackendServer.html("Payment", "<p>Unknown payment reference.</p>");
        String tx = J.s(o, "transaction_status");
        if (action.equals("pay") && tx.equals("pending_cashless")) {
            o.addProperty("transaction_status", "completed");
            o.addProperty("_step_at", System.currentTimeMillis());
        }
        if (action.equals("fail") && tx.equals("pending_cashless")) o.addProperty("transaction_status", "payment_failed");
        tx = J.s(o, "transaction_status");
        if (tx.equals("completed")) return new Redirect(st.base + "checkout/order-tracker/" + J.s(o, "order_id"));
        if (tx.equals("payment_failed")) return BackendServer.html("Payment failed", "<p>paymentStatus: PAYMENT_FAILED</p><p>Your payment did not go through. Close this page to go back.</p>");
        return BackendServer.html("Pay with " + J.s(o, "payment_type"), "<p>Order " + J.s(o, "order_id") + " at " + BackendServer.esc(J.s(o, "store_name")) + "</p><p>Amount: PHP "
                + J.s(o, "total_amount") + "</p><a class=\"b\" id=\"pay\" href=\"" + st.base + "pay/" + id + "/pay\">Pay PHP " + J.s(o, "total_amount")
                + "</a><a class=\"b f\" id=\"fail\" href=\"" + st.base + "pay/" + id + "/fail\">Cancel payment</a>");
    }

    private Object trackerPage(String orderId, String title) {
        JsonObject o = st.order(orderId);
        if (o == null) return BackendServer.html(title, "<p>Unknown order.</p>");
        JsonObject store = st.store(J.s(o, "store_id"));
        StringBuilder b = new StringBuilder("<p>paymentStatus: " + (J.s(o, "transaction_status").equals("completed") ? "PAYMENT_SUCCESS" : J.s(o, "transaction_status").toUpperCase())
                + "</p><p>Order " + J.s(o, "order_id") + ": <b id=\"status\">" + J.s(o, "status") + "</b></p>");
        int step = State.stepOf(o);
        if (step >= 2 && store != null) {
            // The rider leaves the store when the order goes out and arrives when it is closed.
            double f = step >= 4 ? 1 : step == 3 ? Math.min(1, (System.currentTimeMillis() - o.get("_step_at").getAsLong()) / (st.orderStepSeconds * 1000.0 + 1)) : 0;
            double lat = J.d(store, "lat") + (J.d(o, "latitude", J.d(store, "lat")) - J.d(store, "lat")) * f;
            double lng = J.d(store, "lng") + (J.d(o, "longitude", J.d(store, "lng")) - J.d(store, "lng")) * f;
            b.append(String.format(Locale.US, "<p>Rider position: <span id=\"rider\">%.5f,%.5f</span> (%d%% of the way)</p>", lat, lng, Math.round(f * 100)));
        }
        return BackendServer.html(title, b.toString());
    }
}
