/*
 * Maps Android layout resource ids and root view tags to the data binding classes that wrap
 * inflated views, answering the androidx data binding framework through the DataBinderMapper
 * overrides. A resource id is first turned into a dense local id from 1 to 37 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder switches on that local id, checks that
 * the root view carries the expected tag text, and builds the matching binding. getLayoutId runs
 * the other way, turning a tag back into a resource id, and convertBrIdToString turns a numeric
 * binding variable id into its name. Every lookup table is static and filled once during class
 * initialization, so calls share no instance state and need no particular order.
 */
package com.bribeza.bus.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.Layout;

import app.binding.BottomSheetHomeCaptainEmptyBinding;
import app.binding.ItemBoardingDeboardingBinding;
import app.binding.ItemSeatBinding;
import app.binding.CancelTicketActivityBinding;
import app.binding.OtpViewBinding;
import app.binding.CoachItemBinding;
import app.binding.SeatItemBinding;
import app.binding.ContentHeaderBinding;
import app.binding.ItemBusListBindingImpl;
import app.binding.ItemSeatInfoCancelBindingImpl;
import app.binding.LayoutGenderBottomSheetBindingImpl;
import app.binding.TierSelectionBindingImpl;
import app.binding.SeatsBindingImpl;
import app.binding.CouponHeaderBindingImpl;
import app.binding.ItemCouponBindingImpl;
import app.binding.SettingsItemBinding2;
import app.binding.WalletHeaderBinding;
import app.binding.PassengerListItemBindingImpl;
import app.binding.LoginSearchBinding;
import app.binding.HeaderListBinding;
import app.binding.ListScreenBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.SettingsItemBinding3;
import app.binding.SeatInfoBinding;
import app.binding.CoachItemBinding2;
import app.binding.TripItemBinding;
import app.binding.ItemTransactionBinding;
import app.binding.ItemRoutesBindingImpl;
import app.binding.RoutesOneItemBindingImpl;
import app.binding.AmenitiesBindingImpl;
import app.binding.CoachItemBinding3;
import app.binding.ServiceDetailBindingImpl;
import app.binding.AuditItemBindingImpl;
import app.binding.BoardingItemBindingImpl;
import app.binding.BoardingListItemBindingImpl;
import app.binding.DestructiveDialogBindingImpl;
import app.binding.CancelTicketSuccessBottomSheetBinding;
import app.binding.StopItemBindingImpl;

