package backend;

import backend.BackendServer.Req;
import backend.State.Session;
import backend.State.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.regex.Pattern;

/** Backend stand-in, accounts: tokens, sign-up/verification, log-in, passwords, profile, contact numbers, addresses, store bind. */
final class Accounts {
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern PHONE = Pattern.compile("^(0?9\\d{9}|\\+?639\\d{9}|\\d{7,8})$");
    static final Pattern NAME = Pattern.compile("^[\\p{L} .'-]{1,50}$");
    static final int MAX_ADDRESSES = 6;
    private final State st;

    Accounts(BackendServer s) {
        st = s.st();
        s.on("POST", "auth/authenticate-user", this::authenticate);
        s.on("POST", "auth/logout", this::logout);
        s.on("POST", "auth/logicUserLogin", this::login);
        s.on("POST", "auth/logicGetUserFBInfo", this::facebookInfo);
        s.on("POST", "auth/logicFacebookLogin", this::facebookLogin);
        s.on("POST", "auth/logicAddUserRegistration2", this::register);
        s.on("POST", "auth/logicEmailVerification", this::verify);
        s.on("POST", "auth/logicResendVerificationLink", this::resend);
        s.on("POST", "auth/logicSendResetPasswordLink", this::resetLink);
        s.on("POST", "auth/logicUpdateForgotPassword", this::reset);
        s.on("POST", "auth/logicUpdateUserPassword", this::changePassword);
        s.on("POST", "auth/logicUpdateUserProfile", this::updateProfile);
        s.on("POST", "auth/logicGetUserProfile", this::profile);
        s.on("POST", "auth/logicRequestDeleteUserAccount", this::deleteAccount);
        s.on("POST", "auth/logicAddUserContactNumber", this::addContacts);
        s.on("POST", "auth/logicUpdateUserContactNumber", this::updateContacts);
        s.on("POST", "auth/logicDelistUserContactNumber", this::delistContact);
        s.on("POST", "store_fcm", r -> ok("Token saved."));
        s.on("POST", "auth/logicAddUserAddress", this::addAddresses);
        s.on("POST", "auth/logicUpdateUserAddress", this::updateAddress);
        s.on("POST", "auth/logicDelistUserAddress", this::delistAddress);
        s.on("POST", "auth/logicDelistMutipleUserAddress", this::delistAddresses);
        s.on("POST", "customerAddressDetails", this::addressDetails);
        s.on("POST", "auth/logicAddUserStoreBind2", r -> bind(r, true));
        s.on("POST", "auth/logicUpdateUserStoreBind2", r -> bind(r, false));
        s.on("POST", "auth/logicGetUserStoreBind", this::getBind);
    }

    static JsonObject ok(String message) { return J.o("status", 200, "message", message, "error", ""); }

    static JsonObject fail(int status, String message) { return J.o("status", status, "message", message, "error", message); }

    // ---- tokens and log-in ----

    /** Guest token, or a fresh token for the session the (possibly stale) bearer belongs to. */
    private Object authenticate(Req r) {
        Session old = r.session;
        Session s;
        if (old != null && old.userId > 0 && !old.ended && String.valueOf(old.userId).equals(r.headerUserId.trim()) && st.users.containsKey(old.userId)) {
            s = st.newSession(old.userId, old.gid);
        } else {
            s = st.newSession(0, old != null && old.userId == 0 && !old.ended ? old.gid : null);
        }
        return J.o("status", 200, "access_token", s.token, "gid", s.gid);
    }

    private Object logout(Req r) {
        if (r.session != null) st.sessions.remove(r.session.token);
        return ok("Logged out.");
    }

    private JsonObject loginAnswer(int status, String error, User u) {
        Session s = u == null ? null : st.newSession(u.id, null);
        return J.o("status", status, "error", error, "message", status == 200 ? "Login successful." : error,
                "user_id", u == null ? "" : String.valueOf(u.id), "access_token", s == null ? "" : s.token, "gid", s == null ? "" : s.gid,
                "firstname", u == null ? "" : u.firstname, "lastname", u == null ? "" : u.lastname, "email_address", u == null ? "" : u.email,
                "email_validated", u != null && u.verified ? "1" : "0", "api_type_access", "mobile");
    }

