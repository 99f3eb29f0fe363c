package backend;

import backend.BackendServer.Redirect;
import backend.BackendServer.Req;
import backend.State.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Backend stand-in, the rest: coupons and upsell, gift certificates, SC/PWD IDs, favourites, surveys, app alerts, send-to-many. */
final class Extras {
    static final String ANY_DAY = "2024-01-01", NO_END = "2099-12-31";
    private final State st;

    Extras(BackendServer s) {
        st = s.st();
        s.extras = this;
        s.on("POST", "customerGetCoupon", this::coupons);
        s.on("POST", "customerValidateInsertCoupon", this::insertCoupon);
        s.on("POST", "customerValidateRemoveCoupon", this::removeCoupon);
        s.on("POST", "upsell", this::upsell);
        s.on("POST", "auth/dgc/list", this::gcList);
        s.on("POST", "auth/dgc/apply", this::gcApply);
        s.on("DELETE", "auth/dgc/remove", this::gcRemove);
        s.on("POST", "customerAddSCPWD", r -> legacyId(r, false));
        s.on("POST", "customerUpdateSCPWD", r -> legacyId(r, true));
        s.on("POST", "customerDeleteSCPWD", this::legacyDelete);
        s.on("POST", "customerSCPWD", this::legacyList);
        s.on("POST", "auth/scpwd/store", this::scpwdRegister);
        s.on("POST", "auth/scpwd/show", r -> {
            JsonObject v = scpwdView(r.user(st));
            return v != null ? v : J.o("is_verified", 0, "is_temporary", 0, "type", "", "id_type", "", "id_number", "", "expiration_date", null, "is_expired", false,
                    "status", "", "denied_reason", null, "title", null, "message", null, "days_before_expiration", null);
        });
        s.on("POST", "auth/scpwd/sendOTP", r -> J.o("status", 200, "title", null, "message", "Use scpwd/multiple-scpwd-validate to send a code.", "errors", J.a()));
        s.on("POST", "scpwd/multiple-scpwd-validate", this::validateOtherId);
        s.on("POST", "scpwdCheckDiscountCount", this::discountCount);
        s.on("POST", "customerCreateFavorites", r -> favorite(r, true));
        s.on("POST", "customerDeleteFavorites", r -> favorite(r, false));
        s.on("POST", "customerGetFavorites", this::favorites);
        s.on("POST", "getOrderSurvey", this::survey);
        s.on("POST", "submitSurvey", this::submitSurvey);
        s.on("POST", "removeSurveyPN", r -> {
            JsonObject o = st.order(r.s("orderHistoryId"));
            if (o != null) o.addProperty("_survey_reminder", false);
            return J.o("data", J.o("cancelJobMessage", o == null ? "No survey reminder for this order." : "Survey reminder for order " + J.s(o, "order_id") + " cancelled."));
        });
        s.on("POST", "mobile_app_alerts", this::alerts);
        s.on("POST", "customerGetProductListSTM", this::stmProducts);
        s.on("GET", "customerValidDeliveryDateDaysSTM", r -> J.o("data", J.o("delivery_date_valid_days", J.i(J.ob(st.seed, "settings"), "stm_valid_days")), "status", 200));
        s.on("POST", "auth/stm_computation", this::stmComputation);
        s.on("POST", "auth/checkout/stm", this::stmOrder);
        s.on("POST", "customerGetSTMOrderDetailHistory", this::stmDetail);
        s.on("POST", "customerCreateSTMOrderHistory", r -> J.o("message", "Send-to-many orders are created through auth/checkout/stm.", "status", 405, "stm_order_id", 0));
        s.on("POST", "auth/logicSTMOrderTransaction", r -> J.o("invoice_number", "", "message", "Send-to-many orders are paid on their payment page.", "status", 405));
        s.page("/send-to-many/checkout/checkout-success/", (rest, q) -> BackendServer.html("Payment successful",
                "<p>paymentStatus: PAYMENT_SUCCESS</p><p>Invoice " + BackendServer.esc(rest) + " is paid.</p>"));
    }

    // ---- coupons ----

    JsonObject coupon(String id, String code) {
        for (JsonObject c : st.coupons.values()) {
            if ((!id.isEmpty() && !id.equals("0") && J.s(c, "id").equals(id)) || (!code.isBlank() && J.s(c, "code").equalsIgnoreCase(code.trim()))) return c;
        }
        return null;
    }

    static boolean expired(JsonObject c) { return LocalDate.parse(J.s(c, "end", NO_END)).isBefore(LocalDate.now(State.ZONE)); }