/**
 * Each layout handled here binds through a single root view, and the tag check in each case keeps
 * a view from another layout from reaching a constructor that expects different views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 37 with no gaps or repeats. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as an unknown layout. Adding a layout means adding a constant here, a put in the static block,
   * a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYPASSENGERLIST = 1;

  private static final int LAYOUT_ACTIVITYSESSIONEXPIRED = 2;

  private static final int LAYOUT_BOARDINGITEM = 3;

  private static final int LAYOUT_BOARDINGLISTITEM = 4;

  private static final int LAYOUT_BOTTOMSHEETHOMECAPTAIN = 5;

  private static final int LAYOUT_BOTTOMSHEETHOMECAPTAINEMPTY = 6;

  private static final int LAYOUT_BOTTOMSHEETOTP = 7;

  private static final int LAYOUT_DIALOGDESTRUCTIVE = 8;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 11;

  private static final int LAYOUT_ITEMAUDIT = 12;

  private static final int LAYOUT_ITEMBOARDINGDEBOARDING = 13;

  private static final int LAYOUT_ITEMBOARDINGITEM = 14;

  private static final int LAYOUT_ITEMBUSLIST = 15;

  private static final int LAYOUT_ITEMCOUPONLAYOUT = 16;

  private static final int LAYOUT_ITEMREVIEW = 17;

  private static final int LAYOUT_ITEMROUTES = 18;

  private static final int LAYOUT_ITEMROUTESONE = 19;

  private static final int LAYOUT_ITEMSEAT = 20;

  private static final int LAYOUT_ITEMSEATINFO = 21;

  private static final int LAYOUT_ITEMSEATINFOCANCEL = 22;

  private static final int LAYOUT_ITEMSEATLAYOUT = 23;

  private static final int LAYOUT_ITEMSETTINGS = 24;

  private static final int LAYOUT_ITEMSETTINGSVERSION = 25;

  private static final int LAYOUT_ITEMSLEEPER = 26;

  private static final int LAYOUT_ITEMTIMELINE = 27;

  private static final int LAYOUT_ITEMTRIP = 28;

  private static final int LAYOUT_ITEMWALLETHISTORY = 29;

  private static final int LAYOUT_LAYOUTAMENITIESBOTTOMSHEET = 30;

  private static final int LAYOUT_LAYOUTCANCELTICKETBOTTOMSHEET = 31;

  private static final int LAYOUT_LAYOUTCANCELTICKETSUCCESBOTTOMSHEET = 32;

  private static final int LAYOUT_LAYOUTGENDERBOTTOMSHEET = 33;

  private static final int LAYOUT_LAYOUTPASSENGERCOUPONBOTTOMSHEET = 34;

  private static final int LAYOUT_LAYOUTPAYMENTOPTIONBOTTOMSHEET = 35;

  private static final int LAYOUT_PASSENGERLISTITEM = 36;

  private static final int LAYOUT_STOPITEM = 37;

  /**
   * Keyed by the app's layout resource ids and valued by the local constants above; the initial
   * capacity of 37 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each resource id should appear once: if two Layout fields held the same value, the later put
    // would overwrite the earlier one, and the first layout would be handled by the second one's
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.activity_passenger_list, LAYOUT_ACTIVITYPASSENGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.activity_session_expired, LAYOUT_ACTIVITYSESSIONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.boarding_item, LAYOUT_BOARDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.boarding_list_item, LAYOUT_BOARDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.bottom_sheet_home_captain, LAYOUT_BOTTOMSHEETHOMECAPTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.bottom_sheet_home_captain_empty, LAYOUT_BOTTOMSHEETHOMECAPTAINEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.bottom_sheet_otp, LAYOUT_BOTTOMSHEETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.dialog_destructive, LAYOUT_DIALOGDESTRUCTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_audit, LAYOUT_ITEMAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_boarding_deboarding, LAYOUT_ITEMBOARDINGDEBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_boarding_item, LAYOUT_ITEMBOARDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_bus_list, LAYOUT_ITEMBUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_coupon_layout, LAYOUT_ITEMCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_routes, LAYOUT_ITEMROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_routes_one, LAYOUT_ITEMROUTESONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_seat, LAYOUT_ITEMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_seat_info, LAYOUT_ITEMSEATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_seat_info_cancel, LAYOUT_ITEMSEATINFOCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_seat_layout, LAYOUT_ITEMSEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_settings_version, LAYOUT_ITEMSETTINGSVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_sleeper, LAYOUT_ITEMSLEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_timeline, LAYOUT_ITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_trip, LAYOUT_ITEMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_wallet_history, LAYOUT_ITEMWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.layout_amenities_bottom_sheet, LAYOUT_LAYOUTAMENITIESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.layout_cancel_ticket_bottom_sheet, LAYOUT_LAYOUTCANCELTICKETBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.layout_cancel_ticket_succes_bottom_sheet, LAYOUT_LAYOUTCANCELTICKETSUCCESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.layout_gender_bottom_sheet, LAYOUT_LAYOUTGENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.layout_passenger_coupon_bottom_sheet, LAYOUT_LAYOUTPASSENGERCOUPONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.layout_payment_option_bottom_sheet, LAYOUT_LAYOUTPAYMENTOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.passenger_list_item, LAYOUT_PASSENGERLISTITEM);
    // This is the last of 37 puts. A LAYOUT_ constant with no put here can never be reached by the
    // switch, because its resource id would look up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.stop_item, LAYOUT_STOPITEM);
  }

  /**
   * Returns a one-element list holding the mapper from the androidx base adapters library, so the
   * framework can consult that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new dependency mapper is built on every call rather than cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so any id outside 0 to 8 comes back as
    // null rather than throwing; id 3, for example, returns "data".
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Handles layouts whose inflated hierarchy has one root view. Unknown resource ids fall through
   * to null, while a known id with a missing or mismatched tag throws, which keeps the two
   * outcomes apart.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into INTERNAL_LAYOUT_ID_LOOKUP yields 0, which skips the tag read
    // and the switch entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never
      // requires a tag on views from other layouts.
      final Object tag = view.getTag();
      // Throwing here, rather than returning null, keeps a known layout with an untagged root
      // distinct from an unknown layout, which returns null at the end.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 37 has a case, and every case either returns or throws, so the
      // final return is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        // Each case pairs one layout with one binding class whose name need not echo the layout's;
        // here activity_passenger_list yields a TierSelectionBindingImpl, so look up bindings by
        // layout and not by class name.
        case  LAYOUT_ACTIVITYPASSENGERLIST: {
          // The constant string is the receiver of equals, so a tag of any type other than String
          // fails the match instead of raising a ClassCastException.
          if("layout/activity_passenger_list_0".equals(tag)) {
            return new TierSelectionBindingImpl(component, view);
          }
          // A tag that is present but different, such as one from another layout, reaches this
          // throw, and the message carries the received tag's text.
          throw new IllegalArgumentException("The tag for activity_passenger_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSESSIONEXPIRED: {
          if("layout/activity_session_expired_0".equals(tag)) {
            return new LoginSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDINGITEM: {
          if("layout/boarding_item_0".equals(tag)) {
            return new BoardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boarding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDINGLISTITEM: {
          if("layout/boarding_list_item_0".equals(tag)) {
            return new BoardingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boarding_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHOMECAPTAIN: {
          if("layout/bottom_sheet_home_captain_0".equals(tag)) {
            return new ServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_home_captain is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHOMECAPTAINEMPTY: {
          if("layout/bottom_sheet_home_captain_empty_0".equals(tag)) {
            return new BottomSheetHomeCaptainEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_home_captain_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOTP: {
          if("layout/bottom_sheet_otp_0".equals(tag)) {
            return new OtpViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDESTRUCTIVE: {
          if("layout/dialog_destructive_0".equals(tag)) {
            return new DestructiveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_destructive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new HeaderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if("layout/fragment_notifications_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIT: {
          if("layout/item_audit_0".equals(tag)) {
            return new AuditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDINGDEBOARDING: {
          if("layout/item_boarding_deboarding_0".equals(tag)) {
            return new ItemBoardingDeboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_deboarding is invalid. Received: " + tag);
        }
        // item_boarding_item is bound by CoachItemBinding, while item_review and item_timeline use
        // CoachItemBinding3 and CoachItemBinding2, so the class suffix alone does not identify the
        // layout.
        case  LAYOUT_ITEMBOARDINGITEM: {
          if("layout/item_boarding_item_0".equals(tag)) {
            return new CoachItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLIST: {
          if("layout/item_bus_list_0".equals(tag)) {
            return new ItemBusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLAYOUT: {
          if("layout/item_coupon_layout_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEW: {
          if("layout/item_review_0".equals(tag)) {
            return new CoachItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTES: {
          if("layout/item_routes_0".equals(tag)) {
            return new ItemRoutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTESONE: {
          if("layout/item_routes_one_0".equals(tag)) {
            return new RoutesOneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routes_one is invalid. Received: " + tag);
        }
        // Worked example: Layout.item_seat looks up as 20, this case matches, and a root tagged
        // "layout/item_seat_0" yields an ItemSeatBinding; a root tagged "layout/item_seat_info_0"
        // would instead throw below.
        case  LAYOUT_ITEMSEAT: {
          if("layout/item_seat_0".equals(tag)) {
            return new ItemSeatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATINFO: {
          if("layout/item_seat_info_0".equals(tag)) {
            return new SeatItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATINFOCANCEL: {
          if("layout/item_seat_info_cancel_0".equals(tag)) {
            return new ItemSeatInfoCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_info_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATLAYOUT: {
          if("layout/item_seat_layout_0".equals(tag)) {
            return new SeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if("layout/item_settings_0".equals(tag)) {
            return new SettingsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSVERSION: {
          if("layout/item_settings_version_0".equals(tag)) {
            return new SettingsItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPER: {
          if("layout/item_sleeper_0".equals(tag)) {
            return new SeatInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleeper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINE: {
          if("layout/item_timeline_0".equals(tag)) {
            return new CoachItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIP: {
          if("layout/item_trip_0".equals(tag)) {
            return new TripItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHISTORY: {
          if("layout/item_wallet_history_0".equals(tag)) {
            return new ItemTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAMENITIESBOTTOMSHEET: {
          if("layout/layout_amenities_bottom_sheet_0".equals(tag)) {
            return new AmenitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_amenities_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELTICKETBOTTOMSHEET: {
          if("layout/layout_cancel_ticket_bottom_sheet_0".equals(tag)) {
            return new CancelTicketActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_ticket_bottom_sheet is invalid. Received: " + tag);
        }
        // The word "succes" is spelled the same way in the constant, the Layout field and the tag;
        // all three must stay identical for the lookup and the match to agree.
        case  LAYOUT_LAYOUTCANCELTICKETSUCCESBOTTOMSHEET: {
          if("layout/layout_cancel_ticket_succes_bottom_sheet_0".equals(tag)) {
            return new ContentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_ticket_succes_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENDERBOTTOMSHEET: {
          if("layout/layout_gender_bottom_sheet_0".equals(tag)) {
            return new LayoutGenderBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gender_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSENGERCOUPONBOTTOMSHEET: {
          if("layout/layout_passenger_coupon_bottom_sheet_0".equals(tag)) {
            return new CouponHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_coupon_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTOPTIONBOTTOMSHEET: {
          if("layout/layout_payment_option_bottom_sheet_0".equals(tag)) {
            return new WalletHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_option_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERLISTITEM: {
          if("layout/passenger_list_item_0".equals(tag)) {
            return new PassengerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOPITEM: {
          if("layout/stop_item_0".equals(tag)) {
            return new StopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stop_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Turns a root tag such as "layout/item_trip_0" back into Layout.item_trip, using the same tag
   * texts the single-view getDataBinder checks, and returns 0 for anything it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a tag that is not a key, for example "layout/item_trip_1". The
    // null check is needed because unboxing a null Integer in the return would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views: it checks that a known layout's first root has a
   * tag, and returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first so that reading views[0] below cannot fail with a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and its value is not compared with any expected string;
      // a missing tag is the only failure this path can raise.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds to several root views.
    return null;
  }

  /**
   * Holds the names of binding variable ids. Being a nested class with only static members, it is
   * initialized the first time convertBrIdToString reads sKeys, not when DataBinderMapperImpl
   * itself is loaded.
   */
  private abstract static class InnerBrLookup {
    /**
     * Nine entries with ids 0 to 8; the capacity equals that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is named "_all", and ids 1 to 8 follow in ascending string order of their names, with
      // "boardListItem" before "boardingItem" because uppercase letters sort first.
      sKeys.put(0, "_all");
      sKeys.put(1, "boardListItem");
      sKeys.put(2, "boardingItem");
      sKeys.put(3, "data");
      sKeys.put(4, "notiItem");
      sKeys.put(5, "passengerItem");
      sKeys.put(6, "pnrItem");
      sKeys.put(7, "profileItem");
      sKeys.put(8, "tripItem");
    }
  }

  /**
   * Reverse table for getLayoutId, from root tag text to layout resource id; like InnerBrLookup,
   * it is built only when getLayoutId first reads sKeys.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Holds 37 keys, one for each layout that has a local id, so every tag accepted by the
     * single-view getDataBinder has an entry here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A key must match the corresponding
      // switch string exactly, or getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/activity_passenger_list_0", Layout.activity_passenger_list);
      sKeys.put("layout/activity_session_expired_0", Layout.activity_session_expired);
      sKeys.put("layout/boarding_item_0", Layout.boarding_item);
      sKeys.put("layout/boarding_list_item_0", Layout.boarding_list_item);
      sKeys.put("layout/bottom_sheet_home_captain_0", Layout.bottom_sheet_home_captain);
      sKeys.put("layout/bottom_sheet_home_captain_empty_0", Layout.bottom_sheet_home_captain_empty);
      sKeys.put("layout/bottom_sheet_otp_0", Layout.bottom_sheet_otp);
      sKeys.put("layout/dialog_destructive_0", Layout.dialog_destructive);
      sKeys.put("layout/fragment_dashboard_0", Layout.fragment_dashboard);
      sKeys.put("layout/fragment_home_0", Layout.fragment_home);
      sKeys.put("layout/fragment_notifications_0", Layout.fragment_notifications);
      sKeys.put("layout/item_audit_0", Layout.item_audit);
      sKeys.put("layout/item_boarding_deboarding_0", Layout.item_boarding_deboarding);
      sKeys.put("layout/item_boarding_item_0", Layout.item_boarding_item);
      sKeys.put("layout/item_bus_list_0", Layout.item_bus_list);
      sKeys.put("layout/item_coupon_layout_0", Layout.item_coupon_layout);
      sKeys.put("layout/item_review_0", Layout.item_review);
      sKeys.put("layout/item_routes_0", Layout.item_routes);
      sKeys.put("layout/item_routes_one_0", Layout.item_routes_one);
      sKeys.put("layout/item_seat_0", Layout.item_seat);
      sKeys.put("layout/item_seat_info_0", Layout.item_seat_info);
      sKeys.put("layout/item_seat_info_cancel_0", Layout.item_seat_info_cancel);
      sKeys.put("layout/item_seat_layout_0", Layout.item_seat_layout);
      sKeys.put("layout/item_settings_0", Layout.item_settings);
      sKeys.put("layout/item_settings_version_0", Layout.item_settings_version);
      sKeys.put("layout/item_sleeper_0", Layout.item_sleeper);
      sKeys.put("layout/item_timeline_0", Layout.item_timeline);
      sKeys.put("layout/item_trip_0", Layout.item_trip);
      sKeys.put("layout/item_wallet_history_0", Layout.item_wallet_history);
      sKeys.put("layout/layout_amenities_bottom_sheet_0", Layout.layout_amenities_bottom_sheet);
      sKeys.put("layout/layout_cancel_ticket_bottom_sheet_0", Layout.layout_cancel_ticket_bottom_sheet);
      sKeys.put("layout/layout_cancel_ticket_succes_bottom_sheet_0", Layout.layout_cancel_ticket_succes_bottom_sheet);
      sKeys.put("layout/layout_gender_bottom_sheet_0", Layout.layout_gender_bottom_sheet);
      sKeys.put("layout/layout_passenger_coupon_bottom_sheet_0", Layout.layout_passenger_coupon_bottom_sheet);
      sKeys.put("layout/layout_payment_option_bottom_sheet_0", Layout.layout_payment_option_bottom_sheet);
      sKeys.put("layout/passenger_list_item_0", Layout.passenger_list_item);
      // After this last put the map holds 37 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP;
      // a layout added there without a tag here would bind but could not be found by getLayoutId.
      sKeys.put("layout/stop_item_0", Layout.stop_item);
    }
  }
}