    private Object login(Req r) {
        User u = st.userByEmail(r.s("email"));
        if (u == null || u.password.isEmpty()) return loginAnswer(404, "This email address is not registered.", null);
        if (u.blocked) return loginAnswer(423, "Your account has been blocked. Please contact customer care.", null);
        if (!u.password.equals(r.s("password"))) return loginAnswer(401, "Incorrect email address or password.", null);
        if (!u.verified) {
            JsonObject a = loginAnswer(403, "Please verify your email address first.", null);
            a.addProperty("user_id", String.valueOf(u.id));
            return a;
        }
        return loginAnswer(200, "", u);
    }

    private Object facebookInfo(Req r) {
        JsonObject p = st.facebookTokens.get(r.s("access_token"));
        if (p == null) {
            r.http = 400;
            return J.o("status", 400, "errorCode", "FB_TOKEN", "title", "Facebook login failed", "message", "The Facebook session is not valid.");
        }
        return J.o("status", 200, "data", J.with(p, "firstname", J.s(p, "first_name"), "lastname", J.s(p, "last_name"),
                "name", J.s(p, "first_name") + " " + J.s(p, "last_name")));
    }

    private Object facebookLogin(Req r) {
        String email = given(r.s("email_address")).trim(), fbId = r.s("fb_user_id");
        User u = null;
        for (User x : st.users.values()) if (!x.deleted && !fbId.isEmpty() && fbId.equals(x.fbId)) u = x;
        if (u == null) {
            if (email.isEmpty()) return loginAnswer(422, "Your Facebook account has no email address.", null);
            u = st.userByEmail(email);
            if (u != null && !u.password.isEmpty()) return loginAnswer(409, "This email address is already registered. Please log in with your email.", null);
            if (u == null) u = st.newUser(email, "", given(r.s("firstname")), given(r.s("lastname")));
            u.fbId = fbId;
            u.verified = true;
        }
        if (u.blocked) return loginAnswer(423, "Your account has been blocked. Please contact customer care.", null);
        return loginAnswer(200, "", u);
    }

    /** The app sends "Not exists" for a name or e-mail that Facebook left out: it counts as absent. */
    private static String given(String value) { return value.equals("Not exists") ? "" : value; }

    // ---- sign-up, verification, passwords ----

    private Object register(Req r) {
        String email = r.s("email").trim(), pw = r.s("password");
        String error = !EMAIL.matcher(email).matches() ? "Please enter a valid email address."
                : st.userByEmail(email) != null ? "This email address is already registered."
                : pw.length() < 8 ? "Password must be at least 8 characters."
                : !pw.equals(r.s("confirm_password")) ? "Passwords do not match."
                : !NAME.matcher(r.s("firstname").trim()).matches() || !NAME.matcher(r.s("lastname").trim()).matches() ? "Please enter a valid name." : null;
        for (JsonObject c : J.objs(J.ar(r.body, "contact_numbers"))) {
            if (error == null && !PHONE.matcher(J.s(c, "contact_number")).matches()) error = "Please enter a valid mobile number.";
        }
        if (error != null) return J.o("status", "422", "error", error, "user_id", 0);
        User u = st.newUser(email, pw, r.s("firstname").trim(), r.s("lastname").trim());
        u.subscription = r.s("subscription");
        for (JsonObject c : J.objs(J.ar(r.body, "contact_numbers"))) {
            u.contacts.add(J.o("id", String.valueOf(st.nextId()), "contact_number", J.s(c, "contact_number"), "extension_number", "", "delisted", "0", "user_id", String.valueOf(u.id)));
        }
        JsonObject sc = J.ob(r.body, "sc_pwd");
        if (!J.s(sc, "type_id").isEmpty()) u.scpwdIds.add(J.with(sc, "id", st.nextId(), "user_id", String.valueOf(u.id)));
        sendVerification(u);
        return J.o("status", "200", "error", null, "user_id", u.id);
    }

    private void sendVerification(User u) {
        String e = URLEncoder.encode(u.email, StandardCharsets.UTF_8);
        st.mail(u.email, "Verify your email address", "Tap the link to verify your account.", J.s(J.ob(st.seed, "settings"), "app_host")
                + "/verify-email-success/?user_id=" + u.id + "&email_address=" + e + "&email_adddress=" + e + "&validate=Y");
    }

