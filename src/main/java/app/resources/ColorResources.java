/*
 * Holds one public static int per named color entry, each set to a fixed hexadecimal value in the
 * 0x7f06xxxx range, for other code to read by field name. The class has no methods and no state
 * beyond these fields. The values rise strictly from the first field to the last, and the fields
 * are listed in the lexical order of their names, so no two fields share a value and a value can
 * be mapped back to exactly one name.
 */
package app.resources;

/**
 * The class is abstract and has only static members, so the fields are reached through the class
 * name; abstract stops direct instantiation with new, though a subclass could still be declared.
 * None of the fields is final, so each value is set when the class initializes and can be
 * overwritten later by any code. They are therefore not compile-time constants: they cannot be
 * case labels in a switch, and readers always see the current runtime value.
 */
public abstract class ColorResources {
	/**
	 * The order is by character code, so appColorDark and appColorNormal come before
	 * appt_search_cancel because 'C' and 'N' sort before 't'. Their values 0x7f06001d and
	 * 0x7f06001e follow the same order.
	 */
	public static int appColorDark = 0x7f06001d;
	public static int appColorNormal = 0x7f06001e;
	public static int appt_search_cancel = 0x7f06001f;
	public static int appt_search_hint_search = 0x7f060020;
	/**
	 * base_black (0x7f060025) and black (0x7f060027) are separate fields with different values,
	 * and so are base_white and white. The jump from 0x7f060020 on the line above skips four
	 * values that no field here holds.
	 */
	public static int base_black = 0x7f060025;
	public static int base_white = 0x7f060026;
	public static int black = 0x7f060027;
	/**
	 * Each scale uses steps 100 to 900 plus 25 and 50, and lexical order places blue_25 after
	 * blue_200 and blue_50 after blue_400. Because the values follow the listed order, blue_25
	 * (0x7f06002a) is larger than blue_200 (0x7f060029), so comparing these ints does not rank the
	 * shades.
	 */
	public static int blue_100 = 0x7f060028;
	public static int blue_200 = 0x7f060029;
	public static int blue_25 = 0x7f06002a;
	public static int blue_300 = 0x7f06002b;
	public static int blue_400 = 0x7f06002c;
	public static int blue_50 = 0x7f06002d;
	public static int blue_500 = 0x7f06002e;
	public static int blue_600 = 0x7f06002f;
	public static int blue_700 = 0x7f060030;
	public static int blue_800 = 0x7f060031;
	public static int blue_900 = 0x7f060032;
	/**
	 * blue_dark starts at 0x7f060035, just after blue_900's 0x7f060032. The two values in between
	 * belong to no field in this class.
	 */
	public static int blue_dark_100 = 0x7f060035;
	public static int blue_dark_200 = 0x7f060036;
	public static int blue_dark_25 = 0x7f060037;
	public static int blue_dark_300 = 0x7f060038;
	public static int blue_dark_400 = 0x7f060039;
	public static int blue_dark_50 = 0x7f06003a;
	public static int blue_dark_500 = 0x7f06003b;
	public static int blue_dark_600 = 0x7f06003c;
	public static int blue_dark_700 = 0x7f06003d;
	public static int blue_dark_800 = 0x7f06003e;
	public static int blue_dark_900 = 0x7f06003f;
	public static int blue_light_100 = 0x7f060040;
	public static int blue_light_200 = 0x7f060041;
	public static int blue_light_25 = 0x7f060042;
	public static int blue_light_300 = 0x7f060043;
	public static int blue_light_400 = 0x7f060044;
	public static int blue_light_50 = 0x7f060045;
	public static int blue_light_500 = 0x7f060046;
	public static int blue_light_600 = 0x7f060047;
	public static int blue_light_700 = 0x7f060048;
	public static int blue_light_800 = 0x7f060049;
	public static int blue_light_900 = 0x7f06004a;
	public static int bottomBarSelected = 0x7f06004b;
	public static int bottom_nav_text_color = 0x7f06004c;
	/**
	 * colorAccent sorts before color_0C0020 because 'A' precedes '_'. colorPrimary (0x7f060063)
	 * and color_primary (0x7f060081) are distinct fields despite the similar names.
	 */
	public static int colorAccent = 0x7f060060;
	public static int colorOnPrimary = 0x7f060061;
	public static int colorOnSecondary = 0x7f060062;
	public static int colorPrimary = 0x7f060063;
	public static int colorPrimaryDark = 0x7f060064;
	public static int colorPrimaryVariant = 0x7f060065;
	public static int colorPrimaryWhite = 0x7f060066;
	public static int colorSecondary = 0x7f060067;
	public static int colorSurface = 0x7f060068;
	/**
	 * A field named after hex digits does not hold those digits. For example, color_344054 holds
	 * 0x7f06006b, so the name cannot be used to predict the int value.
	 */
	public static int color_0C0020 = 0x7f060069;
	public static int color_151518 = 0x7f06006a;
	public static int color_344054 = 0x7f06006b;
	public static int color_65D36E = 0x7f06006c;
	public static int color_875BF7 = 0x7f06006d;
	public static int color_9C9C9E = 0x7f06006e;
	public static int color_9CCAFC = 0x7f06006f;
	public static int color_B8B8B8 = 0x7f060070;
	public static int color_D78466 = 0x7f060071;
	public static int color_E3E8E8 = 0x7f060072;
	public static int color_E6F1FE = 0x7f060073;
	public static int color_ECECEC = 0x7f060074;
	public static int color_EEEEEE = 0x7f060075;
	public static int color_F3D4CF = 0x7f060076;
	public static int color_F9D80A = 0x7f060077;
	/**
	 * The eight-digit names such as color_FF018786 follow the same pattern, and their values run
	 * on from the six-digit ones: 0x7f060078 onward.
	 */
	public static int color_FF018786 = 0x7f060078;
	public static int color_FF03DAC5 = 0x7f060079;
	public static int color_FF3700B3 = 0x7f06007a;
	public static int color_FF6200EE = 0x7f06007b;
	public static int color_FFA578 = 0x7f06007c;
	public static int color_FFBB86FC = 0x7f06007d;
	public static int color_FFF8E8 = 0x7f06007e;
	/**
	 * color_bg_main comes after color_FFF8E8 because lowercase letters sort after uppercase ones.
	 */
	public static int color_bg_main = 0x7f06007f;
	public static int color_d9d9d9 = 0x7f060080;
	public static int color_primary = 0x7f060081;
	public static int cyan_100 = 0x7f06008e;
	public static int cyan_200 = 0x7f06008f;
	public static int cyan_25 = 0x7f060090;
	public static int cyan_300 = 0x7f060091;
	public static int cyan_400 = 0x7f060092;
	public static int cyan_50 = 0x7f060093;
	public static int cyan_500 = 0x7f060094;
	public static int cyan_600 = 0x7f060095;
	public static int cyan_700 = 0x7f060096;
	public static int cyan_800 = 0x7f060097;
	public static int cyan_900 = 0x7f060098;
	/**
	 * destructive_red (0x7f0600c4) follows cyan_900 (0x7f060098), so the values between them are
	 * unused here.
	 */
	public static int destructive_red = 0x7f0600c4;
	public static int error_100 = 0x7f0600ca;
	public static int error_200 = 0x7f0600cb;
	public static int error_25 = 0x7f0600cc;
	public static int error_300 = 0x7f0600cd;
	public static int error_400 = 0x7f0600ce;
	public static int error_50 = 0x7f0600cf;
	public static int error_500 = 0x7f0600d0;
	public static int error_600 = 0x7f0600d1;
	public static int error_700 = 0x7f0600d2;
	public static int error_800 = 0x7f0600d3;
	public static int error_900 = 0x7f0600d4;
	public static int fuchsia_100 = 0x7f0600db;
	public static int fuchsia_200 = 0x7f0600dc;
	public static int fuchsia_25 = 0x7f0600dd;
	public static int fuchsia_300 = 0x7f0600de;
	public static int fuchsia_400 = 0x7f0600df;
	public static int fuchsia_50 = 0x7f0600e0;
	public static int fuchsia_500 = 0x7f0600e1;
	public static int fuchsia_600 = 0x7f0600e2;
	public static int fuchsia_700 = 0x7f0600e3;
	public static int fuchsia_800 = 0x7f0600e4;
	public static int fuchsia_900 = 0x7f0600e5;
	/**
	 * gray_100_100 and gray_100_200 sort between gray_100 and gray_200 and take the next two
	 * values, 0x7f0600e7 and 0x7f0600e8. gray_200 moves on to 0x7f0600e9.
	 */
	public static int gray_100 = 0x7f0600e6;
	public static int gray_100_100 = 0x7f0600e7;
	public static int gray_100_200 = 0x7f0600e8;
	public static int gray_200 = 0x7f0600e9;
	public static int gray_25 = 0x7f0600ea;
	public static int gray_300 = 0x7f0600eb;
	public static int gray_400 = 0x7f0600ec;
	public static int gray_50 = 0x7f0600ed;
	public static int gray_500 = 0x7f0600ee;
	public static int gray_600 = 0x7f0600ef;
	public static int gray_700 = 0x7f0600f0;
	public static int gray_800 = 0x7f0600f1;
	public static int gray_900 = 0x7f0600f2;
	/**
	 * The gray_modern, gray_neutral and gray_true scales each hold eleven consecutive values. For
	 * example, gray_modern runs from 0x7f0600f5 to 0x7f0600ff with no gaps.
	 */
	public static int gray_modern_100 = 0x7f0600f5;
	public static int gray_modern_200 = 0x7f0600f6;
	public static int gray_modern_25 = 0x7f0600f7;
	public static int gray_modern_300 = 0x7f0600f8;
	public static int gray_modern_400 = 0x7f0600f9;
	public static int gray_modern_50 = 0x7f0600fa;
	public static int gray_modern_500 = 0x7f0600fb;
	public static int gray_modern_600 = 0x7f0600fc;
	public static int gray_modern_700 = 0x7f0600fd;
	public static int gray_modern_800 = 0x7f0600fe;
	public static int gray_modern_900 = 0x7f0600ff;
	public static int gray_neutral_100 = 0x7f060100;
	public static int gray_neutral_200 = 0x7f060101;
	public static int gray_neutral_25 = 0x7f060102;
	public static int gray_neutral_300 = 0x7f060103;
	public static int gray_neutral_400 = 0x7f060104;
	public static int gray_neutral_50 = 0x7f060105;
	public static int gray_neutral_500 = 0x7f060106;
	public static int gray_neutral_600 = 0x7f060107;
	public static int gray_neutral_700 = 0x7f060108;
	public static int gray_neutral_800 = 0x7f060109;
	public static int gray_neutral_900 = 0x7f06010a;
	public static int gray_true_100 = 0x7f06010b;
	public static int gray_true_200 = 0x7f06010c;
	public static int gray_true_25 = 0x7f06010d;
	public static int gray_true_300 = 0x7f06010e;
	public static int gray_true_400 = 0x7f06010f;
	public static int gray_true_50 = 0x7f060110;
	public static int gray_true_500 = 0x7f060111;
	public static int gray_true_600 = 0x7f060112;
	public static int gray_true_700 = 0x7f060113;
	public static int gray_true_800 = 0x7f060114;
	public static int gray_true_900 = 0x7f060115;
	public static int green_100 = 0x7f060116;
	public static int green_200 = 0x7f060117;
	public static int green_25 = 0x7f060118;
	public static int green_300 = 0x7f060119;
	public static int green_400 = 0x7f06011a;
	public static int green_50 = 0x7f06011b;
	public static int green_500 = 0x7f06011c;
	public static int green_600 = 0x7f06011d;
	public static int green_700 = 0x7f06011e;
	public static int green_800 = 0x7f06011f;
	public static int green_900 = 0x7f060120;
	/**
	 * grey and grey_800, spelled with an e, are separate from the gray fields. grey_800 holds
	 * 0x7f060122, while gray_800 holds 0x7f0600f1.
	 */
	public static int grey = 0x7f060121;
	public static int grey_800 = 0x7f060122;
	public static int ic_launcher_background = 0x7f060125;
	public static int indigo_100 = 0x7f060126;
	public static int indigo_200 = 0x7f060127;
	public static int indigo_25 = 0x7f060128;
	public static int indigo_300 = 0x7f060129;
	public static int indigo_400 = 0x7f06012a;
	public static int indigo_50 = 0x7f06012b;
	public static int indigo_500 = 0x7f06012c;
	public static int indigo_600 = 0x7f06012d;
	public static int indigo_700 = 0x7f06012e;
	public static int indigo_800 = 0x7f06012f;
	public static int indigo_900 = 0x7f060130;
	public static int light_blue = 0x7f060134;
	public static int light_grey = 0x7f060135;
	public static int lime_100 = 0x7f060136;
	public static int lime_200 = 0x7f060137;
	public static int lime_25 = 0x7f060138;
	public static int lime_300 = 0x7f060139;
	public static int lime_400 = 0x7f06013a;
	public static int lime_50 = 0x7f06013b;
	public static int lime_500 = 0x7f06013c;
	public static int lime_600 = 0x7f06013d;
	public static int lime_700 = 0x7f06013e;
	public static int lime_800 = 0x7f06013f;
	public static int lime_900 = 0x7f060140;
	/**
	 * navigationBarColor (0x7f060486) follows lime_900 (0x7f060140) after a large gap.
	 * statusBarColor sits far later, at 0x7f0604de.
	 */
	public static int navigationBarColor = 0x7f060486;
	public static int orange_100 = 0x7f06048b;
	public static int orange_200 = 0x7f06048c;
	public static int orange_25 = 0x7f06048d;
	public static int orange_300 = 0x7f06048e;
	public static int orange_400 = 0x7f06048f;
	public static int orange_50 = 0x7f060490;
	public static int orange_500 = 0x7f060491;
	public static int orange_600 = 0x7f060492;
	public static int orange_700 = 0x7f060493;
	public static int orange_800 = 0x7f060494;
	public static int orange_900 = 0x7f060495;
	public static int orange_dark_100 = 0x7f060496;
	public static int orange_dark_200 = 0x7f060497;
	public static int orange_dark_25 = 0x7f060498;
	public static int orange_dark_300 = 0x7f060499;
	public static int orange_dark_400 = 0x7f06049a;
	public static int orange_dark_50 = 0x7f06049b;
	public static int orange_dark_500 = 0x7f06049c;
	public static int orange_dark_600 = 0x7f06049d;
	public static int orange_dark_700 = 0x7f06049e;
	public static int orange_dark_800 = 0x7f06049f;
	public static int orange_dark_900 = 0x7f0604a0;
	public static int pink_100 = 0x7f0604a1;
	public static int pink_200 = 0x7f0604a2;
	public static int pink_25 = 0x7f0604a3;
	public static int pink_300 = 0x7f0604a4;
	public static int pink_400 = 0x7f0604a5;
	public static int pink_50 = 0x7f0604a6;
	public static int pink_500 = 0x7f0604a7;
	public static int pink_600 = 0x7f0604a8;
	public static int pink_700 = 0x7f0604a9;
	public static int pink_800 = 0x7f0604aa;
	public static int pink_900 = 0x7f0604ab;
	/**
	 * profile_progress_color and profile_progress_text_color hold adjacent values, 0x7f0604bc and
	 * 0x7f0604bd.
	 */
	public static int profile_progress_color = 0x7f0604bc;
	public static int profile_progress_text_color = 0x7f0604bd;
	public static int purple_100 = 0x7f0604be;
	public static int purple_200 = 0x7f0604bf;
	public static int purple_25 = 0x7f0604c0;
	public static int purple_300 = 0x7f0604c1;
	public static int purple_400 = 0x7f0604c2;
	public static int purple_50 = 0x7f0604c3;
	public static int purple_500 = 0x7f0604c4;
	public static int purple_600 = 0x7f0604c5;
	public static int purple_700 = 0x7f0604c6;
	public static int purple_800 = 0x7f0604c7;
	public static int purple_900 = 0x7f0604c8;
	/**
	 * red (0x7f0604c9) is a separate field from destructive_red and from the error, pink and rose
	 * scales.
	 */
	public static int red = 0x7f0604c9;
	public static int rose_100 = 0x7f0604ce;
	public static int rose_200 = 0x7f0604cf;
	public static int rose_25 = 0x7f0604d0;
	public static int rose_300 = 0x7f0604d1;
	public static int rose_400 = 0x7f0604d2;
	public static int rose_50 = 0x7f0604d3;
	public static int rose_500 = 0x7f0604d4;
	public static int rose_600 = 0x7f0604d5;
	public static int rose_700 = 0x7f0604d6;
	public static int rose_800 = 0x7f0604d7;
	public static int rose_900 = 0x7f0604d8;
	/**
	 * semi_transparent_gray and transparent are separate fields, 0x7f0604dd and 0x7f0604ff.
	 * Neither takes part in a numbered scale.
	 */
	public static int semi_transparent_gray = 0x7f0604dd;
	public static int statusBarColor = 0x7f0604de;
	/**
	 * success has only three steps, 100, 50 and 600, so a reference to another step such as
	 * success_500 does not compile. In lexical order success_50 follows success_100, matching
	 * their values 0x7f0604e0 and 0x7f0604df.
	 */
	public static int success_100 = 0x7f0604df;
	public static int success_50 = 0x7f0604e0;
	public static int success_600 = 0x7f0604e1;
	public static int teal_100 = 0x7f0604ea;
	public static int teal_200 = 0x7f0604eb;
	public static int teal_25 = 0x7f0604ec;
	public static int teal_300 = 0x7f0604ed;
	public static int teal_400 = 0x7f0604ee;
	public static int teal_50 = 0x7f0604ef;
	public static int teal_500 = 0x7f0604f0;
	public static int teal_600 = 0x7f0604f1;
	public static int teal_700 = 0x7f0604f2;
	public static int teal_800 = 0x7f0604f3;
	public static int teal_900 = 0x7f0604f4;
	/**
	 * text_color and txt_color are distinct fields, 0x7f0604fa and 0x7f060500, and so are
	 * text_color_one and txt_color_one. The spelling of text_chat_recieve_color is part of its
	 * name, and code must use it exactly as written.
	 */
	public static int text_blue = 0x7f0604f6;
	public static int text_chat_admin_bg = 0x7f0604f7;
	public static int text_chat_recieve_color = 0x7f0604f8;
	public static int text_chat_send_color = 0x7f0604f9;
	public static int text_color = 0x7f0604fa;
	public static int text_color_one = 0x7f0604fb;
	public static int transparent = 0x7f0604ff;
	public static int txt_color = 0x7f060500;
	public static int txt_color_one = 0x7f060501;
	/**
	 * warning is a full eleven-step scale in consecutive values, from 0x7f06050f to 0x7f060519.
	 */
	public static int warning_100 = 0x7f06050f;
	public static int warning_200 = 0x7f060510;
	public static int warning_25 = 0x7f060511;
	public static int warning_300 = 0x7f060512;
	public static int warning_400 = 0x7f060513;
	public static int warning_50 = 0x7f060514;
	public static int warning_500 = 0x7f060515;
	public static int warning_600 = 0x7f060516;
	public static int warning_700 = 0x7f060517;
	public static int warning_800 = 0x7f060518;
	public static int warning_900 = 0x7f060519;
	/**
	 * white_50 is a single step with no other white_ shades beside it, holding 0x7f06051c, next
	 * after white's 0x7f06051b.
	 */
	public static int white = 0x7f06051b;
	public static int white_50 = 0x7f06051c;
	/**
	 * The yellow scale closes the list. yellow_900 holds the largest value, 0x7f060527, and
	 * appColorDark holds the smallest, 0x7f06001d.
	 */
	public static int yellow_100 = 0x7f06051d;
	public static int yellow_200 = 0x7f06051e;
	public static int yellow_25 = 0x7f06051f;
	public static int yellow_300 = 0x7f060520;
	public static int yellow_400 = 0x7f060521;
	public static int yellow_50 = 0x7f060522;
	public static int yellow_500 = 0x7f060523;
	public static int yellow_600 = 0x7f060524;
	public static int yellow_700 = 0x7f060525;
	public static int yellow_800 = 0x7f060526;
	public static int yellow_900 = 0x7f060527;
}
