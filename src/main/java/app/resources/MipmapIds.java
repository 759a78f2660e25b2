/*
 * Gives each named image resource an int ID that code reads as MipmapIds.name; the class holds
 * only fields, has no methods, and as an abstract class is not instantiated.
 */
package app.resources;

/**
 * Holds mipmap resource IDs in the same pattern as Layout: static, non-final ints kept in step
 * with the packaged resources. Values run from 2131755008 to 2131755039.
 */
public abstract class MipmapIds {
    /**
     * The 32 entries are in name order with no gaps, each value exactly one above the previous.
     * For example, ic_launcher_round is ic_launcher + 2 = 2131755026, and user_dummy is 2131755008
     * + 31.
     */
    public static int boarding_icon = 2131755008;
    public static int dropping_icon = 2131755009;
    public static int dummy_profile = 2131755010;
    public static int gal_four = 2131755011;
    public static int gal_one = 2131755012;
    public static int gal_three = 2131755013;
    public static int gal_two = 2131755014;
    public static int ic_bus_four = 2131755015;
    public static int ic_bus_one = 2131755016;
    public static int ic_bus_two = 2131755017;
    public static int ic_calander_icon = 2131755018;
    public static int ic_city_one = 2131755019;
    public static int ic_city_placeholder = 2131755020;
    public static int ic_down_small_line = 2131755021;
    public static int ic_end_point_location = 2131755022;
    public static int ic_home_footer = 2131755023;
    public static int ic_launcher = 2131755024;
    public static int ic_launcher_foreground = 2131755025;
    public static int ic_launcher_round = 2131755026;
    public static int ic_search_city_background = 2131755027;
    public static int iv_map_view = 2131755028;
    public static int logo_header = 2131755029;
    public static int no_call_icon = 2131755030;
    public static int no_show_icon = 2131755031;
    public static int no_show_icon_three = 2131755032;
    public static int offer_image = 2131755033;
    public static int plus_file = 2131755034;
    public static int profile_dummy = 2131755035;
    public static int splash_icon = 2131755036;
    public static int success_btn = 2131755037;
    public static int timeline_seven = 2131755038;
    public static int user_dummy = 2131755039;

}