    private Object verify(Req r) {
        User u = st.userById(r.s("user_id"));
        if (u == null || !u.email.equalsIgnoreCase(r.s("email_address")) || !r.s("validate").equals("Y")) {
            return J.o("user_id", r.i("user_id"), "status", 422, "message", "", "error", "This verification link is not valid.");
        }
        if (u.verified) return J.o("user_id", u.id, "status", 409, "message", "", "error", "Your email address is already verified. Please log in.");
        u.verified = true;
        return J.o("user_id", u.id, "status", 200, "message", "Your email address has been verified.", "error", "");
    }

    private Object resend(Req r) {
        User u = st.userById(r.s("user_id"));
        if (u == null) return fail(404, "Account not found.");
        if (u.verified) return fail(409, "Your email address is already verified.");
        sendVerification(u);
        return ok("We sent a new verification link to " + u.email + ".");
    }

    private Object resetLink(Req r) {
        User u = st.userByEmail(r.s("email_address"));
        if (u == null || u.password.isEmpty()) return fail(404, "This email address does not exist.");
        if (u.blocked) return fail(423, "Your account has been blocked. Please contact customer care.");
        u.resetToken = st.token();
        st.mail(u.email, "Reset your password", "Tap the link to choose a new password.", J.s(J.ob(st.seed, "settings"), "app_host")
                + "/change-password/?email_adddress=" + URLEncoder.encode(u.email, StandardCharsets.UTF_8) + "&password_reset_token=" + u.resetToken);
        return ok("We sent a password reset link to " + u.email + ".");
    }

    private Object reset(Req r) {
        User u = st.userByEmail(r.s("email"));
        if (u == null || u.resetToken.isEmpty() || !u.resetToken.equals(r.s("password_reset_token"))) return fail(422, "This reset link is no longer valid.");
        String bad = badPassword(r.s("password"), r.s("confirm_password"));
        if (bad != null) return fail(422, bad);
        u.password = r.s("password");
        u.resetToken = "";
        return ok("Your password has been changed.");
    }

    private static String badPassword(String pw, String confirm) {
        return pw.length() < 8 ? "Password must be at least 8 characters." : !pw.equals(confirm) ? "Passwords do not match." : null;
    }

    private Object changePassword(Req r) {
        User u = r.user(st);
        if (u == null) return fail(404, "Account not found.");
        if (!u.password.equals(r.s("old_password"))) return fail(405, "Your current password is incorrect.");
        String bad = badPassword(r.s("new_password"), r.s("confirm_password"));
        if (bad != null) return fail(405, bad);
        u.password = r.s("new_password");
        return ok("Your password has been changed.");
    }

    // ---- profile ----

    private Object updateProfile(Req r) {
        User u = r.user(st);
        if (u == null) return fail(404, "Account not found.");
        String first = r.s("firstname").trim(), last = r.s("lastname").trim();
        if (!NAME.matcher(first).matches() || !NAME.matcher(last).matches()) return fail(508, "Please enter a valid name.");
        u.firstname = first;
        u.lastname = last;
        u.salutation = r.s("salutation");
        if (J.get(r.body, "birth_date") != null) u.birthDate = r.s("birth_date");
        u.subscription = r.s("subscription");
        return ok("Your profile has been updated.");
    }

    private Object profile(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("status", 404, "profile", null, "contact_number", "");
        JsonArray contacts = new JsonArray(), addresses = new JsonArray();
        u.contacts.stream().filter(c -> !J.s(c, "delisted").equals("1")).forEach(contacts::add);
        u.addresses.stream().filter(a -> !J.s(a, "delisted").equals("1")).forEach(addresses::add);
        JsonObject details = J.o("birth_date", u.birthDate, "firstname", u.firstname, "lastname", u.lastname, "middlename", u.middlename,
                "salutation", u.salutation, "subscription", u.subscription, "user_id", String.valueOf(u.id), "svoc_id", "SVOC" + u.id);
        return J.o("status", 200, "profile", J.o("email_address", u.email, "email_validated", u.verified ? "1" : "0", "send_order_tracker_email", "1",
                "details", details, "scpwd_details", Extras.scpwdView(u), "contact_numbers", contacts, "delivery_address", addresses),
                "contact_number", contacts.size() > 0 ? J.s(contacts.get(0).getAsJsonObject(), "contact_number") : "");
    }

