/*
 * Gives each name a fixed int value, held in a public static field of one abstract class, so other
 * code reads a value by name, such as DrawableIds.ic_cross, instead of writing the number. The
 * class declares no methods, so nothing here computes or checks anything. All of its state is set
 * by the field initializers when the class is first initialized. The fields are in alphabetical
 * order of name, and their values rise strictly in that same order. Every value shown is distinct,
 * so each name maps to exactly one number.
 */
package app.resources;

/**
 * The class is abstract with no abstract members and only the implicit constructor, so it cannot
 * be instantiated directly and every field is reached through the class name. A subclass could
 * still be declared, but it would share these same static fields rather than get copies.
 */
public abstract class DrawableIds {
    /**
     * None of the fields is final, so none is a compile-time constant. Callers read the current
     * value at run time instead of having it inlined, so a value changed here reaches existing
     * callers without recompiling them. For the same reason no field can be used as a switch case
     * label, which needs a constant expression. Any code may also assign a new value to a field,
     * and every later reader then sees the new number.
     */
    public static int ac = 2131230843;

    public static int appt_inform_dialogue_bg_round = 2131230844;

    public static int arrow_up = 2131230845;

    public static int audit_icon = 2131230846;

    /**
     * The values are not contiguous: audit_icon is 2131230846 and this field is 2131230849, so
     * 2131230847 and 2131230848 belong to no name here. Never derive one field's value from
     * another by adding an offset; read each field by its own name.
     */
    public static int background_black = 2131230849;

    public static int background_bottom_nav = 2131230850;

    public static int background_bus_list = 2131230851;

    public static int background_button = 2131230852;

    public static int background_button_audit = 2131230853;

    public static int background_button_green = 2131230854;

    public static int background_button_white = 2131230855;

    public static int background_change_button = 2131230856;

    public static int background_coupon_code = 2131230858;

    public static int background_deck_selected = 2131230859;

    public static int background_deck_unselected = 2131230860;

    public static int background_dest_pass_detail = 2131230861;

    public static int background_edit_city_search = 2131230862;

    public static int background_edit_date_search = 2131230863;

    public static int background_edit_profile = 2131230864;

    public static int background_edit_search = 2131230865;

    public static int background_edit_search_one = 2131230866;

    public static int background_edit_search_white = 2131230867;

    public static int background_filter_selected = 2131230868;

    public static int background_gray = 2131230869;

    public static int background_gray_popular_routes = 2131230870;

    public static int background_green = 2131230871;

    public static int background_green_disable = 2131230872;

    public static int background_orange = 2131230873;

    public static int background_payment_screen = 2131230874;

    public static int background_review_home = 2131230875;

    public static int background_search_button = 2131230876;

    public static int background_search_button_cancelled = 2131230877;

    public static int background_search_button_new = 2131230878;

    public static int background_tab_selected = 2131230879;

    public static int background_tab_unselected = 2131230880;

    public static int background_tab_unselected_one = 2131230881;

    public static int background_tab_unselected_two = 2131230882;

    public static int background_transparent = 2131230883;

    public static int background_trips_button = 2131230884;

    public static int background_trips_button_disabled = 2131230885;

    public static int background_without_corner = 2131230886;

    public static int background_without_corner_one = 2131230887;

    /**
     * The baseline_ group runs from 2131230888 to 2131230919 with no gap: 32 values for 32 names,
     * in the same alphabetical order as the fields.
     */
    public static int baseline_access_time_24 = 2131230888;

    public static int baseline_access_time_one_24 = 2131230889;

    public static int baseline_alt_route_24 = 2131230890;

    public static int baseline_arrow_back_24 = 2131230891;

    public static int baseline_arrow_drop_down_24 = 2131230892;

    public static int baseline_arrow_drop_up_24 = 2131230893;

    public static int baseline_arrow_right_alt_24 = 2131230894;

    public static int baseline_autorenew_24 = 2131230895;

    public static int baseline_av_timer_24 = 2131230896;

    public static int baseline_calendar_month_24 = 2131230897;

    public static int baseline_close_24 = 2131230898;

    public static int baseline_discount_24 = 2131230899;

    public static int baseline_edit_24 = 2131230900;

    public static int baseline_edit_location_24 = 2131230901;

    public static int baseline_email_24 = 2131230902;

    public static int baseline_home_24 = 2131230903;

    public static int baseline_keyboard_arrow_right_24 = 2131230904;

    public static int baseline_location_on_24 = 2131230905;

    public static int baseline_logout_24 = 2131230906;

    public static int baseline_mode_edit_24 = 2131230907;

    public static int baseline_monetization_on_24 = 2131230908;

    public static int baseline_notifications_none_24 = 2131230909;

    public static int baseline_people_24 = 2131230910;

    public static int baseline_percent_24 = 2131230911;

    public static int baseline_person_24 = 2131230912;

    public static int baseline_phone_24 = 2131230913;

    public static int baseline_refresh_24 = 2131230914;

