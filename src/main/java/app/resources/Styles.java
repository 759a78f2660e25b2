/*
 * Maps the names of styles and themes to int IDs as public static int fields, read directly as
 * Styles.name. The fields are not final and can be reassigned, and the abstract class is not
 * instantiated.
 */
package app.resources;

public abstract class Styles {

    public static int ACPLDialog = 2132082688;
    public static int AppTheme = 2132082700;
    public static int Base_AppTheme = 2132082706;
    public static int CustomAlertDialogTheme = 2132082986;
    public static int CustomAlertDialogTitle = 2132082987;
    public static int LoginEdiTextBasic = 2132082989;
    public static int MyBottomNavStyle = 2132083022;
    public static int NavBar_Label = 2132083023;
    public static int Theme_CaptainApp = 2132083404;
    public static int Theme_MyApp = 2132083488;
    public static int Theme_Rider = 2132083489;

    /**
     * sfProTextBold (2132084039) and sfProTextbold (2132084042) differ only in letter case, yet
     * they are separate fields with separate IDs. From here to the end, the 21 values run without
     * gaps up to 2132084059.
     */
    public static int sfProTextBold = 2132084039;
    public static int sfProTextMedium = 2132084040;
    public static int sfProTextSemibold = 2132084041;
    public static int sfProTextbold = 2132084042;
    public static int sfProTextregular = 2132084043;
    public static int text2XSBold = 2132084044;
    public static int text2XSMedium = 2132084045;
    public static int text2XSRegular = 2132084046;
    public static int text2XSSemibold = 2132084047;
    public static int textMDBold = 2132084048;
    public static int textMDMedium = 2132084049;
    public static int textMDRegular = 2132084050;
    public static int textMDSemibold = 2132084051;
    public static int textSMBold = 2132084052;
    public static int textSMMedium = 2132084053;
    public static int textSMRegular = 2132084054;
    public static int textSMSemibold = 2132084055;
    public static int textXSBold = 2132084056;
    public static int textXSMedium = 2132084057;
    public static int textXSRegular = 2132084058;
    public static int textXSSemibold = 2132084059;

}
