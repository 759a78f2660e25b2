/*
 * Part of the replacement of the operator's server (see StubServer), for tests and the start: the
 * state it keeps, seeded from seed.json, the rules on it, and the JSON shapes the app's model
 * classes read.
 */
package stubs.server;

import static stubs.server.StubServer.all;
import static stubs.server.StubServer.arr;
import static stubs.server.StubServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

final class Store {
    static final class City { int id, state_id; String name, state; }
    static final class Stop { int id, city; String name, area, address, lat, lng; }
    static final class Route { int from, to, distance, popular; }
    static final class Layout { int id; String name; List<List<String>> decks; }
    /** A stop of a service; day counts from 0 for the first day, the app's day_num from 1. */
    static final class Hop { int stop, day; String arr, dep, type; }
    static final class Template { int id, from, to, layout; double rating; boolean ac; String name, bus, bus_type;
        Map<String, Integer> fares; List<String> amenities; List<Hop> hops; }
    static final class Trip { int id, sub, template, day, captain, vehicle; String driver, bus_number; boolean completed;
        List<JsonObject> audits = new ArrayList<>(); }
    static final class User { int id; String name, email, phone, gender, dob, role, deviceToken; }
    static final class Coupon { int id, flat, percent, cap, min; String code, name, description; List<Integer> templates; }
    static final class Topup { int user, amount, days; }
    static final class SeedBooking { int user, trip, boarding, dropping; Map<String, List<String>> seats; }
    static final class Seed { List<City> cities; List<Stop> stops; List<Route> routes; List<Layout> layouts;
        List<Template> templates; List<Trip> trips; List<User> users; List<Topup> topups; List<SeedBooking> bookings;
        List<Coupon> coupons; JsonArray reviews, app_versions; Map<String, String> payment_keys; List<int[]> refund_rules;
        int hold_seconds, tax_percent; }
    /** A cell of a coach layout, type being the app's seat type code (ST, SL, .GY, DR_IMG); num is null for no seat. */
    static final class Cell { int id, row, col, z; String num, type; boolean ladies; }
    static final class Seat { String num, type, onboard, deboard; int id, base, tax; JsonObject pax; boolean cancelled; }
    static final class Booking { String id, pnr, status, couponMsg; int user, trip, boarding, dropping, refund, refundPercent, txn;
        Coupon coupon; long created, end, confirmed; Map<String, Seat> seats = new LinkedHashMap<>(); }
    static final class Txn { int id, user, amount; String type, status, detail, bookId, orderId, createdAt, updatedAt; }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** A trip's start and end with a Z: local time in search results (the bus list shows the clock time as it stands), UTC for the captain's screens (utc). */
    static final DateTimeFormatter TRIP_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    static final List<String> STOP_TYPES = List.of("", "Boarding", "Dropping", "Parking Spot");
    final Seed seed;
    final LocalDate today = LocalDate.now();
    final SecureRandom random = new SecureRandom();
    final Map<Integer, City> cities = new HashMap<>();
    final Map<Integer, Stop> stops = new HashMap<>();
    final Map<Integer, Template> templates = new HashMap<>();
    final Map<Integer, List<Cell>> cells = new HashMap<>();
    final Map<Integer, Trip> trips = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>(), boardingOtps = new HashMap<>(), links = new HashMap<>();
    final Set<String> boardingVerified = new HashSet<>(), memberships = new HashSet<>();
    int nextBooking = 1001, nextTxn = 1, nextUser;