    public static int baseline_school_24 = 2131230915;

    public static int baseline_search_24 = 2131230916;

    public static int baseline_settings_24 = 2131230917;

    public static int baseline_star_24 = 2131230918;

    public static int baseline_supervisor_account_24 = 2131230919;

    /**
     * The twelve bg_ names cover 2131230920 through 2131230931 without a gap. Then 2131230932 is
     * skipped before bottom_sheet_horizental_view at 2131230933.
     */
    public static int bg_appcolor_dark = 2131230920;

    public static int bg_blue_50_radius_8 = 2131230921;

    public static int bg_blue_dark = 2131230922;

    public static int bg_gray = 2131230923;

    public static int bg_gray_100_radius_8 = 2131230924;

    public static int bg_gray_dark = 2131230925;

    public static int bg_gray_no_round = 2131230926;

    public static int bg_gray_one = 2131230927;

    public static int bg_rank_chat_item = 2131230928;

    public static int bg_red_dark = 2131230929;

    public static int bg_round_white = 2131230930;

    public static int bg_white = 2131230931;

    public static int bottom_sheet_horizental_view = 2131230933;

    public static int bottom_tab_color = 2131230934;

    public static int bottom_tab_text_color = 2131230935;

    /**
     * There is a gap of eleven before this value: bottom_tab_text_color is 2131230935 and this
     * field is 2131230946.
     */
    public static int calendar = 2131230946;

    public static int calli_con = 2131230947;

    public static int card_line_divider = 2131230948;

    /**
     * The four choose_ fields follow the alphabetical order of their suffix words, not the numeric
     * order those words suggest. So choose_four has the smallest value, 2131230950, and choose_two
     * the largest, 2131230953. The safety_ group further down follows the same rule.
     */
    public static int choose_four = 2131230950;

    public static int choose_one = 2131230951;

    public static int choose_three = 2131230952;

    public static int choose_two = 2131230953;

    public static int circular_shape = 2131230954;

    /**
     * The three crop_image_menu_ fields are consecutive, 2131230974 to 2131230976, but they sit 20
     * above circular_shape at 2131230954.
     */
    public static int crop_image_menu_flip = 2131230974;

    public static int crop_image_menu_rotate_left = 2131230975;

    public static int crop_image_menu_rotate_right = 2131230976;

    public static int destination = 2131230984;

    public static int dottedicon = 2131230988;

    public static int down_small_line = 2131230989;

    public static int emergency_exit = 2131230990;

    public static int expanses_icon = 2131230993;

    public static int fire_extinguiser = 2131230996;

    /**
     * The largest step between neighbours is here: fire_extinguiser is 2131230996 and this field
     * is 2131231244, a jump of 248. Code that treats the values as one dense range cannot rely on
     * that across this point.
     */
    public static int from_city = 2131231244;

    public static int hammer = 2131231248;

    public static int humberger_menu = 2131231249;

    /**
     * The ic_ names form the longest run sharing a prefix, and value order still follows name
     * order inside it. A shorter name sorts before a longer name that begins with it, so ic_eye
     * (2131231290) comes before ic_eye_black (2131231291).
     */
    public static int ic_arrow_back_profile = 2131231252;

    public static int ic_arrow_down = 2131231253;

    public static int ic_arrow_popular_route = 2131231256;

    public static int ic_back_icon = 2131231258;

    public static int ic_blanket_view = 2131231260;

    public static int ic_bottom_nav_indicator = 2131231261;

    public static int ic_bus_drop = 2131231262;

    public static int ic_bus_trip = 2131231263;

    public static int ic_calendar_new = 2131231264;

    public static int ic_camera_image = 2131231271;

    public static int ic_cancel_ticket = 2131231272;

    public static int ic_cctv_camera = 2131231273;

    public static int ic_clock_stop = 2131231278;

    public static int ic_cross = 2131231279;

    public static int ic_cross_new = 2131231280;

    public static int ic_dash_lines = 2131231281;

    public static int ic_dashboard_black_24dp = 2131231282;

    public static int ic_destination = 2131231283;

    public static int ic_dotted_line = 2131231284;

    public static int ic_down_small_line = 2131231285;

    public static int ic_drop_down_date = 2131231286;

    public static int ic_exclamatory = 2131231287;

    public static int ic_eye = 2131231290;

    public static int ic_eye_black = 2131231291;

    public static int ic_eye_closed = 2131231292;

    public static int ic_eye_open = 2131231293;

    public static int ic_first_aid_box = 2131231294;

    public static int ic_food_bowl = 2131231295;

    public static int ic_footer = 2131231296;

    public static int ic_gateview = 2131231297;

    public static int ic_handle_wheel = 2131231298;

    public static int ic_home_black_24dp = 2131231299;

    public static int ic_home_menu = 2131231300;

    public static int ic_home_one = 2131231301;

    public static int ic_humberger_menu = 2131231302;