    private Object deleteAccount(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("status", 404, "message", "Account not found.");
        u.deleted = true;
        st.sessions.values().removeIf(s -> s.userId == u.id);
        return J.o("status", 200, "message", "Your account has been deleted.");
    }

    // ---- contact numbers ----

    private JsonObject contactAnswer(int status, String message, String error) {
        return J.o("status", status, "message", message, "errors", error == null ? J.a() : J.a(error));
    }

    /** A mobile number as sent (" 9171234567", "+639171234567", …) in the national form kept on the account, "09171234567". */
    static String mobile(JsonObject c) {
        String n = J.s(c, "contact_number").replace(" ", "").replaceFirst("^\\+?63(?=9\\d{9}$)", "");
        return n.matches("9\\d{9}") ? "0" + n : n;
    }

    private Object addContacts(Req r) {
        User u = r.user(st);
        if (u == null) return contactAnswer(404, "Account not found.", "Account not found.");
        for (JsonObject c : J.objs(J.ar(r.body, "contact_numbers"))) {
            if (!PHONE.matcher(mobile(c)).matches()) return contactAnswer(422, "Invalid format", "The contact number format is invalid.");
        }
        for (JsonObject c : J.objs(J.ar(r.body, "contact_numbers"))) {
            u.contacts.add(J.o("id", String.valueOf(st.nextId()), "contact_number", mobile(c), "extension_number", J.s(c, "extension_number"),
                    "delisted", "0", "user_id", String.valueOf(u.id)));
        }
        return contactAnswer(200, "Contact number added.", null);
    }

    private Object updateContacts(Req r) {
        User u = r.user(st);
        if (u == null) return contactAnswer(404, "Account not found.", "Account not found.");
        for (JsonObject c : J.objs(J.ar(r.body, "contact_numbers"))) {
            if (!PHONE.matcher(mobile(c)).matches()) return contactAnswer(422, "Invalid format", "The contact number format is invalid.");
            if (contact(u, J.s(c, "id")) == null) return contactAnswer(404, "Contact number not found.", "Contact number not found.");
        }
        for (JsonObject c : J.objs(J.ar(r.body, "contact_numbers"))) {
            JsonObject old = contact(u, J.s(c, "id"));
            old.addProperty("contact_number", mobile(c));
            old.addProperty("extension_number", J.s(c, "extension_number"));
        }
        return contactAnswer(200, "Contact number updated.", null);
    }

    private static JsonObject contact(User u, String id) {
        for (JsonObject c : u.contacts) if (J.s(c, "id").equals(id) && !J.s(c, "delisted").equals("1")) return c;
        return null;
    }

    private Object delistContact(Req r) {
        User u = r.user(st);
        JsonObject c = u == null ? null : contact(u, r.s("contact_id"));
        if (c == null) return J.o("status", 404, "message", "Contact number not found.");
        c.addProperty("delisted", "1");
        return J.o("status", 200, "message", "Contact number removed.");
    }

    // ---- addresses ----

    private static long active(User u) { return u.addresses.stream().filter(a -> !J.s(a, "delisted").equals("1")).count(); }

    private Object addAddresses(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("address_id", J.a(), "error", "Account not found.", "status", 404, "error_code", "USER");
        JsonArray in = J.ar(r.body, "address");
        if (active(u) + in.size() > MAX_ADDRESSES) {
            return J.o("address_id", J.a(), "error", "You can save up to " + MAX_ADDRESSES + " addresses only.", "status", 409, "error_code", "ADDRESS_LIMIT");
        }
        JsonArray ids = new JsonArray();
        for (JsonObject a : J.objs(in)) {
            int id = st.nextId();
            u.addresses.add(st.address(u, a, id));
            ids.add(id);
        }
        return J.o("address_id", ids, "error", "", "status", 200, "error_code", "");
    }

    private JsonObject address(User u, String id) {
        if (u != null) for (JsonObject a : u.addresses) if (J.s(a, "id").equals(id) && !J.s(a, "delisted").equals("1")) return a;
        return null;
    }

    private Object updateAddress(Req r) {
        User u = r.user(st);
        JsonObject a = address(u, r.s("address_id"));
        if (a == null) return J.o("error", "Address not found.", "status", 404, "error_code", "ADDRESS");
        JsonObject n = st.address(u, J.with(r.body, "full_address", r.s("address_label")), J.i(a, "id"));
        n.addProperty("date_created", J.s(a, "date_created"));
        u.addresses.set(u.addresses.indexOf(a), n);
        return J.o("error", "", "status", 200, "error_code", "");
    }

