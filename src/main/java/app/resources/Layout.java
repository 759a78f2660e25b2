/*
 * Maps the names of layout resources to int IDs, one public static int per layout, so code can
 * pass Layout.name wherever a layout resource ID is expected instead of a bare number. The class
 * has no methods, and nothing here checks that a value matches a packaged layout: callers read the
 * fields directly. Because the fields are not final, any class can reassign one and every later
 * reader sees the new value. For the same reason they are read at run time rather than inlined,
 * and they cannot serve as switch case labels.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, so its fields are reached through the
 * class name; for example, Layout.item_seat yields 2131558534.
 */
public abstract class Layout {


    /**
     * Fields are in name order and their values rise strictly with that order, so no two shown
     * entries share an ID. The run from activity_add_money to bottom_sheet_timeline is
     * consecutive, so activity_splash, the twelfth entry, is 2131558428 + 11 = 2131558439.
     */
    public static int activity_add_money            = 2131558428;
    public static int activity_cancellation_policy  = 2131558429;
    public static int activity_dashboard            = 2131558430;
    public static int activity_login_one            = 2131558431;
    public static int activity_passenger_list       = 2131558432;
    public static int activity_payment_success      = 2131558433;
    public static int activity_permission           = 2131558434;
    public static int activity_profile              = 2131558435;
    public static int activity_progress             = 2131558436;
    public static int activity_search_city          = 2131558437;
    public static int activity_session_expired      = 2131558438;
    public static int activity_splash               = 2131558439;
    public static int activity_support_one          = 2131558440;
    public static int activity_ticket_detail        = 2131558441;
    public static int activity_wallet               = 2131558442;
    public static int activity_wallet_transaction   = 2131558443;
    public static int activity_webview              = 2131558444;
    public static int alert_dialog                  = 2131558445;
    public static int boarding_item                 = 2131558446;
    public static int boarding_list_item            = 2131558447;
    /**
     * bottom_sheet_ ends in a bare underscore and is its own entry, separate from every longer
     * bottom_sheet_ name that follows it. It sorts first among them because it is a prefix of
     * each.
     */
    public static int bottom_sheet_                 = 2131558448;
    public static int bottom_sheet_audit            = 2131558449;
    public static int bottom_sheet_calander         = 2131558450;
    public static int bottom_sheet_call             = 2131558451;
    public static int bottom_sheet_expanse          = 2131558452;
    public static int bottom_sheet_expanse_one      = 2131558453;
    public static int bottom_sheet_home_captain     = 2131558454;
    public static int bottom_sheet_home_captain_empty = 2131558455;
    public static int bottom_sheet_otp              = 2131558456;
    public static int bottom_sheet_passenger        = 2131558457;
    public static int bottom_sheet_seat_demo_layout = 2131558458;
    public static int bottom_sheet_timeline         = 2131558459;
    /**
     * Values jump here from 2131558459 to 2131558483, and again to 2131558486 on the next line.
     * Adding 1 to a field therefore does not reliably give the next field, so each ID has to be
     * read by name.
     */
    public static int dialog_destructive            = 2131558483;
    public static int dialog_view                   = 2131558486;
    /**
     * The fragment_ entries are consecutive again, one value per line from 2131558490 through
     * 2131558506.
     */
    public static int fragment_amenities            = 2131558490;
    public static int fragment_bus_list             = 2131558491;
    public static int fragment_cancellation         = 2131558492;
    public static int fragment_dashboard            = 2131558493;
    public static int fragment_first                = 2131558494;
    public static int fragment_home                 = 2131558495;
    public static int fragment_map_home             = 2131558496;
    public static int fragment_notifications        = 2131558497;
    public static int fragment_passenger_detail     = 2131558498;
    public static int fragment_payment_detail       = 2131558499;
    public static int fragment_review               = 2131558500;
    public static int fragment_route_search         = 2131558501;
    public static int fragment_routes               = 2131558502;
    public static int fragment_seat_layout          = 2131558503;
    public static int fragment_second               = 2131558504;
    public static int fragment_show_boarding        = 2131558505;
    public static int fragment_trips                = 2131558506;
    /**
     * After a gap of four, values run without a break from here through
     * layout_cancel_ticket_succes_bottom_sheet at 2131558550. For example, item_seat at 2131558534
     * is 23 above item_amenities at 2131558511.
     */
    public static int item_amenities                = 2131558511;
    public static int item_audit                    = 2131558512;
    public static int item_boarding_deboarding      = 2131558513;
    public static int item_boarding_item            = 2131558514;
    public static int item_bus_list                 = 2131558515;
    public static int item_city_name                = 2131558516;
    public static int item_coupon_layout            = 2131558517;
    public static int item_driver_layout            = 2131558518;
    public static int item_fare_detail              = 2131558519;
    public static int item_filter_price             = 2131558520;
    public static int item_gang_yard                = 2131558521;
    public static int item_gate_layout              = 2131558522;
    public static int item_gate_layout_one          = 2131558523;
    public static int item_latest_search            = 2131558524;
    public static int item_offer_image              = 2131558525;
    public static int item_passenger_detail         = 2131558526;
    public static int item_popular_routes           = 2131558527;
    public static int item_rest_stops               = 2131558528;
    public static int item_review                   = 2131558529;
    public static int item_review_home              = 2131558530;
    public static int item_route_name               = 2131558531;
    public static int item_routes                   = 2131558532;
    public static int item_routes_one               = 2131558533;
    public static int item_seat                     = 2131558534;
    public static int item_seat_info                = 2131558535;
    public static int item_seat_info_cancel         = 2131558536;
    public static int item_seat_layout              = 2131558537;
    public static int item_settings                 = 2131558538;
    public static int item_settings_version         = 2131558539;
    public static int item_sleeper                  = 2131558540;
    public static int item_steering_layout          = 2131558541;
    public static int item_timeline                 = 2131558542;
    public static int item_trip                     = 2131558543;
    public static int item_trips                    = 2131558544;
    public static int item_wallet_history           = 2131558545;
    public static int item_washroom_layout          = 2131558546;
    public static int layout_amenities_bottom_sheet = 2131558547;
    public static int layout_bottom_feature_seat    = 2131558548;
    public static int layout_cancel_ticket_bottom_sheet = 2131558549;
    public static int layout_cancel_ticket_succes_bottom_sheet = 2131558550;
    /**
     * 2131558551 and 2131558552 are skipped before this entry, so no field here holds either
     * value.
     */
    public static int layout_gender_bottom_sheet    = 2131558553;
    public static int layout_passenger_coupon_bottom_sheet = 2131558554;
    public static int layout_payment_option_bottom_sheet = 2131558555;
    /**
     * All values lie between 2131558428 and 2131558678. No shown ID in MipmapIds, Strings or
     * Styles falls in that range, so a layout ID never equals one of theirs.
     */
    public static int passenger_list_item           = 2131558646;
    /**
     * The last three entries are spread apart (2131558646, 2131558676, 2131558678). As a result
     * the class spans 251 values from its lowest ID to its highest while holding 97 fields.
     */
    public static int space_layout                  = 2131558676;
    public static int stop_item                     = 2131558678;
}