    Store(Seed seed) {
        this.seed = seed;
        seed.cities.forEach(c -> cities.put(c.id, c));
        seed.stops.forEach(s -> stops.put(s.id, s));
        seed.templates.forEach(t -> templates.put(t.id, t));
        seed.trips.forEach(t -> trips.put(t.id, t));
        seed.users.forEach(u -> users.put(u.id, u));
        nextUser = Collections.max(users.keySet()) + 1;
        seed.layouts.forEach(l -> cells.put(l.id, cells(l)));
        seed.topups.forEach(t -> addTxn(users.get(t.user), "CR", t.amount, "Wallet recharge", null, "DONE", t.days));
        for (SeedBooking s : seed.bookings) {
            Booking b = hold(users.get(s.user), trips.get(s.trip), s.boarding, s.dropping, new ArrayList<>(s.seats.keySet()));
            s.seats.forEach((n, p) -> b.seats.get(n).pax = o("name", p.get(0), "gender", p.get(1), "age", p.get(2), "phone", p.get(3)));
            confirm(b);
        }
    }

    // ---- layouts, trips, seat holds, prices

    /** Layout rows are strings: s seat, b berth (upper case: ladies), _ gangway, D driver, . nothing. */
    static List<Cell> cells(Layout l) {
        List<Cell> out = new ArrayList<>();
        for (int z = 0; z < l.decks.size(); z++) {
            String prefix = l.decks.size() > 1 ? (z == 0 ? "L" : "U") : "";
            int n = 0;
            for (int r = 0; r < l.decks.get(z).size(); r++) {
                String row = l.decks.get(z).get(r);
                for (int c = 0; c < row.length(); c++) {
                    char ch = row.charAt(c);
                    if (ch == '.') continue;
                    Cell cell = new Cell();
                    cell.id = l.id * 1000 + out.size() + 1; cell.row = r + 1; cell.col = c + 1; cell.z = z;
                    cell.type = ch == '_' ? ".GY" : ch == 'D' ? "DR_IMG" : Character.toLowerCase(ch) == 's' ? "ST" : "SL";
                    cell.ladies = ch == 'S' || ch == 'B';
                    if (cell.type.length() == 2) cell.num = prefix + (++n);
                    out.add(cell);
                }
            }
        }
        return out;
    }

