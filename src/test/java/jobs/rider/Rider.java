package jobs.rider;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;
import start.Screens;
import stubs.server.StubServer;

/** What the rider tests do on the app's screens: find, tap and read what shows, hand results back. */
final class Rider {
    static final String ASHA = "9876543210";

    private Rider() {
    }

    /** From the launcher to the dashboard's home (the notification prompt answered yes), its search ready. */
    static Activity home() {
        Screens.host();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity dash = Screens.follow(Screens.launch(), 2500);
        Screens.until(() -> Screens.texts(dash).contains("Popular routes") && dash.findViewById(ViewIds.btSearchBuses).isEnabled());
        return dash;
    }

    /** A day from today as the date chips and strips show it ("16 Dec"). */
    static String day(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd MMM"));
    }

    /** Home's popular route Mumbai-Pune (nothing today), then its date strip to a day ahead. */
    static void busList(Activity dash, int days) {
        busList(dash, "Book now", days);
    }

    /** The popular route whose row shows the text, then the bus list's date strip to a day ahead. */
    static void busList(Activity dash, String route, int days) {
        tap(dash.findViewById(ViewIds.rvRouteHistory), route);
        shows(dash, "No buses found for this date.");
        for (int d = Math.min(days, 2); d <= days; d++) {
            tap(dash, day(d));
            Screens.settle(d < days ? 1000 : 10); // each search answered before the next
        }
        Screens.until(() -> Screens.texts(dash).stream().anyMatch(t -> t.endsWith("| " + day(days))));
    }

    /** From home, Mumbai-Pune tomorrow (trip 501), its seats picked, boarding Sion and dropping Swargate, then Next. */
    static void holdTomorrow(Activity dash, String... seats) {
        busList(dash, 1);
        shows(dash, "CHEAPEST");
        tap(dash, "Rs.  450.0");
        for (String number : seats) seat(dash, number);
        tap(dash, "Next");
        tap(dash, "Sion");
        tap(dash, "Swargate");
        tap(dash, "Next");
        shows(dash, "Proceed to pay");
    }

    /** Fills each passenger form shown. */
    static void passengers(Activity dash, String name, String age, boolean female) {
        ViewGroup forms = dash.findViewById(ViewIds.llPassengerDetail);
        for (int i = 0; i < forms.getChildCount(); i++) {
            View form = forms.getChildAt(i);
            ((EditText) form.findViewById(ViewIds.etFullName)).setText(name);
            ((EditText) form.findViewById(ViewIds.etAge)).setText(age);
            if (female) form.findViewById(ViewIds.rdFeMale).performClick();
        }
    }

    static void city(Activity dash, int picker, String typed, String name) {
        dash.findViewById(picker).performClick();
        Activity city = next(dash);
        ((EditText) city.findViewById(ViewIds.etSearch)).setText(typed);
        shows(city, name);
        tap(city, name);
        back(dash, city);
    }

    static View find(View root, String text, int id) {
        for (View view : Screens.seenViews(root)) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && (id == 0 || view.getId() == id)) return view;
        }
        return null;
    }

    /** Taps the text once it shows (the nearest clickable view holding it), as a finger would. */
    static void tap(View root, String text) {
        try {
            Screens.until(() -> clickable(find(root, text, 0)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing to tap at \"" + text + "\" in " + Screens.texts(root));
        }
        View view = clickable(find(root, text, 0));
        if (!view.isEnabled()) throw new AssertionError("\"" + text + "\" is disabled");
        view.performClick();
        Screens.idle(10);
    }

    private static View clickable(View view) {
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps a seat of the seat map by its number. */
    static void seat(Activity activity, String number) {
        View root = activity.getWindow().getDecorView();
        Screens.until(() -> find(root, number, ViewIds.tvSeat) != null);
        ((View) find(root, number, ViewIds.tvSeat).getParent()).findViewById(ViewIds.clSeat).performClick();
        Screens.idle(10);
    }

    /** Waits until the screen shows all the texts. */
    static void shows(Activity activity, String... texts) {
        try {
            Screens.until(() -> Screens.texts(activity).containsAll(Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("no " + Arrays.asList(texts) + " in " + Screens.describe(activity));
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The sheet or dialog shown last, once it shows all the texts. */
    static View sheet(String... shown) {
        try {
            Screens.until(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList(shown)));
        } catch (AssertionError e) {
            throw new AssertionError("no " + Arrays.asList(shown) + " in the sheet " + (ShadowDialog.getLatestDialog() == null ? "" : Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())));
        }
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The app's next screen, once the current one has started it. */
    static Activity next(Activity current) {
        Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.follow(current, 10);
    }

    /** Taps a day of the calendar sheet. */
    static void pickDay(View root, LocalDate day) {
        if (root instanceof GridView) {
            GridView grid = (GridView) root;
            for (int i = grid.getFirstVisiblePosition(); i <= grid.getLastVisiblePosition(); i++) {
                Date date = (Date) grid.getItemAtPosition(i);
                if (date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) pickDay(((ViewGroup) root).getChildAt(i), day);
        }
        Screens.idle(10);
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    static void back(Activity parent, Activity child) {
        if (!child.isFinishing()) throw new AssertionError(child.getClass().getSimpleName() + " did not finish");
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Screens.idle(10);
    }

    /** Seats of a trip no one can take now, as the server tells anyone not logged in. */
    static List<String> taken(StubServer server, int trip, int sub, int days) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "gds/v1/trips/trips/"
                + trip + "/subtrips/" + sub + "/details?doj=" + LocalDate.now().plusDays(days))).build(), HttpResponse.BodyHandlers.ofString());
        List<String> out = new ArrayList<>();
        for (JsonElement seat : JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("layout").getAsJsonArray("coach_seats")) {
            if (!seat.getAsJsonObject().get("is_available").getAsBoolean() && !seat.getAsJsonObject().get("seat_num").getAsString().isEmpty()) {
                out.add(seat.getAsJsonObject().get("seat_num").getAsString());
            }
        }
        return out;
    }

    /** Holds seats of a trip as another rider (Ravi) does, straight on the server. */
    static void heldByAnother(StubServer server, int trip, int sub, int boarding, int dropping, String... seats) throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        post(http, server.baseUrl() + "auth/v1/auth/login", null, "{\"phone_number\":\"9988776655\",\"phone_code\":\"+91\"}");
        String user = post(http, server.baseUrl() + "auth/v1/auth/validate-otp", null,
                "{\"phone_number\":\"9988776655\",\"otp\":\"" + server.lastOtp("9988776655") + "\"}");
        String token = JsonParser.parseString(user).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        post(http, server.baseUrl() + "gds/v1/bookings/block", token, "{\"trip_id\":\"" + trip + "\",\"sub_trip_id\":\"" + sub
                + "\",\"boarding\":{\"id\":\"" + boarding + "\"},\"dropping\":{\"id\":\"" + dropping + "\"},\"seat_numbers\":[\"" + String.join("\",\"", seats) + "\"]}");
    }

    private static String post(HttpClient http, String url, String token, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("Authorization", "Bearer " + token);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) throw new AssertionError(url + " -> " + response.statusCode() + " " + response.body());
        return response.body();
    }
}