    private Object delistAddress(Req r) {
        User u = r.user(st);
        JsonObject a = address(u, r.s("address_id"));
        if (a == null) return fail(404, "Address not found.");
        a.addProperty("delisted", "1");
        return ok("Address removed.");
    }

    private Object delistAddresses(Req r) {
        User u = r.user(st);
        if (u == null) return J.o("status", 404, "message", "Account not found.");
        int n = 0;
        for (JsonObject x : J.objs(J.ar(r.body, "addresses"))) {
            JsonObject a = address(u, J.s(x, "address_id"));
            if (a != null) {
                a.addProperty("delisted", "1");
                n++;
            }
        }
        return J.o("status", n > 0 ? 200 : 404, "message", n > 0 ? n + " address(es) removed." : "Address not found.");
    }

    private Object addressDetails(Req r) {
        User u = r.user(st);
        JsonObject a = address(u, r.s("address_id"));
        if (a == null) return J.o("status", 404, "data", null, "message", "Address not found.");
        a.addProperty("address_remarks", r.s("address_remarks"));
        a.addProperty("landmark", r.s("landmark"));
        a.addProperty("type", r.s("type"));
        a.addProperty("date_updated", State.ts());
        JsonObject d = J.with(a, "address_id", J.i(a, "id"), "user_id", u.id);
        return J.o("status", 200, "data", d, "message", "Address details saved.");
    }

    // ---- store bind ----

    private Object bind(Req r, boolean add) {
        User u = r.user(st);
        if (u == null) return fail(404, "Account not found.");
        if (add && u.bind != null) return fail(408, "A store is already bound to this account.");
        JsonObject da = J.ob(r.body, "delivery_address"), sb = J.ob(r.body, "store_branch");
        JsonObject store = st.store(J.s(sb, "store_id"));
        if (store == null) return fail(508, "The selected store is not available.");
        String start = or(J.s(da, "order_start_datetime"), "1000-01-01 00:00:00"), end = or(J.s(da, "order_end_datetime"), start);
        u.bind = J.o("user_id", String.valueOf(u.id),
                "delivery_address", J.o("address_id", J.s(da, "address_id"), "address_type", J.s(da, "address_type"), "city_id", J.s(da, "city_id"),
                        "city_name", J.s(da, "city_name"), "fulfillment_type", or(J.s(da, "fulfillment_type"), "delivery"), "full_address", J.s(da, "full_address"),
                        "latitude", J.s(da, "latitude"), "longitude", J.s(da, "longitude"), "order_end_datetime", end, "order_start_datetime", start,
                        "order_type", or(J.s(da, "order_type"), "normal"), "order_type_id", or(J.s(da, "order_type_id"), "1")),
                "store_branch", J.o("area_subd_district", J.s(store, "area"), "city", J.s(store, "city"), "coordinates", coordinates(store),
                        "intersect_street", or(J.s(sb, "intersect_street"), J.s(store, "street")), "relevance", or(J.s(sb, "relevance"), "1"),
                        "rta_id", or(J.s(sb, "rta_id"), "RTA" + J.s(store, "id")),
                        "store_code", J.s(store, "code"), "store_id", J.s(store, "id"), "store_name", J.s(store, "name"), "street", J.s(store, "street")),
                "is_expired_storebind", 0);
        return ok(add ? "Store bound." : "Store bind updated.");
    }

    static String or(String value, String otherwise) { return value == null || value.isBlank() || value.equals("null") ? otherwise : value; }

    static String coordinates(JsonObject store) { return J.s(store, "lat") + "," + J.s(store, "lng"); }

    private Object getBind(Req r) {
        User u = r.user(st);
        if (u == null || u.bind == null) return J.o("status", 409, "data", null);
        JsonObject da = J.ob(u.bind, "delivery_address");
        boolean expired = false;
        if (J.s(da, "order_type").equals("advance")) {
            try {
                expired = LocalDateTime.parse(J.s(da, "order_end_datetime"), State.TS).isBefore(State.now());
            } catch (RuntimeException e) {
                expired = false;
            }
        }
        u.bind.addProperty("is_expired_storebind", expired ? 1 : 0);
        return J.o("status", 200, "data", u.bind);
    }
}
