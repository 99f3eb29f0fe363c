package backend;

import backend.BackendServer.Req;
import backend.State.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Backend stand-in, catalogue side: stores and their assignment, places (search, by id, reverse geocoding), menu, carousels, fees, texts. */
final class Catalogue {
    private final State st;
    private final JsonObject settings;

    Catalogue(BackendServer s) {
        st = s.st();
        settings = J.ob(st.seed, "settings");
        s.on("POST", "auth/logicGetAssignStoreLongLat", this::assign);
        s.on("POST", "auth/logicStoreAvailability", this::storeAvailability);
        s.on("POST", "auth/logicGetCityList", r -> J.o("status", 200, "city_list", J.ar(st.seed, "cities")));
        s.on("GET", "auth/location/searchSuggestion", this::suggest);
        s.on("GET", "auth/location/getPlaceById", this::placeById);
        s.on("GET", "auth/location/reverseGeocode", this::reverse);
        s.on("GET", "customerGetStore", this::storeLocator);
        s.on("POST", "customerNewGetProductCategoryList", this::categories);
        s.on("POST", "customerNewGetProductList2", this::productList);
        s.on("POST", "customerNewGetProductDetails3", this::details);
        s.on("POST", "customerNewGetProductCategoryListHomeSwimLane", this::swimLanes);
        for (String id : new String[] {"3", "4", "7"}) s.on("GET", "carousel/display/" + id, r -> carousel(id));
        s.on("GET", "customerDeliveryFee", r -> J.o("status", 200, "data", J.o("delivery_fee", J.s(settings, "delivery_fee"))));
        s.on("GET", "customerDeliveryFeeSTM", r -> J.o("status", 200, "data", J.o("delivery_fee", J.s(settings, "stm_delivery_fee"))));
        s.on("GET", "customerGetOrderThreshold", r -> J.o("status", 200, "data", J.o("order_threshold_cash_price", J.s(settings, "threshold_cash"),
                "order_threshold_cashless_price", J.s(settings, "threshold_cashless"), "cash_threshold_message", J.s(settings, "cash_message"),
                "cashless_threshold_message", J.s(settings, "cashless_message"))));
        s.on("GET", "customerGetAutoMessage", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement m : J.ar(st.seed, "auto_messages")) a.add(J.o("id", a.size() + 1, "message", m.getAsString()));
            return J.o("status", 200, "data", a);
        });
        s.on("GET", "terms", r -> page("terms"));
        s.on("GET", "privacy", r -> page("privacy"));
        s.on("GET", "declaration/senior-citizen", r -> J.with(J.ob(J.ob(st.seed, "pages"), "senior-citizen"), "status", "active"));
        s.on("GET", "declaration/pwd", r -> J.with(J.ob(J.ob(st.seed, "pages"), "pwd"), "status", "active"));
    }

    private String img(String name) { return st.base + "img/" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + ".png"; }

    // ---- stores ----

    /** The city id for a city name as the app sends it ("Makati City", "MAKATI", ...), or null. */
    String cityId(String name) {
        String n = name.trim().toUpperCase(Locale.ROOT).replace("CITY OF ", "");
        for (JsonObject c : J.objs(J.ar(st.seed, "cities"))) {
            String cn = J.s(c, "name");
            if (!n.isEmpty() && (cn.equals(n) || cn.equals(n + " CITY") || cn.replace(" CITY", "").equals(n.replace(" CITY", "")))) return J.s(c, "id");
        }
        return null;
    }

    /** A store as the store-assignment list carries it, for a customer at (lat, lng) or NaN when unknown. */
    JsonObject storeItem(JsonObject store, double lat, double lng, String cityId) {
        double km = Double.isNaN(lat) ? Double.NaN : State.km(lat, lng, J.d(store, "lat"), J.d(store, "lng"));
        boolean near = Double.isNaN(km) || km <= J.d(store, "radius");
        boolean available = near && st.storeOpen(store, State.now());
        int minutes = J.i(store, "delivery_time") + (Double.isNaN(km) ? 0 : (int) Math.round(km * 3));
        return J.o("rta_id", "RTA" + J.s(store, "id"), "store_code", J.s(store, "code"), "store_id", J.s(store, "id"), "store_name", J.s(store, "name"),
                "store_address", J.s(store, "street") + ", " + J.s(store, "area") + ", " + J.s(store, "city"), "city_id", cityId == null ? J.s(store, "city_id") : cityId,
                "city", J.s(store, "city"), "area_subd_district", J.s(store, "area"), "street", J.s(store, "street"), "delivery_time", J.s(store, "delivery_time"),
                "coordinates", Accounts.coordinates(store), "store_coordinates", Accounts.coordinates(store), "intersect_street", J.s(store, "street"),
                "relevance", "1", "available", available, "approximate_distance", Double.isNaN(km) ? null : String.format(Locale.US, "%.1f km", km),
                "approximate_delivery_time", String.valueOf(minutes), "is_stm", J.b(store, "stm"), "payment_method", J.ar(store, "pay"));
    }

    /** Stores near a point (or in a city when no point is given), nearest first; available when open and within delivery radius. */
    private Object assign(Req r) {
        double lat = r.d("lat"), lng = r.d("lon");
        boolean noPoint = lat == 0 && lng == 0;
        String cityId = cityId(r.s("city"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject store : st.stores.values()) {
            if (noPoint ? cityId != null && cityId.equals(J.s(store, "city_id"))
                    : State.km(lat, lng, J.d(store, "lat"), J.d(store, "lng")) <= J.d(settings, "assign_km")) near.add(store);
        }
        if (!noPoint) near.sort(Comparator.comparingDouble(s -> State.km(lat, lng, J.d(s, "lat"), J.d(s, "lng"))));
        JsonArray list = new JsonArray();
        for (JsonObject store : near) list.add(storeItem(store, noPoint ? Double.NaN : lat, lng, cityId));
        return J.o("error", list.size() == 0 ? "No available stores near your location." : "", "status", 200, "store_list", list);
    }

    private Object storeAvailability(Req r) {
        boolean open = st.storeOpen(st.store(r.s("store_id")), State.now());
        return J.o("is_available", open, "status", open ? 200 : 201);
    }

    private Object storeLocator(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject s : st.stores.values()) {
            int id = J.i(s, "id");
            JsonArray hours = new JsonArray(), services = new JsonArray();
            for (DayOfWeek d : DayOfWeek.values()) {
                hours.add(J.o("status", 1, "store_branch_id", id, "store_master_operating_hour_id", d.getValue(),
                        "store_master_operating_hours", J.o("days", d.getDisplayName(TextStyle.FULL, Locale.US), "id", d.getValue()),
                        "time_from", J.s(s, "open") + ":00", "time_to", J.s(s, "close").equals("24:00") ? "23:59:59" : J.s(s, "close") + ":00"));
            }
            for (JsonElement sv : J.ar(s, "services")) services.add(J.o("id", id * 10 + sv.getAsInt(), "status", 1, "store_branch_id", id,
                    "store_master_service_id", sv.getAsInt(), "store_master_services", service(sv.getAsInt())));
            data.add(J.o("address_detail", J.s(s, "street") + ", " + J.s(s, "area") + ", " + J.s(s, "city"), "branch_location", J.s(s, "city"),
                    "branch_name", J.s(s, "name"), "hotline_no", J.s(s, "hotline"), "id", id, "latitude", J.s(s, "lat"), "longitude", J.s(s, "lng"),
                    "store_branch_code", J.s(s, "code"), "store_branch_operating_hours", hours,
                    "store_branch_operating_temporary_status", J.o("is_open_24hours", J.s(s, "close").equals("24:00") && J.s(s, "open").equals("00:00") ? 1 : 0,
                            "is_temporary_closed", J.b(s, "closed") ? 1 : 0, "store_branch_id", id, "temporary_closed_date_from", "", "temporary_closed_date_to", ""),
                    "store_branch_services", services));
        }
        JsonArray master = new JsonArray();
        for (JsonObject sv : J.objs(J.ar(st.seed, "services"))) master.add(J.with(sv, "isChecked", false));
        return J.o("available_payment_method", J.a("Cash on Delivery", "GCash", "PayMaya"), "data", data, "status", 200, "store_master_services", master);
    }

    private JsonObject service(int id) {
        for (JsonObject sv : J.objs(J.ar(st.seed, "services"))) if (J.i(sv, "id") == id) return sv;
        return J.o("id", id, "service_name", "");
    }

    // ---- places ----

    private JsonObject place(JsonObject p) {
        return J.o("AddressNumber", J.get(p, "num") == null ? null : J.s(p, "num"), "Country", "PHL", "Geometry", J.o("Point", J.a(J.d(p, "lng"), J.d(p, "lat"))),
                "Interpolated", false, "Label", J.s(p, "label"), "Municipality", J.s(p, "muni"), "Neighborhood", J.s(p, "nbh"), "PostalCode", J.s(p, "postal"),
                "Region", J.s(p, "region", "National Capital Region"), "Street", J.s(p, "street"), "SubRegion", J.s(p, "sub"),
                "TimeZone", J.o("Name", "Asia/Manila", "Offset", 28800));
    }

    private Object suggest(Req r) {
        String[] words = r.query.getOrDefault("value", "").toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        int max = (int) J.d(J.o("m", r.query.getOrDefault("max_result", "5")), "m", 5);
        JsonArray data = new JsonArray();
        for (JsonObject p : J.objs(J.ar(st.seed, "places"))) {
            String label = J.s(p, "label").toLowerCase(Locale.ROOT);
            boolean all = words.length > 0;
            for (String w : words) all &= label.contains(w);
            if (all && String.join("", words).length() > 0 && data.size() < (max <= 0 ? 5 : max)) data.add(J.o("PlaceId", J.s(p, "id"), "Text", J.s(p, "label")));
        }
        return J.o("data", data, "from_error", false);
    }

    private Object placeById(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject p : J.objs(J.ar(st.seed, "places"))) if (J.s(p, "id").equals(r.query.getOrDefault("place_id", ""))) data.add(place(p));
        return J.o("data", data, "from_error", false);
    }

    /** The nearest known place within 30 km of the point. */
    private Object reverse(Req r) {
        double lat = Double.parseDouble(r.query.getOrDefault("lat", "0")), lng = Double.parseDouble(r.query.getOrDefault("lng", "0"));
        JsonObject best = null;
        double bestKm = 30;
        for (JsonObject p : J.objs(J.ar(st.seed, "places"))) {
            double km = State.km(lat, lng, J.d(p, "lat"), J.d(p, "lng"));
            if (km < bestKm) {
                best = p;
                bestKm = km;
            }
        }
        JsonArray data = new JsonArray();
        if (best != null) data.add(J.o("Distance", Math.round(bestKm * 1000), "Place", place(best), "PlaceId", J.s(best, "id")));
        return J.o("data", data, "from_error", false);
    }

    // ---- menu ----

    static final JsonObject ALL_DAY = J.o("schedule_name", "All Day", "start_time", "00:00:00", "end_time", "23:59:59");

    private Object categories(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : st.categories.values()) {
            JsonArray daily = J.ar(c, "daily");
            data.add(J.o("homepage_image_path", img("home-" + J.s(c, "name")), "id", J.i(c, "id"), "is_publish_daily", daily.size() > 0 ? 1 : 0,
                    "is_publish_schedule", J.get(c, "sched") != null ? 1 : 0, "menu_image_path", img("menu-" + J.s(c, "name")), "name", J.s(c, "name"),
                    "publish_daily_end_time", daily.size() > 0 ? daily.get(1).getAsString() : "23:59:59",
                    "publish_daily_start_time", daily.size() > 0 ? daily.get(0).getAsString() : "00:00:00",
                    "schedule", J.get(c, "sched") != null ? J.ob(c, "sched") : ALL_DAY));
        }
        return J.o("data", data, "message", "Success", "status", 200);
    }

    private JsonArray productCategories(JsonObject p, boolean withEntry) {
        JsonArray a = new JsonArray();
        for (JsonElement c : J.ar(p, "cats")) {
            JsonObject cat = st.categories.get(c.getAsInt());
            JsonObject e = J.o("category_id", c.getAsInt(), "menu_categories", J.o("id", c.getAsInt(), "name", J.s(cat, "name")));
            if (withEntry) e.addProperty("food_menu_entry_id", J.i(p, "id"));
            a.add(e);
        }
        return a;
    }

    /** The price a product is listed at: its à-la-carte price or its default size's. */
    String listPrice(JsonObject p) {
        if (J.get(p, "alacarte") != null) return J.s(J.ob(p, "alacarte"), "price");
        for (JsonObject v : J.objs(J.ar(p, "variances"))) if (J.i(v, "default") == 1) return J.s(v, "price");
        return J.s(J.ar(p, "variances").get(0).getAsJsonObject(), "price");
    }

    private Object productList(Req r) {
        int store = r.i("store_id");
        JsonArray data = new JsonArray();
        for (JsonObject p : st.products.values()) {
            int saved = J.i(p, "saved");
            data.add(J.o("food_category", productCategories(p, false), "food_schedule", st.schedule(p), "id", J.i(p, "id"),
                    "is_alacarte", J.get(p, "alacarte") != null ? 1 : 0, "is_bundle", J.i(p, "bundle"), "is_publish_schedule", st.schedule(p) != null ? 1 : 0,
                    "mobile_android_image_path", img(J.s(p, "name")), "name", J.s(p, "name"), "price", listPrice(p),
                    "is_available", st.productAvailable(p, store) ? 1 : 0, "is_slashed_price", saved > 0 ? 1 : 0,
                    "slashed_price", saved > 0 ? (int) Double.parseDouble(listPrice(p)) + saved : null, "saved_price", saved > 0 ? saved : null));
        }
        return J.o("data", data, "message", "Success", "status", 200);
    }

    private JsonObject addon(int id, boolean alacarteAddon, int available) {
        JsonObject a = st.addons.get(id);
        JsonObject o = J.o("id", id, "mobile_android_image_path", img(J.s(a, "name")), "name", J.s(a, "name"), "pos_code", J.s(a, "pos"), "price", J.s(a, "price"),
                "addon_max_count", J.i(a, "max"), "is_available", available, "qty", 0);
        if (alacarteAddon) return J.with(o, "quantity", 0, "oldQuantity", 0);
        return J.with(o, "cms_addon_id", null, "max_food_quantity", 10, "mobile_image_path", img(J.s(a, "name")), "web_image_path", img(J.s(a, "name")));
    }

    private Object details(Req r) {
        JsonObject p = st.products.get(r.i("id"));
        if (p == null) return J.o("data", J.a(), "message", "Product not found.", "status", 404);
        int store = r.i("store_id"), avail = st.productAvailable(p, store) ? 1 : 0;
        User u = st.userById(r.s("user_id"));
        int saved = J.i(p, "saved");
        JsonArray addons = new JsonArray();
        for (JsonElement id : J.ar(p, "addons")) addons.add(addon(id.getAsInt(), false, avail));
        JsonObject ac = J.ob(p, "alacarte");
        JsonArray acAddons = new JsonArray();
        for (JsonElement id : J.ar(ac, "addons")) acAddons.add(addon(id.getAsInt(), true, avail));
        JsonObject alacarte = J.o("alacarte_addon_best_to_go_with_label", "Best to go with", "alacarte_addon_label", "Make it special", "alacarte_addon_other_label", "Others",
                "alacarte_addons", acAddons, "favorites", favorites(u, p, J.i(ac, "id"), true), "id", J.i(ac, "id"), "is_alacarte_addon_best_to_go_with_label", 0,
                "is_alacarte_addon_label", acAddons.size() > 0 ? 1 : 0, "is_alacarte_addon_other_label", 0, "is_available", avail,
                "is_slashed_price", saved > 0 ? 1 : 0, "mobile_android_image_path", img(J.s(p, "name")), "mobile_image_path", img(J.s(p, "name")),
                "name", J.s(p, "name"), "pos_code", J.s(ac, "pos"), "price", J.s(ac, "price", listPrice(p)), "saved_price", saved > 0 ? saved : null,
                "slashed_price", saved > 0 ? (int) Double.parseDouble(listPrice(p)) + saved : null, "web_image_path", img(J.s(p, "name")));
        JsonArray variances = new JsonArray();
        for (JsonObject v : J.objs(J.ar(p, "variances"))) {
            JsonArray layout = new JsonArray(), withItems = new JsonArray(), flavors = new JsonArray();
            int seq = 0;
            for (JsonElement sid : J.ar(v, "sections")) {
                JsonObject sec = st.sections.get(sid.getAsInt());
                layout.add(J.o("cms_section_id", sid.getAsInt(), "cms_section_name", J.s(sec, "name"), "is_has_size", J.i(sec, "has_size"),
                        "meal_option_quanity", J.i(sec, "qty"), "section_label", J.s(sec, "label"), "sequence_no", ++seq,
                        "size_label", J.i(sec, "has_size") == 1 ? J.s(v, "size") : null));
            }
            for (JsonElement iid : J.ar(v, "items")) {
                JsonObject it = st.items.get(iid.getAsInt());
                withItems.add(J.o("cms_food_size", J.s(it, "size"), "cms_food_size_id", J.i(it, "size_id"), "cms_section_id", J.i(it, "sec"),
                        "cms_section_name", J.s(st.sections.get(J.i(it, "sec")), "name"), "id", iid.getAsInt(), "image_path", img(J.s(it, "name")),
                        "is_available", avail, "name", J.s(it, "name"), "pos_code", J.s(it, "pos"), "price", J.s(it, "price")));
            }
            for (JsonObject f : J.objs(J.ar(v, "flavors"))) {
                flavors.add(J.o("id", J.i(f, "id"), "name", J.s(f, "name"), "pos_code", J.s(f, "pos"), "price", J.s(f, "price"), "is_original", J.i(f, "orig"),
                        "is_slashed_price", 0, "slashed_price", null, "saved_price", null, "addon_max_count", J.i(v, "flavor_max"), "is_available", avail, "qty", 0));
            }
            variances.add(J.o("cms_food_size", J.s(v, "size"), "cms_food_size_id", J.i(v, "size_id"), "cms_food_size_sequence", J.i(v, "size_id"),
                    "favorites", favorites(u, p, J.i(v, "id"), false), "flavor", flavors, "flavor_max_quantity", flavors.size() > 0 ? J.i(v, "flavor_max") : null,
                    "flavor_section_label", J.get(v, "flavor_label") == null ? null : J.s(v, "flavor_label"), "id", J.i(v, "id"), "is_available", avail,
                    "is_default", J.i(v, "default"), "is_flavor", flavors.size() > 0 ? 1 : 0, "is_slashed_price", saved > 0 ? 1 : 0,
                    "slashed_price", saved > 0 ? (int) J.d(v, "price") + saved : null, "saved_price", saved > 0 ? saved : null,
                    "meal_layout", J.o("id", J.i(v, "id"), "is_has_different_section", false, "layout_section", layout), "menu_name", J.s(v, "name"),
                    "mobile_android_image_path", img(J.s(v, "name")), "pos_code", J.s(v, "pos"), "price", J.s(v, "price"), "with_item", withItems));
        }
        JsonObject sched = st.schedule(p);
        JsonObject d = J.o("addon_best_to_go_with_label", "Best to go with", "addon_label", "Add-ons", "addon_other_label", "Others", "description", J.s(p, "desc"),
                "food_addons", addons, "food_alacarte", alacarte, "food_category", productCategories(p, true), "food_schedule", sched == null ? ALL_DAY : sched,
                "food_variance", variances, "id", J.i(p, "id"), "is_addon_best_to_go_with_label", 0, "is_addon_label", addons.size() > 0 ? 1 : 0,
                "is_addon_other_label", 0, "is_alacarte", J.get(p, "alacarte") != null ? 1 : 0, "is_bundle", J.i(p, "bundle"), "max_food_quantity", 10,
                "publish_schedule_end_datetime", null, "publish_schedule_start_datetime", null, "server_time", State.ts());
        return J.o("data", J.a(d), "message", "Success", "status", 200);
    }

    /** The caller's favourites entries that point at this product's à-la-carte item or size. */
    private JsonArray favorites(User u, JsonObject p, int itemId, boolean alacarte) {
        JsonArray a = new JsonArray();
        if (u == null) return a;
        for (JsonObject f : u.favorites) {
            if (J.i(f, "food_menu_entry_id") != J.i(p, "id")) continue;
            if (alacarte ? J.i(f, "is_alacarte") == 1 : J.i(f, "food_menu_entry_variance_id") == itemId) {
                a.add(J.o("food_menu_entry_id", J.i(p, "id"), "food_menu_entry_variance_id", J.i(f, "food_menu_entry_variance_id"), "id", J.i(f, "id"),
                        "food_menu_entry_default_alacarte_id", J.i(f, "food_menu_entry_default_alacarte_id")));
            }
        }
        return a;
    }

    private Object swimLanes(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject l : J.objs(J.ar(st.seed, "swim_lanes"))) {
            JsonObject c = st.categories.get(J.i(l, "id"));
            data.add(J.o("id", J.i(l, "id"), "cms_food_schedule_id", 0, "name", J.s(c, "name"), "publish_daily_start_time", "00:00:00", "publish_daily_end_time", "23:59:59",
                    "menu_image_path", img("menu-" + J.s(c, "name")), "homepage_image_path", img("home-" + J.s(c, "name")), "is_publish_schedule", 0, "is_publish_daily", 0,
                    "alias_name", J.s(l, "alias_name"), "message", J.s(l, "message"), "schedule", J.with(ALL_DAY, "id", 0)));
        }
        return J.o("data", data, "message", "Success", "status", 200);
    }

    private Object carousel(String id) {
        JsonObject c = J.ob(J.ob(st.seed, "carousels"), id);
        JsonArray slides = new JsonArray(), links = J.ar(c, "links");
        for (JsonElement name : J.ar(c, "items")) {
            int n = slides.size() + 1;
            // a slide's link: its kind ("link", as in AppAlertUtil.LinkType) and passed_data (the page, product or category)
            JsonObject link = n <= links.size() ? links.get(n - 1).getAsJsonObject() : null;
            slides.add(J.with(link, "carousel_id", Integer.parseInt(id), "cms_image_id", Integer.parseInt(id) * 100 + n, "id", Integer.parseInt(id) * 100 + n,
                    "name", name.getAsString(), "path", img("carousel-" + id + "-" + name.getAsString())));
        }
        return J.o("carousel", slides, "created_at", "2024-01-01 00:00:00", "created_by", 1, "description", J.s(c, "title"), "duration", 5,
                "id", Integer.parseInt(id), "status", "active", "title", J.s(c, "title"), "type", "carousel", "updated_at", "2024-01-01 00:00:00", "updated_by", 1);
    }

    private Object page(String name) {
        JsonObject p = J.ob(J.ob(st.seed, "pages"), name);
        return J.o("cms_image_id", J.i(p, "id"), "content", J.s(p, "content"), "created_at", "2024-01-01 00:00:00", "created_by", "admin", "deleted_at", null,
                "id", J.i(p, "id"), "image", J.o("created_at", "2024-01-01 00:00:00", "created_by", 1, "id", J.i(p, "id"), "is_active", 1, "name", name,
                        "path", img("page-" + name), "updated_at", "2024-01-01 00:00:00", "updated_by", 1),
                "status", "active", "title", J.s(p, "title"), "updated_at", "2024-01-01 00:00:00", "updated_by", "admin", "with_background", 0);
    }
}