    static String norm(String method) { return method.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "").replace("card", "").replace("paymaya", "maya"); }

    /** Why a coupon cannot be used (null when it can); null arguments are not checked. */
    String couponProblem(JsonObject c, User u, int storeId, Boolean pickup, String payment, Double amount) {
        LocalDateTime now = State.now();
        if (J.i(c, "survey") == 1 && (u == null || !u.taggedCoupons.contains(J.i(c, "id")))) return "This coupon is not available to your account.";
        if (J.i(c, "once") == 1 && u != null && u.usedCoupons.contains(J.i(c, "id"))) return "You have already used this coupon.";
        if (expired(c)) return "This coupon has expired.";
        if (LocalDate.parse(J.s(c, "start", ANY_DAY)).isAfter(now.toLocalDate())) return "This coupon is not yet available.";
        JsonArray stores = J.ar(c, "stores");
        if (stores.size() > 0 && !stores.contains(J.v(storeId))) return "This coupon cannot be used at this store.";
        if (payment != null && !payment.isEmpty() && J.ar(c, "payment").size() > 0) {
            boolean ok = false;
            for (JsonElement m : J.ar(c, "payment")) ok |= norm(m.getAsString()).equals(norm(payment));
            if (!ok) return "This coupon cannot be used with " + payment + ".";
        }
        if (pickup != null && J.ar(c, "fulfillment").size() > 0 && !J.ar(c, "fulfillment").contains(J.v(pickup ? "Pick-Up" : "Delivery"))) {
            return "This coupon is for " + J.ar(c, "fulfillment").get(0).getAsString() + " orders only.";
        }
        if (amount != null && amount < J.d(c, "min")) return "Add PHP " + J.m(J.d(c, "min") - amount) + " more to use this coupon.";
        return null;
    }

    /** A coupon in the shape of the app's CouponData, evaluated for a store, amount, fulfilment and payment. */
    JsonObject couponData(JsonObject c, User u, int storeId, double amount, Boolean pickup, String payment) {
        String type = J.s(c, "type");
        boolean pct = J.get(c, "pct") != null, survey = J.i(c, "survey") == 1;
        JsonArray days = new JsonArray();
        for (DayOfWeek d : DayOfWeek.values()) days.add(J.o("day", d.getDisplayName(TextStyle.FULL, Locale.US), "status", "1"));
        JsonArray free = J.ar(c, "free");
        return J.o("id", J.i(c, "id"), "code", J.s(c, "code"), "title", J.s(c, "title"), "description", J.s(c, "title") + ". Minimum order PHP " + J.i(c, "min") + ".",
                "order_minimum_amount", J.i(c, "min"), "image_path", st.base + "img/coupon-" + J.s(c, "code").toLowerCase(Locale.ROOT) + ".png",
                "start_date", J.s(c, "start", ANY_DAY), "end_date", J.s(c, "end", NO_END), "start_time", "00:00:00", "end_time", "23:59:59",
                "daily_start_time", "00:00:00", "daily_end_time", "23:59:59", "days_of_the_week", days,
                "is_available", couponProblem(c, u, storeId, pickup, payment, null) == null ? 1 : 0, "order_by", J.i(c, "id"), "type", type, "is_bulk", 0,
                "disable_ft_validation", 0, "is_future_trigger", survey ? 1 : 0, "is_tagged_coupon", survey ? 1 : 0,
                "customer_delivery_fee", type.equals("delivery fee") ? J.a(J.o("name", "Delivery Fee", "pos_code", "DLF", "price", J.s(c, "fee"))) : J.a(),
                "customer_discount", type.equals("discount") ? J.a(J.o("fixed_discount", pct ? null : J.d(c, "fixed"), "is_fixed_discount", pct ? 0 : 1, "is_percentage", pct ? 1 : 0,
                        "name", J.s(c, "title"), "percentage_off", pct ? J.d(c, "pct") : null,
                        "percentage_off_equivalent_price", pct ? J.r2(amount * J.d(c, "pct") / 100) : null, "pos_code", 9000 + J.i(c, "id"))) : J.a(),
                "customer_free_items", free.size() > 0 ? J.a(J.o("name", free.get(0).getAsString(), "pos_code", free.get(1).getAsString(), "price", "0.00")) : J.a(),
                "payment_method", J.ar(c, "payment"), "fulfillment", J.ar(c, "fulfillment"), "buy_product_code", null,
                "tagged_coupon_status", survey ? (u != null && u.usedCoupons.contains(J.i(c, "id")) ? "used" : "available") : null,
                "is_survey_incentive", survey ? 1 : 0, "survey_awarded_coupon_code", survey ? J.s(c, "code") : null, "is_upsell", J.i(c, "upsell"),
                "isMOVMet", amount >= J.d(c, "min") ? 1 : 0, "isHighlight", 0);
    }

    private List<JsonObject> visibleCoupons(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.coupons.values()) if (J.i(c, "survey") == 0 || (u != null && u.taggedCoupons.contains(J.i(c, "id")))) l.add(c);
        return l;
    }

    private Object coupons(Req r) {
        User u = r.user(st);
        int store = r.i("store_id");
        double total = r.d("totalPrice");
        JsonArray all = new JsonArray(), filtered = new JsonArray();
        for (JsonObject c : visibleCoupons(u)) {
            JsonObject d = couponData(c, u, store, total, null, null);
            all.add(d);
            if (r.i("is_filter") == 1 && J.s(c, "code").equalsIgnoreCase(r.s("coupon_code").trim())) filtered.add(d);
        }
        return J.o("default_data", all, "filtered_data", filtered, "status", r.i("is_filter") == 1 && filtered.size() == 0 ? 202 : 200, "totalPrice", total);
    }

    private Object insertCoupon(Req r) {
        User u = r.user(st);
        JsonObject c = coupon(r.s("coupon_id"), r.s("coupon_code"));
        String now = State.ts();
        if (c != null && expired(c)) {
            return J.o("is_valid", false, "status", 204, "current_datetime", now, "coupon_expires_at", J.s(c, "end") + " 23:59:59", "is_expired", true,
                    "coupon_title", J.s(c, "title"), "coupon_id", J.i(c, "id"), "coupon_code", J.s(c, "code"));
        }
        Boolean pickup = J.get(r.body, "for_pickup") == null ? null : r.b("for_pickup");
        if (c == null || u == null || couponProblem(c, u, r.i("store_id"), pickup, r.s("payment_method_name"), null) != null) {
            r.http = 422;
            return J.o("is_valid", false, "status", 422, "message", c == null ? "Coupon not found." : couponProblem(c, u, r.i("store_id"), pickup, r.s("payment_method_name"), null));
        }
        u.couponId = J.i(c, "id");
        return J.o("is_valid", true, "status", 200, "current_datetime", now, "coupon_expires_at", J.s(c, "end", NO_END) + " 23:59:59", "is_expired", false,
                "coupon_title", J.s(c, "title"), "coupon_id", J.i(c, "id"), "coupon_code", J.s(c, "code"));
    }

    private Object removeCoupon(Req r) {
        User u = r.user(st);
        if (u != null) u.couponId = 0;
        return J.o("status", u == null ? 404 : 200);
    }

    /** The upsell coupon nearest to being unlocked (or the one asked for): how much more the bag needs. */
    private Object upsell(Req r) {
        User u = r.user(st);
        int store = r.i("store_id"), subtotal = r.i("subtotal");
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject c : st.coupons.values()) if (J.i(c, "upsell") == 1 && couponProblem(c, u, store, null, null, null) == null) usable.add(c);
        if (usable.isEmpty()) return J.o("status", 404, "minimum_met", 0, "minimum_amount_diff", 0, "coupon_name", "", "coupon_id", 0, "coupon_code", "",
                "other_met_coupon_count", 0, "met_coupons", J.a(), "subtotal", subtotal);
        usable.sort((a, b) -> Double.compare(J.d(a, "min"), J.d(b, "min")));
        JsonObject focus = null;
        JsonArray met = new JsonArray();
        for (JsonObject c : usable) {
            boolean ok = subtotal >= J.d(c, "min");
            if (ok) met.add(J.o("id", J.i(c, "id"), "title", J.s(c, "title"), "code", J.s(c, "code"), "minimum_amount_diff", 0, "minimum_met", 1));
            if (J.i(c, "id") == r.i("coupon_id")) focus = c;
            if (focus == null && !ok) focus = c;
        }
        if (focus == null) focus = usable.get(usable.size() - 1);
        boolean focusMet = subtotal >= J.d(focus, "min");
        return J.o("status", 200, "minimum_met", focusMet ? 1 : 0, "minimum_amount_diff", (int) Math.max(0, Math.ceil(J.d(focus, "min") - subtotal)),
                "coupon_name", J.s(focus, "title"), "coupon_id", J.i(focus, "id"), "coupon_code", J.s(focus, "code"),
                "other_met_coupon_count", met.size() - (focusMet ? 1 : 0), "met_coupons", met, "subtotal", subtotal);
    }

    // ---- gift certificates ----

    /** Why a certificate code cannot be applied by this user (null when it can). */
    String gcProblem(JsonObject child, User u, int storeId) {
        if (child == null) return "This gift certificate code does not exist.";
        if (u == null) return "Please log in to use gift certificates.";
        if (!J.s(child, "email").isEmpty() && !J.s(child, "email").equalsIgnoreCase(u.email)) return "This gift certificate belongs to another account.";
        if (!J.s(child, "status").equals("active")) return "This gift certificate has already been used.";
        JsonObject gc = J.ob(child, "gc");
        LocalDate today = LocalDate.now(State.ZONE);
        if (LocalDate.parse(J.s(gc, "end", NO_END)).isBefore(today)) return "This gift certificate has expired.";
        if (LocalDate.parse(J.s(gc, "start", ANY_DAY)).isAfter(today)) return "This gift certificate is not yet available.";
        return null;
    }

    /** A certificate code in the app's GiftCertificateData shape. */
    JsonObject gcData(JsonObject child) {
        JsonObject gc = J.ob(child, "gc");
        User owner = J.s(child, "email").isEmpty() ? null : st.userByEmail(J.s(child, "email"));
        int userId = owner == null ? 0 : owner.id;
        String made = J.s(child, "created_at");
        return J.o("id", J.i(child, "id"), "gift_certificate_id", J.i(gc, "id"), "gift_certificate_child_code_id", J.i(child, "id"), "user_id", userId,
                "code", J.s(child, "code"), "status", J.s(child, "status"), "created_at", made, "updated_at", made,
                "gift_certificate", J.o("id", J.i(gc, "id"), "activity_name", J.s(gc, "name"), "description", J.s(gc, "desc"), "discount_amount", J.d(gc, "amount"),
                        "uploaded_path", st.base + "img", "image", "gc-" + J.i(gc, "id") + ".png", "availability_start_date", J.s(gc, "start", ANY_DAY),
                        "availability_end_date", J.s(gc, "end", NO_END), "availability_start_time", "00:00:00", "availability_end_time", "23:59:59",
                        "requested_by", "Marketing", "is_active", 1, "updated_at", made, "created_at", made, "created_by", "admin",
                        "is_available", gcProblem(child, owner == null ? null : owner, 0) == null || owner == null && J.s(child, "status").equals("active")),
                "child_code", J.o("id", J.i(child, "id"), "gift_certificate_id", J.i(gc, "id"), "code", J.s(child, "code"), "user_id", userId,
                        "status", J.s(child, "status"), "created_at", made, "updated_at", made, "awarded_by", "Marketing", "email_address", J.s(child, "email")));
    }

    private Object gcList(Req r) {
        User u = r.user(st);
        String q = r.s("search").trim().toUpperCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonObject child : st.gcCodes.values()) {
            boolean mine = u != null && J.s(child, "email").equalsIgnoreCase(u.email);
            boolean claimable = J.s(child, "email").isEmpty() && !q.isEmpty() && J.s(child, "code").equals(q);
            if ((mine && J.s(child, "code").contains(q)) || claimable) a.add(gcData(child));
        }
        return a;
    }

    private JsonObject gcFail(Req r, int http, String title, String message) {
        r.http = http;
        return J.o("data", null, "message", message, "title", title, "status", "Failed");
    }

    private Object gcApply(Req r) {
        User u = r.user(st);
        JsonObject child = st.gcCodes.get(r.s("gift_certificate_code").trim().toUpperCase(Locale.ROOT));
        String problem = gcProblem(child, u, r.i("store_id"));
        if (child == null || u == null) return gcFail(r, 400, "Invalid gift certificate", problem);
        if (problem != null) return gcFail(r, 409, "Gift certificate not applied", problem);
        if (J.s(child, "email").isEmpty()) child.addProperty("email", u.email);
        u.gcCode = J.s(child, "code");
        JsonObject recipient = J.o("user_id", String.valueOf(u.id), "item_id", J.i(child, "id"), "item_code", J.s(child, "code"), "reason", "");
        return J.o("data", J.o("status", 200, "profile_tagging", J.o("type", 1, "data_type", 1, "operation", 1, "success_recipient", J.a(recipient), "failed_recipient", J.a())),
                "message", J.s(J.ob(child, "gc"), "name") + " has been applied to your order.", "title", "Gift certificate applied", "status", "Success");
    }

    private Object gcRemove(Req r) {
        User u = r.user(st);
        if (u == null) return Accounts.fail(404, "Account not found.");
        u.gcCode = "";
        return Accounts.ok("Gift certificate removed.");
    }

    // ---- SC/PWD ----

    /** The account's reviewed SC/PWD record as the app reads it (auth/scpwd/show, profile), or null. */
    static JsonObject scpwdView(User u) {
        if (u == null || u.scpwd == null) return null;
        JsonObject v = u.scpwd.deepCopy();
        String exp = J.s(v, "expiration_date");
        if (!exp.isEmpty()) {
            long days = ChronoUnit.DAYS.between(LocalDate.now(State.ZONE), LocalDate.parse(exp.substring(0, 10)));
            v.addProperty("is_expired", days < 0);
            v.addProperty("days_before_expiration", Math.max(days, 0));
            if (days < 0 && J.s(v, "status").equals("Approved")) v.addProperty("status", "Expired");
        }
        v.remove("photos");
        return v;
    }

    private static boolean verified(User u) {
        JsonObject v = scpwdView(u);
        return v != null && J.s(v, "status").equals("Approved");
    }

    private Object legacyList(Req r) {
        User u = r.user(st);
        JsonArray a = new JsonArray();
        if (u != null) u.scpwdIds.forEach(x -> a.add(J.with(x, "isChecked", false)));
        return J.o("status", u == null ? 404 : 200, "data", a, "message", u == null ? "Account not found." : "Success");
    }

    private static JsonObject idStatus(int status, String message) {
        return J.o("status", status, "message", message, "errors", status == 200 ? J.a() : J.a(message));
    }

    private Object legacyId(Req r, boolean update) {
        User u = r.user(st);
        if (u == null) return idStatus(404, "Account not found.");
        boolean senior = r.i("is_senior_citizen") == 1;
        String number = senior ? r.s("senior_citizen_supporting_gov_id_number") : r.s("pwd_id_number");
        if (number.isBlank()) return idStatus(422, "Please enter the ID number.");
        if (!senior && r.s("pwd_fullname").isBlank()) return idStatus(422, "Please enter the name on the PWD ID.");
        JsonObject rec = J.o("id", update ? r.i("id") : st.nextId(), "user_id", String.valueOf(u.id), "type_id", r.s("type_id"),
                "senior_citizen_supporting_gov_id", r.s("senior_citizen_supporting_gov_id"), "senior_citizen_supporting_gov_id_number", r.s("senior_citizen_supporting_gov_id_number"),
                "pwd_fullname", r.s("pwd_fullname"), "pwd_id_number", r.s("pwd_id_number"), "is_senior_citizen", r.i("is_senior_citizen"), "is_pwd", r.i("is_pwd"));
        if (!update) {
            u.scpwdIds.add(rec);
            return idStatus(200, "Your ID has been added.");
        }
        for (int i = 0; i < u.scpwdIds.size(); i++) {
            if (J.i(u.scpwdIds.get(i), "id") == r.i("id")) {
                u.scpwdIds.set(i, rec);
                return idStatus(200, "Your ID has been updated.");
            }
        }
        return idStatus(404, "ID not found.");
    }

    private Object legacyDelete(Req r) {
        User u = r.user(st);
        if (u == null || !u.scpwdIds.removeIf(x -> J.i(x, "id") == r.i("id"))) return idStatus(404, "ID not found.");
        return idStatus(200, "Your ID has been removed.");
    }

    /** A new SC/PWD ID sent for review; it stays "For Pending Review" until reviewed (State.reviewScpwd). */
    private Object scpwdRegister(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("status", 404, "title", "Account not found", "message", "Please log in again.", "errors", J.a("Account not found."), "is_first_time", 0);
        String type = r.s("id_type"), error = null;
        if (!type.equals("scd") && !type.equals("pwd")) error = "Please choose Senior Citizen or PWD.";
        else if (r.s("gov_id_number").isBlank() || r.s("supporting_gov_id").isBlank()) error = "Please enter your ID details.";
        else if (r.s("upload_supp_gov_id").isBlank() || r.s("upload_selfie_gov_id").isBlank()) error = "Please upload a photo of your ID and a selfie with it.";
        else if (type.equals("scd")) {
            try {
                String birth = r.s("birthdate").isBlank() ? u.birthDate : r.s("birthdate");
                if (Period.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now(State.ZONE)).getYears() < 60) error = "Senior citizen discounts are for customers aged 60 and above.";
            } catch (RuntimeException e) {
                error = "Please enter your birth date.";
            }
        }
        if (error == null && u.scpwd != null && J.s(u.scpwd, "status").equals("For Pending Review")) error = "Your ID is still being reviewed.";
        if (error != null) return J.o("status", 422, "title", "ID not submitted", "message", error, "errors", J.a(error), "is_first_time", 0);
        boolean first = u.scpwd == null;
        if (!r.s("birthdate").isBlank()) u.birthDate = r.s("birthdate");
        u.scpwd = J.o("is_verified", 0, "is_temporary", 0, "type", type, "id_type", r.s("supporting_gov_id"), "id_number", r.s("gov_id_number"),
                "expiration_date", r.s("expired_at").isBlank() ? null : r.s("expired_at"), "is_expired", false, "status", "For Pending Review",
                "denied_reason", null, "title", "ID under review", "message", "We will review your ID within 3 working days.", "days_before_expiration", null,
                "photos", r.s("upload_supp_gov_id").length() + r.s("upload_selfie_gov_id").length() + r.s("upload_supp_gov_back_id").length());
        return J.o("status", 200, "title", "ID submitted", "message", "Your ID has been submitted for review.", "errors", J.a(), "is_first_time", first ? 1 : 0);
    }

    /** Links another account's verified ID: a first call mails that account a code, a second call with the code returns the ID. */
    private Object validateOtherId(Req r) {
        User me = r.user(st), other = st.userByEmail(r.s("email_address"));
        JsonObject none = J.o("status", 471, "title", "Account not found", "message", "There is no account with a verified SC/PWD ID for this email address.",
                "error_type", "not_found", "data", null, "mode", r.s("mode"));
        if (me == null || other == null || other == me) return none;
        if (!verified(other)) return J.with(none, "title", "No verified ID", "error_type", "not_verified");
        JsonObject v = scpwdView(other);
        String mobile = other.contacts.isEmpty() ? "" : J.s(other.contacts.get(0), "contact_number");
        JsonObject data = J.o("other_email_address", other.email, "other_mobile_number", mobile, "other_full_name", other.firstname + " " + other.lastname,
                "other_user_id", other.id, "countdown_default", 60);
        long now = System.currentTimeMillis();
        if (J.get(r.body, "otp") == null) {
            if (r.b("email_checker")) return J.o("status", 200, "message", "Account found.", "title", null, "error_type", null, "data", J.with(data, "process", "email_checker"), "mode", r.s("mode"));
            if (other.otp.isEmpty() || now - other.otpAt > 60_000) {
                other.otp = String.format("%06d", (int) (Math.random() * 1_000_000));
                other.otpAt = now;
                st.mail(other.email, "Your verification code", "Enter this code to share your SC/PWD ID with " + me.email + ".", other.otp);
            }
            long left = Math.max(0, 60 - (now - other.otpAt) / 1000);
            return J.o("status", 200, "message", "We sent a code to " + other.email + ".", "title", "Code sent", "error_type", null,
                    "data", J.with(data, "process", "send_otp", "countdown", left), "mode", r.s("mode"));
        }
        if (other.otp.isEmpty() || now - other.otpAt > 300_000 || !other.otp.equals(String.format("%06d", r.i("otp")))) {
            return J.o("status", 422, "message", "The code is wrong or has expired.", "title", "Invalid code", "error_type", "otp", "data", null, "mode", r.s("mode"));
        }
        other.otp = "";
        return J.o("status", 200, "message", "ID verified.", "title", "Verified", "error_type", null, "mode", r.s("mode"),
                "data", J.with(data, "status", J.s(v, "status"), "is_verified", 1, "type", J.s(v, "type"), "id_type", J.s(v, "id_type"), "id_number", J.s(v, "id_number"),
                        "expiration_date", J.s(v, "expiration_date"), "denied_reason", null, "inconsistent_details", null, "is_temporary", 0, "title", null,
                        "message", null, "tmp_expiration", null, "process", "verified", "countdown", 0, "error_type", null));
    }

    private Object discountCount(Req r) {
        User u = r.user(st);
        int n = 0;
        if (u != null) for (JsonObject l : u.cart) if (st.productAvailable(st.products.get(J.i(l, "food_menu_entry_id")), r.i("store_id"))) n += J.i(l, "quantity");
        return J.o("status", u == null ? 404 : 200, "discounted_item_count", n);
    }

    // ---- favourites ----

    private Object favorite(Req r, boolean add) {
        User u = r.user(st);
        JsonObject p = st.products.get(r.i("food_menu_entry_id"));
        if (u == null || p == null) return J.o("message", "Item not found.", "status", 404);
        int variance = r.i("food_menu_entry_variance_id");
        u.favorites.removeIf(f -> J.i(f, "food_menu_entry_id") == J.i(p, "id") && (variance == 0 || J.i(f, "food_menu_entry_variance_id") == variance || !add));
        if (!add) return J.o("message", "Removed from your favorites.", "status", 200);
        u.favorites.add(J.o("id", st.nextId(), "food_menu_entry_id", J.i(p, "id"), "food_menu_entry_variance_id", variance,
                "food_menu_entry_default_alacarte_id", r.i("food_menu_entry_default_alacarte_id"), "is_alacarte", r.i("is_alacarte"), "is_bundle", r.i("is_bundle")));
        return J.o("message", "Added to your favorites.", "status", 200);
    }

    private Object favorites(Req r) {
        User u = r.user(st);
        int store = r.i("store_id");
        JsonArray data = new JsonArray();
        if (u != null) {
            for (JsonObject f : u.favorites) {
                JsonObject p = st.products.get(J.i(f, "food_menu_entry_id"));
                int avail = st.productAvailable(p, store) ? 1 : 0;
                JsonArray ac = new JsonArray(), vs = new JsonArray();
                String img = st.base + "img/" + J.s(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + ".png";
                if (J.get(p, "alacarte") != null) {
                    JsonObject a = J.ob(p, "alacarte");
                    ac.add(J.o("id", J.i(a, "id"), "image_mobile_android_path", img, "image_web_path", img, "name", J.s(p, "name"), "pos_code", J.s(a, "pos"),
                            "price", J.s(a, "price"), "is_available", avail, "is_slashed_price", 0, "slashed_price", null, "saved_price", null));
                }
                for (JsonObject v : J.objs(J.ar(p, "variances"))) {
                    if (J.i(f, "food_menu_entry_variance_id") != 0 && J.i(v, "id") != J.i(f, "food_menu_entry_variance_id")) continue;
                    vs.add(J.o("id", J.i(v, "id"), "image_mobile_android_path", img, "image_web_path", img, "name", J.s(v, "name"), "pos_code", J.s(v, "pos"),
                            "price", J.s(v, "price"), "is_available", avail, "is_slashed_price", 0, "slashed_price", null, "saved_price", null));
                }
                data.add(J.o("food_alacarte", ac, "food_menu_entry_id", J.i(p, "id"), "food_variance", vs, "id", J.i(f, "id"),
                        "is_alacarte", J.get(p, "alacarte") != null ? 1 : 0, "is_bundle", J.i(p, "bundle")));
            }
        }
        return J.o("data", data, "message", "Success", "status", u == null ? 404 : 200);
    }

    // ---- surveys ----

    private JsonArray questions(JsonObject order) {
        JsonArray a = new JsonArray(), answers = J.ar(order, "_survey");
        int seq = 0;
        for (JsonObject q : J.objs(J.ar(st.seed, "survey"))) {
            JsonObject given = null;
            for (JsonObject x : J.objs(answers)) if (J.i(x, "id") == J.i(q, "id")) given = x;
            a.add(J.o("id", J.i(q, "id"), "survey_id", J.i(order, "survey_id"), "question", J.s(q, "question"), "sequence", ++seq, "subtext", J.s(q, "subtext"),
                    "answer", given == null || J.get(given, "answer") == null ? null : J.i(given, "answer"), "answer_text", given == null ? null : J.s(given, "answer_text"),
                    "survey_type", J.s(q, "type"), "updated_at", given == null ? null : J.s(order, "_survey_at")));
        }
        return a;
    }

    private Object survey(Req r) {
        JsonObject o = st.order(r.s("order_history_id"));
        if (o == null) {
            r.http = 404;
            return J.o("errorCode", "404", "title", "Survey not found", "message", "There is no survey for this order.");
        }
        return J.o("data", J.o("answered", J.i(o, "survey_answered") == 1, "survey_data", questions(o)));
    }

    /** One survey per order; rating all questions may award the survey coupon. */
    private Object submitSurvey(Req r) {
        JsonObject o = st.order(r.s("order_history_id"));
        JsonObject empty = J.o("rating", "", "count", "", "will_receive_coupon", false);
        if (o == null) {
            r.http = 404;
            return J.o("title", "Survey not found", "message", "There is no survey for this order.", "data", empty);
        }
        if (J.i(o, "survey_answered") == 1) {
            r.http = 409;
            return J.o("title", "Survey already answered", "message", "You have already answered the survey for this order.", "data", empty);
        }
        double sum = 0;
        int n = 0;
        for (JsonObject q : J.objs(J.ar(st.seed, "survey"))) {
            if (!J.s(q, "type").equals("ratings")) continue;
            JsonObject given = null;
            for (JsonObject x : J.objs(J.ar(r.body, "survey_data"))) if (J.i(x, "id") == J.i(q, "id")) given = x;
            int a = given == null ? 0 : J.i(given, "answer");
            if (a < 1 || a > 5) {
                r.http = 422;
                return J.o("title", "Survey incomplete", "message", "Please rate every question from 1 to 5.", "data", empty);
            }
            sum += a;
            n++;
        }
        o.add("_survey", J.ar(r.body, "survey_data"));
        o.addProperty("_survey_at", State.ts());
        o.addProperty("survey_answered", 1);
        User u = st.userById(J.s(o, "user_id"));
        JsonObject reward = null;
        for (JsonObject c : st.coupons.values()) if (J.i(c, "survey") == 1) reward = c;
        boolean award = u != null && reward != null && !u.taggedCoupons.contains(J.i(reward, "id"));
        if (award) u.taggedCoupons.add(J.i(reward, "id"));
        return J.o("title", "Thank you!", "message", award ? "Thanks for your feedback! You earned a coupon: " + J.s(reward, "title") + "." : "Thanks for your feedback!",
                "data", J.o("rating", String.format(Locale.US, "%.1f", n == 0 ? 0 : sum / n), "count", String.valueOf(n), "will_receive_coupon", award));
    }

    // ---- app alerts ----

    private Object alerts(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : J.objs(J.ar(st.seed, "alerts"))) {
            a.add(J.o("id", J.i(x, "id"), "title", J.s(x, "title"), "link_to_page", J.s(x, "link_to_page"), "description", J.s(x, "description"), "background_color", "#ffffff",
                    "has_background_color", 0, "cms_image_id", J.i(x, "id"), "trigger_page", J.s(x, "trigger_page"), "trigger_cart_subtotal", J.i(x, "trigger_cart_subtotal"),
                    "minimum_subtotal", J.i(x, "minimum_subtotal"), "display", "mobile", "is_published", 1, "publish_start_date", ANY_DAY, "publish_start_time", "00:00:00",
                    "publish_end_date", NO_END, "publish_end_time", "23:59:59", "is_published_once", J.i(x, "is_published_once"), "status", "active", "maximum_sub_total", J.i(x, "maximum_sub_total"),
                    "is_set_daily", 0, "daily_start_time", null, "daily_end_time", null,
                    "image", J.o("id", J.i(x, "id"), "name", "alert-" + J.i(x, "id") + ".png", "path", st.base + "img/alert-" + J.i(x, "id") + ".png")));
        }
        return J.o("data", J.o("current_page", 1, "data", a));
    }

    // ---- send to many ----

    private JsonObject addonProduct(int productId) {
        JsonObject p = st.products.get(productId);
        JsonObject a = J.ob(p, "alacarte");
        return J.o("name", J.s(p, "name"), "addon_food_menu_entry_id", productId, "pos_code", J.s(a, "pos"), "price", J.s(a, "price"),
                "mobile_android_image_path", st.base + "img/" + J.s(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + ".png",
                "addon_max_count", 10, "oldQuantity", 0, "qty", 0);
    }

    private Object stmProducts(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : J.objs(J.ar(st.seed, "stm"))) {
            JsonArray products = new JsonArray();
            for (JsonObject p : J.objs(J.ar(c, "products"))) {
                JsonArray addons = new JsonArray();
                for (JsonElement id : J.ar(p, "addons")) addons.add(addonProduct(id.getAsInt()));
                products.add(J.o("id", J.i(p, "id"), "name", J.s(p, "name"), "is_alacarte", 1, "is_bundle", 0, "pos_code", J.s(p, "pos"), "price", J.s(p, "price"),
                        "alacarte_addons", addons, "mobile_android_image_path", st.base + "img/stm-" + J.i(p, "id") + ".png"));
            }
            data.add(J.o("cms_food_schedule_id", null, "id", J.i(c, "id"), "name", J.s(c, "name"), "products", products,
                    "menu_image_path", st.base + "img/stm-menu-" + J.i(c, "id") + ".png", "homepage_image_path", st.base + "img/stm-home-" + J.i(c, "id") + ".png",
                    "schedule", J.o("id", null, "schedule_name", null, "start_time", null, "end_time", null)));
        }
        return J.o("data", data, "message", "Success", "status", 200);
    }

    /** Package x total food quantity, add-ons x their quantity x the packages, and the per-recipient delivery fee. */
    private JsonObject stmTotals(JsonObject body) {
        JsonObject pkg = J.ob(body, "food_package_detail");
        JsonObject p = st.stmProducts.get(J.i(pkg, "food_menu_entry_id"));
        if (p == null) return null;
        int qty = 0, recipients = 0;
        for (JsonObject x : J.objs(J.ar(body, "recipient_detail"))) {
            qty += J.i(x, "food_quantity");
            recipients++;
        }
        double pkgTotal = J.d(p, "price") * qty, addonTotal = 0;
        JsonArray addons = new JsonArray();
        for (JsonObject a : J.objs(J.ar(pkg, "food_package_addon"))) {
            if (J.i(a, "quantity") <= 0 || !J.ar(p, "addons").contains(J.v(J.i(a, "addon_food_menu_entry_id")))) continue;
            JsonObject ap = addonProduct(J.i(a, "addon_food_menu_entry_id"));
            int n = J.i(a, "quantity") * qty; // an add-on goes with every package
            double t = J.d(ap, "price") * n;
            addonTotal += t;
            addons.add(J.o("name", J.s(ap, "name"), "code", J.s(ap, "pos_code"), "price", J.s(ap, "price"), "qty", n, "total", t));
        }
        double fee = J.d(J.ob(st.seed, "settings"), "stm_delivery_fee");
        return J.o("status", 200, "food_package_details", J.o("name", J.s(p, "name"), "code", J.s(p, "pos"), "price", J.d(p, "price"), "qty", qty, "total", pkgTotal),
                "food_addon_details", addons, "delivery_fee_details", J.o("price", J.m(fee), "qty", recipients, "total", (int) (fee * recipients)),
                "food_subtotal", pkgTotal + addonTotal, "overall_total", pkgTotal + addonTotal + fee * recipients);
    }

    private Object stmComputation(Req r) {
        JsonObject t = stmTotals(r.body);
        if (t == null || J.i(J.ob(t, "food_package_details"), "qty") == 0) {
            return J.o("status", 422, "food_package_details", J.o("name", "", "code", "", "price", 0, "qty", 0, "total", 0), "food_addon_details", J.a(),
                    "delivery_fee_details", J.o("price", "0.00", "qty", 0, "total", 0), "food_subtotal", 0, "overall_total", 0);
        }
        return t;
    }

    private Object stmOrder(Req r) {
        JsonObject t = stmTotals(r.body), ev = J.ob(r.body, "event_detail");
        JsonObject store = null;
        for (JsonObject s : st.stores.values()) if (J.s(s, "code").equals(r.s("store_code")) && J.b(s, "stm")) store = s;
        String error = t == null ? "Please choose a package." : J.ar(r.body, "recipient_detail").size() == 0 ? "Please add at least one recipient."
                : J.i(J.ob(t, "food_package_details"), "qty") == 0 ? "Each recipient needs at least one package."
                : r.s("host_name").isBlank() || r.s("host_mobile_no").isBlank() ? "Please enter the host's details."
                : store == null ? "The selected store does not deliver send-to-many orders." : null;
        if (error == null) {
            try {
                LocalDate day = LocalDate.parse(J.s(ev, "event_delivery_date").substring(0, 10));
                if (day.isBefore(LocalDate.now(State.ZONE).plusDays(J.i(J.ob(st.seed, "settings"), "stm_valid_days")))) error = "Please choose a later delivery date.";
            } catch (RuntimeException e) {
                error = "Please choose a delivery date.";
            }
        }
        if (error != null) return J.o("status", 422, "invoice_number", "", "redirect_url", "", "message", error);
        String invoice = "STM" + (100000 + st.nextId());
        JsonObject pkg = J.ob(t, "food_package_details"), fee = J.ob(t, "delivery_fee_details");
        JsonArray addons = new JsonArray();
        for (JsonObject a : J.objs(J.ar(t, "food_addon_details"))) {
            addons.add(J.o("description", J.s(a, "name"), "name", J.s(a, "name"), "price", (int) J.d(a, "price"), "quantity", J.i(a, "qty"),
                    "total_price", (int) J.d(a, "total"), "total_quantity", J.i(a, "qty")));
        }
        st.stmOrders.add(J.o("id", st.nextId(), "invoice_number", invoice, "host_name", r.s("host_name"), "host_email", r.s("host_email"),
                "event_name", J.s(ev, "event_name"), "event_delivery_date", J.s(ev, "event_delivery_date"), "event_preferred_delivery_time", J.s(ev, "event_preferred_delivery_time"),
                "food_package_quantity", J.s(pkg, "qty"), "total_recipient_no", J.ar(r.body, "recipient_detail").size(), "payment_type", r.s("payment_type"),
                "subtotal", (int) J.d(t, "food_subtotal"), "delivery_fee", (int) J.d(fee, "price"), "total_delivery_fee", J.i(fee, "total"),
                "total_amount_paid", J.m(J.d(t, "overall_total")), "order_summary", J.o("addon", addons, "main_product", J.o("description", J.s(pkg, "name"),
                        "name", J.s(pkg, "name"), "original_price", J.m(J.d(pkg, "price")), "total_price", (int) J.d(pkg, "total"), "total_quantity", J.s(pkg, "qty"))),
                "store_code", J.s(store, "code"), "status", "pending_payment", "_recipients", J.ar(r.body, "recipient_detail")));
        return J.o("status", 200, "invoice_number", invoice, "redirect_url", st.base + "pay/" + invoice);
    }

    private JsonObject stmOrder(String invoice) {
        for (JsonObject o : st.stmOrders) if (J.s(o, "invoice_number").equals(invoice)) return o;
        return null;
    }

    Object stmPayPage(String invoice, String action) {
        JsonObject o = stmOrder(invoice);
        if (o == null) return BackendServer.html("Payment", "<p>Unknown payment reference.</p>");
        if (J.s(o, "status").equals("pending_payment") && (action.equals("pay") || action.equals("fail"))) o.addProperty("status", action.equals("pay") ? "paid" : "payment_failed");
        if (J.s(o, "status").equals("paid")) return new Redirect(st.base + "send-to-many/checkout/checkout-success/" + invoice);
        if (J.s(o, "status").equals("payment_failed")) return BackendServer.html("Payment failed", "<p>paymentStatus: PAYMENT_FAILED</p>");
        return BackendServer.html("Pay for your send-to-many order", "<p>Invoice " + invoice + " for " + BackendServer.esc(J.s(o, "event_name")) + "</p><p>Amount: PHP "
                + J.s(o, "total_amount_paid") + "</p><a class=\"b\" id=\"pay\" href=\"" + st.base + "pay/" + invoice + "/pay\">Pay PHP " + J.s(o, "total_amount_paid")
                + "</a><a class=\"b f\" id=\"fail\" href=\"" + st.base + "pay/" + invoice + "/fail\">Cancel payment</a>");
    }

    private Object stmDetail(Req r) {
        JsonObject o = stmOrder(r.s("invoice_number"));
        return o == null ? J.o("data", J.a(), "status", 404) : J.o("data", J.a(Orders.view(o)), "status", 200);
    }
}
