/*
 * Inflates every layout listed in BOUND through its binding and checks the result. Each entry
 * splits into a layout name and a class name. View bindings go through their static inflate
 * method, and data-binding classes go through DataBindingUtil with the layout id read from Layout.
 * All entries share one Robolectric AppCompatActivity's inflater under AppTheme, and the binding's
 * public View fields are then checked for null.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.Layout;
import app.resources.Styles;

/** Every layout that a binding class binds inflates through that binding, and the binding finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    // layout : binding class (a view binding, or the data-binding class the mapper creates for the layout)
    private static final String[] BOUND = {
        "activity_add_money:ActivityAddMoneyBinding", "activity_cancellation_policy:ActivityCancellationPolicyBinding",
        "activity_login_one:LoginBinding", "boarding_item:BoardingItemBindingImpl",
        "boarding_list_item:BoardingListItemBindingImpl", "fragment_notifications:ProfileSettingsBinding",
        "item_trip:TripItemBinding", "passenger_list_item:PassengerListItemBindingImpl", "stop_item:StopItemBindingImpl",
        "activity_passenger_list:TierSelectionBindingImpl", "activity_payment_success:PaymentSuccessBinding",
        "activity_profile:ProfileActivityBinding", "activity_search_city:SearchCityBinding",
        "activity_session_expired:LoginSearchBinding", "activity_support_one:SupportActivityBinding",
        "activity_ticket_detail:TicketDetailBinding", "activity_wallet:WalletBinding",
        "activity_wallet_transaction:WalletTransactionBinding", "activity_webview:WebViewBinding",
        "bottom_sheet_audit:BottomSheetAuditBinding", "bottom_sheet_calander:BottomSheetCalendarBinding",
        "bottom_sheet_call:BottomSheetCallBinding", "bottom_sheet_home_captain:ServiceDetailBindingImpl",
        "bottom_sheet_home_captain_empty:BottomSheetHomeCaptainEmptyBinding", "bottom_sheet_otp:OtpViewBinding",
        "bottom_sheet_passenger:PassengerSheetBinding", "bottom_sheet_seat_demo_layout:BottomSheetSeatDemoBinding",
        "bottom_sheet_timeline:BottomSheetTimelineBinding", "dialog_destructive:DestructiveDialogBindingImpl",
        "fragment_amenities:AmenitiesFragmentBinding", "fragment_bus_list:BusListBinding",
        "fragment_dashboard:HeaderListBinding", "fragment_home:ListScreenBinding",
        "fragment_passenger_detail:PassengerDetailBinding2", "fragment_review:FragmentReviewBinding",
        "fragment_route_search:RouteSearchBinding", "fragment_routes:RoutesFragmentBinding",
        "fragment_seat_layout:SeatLayoutBinding", "fragment_show_boarding:FragmentShowBoardingBinding",
        "fragment_trips:FragmentTripsBinding",
        "item_amenities:ItemAmenitiesBinding", "item_audit:AuditItemBindingImpl",
        "item_boarding_deboarding:ItemBoardingDeboardingBinding", "item_boarding_item:CoachItemBinding",
        "item_bus_list:ItemBusListBindingImpl", "item_city_name:CityNameItemBinding",
        "item_coupon_layout:ItemCouponBindingImpl", "item_driver_layout:DriverItemBinding",
        "item_filter_price:FilterPriceItemBinding", "item_gang_yard:GangYardItemBinding",
        "item_gate_layout:ItemGateLayoutBinding", "item_gate_layout_one:GateItemBinding",
        "item_offer_image:OfferImageBinding", "item_passenger_detail:PassengerDetailBinding",
        "item_popular_routes:PopularRouteItemBinding", "item_rest_stops:ItemRestStopsBinding",
        "item_review:CoachItemBinding3", "item_review_home:ReviewItemBinding2",
        "item_route_name:ItemRouteNameBinding", "item_routes:ItemRoutesBindingImpl",
        "item_routes_one:RoutesOneItemBindingImpl", "item_seat:ItemSeatBinding",
        "item_seat_info:SeatItemBinding", "item_seat_info_cancel:ItemSeatInfoCancelBindingImpl",
        "item_seat_layout:SeatsBindingImpl", "item_settings:SettingsItemBinding2",
        "item_settings_version:SettingsItemBinding3", "item_sleeper:SeatInfoBinding",
        "item_steering_layout:SteeringItemBinding", "item_timeline:CoachItemBinding2",
        "item_trips:TripsItemBinding", "item_wallet_history:ItemTransactionBinding",
        "item_washroom_layout:ItemWashroomLayoutBinding", "layout_amenities_bottom_sheet:AmenitiesBindingImpl",
        "layout_bottom_feature_seat:LayoutBottomFeatureSeatBinding",
        "layout_cancel_ticket_bottom_sheet:CancelTicketActivityBinding",
        "layout_cancel_ticket_succes_bottom_sheet:ContentHeaderBinding",
        "layout_gender_bottom_sheet:LayoutGenderBottomSheetBindingImpl",
        "layout_passenger_coupon_bottom_sheet:CouponHeaderBindingImpl",
        "layout_payment_option_bottom_sheet:WalletHeaderBinding", "space_layout:SpaceLayoutBinding",
    };

    /**
     * Runs all entries in one test with a single activity and inflater.
     */
    @Test
    public void everyBoundLayoutInflatesThroughItsBinding() throws Exception {
        // The dashboard's layout, whose nav host needs the dashboard itself, is inflated by LaunchTest.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // AppCompat widgets and theme attributes in the layouts resolve against this theme; the
        // inflater below comes from this activity.
        activity.setTheme(Styles.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The loop stops at the first failing entry, so later layouts are not reached in that run.
        for (String entry : BOUND) {
            // Each entry needs a colon. For example, "item_seat_layout:SeatsBindingImpl" gives
            // layout item_seat_layout and class app.binding.SeatsBindingImpl; an entry without a
            // colon throws ArrayIndexOutOfBoundsException.
            String layout = entry.split(":")[0];
            // A listed class that is not in app.binding fails with ClassNotFoundException.
            Class<?> cls = Class.forName("app.binding." + entry.split(":")[1]);
            Object binding;
            View root;
            try {
                // View bindings have a static inflate(LayoutInflater, ViewGroup, boolean).
                // Data-binding classes are created by DataBindingUtil instead, which picks the
                // class from the layout id through the mapper.
                if (!ViewDataBinding.class.isAssignableFrom(cls)) {
                    // A null parent with attach set to false inflates the layout on its own, with
                    // no container.
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, null, false);
                    root = ((ViewBinding) binding).getRoot();
                } else {
                    // The layout name must match a public int field of Layout, or getField throws
                    // NoSuchFieldException. cls is not used to build this binding, so if the
                    // mapper creates a different class, f.get below throws
                    // IllegalArgumentException.
                    binding = DataBindingUtil.inflate(inflater, Layout.class.getField(layout).getInt(null), null, false);
                    root = ((ViewDataBinding) binding).getRoot();
                }
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure shows the inflate exception
                // itself, labelled with the layout name.
                throw new AssertionError(layout, e.getCause());
            }
            // A null root fails with the layout name as the message.
            assertNotNull(layout, root);
            // getFields includes inherited public fields, so view fields declared in a base
            // binding class are checked too; fields of non-View types are skipped.
            for (Field f : cls.getFields()) {
                if (View.class.isAssignableFrom(f.getType())) assertNotNull(layout + "." + f.getName(), f.get(binding));
            }
        }
    }
}