    public static int ic_icon_refresh = 2131231303;

    public static int ic_image_back = 2131231304;

    public static int ic_inside_layer_trips = 2131231305;

    public static int ic_launcher_background = 2131231307;

    public static int ic_launcher_foreground = 2131231308;

    public static int ic_linear_bus_linear = 2131231309;

    public static int ic_location_menu = 2131231310;

    public static int ic_login_icon = 2131231311;

    public static int ic_logo_yolobus = 2131231312;

    public static int ic_men_count = 2131231316;

    public static int ic_men_pick = 2131231317;

    public static int ic_menu_icon = 2131231318;

    public static int ic_message = 2131231319;

    public static int ic_more_menu = 2131231320;

    public static int ic_nav_background = 2131231326;

    public static int ic_notification = 2131231327;

    public static int ic_notifications_black_24dp = 2131231328;

    public static int ic_persone_age = 2131231329;

    public static int ic_profile = 2131231330;

    public static int ic_reading_light = 2131231331;

    public static int ic_route_one = 2131231332;

    /**
     * To add a field and keep name order and value order in step, the new value must fall between
     * its neighbours' values. That is not always possible. For example, ic_seater_booked is
     * 2131231334 and ic_seater_booked_by_women is 2131231335, so no integer fits a name sorted
     * between them.
     */
    public static int ic_seater_booked = 2131231334;

    public static int ic_seater_booked_by_women = 2131231335;

    public static int ic_seater_normal = 2131231336;

    public static int ic_seater_normal_women = 2131231337;

    public static int ic_seater_selected = 2131231338;

    public static int ic_seats_background = 2131231339;

    public static int ic_selected_radio = 2131231340;

    public static int ic_sleeper_booked = 2131231341;

    public static int ic_sleeper_booked_by_women = 2131231342;

    public static int ic_sleeper_normal = 2131231343;

    public static int ic_sleeper_selected = 2131231344;

    public static int ic_sleeper_women_normal = 2131231345;

    public static int ic_snacks = 2131231346;

    public static int ic_stairs = 2131231347;

    public static int ic_star_review = 2131231348;

    public static int ic_star_view = 2131231349;

    public static int ic_start_point = 2131231350;

    public static int ic_swap_icon = 2131231353;

    public static int ic_swap_icon_new = 2131231354;

    public static int ic_ticket_bg_layer = 2131231357;

    public static int ic_ticket_line = 2131231358;

    public static int ic_trip_menu = 2131231359;

    public static int ic_trip_one = 2131231360;

    public static int ic_trips_background = 2131231361;

    public static int ic_trips_menu = 2131231362;

    public static int ic_unselected_checkbox = 2131231363;

    public static int ic_unselected_radio = 2131231364;

    public static int ic_unselected_user = 2131231365;

    public static int ic_washroom = 2131231366;

    public static int ic_washroom_bus_layout = 2131231367;

    public static int ic_water_bottle = 2131231368;

    public static int iv_amenities_icon = 2131231369;

    public static int iv_location_timeline = 2131231370;

    public static int live_tracking = 2131231371;

    public static int login_shape_button = 2131231372;

    public static int login_shape_text = 2131231373;

    /**
     * membership_bg is 2131231409, which is 36 above login_shape_text at 2131231373. otp_lock, the
     * next field, sits 53 above it at 2131231462.
     */
    public static int membership_bg = 2131231409;

    public static int otp_lock = 2131231462;

    public static int play_circle_tv = 2131231465;

    public static int radio_button_selector = 2131231470;

    public static int radio_selector = 2131231471;

    public static int radio_selector_blue = 2131231472;

    public static int radio_unselect = 2131231473;

    public static int routepath = 2131231475;

    public static int safety_four = 2131231485;

    public static int safety_one = 2131231486;

    public static int safety_three = 2131231487;

    public static int safety_two = 2131231488;

    public static int search_dir_icon = 2131231489;

    public static int searchpage_background = 2131231490;

    public static int shape_loader_dialog = 2131231491;

    public static int shape_loader_dialog_transparent = 2131231492;

    public static int sleeping_kit = 2131231493;

    public static int slide_right = 2131231494;

    public static int splash_icon = 2131231495;

    public static int tab_color_selector = 2131231498;

    public static int to_city = 2131231500;

    public static int toggle_icon = 2131231501;

    public static int twotone_request_page_24 = 2131231504;

    public static int usb_charging = 2131231505;

    /**
     * Short names like this one and wifi share one namespace with all the prefixed names. Two
     * fields can never have the same name, even with different values, because a duplicate field
     * name is a compile error.
     */
    public static int white = 2131231508;

    public static int wifi = 2131231509;

    public static int yolobus_header = 2131231510;

    /**
     * This is the last and highest value. It lies 668 above ac at 2131230843, so the range spans
     * 669 possible values. The class declares 229 fields, which leaves 440 values in that range
     * unused by any name here.
     */
    public static int yolobus_logo = 2131231511;
}