    Template tmpl(Trip t) { return templates.get(t.template); }
    String cityName(int id) { return cities.get(id).name; }
    List<Cell> seatsOf(Trip t) { return cells.get(tmpl(t).layout).stream().filter(c -> c.num != null).toList(); }
    LocalDate date(Trip t) { return today.plusDays(t.day); }
    LocalDateTime at(Trip t, Hop h, boolean dep) { return LocalDateTime.of(date(t).plusDays(h.day), LocalTime.parse(dep ? h.dep : h.arr)); }
    LocalDateTime start(Trip t) { return at(t, tmpl(t).hops.get(0), true); }
    LocalDateTime end(Trip t) { List<Hop> h = tmpl(t).hops; return at(t, h.get(h.size() - 1), false); }
    static String utc(LocalDateTime d) { return TRIP_TIME.format(d.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)); }
    static long epoch(LocalDateTime d) { return d.atZone(ZoneId.systemDefault()).toEpochSecond(); }
    static long now() { return Instant.now().getEpochSecond(); }
    boolean departed(Trip t) { return t.completed || epoch(start(t)) <= now(); }
    /** A boarding point is still ahead: the search lists the trip until its last one has left. */
    boolean boardable(Trip t) { return !t.completed && tmpl(t).hops.stream().anyMatch(h -> h.type.equals("Boarding") && epoch(at(t, h, true)) > now()); }
    String tripStatus(Trip t) { return !departed(t) ? "UPCOMING" : !t.completed && epoch(end(t)) > now() ? "LIVE" : "COMPLETED"; }

    Hop hop(Trip t, int stop) {
        return tmpl(t).hops.stream().filter(h -> h.stop == stop).findFirst().orElseThrow(() -> new Fail(400, "Stop " + stop + " is not on this trip"));
    }

    Trip trip(int id) { return Optional.ofNullable(trips.get(id)).orElseThrow(() -> new Fail(404, "Trip " + id + " not found")); }

    /** Seats of a trip taken by a confirmed booking or an unexpired hold, each with its booking. */
    Map<String, Booking> taken(Trip t) {
        Map<String, Booking> out = new HashMap<>();
        for (Booking b : bookings.values()) {
            if (b.trip != t.id) continue;
            if (b.status.equals("BLOCKED") && b.end <= now()) b.status = "EXPIRED";
            if (b.status.equals("BLOCKED") || b.status.equals("CONFIRM")) b.seats.values().forEach(s -> { if (!s.cancelled) out.put(s.num, b); });
        }
        return out;
    }

    /** Holds free seats between a boarding and a later dropping point, under a new booking id, for hold_seconds. */
    Booking hold(User u, Trip t, int boarding, int dropping, List<String> nums) {
        List<Hop> hops = tmpl(t).hops;
        Hop from = hop(t, boarding), to = hop(t, dropping);
        if (from.type.equals("Dropping") || to.type.equals("Boarding") || hops.indexOf(from) >= hops.indexOf(to)) throw new Fail(400, "Invalid boarding or dropping point");
        if (nums.isEmpty()) throw new Fail(400, "Select at least one seat");
        Map<String, Booking> taken = taken(t);
        Booking b = new Booking();
        for (String num : nums) {
            Cell c = seatsOf(t).stream().filter(x -> x.num.equals(num)).findFirst().orElseThrow(() -> new Fail(400, "No seat " + num + " on this bus"));
            if (taken.containsKey(num)) throw new Fail(409, "Seat " + num + " is not available");
            Seat s = new Seat();
            s.num = num; s.id = c.id; s.type = c.type; s.base = tmpl(t).fares.get(c.type); s.tax = s.base * seed.tax_percent / 100;
            b.seats.put(num, s);
        }
        b.id = "BN" + nextBooking++; b.user = u.id; b.trip = t.id; b.boarding = boarding; b.dropping = dropping;
        b.status = "BLOCKED"; b.created = now(); b.end = b.created + seed.hold_seconds;
        bookings.put(b.id, b);
        return b;
    }

    int base(Booking b) { return b.seats.values().stream().mapToInt(s -> s.base).sum(); }
    int tax(Booking b) { return b.seats.values().stream().mapToInt(s -> s.tax).sum(); }
    int discount(Booking b) { Coupon c = b.coupon; return c == null ? 0 : Math.min(c.flat > 0 ? c.flat : c.cap, c.flat > 0 ? base(b) : base(b) * c.percent / 100); }
    int price(Booking b) { return base(b) + tax(b) - discount(b); }

    /** Applies a coupon code to a hold, or takes it off for an empty code; couponMsg tells the outcome. */
    void applyCoupon(Booking b, String code) {
        b.coupon = null;
        b.couponMsg = null;
        if (code == null || code.isEmpty()) return;
        Coupon c = seed.coupons.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (c == null || (c.templates != null && !c.templates.contains(trips.get(b.trip).template))) b.couponMsg = "Coupon " + code + " is not valid for this trip";
        else if (base(b) < c.min) b.couponMsg = "Coupon " + c.code + " needs a fare of at least " + c.min;
        else { b.coupon = c; b.couponMsg = "Coupon " + c.code + " applied"; }
    }

    /** Books a hold, paid from the wallet. */
    void confirm(Booking b) {
        int price = price(b);
        if (balance(b.user) < price) throw new Fail(400, "Insufficient wallet balance");
        b.status = "CONFIRM";
        b.pnr = "CL" + (100000 + Integer.parseInt(b.id.substring(2)));
        b.confirmed = now();
        b.txn = addTxn(users.get(b.user), "DR", price, "Ticket booking " + b.pnr, b.id, "DONE", 0).id;
    }

    /** The caller's booking, by id or PNR. */
    Booking own(Req r, String id) {
        User me = r.me();
        Booking b = bookings.values().stream().filter(x -> x.id.equals(id) || id.equals(x.pnr)).findFirst().orElseThrow(() -> new Fail(404, "Booking " + id + " not found"));
        if (b.user != me.id) throw new Fail(403, "Booking " + id + " belongs to another user");
        return b;
    }

    /** The caller's booking that still holds its seats. */
    Booking held(Req r, String id) {
        Booking b = own(r, id);
        taken(trips.get(b.trip));
        if (b.status.equals("EXPIRED")) throw new Fail(410, "Seat hold expired");
        if (!b.status.equals("BLOCKED")) throw new Fail(409, "Booking " + id + " is " + b.status);
        return b;
    }

    // ---- wallet and users

    Txn addTxn(User u, String type, int amount, String detail, String bookId, String status, int days) {
        Txn t = new Txn();
        t.id = nextTxn++; t.user = u.id; t.type = type; t.amount = amount; t.detail = detail; t.bookId = bookId; t.status = status;
        t.createdAt = t.updatedAt = Instant.now().plus(Duration.ofDays(days)).toString();
        txns.add(t);
        return t;
    }

    /** A wallet is the sum of its done transactions. */
    int balance(int user) {
        return txns.stream().filter(t -> t.user == user && t.status.equals("DONE")).mapToInt(t -> t.type.equals("CR") ? t.amount : -t.amount).sum();
    }

    JsonObject txn(Txn t) {
        return o("id", t.id, "userId", t.user, "account", t.user, "bookId", t.bookId, "orderId", t.orderId, "amount", t.amount, "commission", 0,
                "detail", t.detail, "app", "rider", "entity", "wallet", "type", t.type, "status", t.status, "createdAt", t.createdAt, "updatedAt", t.updatedAt);
    }

    User userByPhone(String phone) { return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null); }

    void otp(Map<String, String> into, String phone, String what) {
        into.put(phone, String.valueOf(1000 + random.nextInt(9000)));
        System.out.println("[stub-server] " + what + " OTP for " + phone + ": " + into.get(phone));
    }

    JsonObject user(User u) {
        return o("id", u.id, "name", u.name, "email", u.email, "mobile", u.phone, "gender", u.gender, "dob", u.dob, "is_verified", 1,
                "roles", arr(o("id", u.role.equals("captain") ? 2 : 1, "role", u.role)),
                "contacts", arr(o("id", u.id, "phone_code", "+91", "email", u.email, "phone_number", Long.parseLong(u.phone))));
    }

    // ---- JSON of places, trips and bookings

    JsonObject city(int id) { City c = cities.get(id); return o("id", c.id, "name", c.name, "state", o("id", c.state_id, "name", c.state)); }

    JsonObject stop(int id) {
        Stop s = stops.get(id);
        return o("id", s.id, "name", s.name, "area_name", s.area, "address", s.address, "latitude", s.lat, "longitude", s.lng, "city", city(s.city));
    }

    /** A service hop, as Boarding, Dropping and ServiceHopsPojo read it. */
    JsonObject hop(Template t, Hop h) {
        return o("id", h.stop, "stop", stop(h.stop), "est_arr_time", h.arr, "est_dep_time", h.dep, "day_num", h.day + 1, "dep_day_num", h.day + 1,
                "rep_id", t.hops.indexOf(h) + 1, "status", 1, "hop_type_detail", arr(o("status", "1", "stop_type", o("id", STOP_TYPES.indexOf(h.type), "name", h.type))));
    }

    /** A boarding or dropping point of the seat layout. */
    JsonObject point(Hop h) {
        JsonObject p = stop(h.stop);
        p.addProperty("est_arr_time", h.arr);
        p.addProperty("est_dep_time", h.dep);
        p.addProperty("day_num", h.day + 1);
        p.addProperty("dep_day_num", h.day + 1);
        return p;
    }

    /** The captain's trip list entry: the search entry with its start and end in UTC. */
    JsonObject captainSource(Trip t) {
        JsonObject o = tripSource(t);
        o.addProperty("trip_start_time", utc(start(t)));
        o.addProperty("trip_end_time", utc(end(t)));
        return o;
    }

    /** A trip as the search results (_source) read it; the captain's trip list takes it through captainSource. */
    JsonObject tripSource(Trip t) {
        Template m = tmpl(t);
        List<Hop> hops = m.hops;
        JsonArray hopsData = all(hops, h -> {
            Stop s = stops.get(h.stop);
            return o("city_id", s.city, "city_name", cityName(s.city), "state_name", cities.get(s.city).state, "hop_id", s.id, "hop_name", s.name,
                    "area_name", s.area, "address", s.address, "latitude", s.lat, "longitude", s.lng, "est_arr_time", h.arr, "est_dep_time", h.dep,
                    "day_num", h.day + 1, "dep_day_num", h.day + 1, "status", 1);
        });
        int total = seatsOf(t).size();
        return o("trip_id", t.id, "subtrip_id", t.sub, "template_id", m.id, "service_name", m.name, "bus_name", m.bus, "bus_type", m.bus_type,
                "bus_number", t.bus_number, "bus_rating", m.rating, "amenities", m.amenities, "available_seats", total - taken(t).size(), "total_seats", total,
                "min_fare", Collections.min(m.fares.values()), "origin", m.from, "origin_name", cityName(m.from), "destination", m.to,
                "destination_name", cityName(m.to), "base_from_city_name", cityName(m.from), "base_to_city_name", cityName(m.to),
                "captain_name", users.get(t.captain).name, "driver_name", t.driver, "doj", date(t).toString(), "subtrip_doj", date(t).toString(),
                "date_dep_data", StubServer.GSON.toJson(o(date(t).toString(), o("time", hops.get(0).dep, "timestamp", epoch(start(t)), "hops_data", hopsData))),
                "service_start_time", hops.get(0).dep, "trip_start_time", TRIP_TIME.format(start(t)), "trip_end_time", TRIP_TIME.format(end(t)));
    }

    String layoutName(int id) { return seed.layouts.stream().filter(l -> l.id == id).findFirst().get().name; }

    int distance(Template m) { return seed.routes.stream().filter(r -> r.from == m.from && r.to == m.to).mapToInt(r -> r.distance).findFirst().orElse(0); }

    /** The service template of a trip as the captain screens read it. */
    JsonObject serviceTemplate(Trip t) {
        Template m = tmpl(t);
        Duration d = Duration.between(start(t), end(t));
        return o("id", m.id, "template_name", m.name, "captain_id", String.valueOf(t.captain), "start_time", m.hops.get(0).dep,
                "end_time", m.hops.get(m.hops.size() - 1).arr, "duration", String.format("%02d:%02d", d.toHours(), d.toMinutesPart()),
                "distance", distance(m), "route", o("id", m.id, "name", cityName(m.from) + " - " + cityName(m.to)), "status", 1, "is_cancellable", true, "is_partial_cancellable", true, "max_tickets_per_booking", 6,
                "service_hops", all(m.hops, h -> hop(m, h)), "via_hops_count", m.hops.size() - 2);
    }

    JsonObject captainTrip(Trip t) {
        Template m = tmpl(t);
        String status = tripStatus(t);
        return o("id", t.id, "captain_id", t.captain, "service_template_id", m.id, "trip_start_time", utc(start(t)), "trip_end_time", utc(end(t)),
                "trip_status", status.equals("COMPLETED") ? "Past" : status.equals("LIVE") ? "Live" : "Upcoming",
                "route_details", o("distance", distance(m), "start_time", m.hops.get(0).dep, "end_time", m.hops.get(m.hops.size() - 1).arr,
                        "from_city", city(m.from), "to_city", city(m.to), "from_city_name", cityName(m.from), "to_city_name", cityName(m.to),
                        "name", cityName(m.from) + " - " + cityName(m.to), "template_name", m.name, "status", 1),
                "service_template_details", serviceTemplate(t));
    }

    /** A booking, as BookingResponsePojo, BookingDetailPojo, BookingPojo and CouponResponseModel read it. */
    JsonObject booking(Booking b) {
        Trip t = trips.get(b.trip);
        Template m = tmpl(t);
        Collection<Seat> seats = b.seats.values();
        String coupon = b.coupon == null ? null : b.coupon.code;
        return o("id", b.id, "pnr_number", b.pnr, "status", b.status, "trip_id", t.id, "sub_trip_id", t.sub, "service_name", m.name, "bus_name", m.bus,
                "bus_number", t.bus_number, "transaction_id", b.txn == 0 ? null : b.txn, "source", "MRW", "user_id", b.user,
                "origin_name", stops.get(b.boarding).name, "destination_name", stops.get(b.dropping).name, "trip_status", tripStatus(t),
                "journey_date", ISO.format(at(t, hop(t, b.boarding), true)), "journey_end_date", ISO.format(at(t, hop(t, b.dropping), false)),
                "seat_numbers", seats.stream().filter(s -> !s.cancelled).map(s -> s.num).toList(),
                "cancel_seat_numbers", seats.stream().filter(s -> s.cancelled).map(s -> s.num).toList(),
                "seats", all(seats, s -> o("id", s.id, "seat_num", s.num, "seat_type", s.type, "base_fare", s.base, "tax", s.tax, "final_price", s.base + s.tax,
                        "status", s.cancelled ? "CANCEL" : b.status, "passanger", s.pax, "onboard_time", s.onboard)),
                "boarding", hop(m, hop(t, b.boarding)), "dropping", hop(m, hop(t, b.dropping)),
                "total_seats_base_fare", base(b), "total_seat_tax", tax(b), "discount", discount(b), "final_price", price(b),
                "coupon_name", coupon, "is_coupon_applied", coupon != null, "coupon_msg", b.couponMsg, "session", (double) now(), "end", (double) b.end,
                "created_at", Instant.ofEpochSecond(b.created).toString(), "total_refund", b.refund, "refund_percent", b.refundPercent);
    }

    /** Passengers of a trip as the captain's list reads them: one row per confirmed seat. */
    JsonArray passengers(Trip t) {
        JsonArray out = new JsonArray();
        for (Booking b : bookings.values()) {
            if (b.trip != t.id || !b.status.equals("CONFIRM")) continue;
            Hop from = hop(t, b.boarding), to = hop(t, b.dropping);
            Stop fs = stops.get(from.stop), ts = stops.get(to.stop);
            for (Seat s : b.seats.values()) {
                if (s.cancelled) continue;
                String phone = s.pax.has("phone") ? s.pax.get("phone").getAsString() : "";
                out.add(o("id", b.id, "userId", b.user, "pnr_number", b.pnr, "passenger_name", s.pax.get("name").getAsString(),
                        "passenger_gender", s.pax.get("gender").getAsString(), "passenger_phone", phone, "is_phone_available", !phone.isEmpty(),
                        "seat_no", s.num, "source", "MRW", "origin_name", fs.name, "destination_name", ts.name,
                        "journey_date", ISO.format(at(t, from, true)), "journey_end_date", ISO.format(at(t, to, false)),
                        "boarding_id", fs.id, "boarding_name", fs.name, "boarding_address", fs.address, "boarding_est_arr_time", from.arr,
                        "boarding_est_dep_time", from.dep, "boarding_day_num", from.day + 1, "boarding_dep_day_num", from.day + 1,
                        "dropping_id", ts.id, "dropping_name", ts.name, "dropping_address", ts.address, "dropping_est_arr_time", to.arr,
                        "dropping_est_dep_time", to.dep, "dropping_day_num", to.day + 1, "dropping_dep_day_num", to.day + 1, "is_not_arrived", 0,
                        "onboard_details", o("time", s.onboard), "deboard_details", o("time", s.deboard)));
            }
        }
        return out;
    }

    Trip captainsTrip(Req r, int id) {
        Trip t = trip(id);
        if (t.captain != r.me().id) throw new Fail(403, "Trip " + id + " is not yours");
        return t;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
