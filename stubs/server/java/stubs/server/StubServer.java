/*
 * A replacement of the operator's server (the gds, auth, search, payment and live-tracking hosts
 * on which network/RequestControllerKtx builds BaseWebServices), for tests and the start. It runs
 * on a free loopback port and serves the BaseWebServices endpoints the app calls, each host under
 * its own path prefix (https://gds.coachline.example/v1/ -> http://127.0.0.1:PORT/gds/v1/), which
 * is where the app's setting, the system property bus.server.url, sends them. Its state (users,
 * tokens, OTPs, trips, seat holds, bookings, wallets) starts from seed.json and follows the requests.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.server.Store.*;

public final class StubServer {
    /** The app's setting: the base address its RequestControllerKtx reads once, ending in "/". */
    public static final String PROPERTY = "bus.server.url";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern HOST = Pattern.compile("/([^/]+)/(?:api/)?v1/(.*)");
    private static StubServer shared;

    /** Answers a request: JSON, or a String for an HTML page. */
    interface Handler { Object run(Store s, Req r); }
    private record Route(String host, String method, Pattern path, boolean open, Handler h) {}
    private final List<Route> routes = new ArrayList<>();
    private final String seedJson;
    private Store store;
    private HttpServer http;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seedJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        reset();
        routes();
    }

    /**
     * One server per class loader, started once, with the app's setting pointed at it. The app reads
     * the setting once, so call this before the app first builds a service.
     */
    public static synchronized StubServer shared() {
        if (shared == null) shared = new StubServer().start();
        System.setProperty(PROPERTY, shared.baseUrl());
        return shared;
    }

    public synchronized StubServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        System.out.println("[stub-server] listening on " + baseUrl());
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** Back to the seed: users, trips, bookings, wallets and tokens as at the start. */
    public synchronized void reset() { store = new Store(GSON.fromJson(seedJson, Store.Seed.class)); }

    /** The last login OTP issued for a phone number (ten digits, as the app sends them). */
    public synchronized String lastOtp(String phone) { return store.otps.get(phone); }

    /** The device token the server holds for a phone number's user, null for none. */
    public synchronized String deviceToken(String phone) { User u = store.userByPhone(phone); return u == null ? null : u.deviceToken; }

    /** Publishes a release for a platform: the version and force flag that get-app-version answers from then on (null withdraws it). */
    public synchronized void publishAppVersion(String platform, String version, int force) {
        JsonArray versions = store.seed.app_versions;
        versions.asList().removeIf(e -> e.getAsJsonObject().get("platform").getAsString().equals(platform));
        if (version != null) versions.add(o("id", String.valueOf(versions.size() + 1), "appVersion", version, "platform", platform, "appType", "rider", "is_force", force));
    }

    /** The last boarding OTP issued for a passenger's phone number. */
    public synchronized String boardingOtp(String phone) { return store.boardingOtps.get(phone); }

    /** The audits saved for a trip, as the app sent them. */
    public synchronized List<JsonObject> audits(int trip) { return store.trip(trip).audits; }

    // ---- HTTP plumbing

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A request: path groups, query, JSON body, the caller (by token), this server's address and the platform header. */
    record Req(Matcher m, Map<String, String> q, JsonObject body, User user, String base, String platform) {
        User me() { if (user == null) throw new Fail(401, "Login required"); return user; }
        String s(String k) { return s(body, k); }
        String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        String need(String k) { String v = s(k); if (v == null || v.isEmpty()) throw new Fail(400, k + " is required"); return v; }
        int i(String k) { return Integer.parseInt(need(k)); }
        int qi(String k, int dflt) { return q.get(k) == null ? dflt : Integer.parseInt(q.get(k)); }
        int path(int group) { return Integer.parseInt(m.group(group)); }
        JsonObject obj(JsonObject o, String k) { return o.get(k) instanceof JsonObject j ? j : new JsonObject(); }
        JsonObject first(String k) { return body.getAsJsonArray(k).get(0).getAsJsonObject(); }
        List<String> list(JsonObject o, String k) {
            List<String> out = new ArrayList<>();
            if (o.get(k) instanceof JsonArray a) a.forEach(x -> out.add(x.getAsString()));
            return out;
        }
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        int code = 200;
        Object out = null;
        String path = x.getRequestURI().getPath();
        try {
            Matcher pm = HOST.matcher(path);
            String host = pm.matches() ? pm.group(1) : "", rest = pm.matches() ? pm.group(2) : path.substring(1);
            Map<String, String> q = new HashMap<>();
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? null : JsonParser.parseString(text) instanceof JsonObject j ? j : null;
            for (Route r : routes) {
                Matcher m = r.path.matcher(rest);
                if (!r.host.equals(host) || !r.method.equals(x.getRequestMethod()) || !m.matches()) continue;
                String auth = x.getRequestHeaders().getFirst("Authorization");
                User user = r.open || auth == null ? null : store.tokens.get(auth.replaceFirst("^Bearer ", ""));
                if (!r.open && auth != null && user == null) throw new Fail(401, "Unknown or expired token");
                out = r.h.run(store, new Req(m, q, body == null ? new JsonObject() : body, user, baseUrl(), x.getRequestHeaders().getFirst("platform")));
                if (out instanceof String page) { send(x, 200, "text/html", page); return; }
                break;
            }
            if (out == null) throw new Fail(404, "No endpoint " + x.getRequestMethod() + " " + path);
        } catch (Fail f) {
            code = f.code;
            out = error(f.code, f.getMessage());
        } catch (RuntimeException e) { // a body or parameter of the wrong shape
            code = 400;
            out = error(400, "Bad request: " + e);
        }
        System.out.println("[stub-server] " + x.getRequestMethod() + " " + path + " -> " + code);
        send(x, code, "application/json", GSON.toJson(out));
    }

    private static void send(HttpExchange x, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        x.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = x.getResponseBody()) { os.write(bytes); }
    }

    /** An error body that each parser in BaseCallback reads: errors[0].error.detail, errors[0].message, error. */
    static JsonObject error(int code, String message) {
        return o("status", o("http_status_code", code), "error", message,
                "errors", arr(o("status", code, "error", o("detail", message), "message", message, "type", "error")));
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Object... items) { return all(Arrays.asList(items), i -> i); }

    static <T> JsonArray all(Collection<T> items, Function<T, Object> f) {
        JsonArray a = new JsonArray();
        items.forEach(i -> { Object v = f.apply(i); a.add(v instanceof JsonElement e ? e : GSON.toJsonTree(v)); });
        return a;
    }

    /** The envelope of ApiResponse, ApiResponseTwo, ApiResponseEleven and ApiResponseTen: status 200 and data. */
    static JsonObject ok(Object data) { return o("status", o("http_status_code", 200), "data", data); }

    private void on(String host, String method, String path, Handler h) { routes.add(new Route(host, method, Pattern.compile(path), false, h)); }

    /** An endpoint that ignores tokens. */
    private void open(String host, String method, String path, Handler h) { routes.add(new Route(host, method, Pattern.compile(path), true, h)); }

    // ---- the endpoints the app calls, by host

    private void routes() {
        // auth host: OTP login, profile, device token, logout
        open("auth", "POST", "auth/login", (s, r) -> {
            String phone = r.need("phone_number");
            if (!phone.matches("\\d{10}")) throw new Fail(400, "Enter a valid 10 digit mobile number");
            s.otp(s.otps, phone, "login");
            return ok(o("type", "success", "message", "OTP sent to " + phone, "is_new_user", s.userByPhone(phone) == null ? "1" : "0"));
        });
        open("auth", "POST", "auth/validate-otp", (s, r) -> {
            String phone = r.need("phone_number");
            if (!r.need("otp").equals(s.otps.get(phone))) throw new Fail(400, "Invalid OTP");
            s.otps.remove(phone);
            User u = s.userByPhone(phone);
            if (u == null) {
                u = new User();
                u.id = s.nextUser++; u.phone = phone; u.name = ""; u.role = "rider";
                s.users.put(u.id, u);
            }
            u.deviceToken = r.s("deviceToken");
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, u);
            JsonObject user = s.user(u);
            user.addProperty("token", token);
            return ok(user);
        });
        on("auth", "PUT", "users-contact/(\\d+)", (s, r) -> {
            User u = r.me();
            if (u.id != r.path(1)) throw new Fail(403, "You can only update your own profile");
            String name = r.need("name");
            JsonObject c = r.body().get("contacts") instanceof JsonArray a && !a.isEmpty() ? a.get(0).getAsJsonObject() : new JsonObject();
            u.name = name;
            if (c.has("phone_number")) u.phone = c.get("phone_number").getAsString();
            if (c.has("email")) u.email = c.get("email").getAsString();
            return ok("Profile updated");
        });
        on("auth", "PUT", "update-device-token", (s, r) -> {
            r.me().deviceToken = r.need("device_token");
            return ok("Device token updated");
        });
        on("auth", "POST", "auth/logout", (s, r) -> {
            User u = r.me();
            s.tokens.values().removeIf(x -> x == u);
            return o("status", o("http_status_code", 200));
        });

        // search host: cities, popular routes, buses
        on("search", "GET", "bus/city", (s, r) -> {
            String q = r.q().getOrDefault("q", "").trim().toLowerCase();
            return ok(all(s.seed.cities.stream().filter(c -> c.name.toLowerCase().contains(q)).toList(), c -> o("_source", o("id", c.id, "name", c.name, "status", 1))));
        });
        on("search", "GET", "bus/popular_routes", (s, r) -> ok(all(s.seed.routes.stream().filter(x -> x.popular == 1).toList(),
                x -> o("_source", o("distance", x.distance, "from_city", s.cityName(x.from), "from_city_id", x.from, "is_popular", 1, "status", 1,
                        "to_city", s.cityName(x.to), "to_city_id", x.to)))));
        on("search", "POST", "bus/search", (s, r) -> {
            int from = r.i("origin"), to = r.i("destination");
            LocalDate date = LocalDate.parse(r.need("date"));
            List<Trip> route = s.trips.values().stream().filter(t -> s.tmpl(t).from == from && s.tmpl(t).to == to && s.boardable(t))
                    .sorted(Comparator.comparing(s::start)).toList();
            List<Trip> found = route.stream().filter(t -> s.date(t).equals(date)).toList();
            if (!found.isEmpty()) return ok(all(found, t -> o("_source", s.tripSource(t))));
            Optional<Trip> next = route.stream().filter(t -> s.date(t).isAfter(date)).findFirst();
            return o("status", o("http_status_code", 404), "data", new JsonArray(), "next", o("status", next.isPresent() ? 1 : 0,
                    "reason", "No buses on " + date, "next_available_date", next.map(t -> s.date(t).toString()).orElse("")));
        });

        // gds host: reviews, routes, stops, seat layouts, holds, prices, coupons, bookings
        on("gds", "GET", "ratings/get-internal-ratings", (s, r) -> s.seed.reviews);
        on("gds", "GET", "inventory/seo-dict", (s, r) -> {
            String c = r.q().getOrDefault("route_char", "").toLowerCase();
            return o("results", all(s.seed.routes.stream().filter(x -> s.cityName(x.from).toLowerCase().startsWith(c)).limit(r.qi("limit", 50)).toList(),
                    x -> o("from_city", s.cityName(x.from), "to_city", s.cityName(x.to))));
        });
        on("gds", "GET", "inventory/service-hops-timelines", (s, r) -> {
            Template m = s.templates.get(r.qi("template_id", 0));
            if (m == null) throw new Fail(404, "No service template " + r.q().get("template_id"));
            return ok(all(m.hops, h -> s.hop(m, h)));
        });
        on("gds", "GET", "trips/trips/(\\d+)/subtrips/(\\d+)/details", (s, r) -> {
            Trip t = s.trip(r.path(1));
            if (t.sub != r.path(2) || !s.date(t).toString().equals(r.q().get("doj"))) throw new Fail(404, "No such sub-trip on " + r.q().get("doj"));
            Template m = s.tmpl(t);
            Map<String, Booking> taken = s.taken(t);
            List<Cell> cells = s.cells.get(m.layout);
            JsonArray seats = all(cells, c -> {
                Booking b = c.num == null ? null : taken.get(c.num);
                boolean free = c.num != null && (b == null || (b.status.equals("BLOCKED") && r.user() != null && b.user == r.user().id));
                int base = c.num == null ? 0 : m.fares.get(c.type), tax = base * s.seed.tax_percent / 100;
                return o("id", c.id, "col", c.col, "row", c.row, "z_index", c.z, "seat_type", c.type, "seat_num", c.num == null ? "" : c.num,
                        "is_ladies", c.ladies, "view_seat_type", c.type.equals("SL") ? "Rectangle" : "Square", "view_seat_height", c.type.equals("SL") ? 2 : 1,
                        "view_seat_width", 1, "base_fare", base, "tax", tax, "seat_sub_type", c.type, "final_price", base + tax, "is_available", free);
            });
            List<Hop> hops = m.hops;
            return ok(o("layout", o("id", m.layout, "name", s.layoutName(m.layout), "num_row", cells.stream().mapToInt(c -> c.row).max().getAsInt(),
                            "num_col", cells.stream().mapToInt(c -> c.col).max().getAsInt(), "coach_seats", seats),
                    "origin", o("id", m.from, "name", s.cityName(m.from), "boarding_points", all(hops.stream().filter(h -> h.type.equals("Boarding")).toList(), s::point)),
                    "destination", o("id", m.to, "name", s.cityName(m.to), "dropping_points", all(hops.stream().filter(h -> h.type.equals("Dropping")).toList(), s::point)),
                    "vehicle_amenities", all(m.amenities, a -> o("id", m.amenities.indexOf(a) + 1, "amenity", o("name", a), "status", 1, "vehicle", t.vehicle))));
        });
        on("gds", "POST", "bookings/block", (s, r) -> {
            Trip t = s.trip(r.i("trip_id"));
            if (t.sub != r.i("sub_trip_id")) throw new Fail(400, "Sub-trip " + r.s("sub_trip_id") + " is not part of trip " + t.id);
            int boarding = Integer.parseInt(r.s(r.obj(r.body(), "boarding"), "id"));
            if (t.completed || Store.epoch(s.at(t, s.hop(t, boarding), true)) <= Store.now()) throw new Fail(400, "This bus has left");
            Booking b = s.hold(r.me(), t, boarding, Integer.parseInt(r.s(r.obj(r.body(), "dropping"), "id")),
                    r.list(r.body(), "seat_numbers"));
            return ok(o("booking_id", b.id));
        });
        on("gds", "PUT", "bookings/unblock", (s, r) -> {
            Booking b = s.held(r, r.need("booking_id"));
            List<String> nums = r.list(r.body(), "seat_numbers");
            b.seats.keySet().removeIf(n -> nums.isEmpty() || nums.contains(n));
            if (b.seats.isEmpty()) b.status = "RELEASED";
            return ok("Seats unblocked");
        });
        on("gds", "GET", "bookings/partials/([^/]+)", (s, r) -> ok(arr(s.booking(s.held(r, r.m().group(1))))));
        on("gds", "PUT", "bookings/partials", (s, r) -> {
            Booking b = s.held(r, r.need("booking_id"));
            JsonObject req = r.first("bookings");
            s.applyCoupon(b, r.s(req, "coupon_name"));
            return ok(arr(s.booking(b)));
        });
        on("gds", "GET", "discounting/applicable_coupons", (s, r) -> {
            Trip t = s.trip(r.qi("trip_id", 0));
            return ok(all(s.seed.coupons.stream().filter(c -> c.templates == null || c.templates.contains(t.template)).toList(),
                    c -> o("id", c.id, "display_name", c.name, "code", c.code, "description", c.description, "discount_type", c.flat > 0 ? "FLAT" : "PERCENTAGE",
                            "discount_percentage", c.percent, "discount_max_cap", c.cap, "discount_min_cap", String.valueOf(c.min))));
        });
        on("gds", "POST", "bookings/price", (s, r) -> {
            Booking b = s.held(r, r.need("booking_id"));
            JsonObject req = r.first("bookings");
            if (!new HashSet<>(r.list(req, "seat_numbers")).equals(b.seats.keySet())) throw new Fail(400, "Seats differ from the held seats " + b.seats.keySet());
            for (JsonElement e : req.getAsJsonArray("seats")) {
                JsonObject pax = r.obj(e.getAsJsonObject(), "passanger");
                if (r.s(pax, "name") == null || r.s(pax, "name").isBlank()) throw new Fail(400, "Passenger name is required");
                b.seats.get(r.s(e.getAsJsonObject(), "seat_num")).pax = pax;
            }
            if (req.has("coupon_name")) s.applyCoupon(b, r.s(req, "coupon_name"));
            return ok(o("amount", (double) s.price(b), "commission", 0.0));
        });
        Handler confirm = (s, r) -> {
            Booking b = s.held(r, r.need("booking_id"));
            if (b.seats.values().stream().anyMatch(x -> x.pax == null)) throw new Fail(400, "Passenger details missing");
            s.confirm(b);
            return ok(arr(s.booking(b)));
        };
        on("gds", "POST", "bookings/confirm", confirm);
        on("gds", "POST", "bookings/cancel", (s, r) -> {
            Booking b = s.own(r, r.need("booking_id"));
            if (!b.status.equals("CONFIRM")) throw new Fail(409, "Booking " + b.id + " is " + b.status);
            Trip t = s.trips.get(b.trip);
            long hours = (Store.epoch(s.at(t, s.hop(t, b.boarding), true)) - Store.now()) / 3600;
            if (hours < 0 || t.completed) throw new Fail(400, "The bus has left; this booking can no longer be cancelled");
            List<String> nums = r.list(r.body(), "seat_numbers");
            if (nums.isEmpty()) throw new Fail(400, "Select seats to cancel");
            for (String n : nums) if (!b.seats.containsKey(n) || b.seats.get(n).cancelled) throw new Fail(400, "Seat " + n + " is not booked in " + b.id);
            int percent = s.seed.refund_rules.stream().filter(x -> hours >= x[0]).findFirst().map(x -> x[1]).orElse(0), refund = 0;
            for (String n : nums) { Seat seat = b.seats.get(n); seat.cancelled = true; refund += (seat.base + seat.tax) * percent / 100; }
            b.refund += refund;
            b.refundPercent = percent;
            if (b.seats.values().stream().allMatch(x -> x.cancelled)) b.status = "CANCEL";
            if (refund > 0) s.addTxn(r.me(), "CR", refund, "Refund " + b.pnr, b.id, "DONE", 0);
            return ok(o("booking_id", b.id, "reason", r.s("reason"), "refund", refund, "pnr_number", b.pnr, "seat_numbers", nums));
        });
        on("gds", "POST", "bookings/wallet/init", (s, r) -> {
            int amount = r.i("amount");
            if (amount <= 0) throw new Fail(400, "Amount must be more than zero");
            String bookingId = r.s("booking_id");
            if (bookingId != null && !bookingId.isEmpty()) s.own(r, bookingId);
            Txn t = s.addTxn(r.me(), "CR", amount, bookingId == null ? "Wallet recharge" : "Payment for " + bookingId, bookingId, "INIT", 0);
            t.orderId = "order_" + Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
            return ok(s.txn(t));
        });
        on("gds", "POST", "bookings/wallet/confirm", (s, r) -> {
            User u = r.me();
            int id = r.i("transaction_id");
            Txn t = s.txns.stream().filter(x -> x.id == id && x.user == u.id && x.orderId != null).findFirst().orElseThrow(() -> new Fail(404, "Order " + id + " not found"));
            JsonObject pay = r.obj(r.body(), "payment_data");
            if (!t.status.equals("INIT")) throw new Fail(409, "Order " + t.orderId + " is " + t.status);
            if (!pay.has("razorpay_payment_id") || !t.orderId.equals(r.s(pay, "razorpay_order_id"))) throw new Fail(400, "Payment is not for order " + t.orderId);
            t.status = "DONE";
            t.updatedAt = Instant.now().toString();
            return ok(s.txn(t));
        });
        open("gds", "GET", "bookings/get-app-version", (s, r) -> {
            for (JsonElement e : s.seed.app_versions) if (e.getAsJsonObject().get("platform").getAsString().equals(r.platform())) return ok(e);
            throw new Fail(404, "No app version for platform " + r.platform());
        });
        on("gds", "GET", "bookings/", (s, r) -> {
            User u = r.me();
            String status = r.q().get("status"); // the Trips tab's buttons: 1 active, 2 cancelled, 3 completed; none: all
            List<JsonObject> mine = s.bookings.values().stream().filter(b -> b.user == u.id && b.pnr != null && (status == null
                    || status.equals(b.status.equals("CANCEL") ? "2" : s.tripStatus(s.trips.get(b.trip)).equals("COMPLETED") ? "3" : "1")))
                    .sorted(Comparator.comparingLong(b -> -b.confirmed)).map(s::booking).toList();
            int page = r.qi("page", 1);
            return ok(o("booking_list", Store.page(mine, page, 10), "meta", o("page", page, "total", mine.size())));
        });
        on("gds", "GET", "bookings/([^/]+)/download-ticket", (s, r) -> {
            Booking b = s.own(r, r.m().group(1));
            if (b.pnr == null) throw new Fail(409, "Booking " + b.id + " has no ticket");
            return ok(o("download_url", r.base() + "tickets/" + b.pnr));
        });
        on("gds", "GET", "bookings/([^/]+)/", (s, r) -> ok(arr(s.booking(s.own(r, r.m().group(1))))));

        // gds host: the captain's trips, passengers, boarding and audit
        on("gds", "GET", "trips/captain-dashboard-trip", (s, r) -> {
            User u = r.me();
            // the captain's first trip not yet set complete (its end time may have passed), or no trip
            return ok(s.trips.values().stream().filter(t -> t.captain == u.id && !t.completed).min(Comparator.comparing(s::start)).map(s::captainTrip).orElse(null));
        });
        on("gds", "GET", "trips/internal-trips", (s, r) -> {
            User u = r.me();
            boolean open = r.qi("status", 2) == 2; // 2: trips not yet set complete; otherwise completed ones
            List<JsonObject> mine = s.trips.values().stream().filter(t -> t.captain == u.id && open != t.completed)
                    .sorted(Comparator.comparing(s::start)).map(s::captainSource).toList();
            return ok(Store.page(mine, r.qi("page", 1), r.qi("page_size", 20)));
        });
        on("gds", "GET", "bookings/trip-passengers", (s, r) -> {
            Trip t = s.captainsTrip(r, r.qi("trip_id", 0));
            return ok(o("trip_start_time", Store.ISO.format(s.start(t)), "trip_end_time", Store.ISO.format(s.end(t)), "trip_status", s.tripStatus(t),
                    "service_template_details", s.serviceTemplate(t), "passenger_list", s.passengers(t)));
        });
        on("gds", "POST", "bookings/auth/onboard-otp", (s, r) -> {
            Trip t = s.captainsTrip(r, r.i("trip_id"));
            String phone = r.need("phone_number");
            boolean onTrip = false;
            for (JsonElement p : s.passengers(t)) onTrip |= phone.equals(p.getAsJsonObject().get("passenger_phone").getAsString());
            if (!onTrip) throw new Fail(404, "No passenger with phone " + phone + " on trip " + t.id);
            s.otp(s.boardingOtps, phone, "boarding");
            return ok(o("type", "success", "message", "OTP sent to " + phone));
        });
        on("gds", "PUT", "bookings/auth/verify-otp", (s, r) -> {
            r.me();
            String phone = r.need("phone_number");
            if (!r.need("otp").equals(s.boardingOtps.get(phone))) throw new Fail(400, "Invalid OTP");
            s.boardingOtps.remove(phone);
            s.boardingVerified.add(phone);
            return ok(o("type", "success", "message", "OTP verified"));
        });
        on("gds", "PUT", "bookings/passenger-journey-status", (s, r) -> {
            Booking b = s.bookings.get(r.need("booking_id"));
            if (b == null || !b.status.equals("CONFIRM")) throw new Fail(404, "Booking " + r.s("booking_id") + " not found");
            s.captainsTrip(r, b.trip);
            Seat seat = b.seats.get(r.need("seat_no"));
            if (seat == null || seat.cancelled) throw new Fail(404, "Seat " + r.s("seat_no") + " is not in booking " + b.id);
            if (!s.boardingVerified.remove(seat.pax.get("phone").getAsString())) throw new Fail(403, "Verify the passenger's OTP first");
            boolean onboard = "onboard".equals(r.q().get("type"));
            if (onboard ? seat.onboard != null : seat.onboard == null || seat.deboard != null)
                throw new Fail(409, "Seat " + seat.num + (onboard ? " is already onboard" : " is not onboard"));
            String time = LocalTime.now().withNano(0).toString();
            if (onboard) seat.onboard = time; else seat.deboard = time;
            return ok(seat.pax.get("name").getAsString() + (onboard ? " boarded at " : " got off at ") + time);
        });
        on("gds", "POST", "discounting/create_membership", (s, r) -> {
            r.me();
            Booking b = s.bookings.get(r.need("booking_id"));
            if (b == null || b.user != r.i("userId")) throw new Fail(404, "No booking " + r.s("booking_id") + " of user " + r.s("userId"));
            if (!s.memberships.add(r.s("userId"))) throw new Fail(409, "User " + r.s("userId") + " is already a member");
            return ok(o("message", "Membership of " + r.i("percent") + "% for " + r.i("amount") + " created"));
        });
        on("gds", "PUT", "trips/set-complete/(\\d+)", (s, r) -> {
            Trip t = s.captainsTrip(r, r.path(1));
            if (t.completed) throw new Fail(409, "Trip " + t.id + " is already complete");
            t.completed = true;
            return ok("Trip " + t.id + " completed");
        });
        on("gds", "POST", "trips/audit/(\\d+)", (s, r) -> {
            Trip t = s.captainsTrip(r, r.path(1));
            r.first("audit_details");
            t.audits.add(r.body());
            return ok("Audit " + t.audits.size() + " saved for trip " + t.id);
        });

        // payment host: wallet
        on("payment", "POST", "wallets/credentials", (s, r) -> {
            r.me();
            String key = s.seed.payment_keys.get(r.need("m_id"));
            if (key == null) throw new Fail(404, "No payment credentials " + r.s("m_id"));
            return o("message", "success", "data", o("m_id", key));
        });
        on("payment", "GET", "wallets/me", (s, r) -> ok(o("amount", String.valueOf(s.balance(r.me().id)), "bonus", "0", "creditLine", "0", "wType", 1)));
        on("payment", "GET", "wallets/(\\d+)/transactions", (s, r) -> {
            User u = r.me();
            if (u.id != r.path(1)) throw new Fail(403, "You can only read your own wallet");
            List<Txn> mine = s.txns.stream().filter(t -> t.user == u.id).sorted(Comparator.comparingInt(t -> -t.id)).toList();
            int from = 0;
            for (int i = 0; i < mine.size(); i++) if (String.valueOf(mine.get(i).id).equals(r.q().get("next"))) from = i + 1;
            List<Txn> page = mine.subList(from, Math.min(mine.size(), from + 10));
            return o("data", all(page, s::txn), "next", from + 10 < mine.size() ? String.valueOf(page.get(page.size() - 1).id) : null);
        });
        on("payment", "POST", "wallets/getTicketdata", confirm);

        // live-tracking host, and the pages its links and the ticket links open
        on("livetracking-be", "POST", "livetracking/generateLink", (s, r) -> {
            Booking b = s.own(r, r.need("pnr"));
            if (b.trip != r.i("trip_id") || !("GDS_" + b.boarding).equals(r.s("boarding_point"))) throw new Fail(400, "Trip or boarding point differs from booking " + b.pnr);
            String code = Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
            s.links.put(code, b.id);
            return o("status", "success", "message", "Tracking link generated", "data", o("link", r.base() + "track/" + code));
        });
        open("", "GET", "(track|tickets)/(\\w+)", (s, r) -> {
            String key = r.m().group(1).equals("track") ? s.links.get(r.m().group(2)) : r.m().group(2);
            Booking b = s.bookings.values().stream().filter(x -> key != null && (key.equals(x.id) || key.equals(x.pnr))).findFirst().orElseThrow(() -> new Fail(404, "No such page"));
            return "<html><body><h1>" + b.pnr + ": " + s.tmpl(s.trips.get(b.trip)).name + "</h1><p>Trip " + s.tripStatus(s.trips.get(b.trip)) + ", seats "
                    + b.seats.keySet() + " " + b.status + ", boarding at " + s.stops.get(b.boarding).name + "</p></body></html>";
        });
    }
}
