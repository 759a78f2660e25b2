/*
 * Holds a flat table of named integer identifiers as static fields of one abstract class, with no
 * methods and no logic of its own. Callers read a field such as ViewIds.btLogin to get its number,
 * and nothing here looks a value up, checks it or maps it back to a name. Because every field is
 * public, static and not final, the table is shared mutable state: an assignment anywhere changes
 * what each later reader sees. The fields are listed in ASCII order of name, and their starting
 * values rise strictly from top to bottom, so no two names begin with the same value.
 */
package app.resources;

/**
 * Declaring the class abstract blocks a direct new ViewIds(), but it can still be subclassed, and
 * Sub.btLogin would name this same static field, not a copy. Since no field is final, none is a
 * compile-time constant. So a reference like case ViewIds.btLogin: in a switch will not compile,
 * and dispatch on these ids needs if/else with ==. Reads are also not inlined into callers: each
 * read fetches the current value at run time, and the first read of any field triggers class
 * initialization, which sets all the values below.
 */
public abstract class ViewIds {
    /**
     * backRelative holds the smallest value in the table, 2131361983, and backView right after it
     * is exactly one more. The next field, btActive, jumps to 2131362004, a gap of 20. So adjacent
     * names do not always have adjacent values, and no id should be worked out by adding an offset
     * to another.
     */
    public static int backRelative = 2131361983;
    public static int backView = 2131361984;
    /**
     * From btActive at 2131362004 down to btnSearch at 2131362033, the 30 fields take the 30
     * consecutive values with no gaps. Inside this run, the order by name alone fixes each value.
     * Adding a field in the middle would mean shifting every later value to keep the sequence, or
     * giving up the one-apart pattern.
     */
    public static int btActive = 2131362004;
    public static int btAddMoney = 2131362005;
    public static int btCancelTicket = 2131362006;
    public static int btCancelled = 2131362007;
    public static int btCaptainCleanNo = 2131362008;
    public static int btCaptainCleanYes = 2131362009;
    public static int btCleanNo = 2131362010;
    public static int btCleanYes = 2131362011;
    public static int btClose = 2131362012;
    public static int btCompleted = 2131362013;
    public static int btContinue = 2131362014;
    public static int btDone = 2131362015;
    public static int btDriverCleanNo = 2131362016;
    public static int btDriverCleanYes = 2131362017;
    public static int btFreightNo = 2131362018;
    public static int btFreightYes = 2131362019;
    /**
     * btLogin (2131362020) and btnLogin (2131362032) are separate fields with separate values, as
     * are btSearch (2131362024) and btnSearch (2131362033). A check written against one of them
     * will not match a value taken from the other, even though the names differ by a single
     * letter.
     */
    public static int btLogin = 2131362020;
    public static int btPassengerNo = 2131362021;
    public static int btPassengerYes = 2131362022;
    public static int btPay = 2131362023;
    public static int btSearch = 2131362024;
    public static int btSearchBuses = 2131362025;
    public static int btShowTicket = 2131362026;
    public static int btUpdate = 2131362027;
    public static int btnBoarding = 2131362028;
    public static int btnBooking = 2131362029;
    public static int btnDropping = 2131362030;
    public static int btnLayout = 2131362031;
    public static int btnLogin = 2131362032;
    public static int btnSearch = 2131362033;
    public static int busListFragment = 2131362034;
    /**
     * busListFragment is 2131362034 and button_first is 2131362036, so 2131362035 is not held by
     * any field in this table. An integer that falls inside the overall range is therefore not
     * always one of these ids, and a range test cannot stand in for comparing against the named
     * field.
     */
    public static int button_first = 2131362036;
    public static int button_second = 2131362037;
    public static int calendarView = 2131362046;
    public static int cancel_button = 2131362050;
    public static int carousel_item_container = 2131362052;
    public static int cbPassenger = 2131362054;
    public static int cbTermsCondition = 2131362055;
    public static int ccSearchLayout = 2131362056;
    public static int chSelect = 2131362062;
    public static int chipFiveHundred = 2131362069;
    public static int chipGroup = 2131362070;
    public static int chipHundred = 2131362071;
    public static int chipThousand = 2131362072;
    /**
     * clBookingList through clTicketPrev form another unbroken run: 15 fields with the values
     * 2131362076 to 2131362090. After it comes clstationsDetail at 2131362097. It sorts after
     * clTicketPrev because lowercase 's' has a higher ASCII code than uppercase 'T', and its value
     * keeps rising in the same way.
     */
    public static int clBookingList = 2131362076;
    public static int clBottom = 2131362077;
    public static int clHeader = 2131362078;
    public static int clIcon = 2131362079;
    public static int clLoginView = 2131362080;
    public static int clMainPayment = 2131362081;
    public static int clNoBookingView = 2131362082;
    public static int clParent = 2131362083;
    public static int clParentStops = 2131362084;
    public static int clProgress = 2131362085;
    public static int clSeat = 2131362086;
    public static int clSeatInfo = 2131362087;
    public static int clSeatParent = 2131362088;
    public static int clSplash = 2131362089;
    public static int clTicketPrev = 2131362090;
    public static int clstationsDetail = 2131362097;
    public static int confirm_button = 2131362100;
    public static int container = 2131362102;
    public static int content_text = 2131362105;
    public static int cpCleanliness = 2131362113;
    public static int cpOnTime = 2131362114;
    public static int cpStaff = 2131362115;
    public static int custom_image = 2131362124;
    public static int destructive = 2131362144;
    /**
     * editAmount through editTextDob hold the eight values 2131362172 to 2131362179 in order.
     * editCaptainCleanliness (2131362173), editCleanliness (2131362174) and editDrinerCleanliness
     * (2131362175) are three distinct ids whose names must be used exactly as spelled here. Java
     * resolves field names literally, so a near-miss spelling fails to compile rather than
     * reaching a neighbour.
     */
    public static int editAmount = 2131362172;
    public static int editCaptainCleanliness = 2131362173;
    public static int editCleanliness = 2131362174;
    public static int editDrinerCleanliness = 2131362175;
    public static int editExtraFreight = 2131362176;
    public static int editExtraPassenger = 2131362177;
    public static int editExtraRemarks = 2131362178;
    public static int editTextDob = 2131362179;
    public static int error_frame = 2131362192;
    public static int error_x = 2131362193;
    public static int etAddress = 2131362195;
    public static int etAge = 2131362196;
    public static int etAmount = 2131362197;
    public static int etCoupon = 2131362198;
    public static int etCouponText = 2131362199;
    public static int etDob = 2131362200;
    public static int etEmail = 2131362201;
    public static int etEmailId = 2131362202;
    public static int etFullName = 2131362203;
    public static int etGender = 2131362204;
    public static int etMobileNumber = 2131362205;
    public static int etSearch = 2131362206;
    public static int flPayment = 2131362223;
    /**
     * ivAmenities through ivTotalCard take 37 consecutive values, 2131362288 to 2131362324.
     * ivBusTripDrop (2131362294) and ivBustripDrop (2131362295) differ only in the case of one
     * letter. Java names are case-sensitive, so these are two fields with two values, and swapping
     * one for the other gives a different id.
     */
    public static int ivAmenities = 2131362288;
    public static int ivArr = 2131362289;
    public static int ivBack = 2131362290;
    public static int ivBackOne = 2131362291;
    public static int ivBackView = 2131362292;
    public static int ivBowl = 2131362293;
    public static int ivBusTripDrop = 2131362294;
    public static int ivBustripDrop = 2131362295;
    public static int ivBustripPickup = 2131362296;
    public static int ivCalView = 2131362297;
    public static int ivClock = 2131362298;
    public static int ivClose = 2131362299;
    public static int ivCounsellerImage = 2131362300;
    public static int ivDateCalender = 2131362301;
    public static int ivDest = 2131362302;
    public static int ivDrop = 2131362303;
    public static int ivDropDown = 2131362304;
    public static int ivDropUp = 2131362305;
    public static int ivFwd = 2131362306;
    public static int ivHeader = 2131362307;
    public static int ivImage = 2131362308;
    public static int ivImageView = 2131362309;
    public static int ivLockView = 2131362310;
    public static int ivLogoView = 2131362311;
    public static int ivMapView = 2131362312;
    public static int ivMenu = 2131362313;
    public static int ivNotification = 2131362314;
    public static int ivPersonCount = 2131362315;
    public static int ivPickup = 2131362316;
    public static int ivReferesh = 2131362317;
    public static int ivSeatDummy = 2131362318;
    public static int ivSplash = 2131362319;
    public static int ivStar = 2131362320;
    public static int ivSwap = 2131362321;
    public static int ivTimeLines = 2131362322;
    public static int ivTopLine = 2131362323;
    public static int ivTotalCard = 2131362324;
    /**
     * iv_action follows ivTotalCard because '_' (ASCII 95) sorts after every uppercase letter (65
     * to 90) but before every lowercase one (97 to 122). Its value 2131362325 continues the run
     * from ivTotalCard. iv_leftIcon then skips to 2131362327.
     */
    public static int iv_action = 2131362325;
    public static int iv_leftIcon = 2131362327;
    public static int layout_Home = 2131362333;
    public static int layout_delete = 2131362334;
    public static int layout_logout = 2131362335;
    public static int layout_my_trips = 2131362336;
    public static int layout_notifications = 2131362337;
    public static int layout_review_ratings = 2131362338;
    public static int layout_support = 2131362339;
    public static int layout_version = 2131362340;
    public static int layout_wallet = 2131362341;
    public static int lineEditDob = 2131362349;
    public static int lineEditPhone = 2131362350;
    public static int list_item_image = 2131362374;
    /**
     * llAction through llZeroState hold the 57 consecutive values 2131362375 to 2131362431. This
     * is one of the longest gap-free runs. Any two fields in it differ in value by exactly the
     * distance between their positions in the list; for example, llCall at 2131362378 sits three
     * places after llAction.
     */
    public static int llAction = 2131362375;
    public static int llAge = 2131362376;
    public static int llAmount = 2131362377;
    public static int llCall = 2131362378;
    public static int llCancel = 2131362379;
    public static int llCard = 2131362380;
    public static int llCounseller = 2131362381;
    public static int llCoupon = 2131362382;
    public static int llDashDates = 2131362383;
    public static int llData = 2131362384;
    public static int llDate = 2131362385;
    public static int llDeck = 2131362386;
    public static int llDiscount = 2131362387;
    public static int llDriver = 2131362388;
    public static int llEndPoint = 2131362389;
    public static int llFilter = 2131362390;
    public static int llFilterParent = 2131362391;
    public static int llGallery = 2131362392;
    public static int llGangyard = 2131362393;
    public static int llHeader = 2131362394;
    public static int llImage = 2131362395;
    public static int llLate = 2131362396;
    public static int llLine = 2131362397;
    public static int llLoader = 2131362398;
    public static int llMobile = 2131362399;
    public static int llMobileParent = 2131362400;
    public static int llName = 2131362401;
    public static int llNameLinear = 2131362402;
    public static int llOne = 2131362403;
    public static int llOptions = 2131362404;
    public static int llOtherDates = 2131362405;
    public static int llOtp = 2131362406;
    public static int llParent = 2131362407;
    public static int llPassengerDetail = 2131362408;
    public static int llPaymentCard = 2131362409;
    public static int llPaymentSuccess = 2131362410;
    public static int llPersonalDetails = 2131362411;
    public static int llPnrParent = 2131362412;
    public static int llPopularRoute = 2131362413;
    public static int llSafety = 2131362414;
    public static int llSearch = 2131362415;
    public static int llSearchLayout = 2131362416;
    public static int llSeatTemplate = 2131362417;
    public static int llStartAudit = 2131362418;
    public static int llStartDetail = 2131362419;
    public static int llStartEnd = 2131362420;
    public static int llStartPoint = 2131362421;
    public static int llSupport = 2131362422;
    public static int llTermsCondition = 2131362423;
    public static int llTime = 2131362424;
    public static int llTimeLinear = 2131362425;
    public static int llTwo = 2131362426;
    public static int llUpi = 2131362427;
    public static int llWallet = 2131362428;
    public static int llWhatPeopleSay = 2131362429;
    public static int llWhyChoose = 2131362430;
    public static int llZeroState = 2131362431;
    /**
     * ll_line (2131362432) is a different field from llLine (2131362397) further up; only the
     * underscore and the case of one letter tell them apart. It sorts after llZeroState because
     * '_' comes after 'Z' in ASCII, which is also why its value sits directly above llZeroState's
     * 2131362431.
     */
    public static int ll_line = 2131362432;
    public static int loading = 2131362434;
    /**
     * The lowercase-m names that follow keep ASCII order: mDeBoardingPassengerList, mList,
     * mOnBoardingPassengerList and mParent sort before main because uppercase letters come before
     * 'a'. Their values 2131362439 to 2131362442 are consecutive. main and mainParent then
     * continue at 2131362443 and 2131362444.
     */
    public static int mDeBoardingPassengerList = 2131362439;
    public static int mList = 2131362440;
    public static int mOnBoardingPassengerList = 2131362441;
    public static int mParent = 2131362442;
    public static int main = 2131362443;
    public static int mainParent = 2131362444;
    public static int mainParentBusList = 2131362445;
    public static int map = 2131362447;
    public static int mask_left = 2131362449;
    public static int mask_right = 2131362450;
    public static int mobile_navigation = 2131362496;
    public static int nav_host_fragment_activity_dashboard = 2131362531;
    public static int nav_view = 2131362533;
    public static int navigation_home = 2131362543;
    public static int navigation_more = 2131362545;
    public static int navigation_routes = 2131362546;
    public static int navigation_trips = 2131362547;
    public static int otp_view = 2131362583;
    public static int pagerView = 2131362588;
    public static int passengerDetailFragment = 2131362595;
    public static int paymentDetailFragment = 2131362599;
    public static int progressBar = 2131362622;
    public static int progressWheel = 2131362623;
    public static int progress_dialog = 2131362625;
    public static int rdFeMale = 2131362630;
    public static int rdMale = 2131362631;
    public static int rgGender = 2131362639;
    public static int rlActions = 2131362644;
    public static int rlAddMoney = 2131362645;
    public static int rlAudit = 2131362646;
    public static int rlCaptainClean = 2131362647;
    public static int rlCity = 2131362648;
    /**
     * rlClean is 2131362649 and rlDateRating is 2131362651, so this part of the table also has a
     * missing value in the middle of one prefix group. Code that walks the rl* ids by counting
     * upward from rlActions would land on 2131362650, which no field here holds.
     */
    public static int rlClean = 2131362649;
    public static int rlDateRating = 2131362651;
    public static int rlDestinations = 2131362652;
    public static int rlDiscount = 2131362653;
    public static int rlDriverClean = 2131362654;
    public static int rlEndView = 2131362655;
    public static int rlExpanse = 2131362656;
    public static int rlFreight = 2131362657;
    public static int rlFreightCount = 2131362658;
    public static int rlHeader = 2131362659;
    public static int rlHistory = 2131362660;
    public static int rlMainParent = 2131362661;
    public static int rlMobile = 2131362662;
    public static int rlNavGraph = 2131362663;
    public static int rlOtp = 2131362664;
    public static int rlPassenger = 2131362665;
    public static int rlPassengerCount = 2131362666;
    public static int rlProfile = 2131362667;
    public static int rlRefundPolicy = 2131362668;
    public static int rlRestMoney = 2131362669;
    public static int rlSearch = 2131362670;
    public static int rlSeat = 2131362671;
    public static int rlStartEndPoint = 2131362672;
    public static int rlStartPoint = 2131362673;
    public static int rlStartView = 2131362674;
    public static int rlStations = 2131362675;
    public static int rlTicketCancel = 2131362676;
    public static int rlTimeDetails = 2131362677;
    public static int rlWallet = 2131362678;
    public static int rootView = 2131362681;
    public static int rvAlphabetList = 2131362685;
    public static int rvAmenities = 2131362686;
    public static int rvBusList = 2131362687;
    public static int rvCityList = 2131362688;
    public static int rvCoupon = 2131362689;
    public static int rvOffers = 2131362690;
    public static int rvPassengerDetail = 2131362691;
    public static int rvPopularRouteList = 2131362692;
    public static int rvReviews = 2131362693;
    public static int rvRouteHistory = 2131362694;
    public static int rvRoutesList = 2131362695;
    public static int rvSeats = 2131362696;
    public static int rvStops = 2131362697;
    public static int rvTickets = 2131362698;
    public static int rvTicketsList = 2131362699;
    public static int rvTransactionHistory = 2131362700;
    public static int rvTripsList = 2131362701;
    public static int saveButton = 2131362710;
    public static int scSeat = 2131362714;
    public static int seatLayoutFragment = 2131362733;
    public static int spin_kit = 2131362759;
    public static int spinner = 2131362760;
    public static int spinnerTitle = 2131362761;
    public static int success_frame = 2131362785;
    public static int success_tick = 2131362786;
    public static int svFilter = 2131362791;
    public static int tabs = 2131362794;
    public static int textview_first = 2131362846;
    public static int textview_second = 2131362847;
    public static int tierOne = 2131362850;
    public static int tierThree = 2131362851;
    public static int tierTwo = 2131362852;
    public static int title_text = 2131362857;
    /**
     * tripTile (2131362875) and tripTitle (2131362876) are neighbours both in name and in value,
     * one letter and one number apart. A mix-up between them will not fail loudly, because each is
     * a valid id from this table; it just refers to the other entry.
     */
    public static int tripTile = 2131362875;
    public static int tripTitle = 2131362876;
    /**
     * tvAccept opens the longest unbroken run in the table. Its 176 fields, down to tvYourChoice,
     * take every value from 2131362879 to 2131363054. Within it, a field's value equals 2131362879
     * plus its position counted from tvAccept as zero; tvAddMoney, at position one, is 2131362880.
     */
    public static int tvAccept = 2131362879;
    public static int tvAddMoney = 2131362880;
    public static int tvAddress = 2131362881;
    public static int tvAmount = 2131362882;
    public static int tvApply = 2131362883;
    public static int tvArrival = 2131362884;
    public static int tvAudit = 2131362885;
    public static int tvAvailableSeat = 2131362886;
    public static int tvBaseFare = 2131362887;
    public static int tvBaseFareValue = 2131362888;
    public static int tvBestOffer = 2131362889;
    public static int tvBoard = 2131362890;
    public static int tvBoarding = 2131362891;
    public static int tvBonusMoney = 2131362892;
    public static int tvBonusValue = 2131362893;
    public static int tvBookNow = 2131362894;
    public static int tvBusy = 2131362895;
    public static int tvCall = 2131362896;
    public static int tvCancel = 2131362897;
    public static int tvCancelTicket = 2131362898;
    public static int tvCardTemp = 2131362899;
    public static int tvChange = 2131362900;
    public static int tvChat = 2131362901;
    public static int tvCheapest = 2131362902;
    public static int tvCityName = 2131362903;
    public static int tvClick = 2131362904;
    public static int tvConfirmText = 2131362905;
    public static int tvContactDetails = 2131362906;
    public static int tvContent = 2131362907;
    public static int tvCountFreightView = 2131362908;
    public static int tvCountryCode = 2131362909;
    public static int tvCoupon = 2131362910;
    public static int tvCouponCode = 2131362911;
    public static int tvCouponDescription = 2131362912;
    public static int tvCouponDetails = 2131362913;
    public static int tvCouponMsg = 2131362914;
    public static int tvCurrentBalance = 2131362915;
    public static int tvDashOne = 2131362916;
    public static int tvDashThree = 2131362917;
    public static int tvDashTwo = 2131362918;
    public static int tvDateDropDown = 2131362919;
    public static int tvDateFive = 2131362920;
    public static int tvDateFour = 2131362921;
    public static int tvDateOne = 2131362922;
    public static int tvDateThree = 2131362923;
    /**
     * tvDateTime (2131362924) is one of three fields whose names differ only in letter case or a
     * single letter. The other two are tvdatTime (2131363057) and tvdateTime (2131363058) near the
     * end, and all three hold different values. The lowercase-'d' pair sorts after tvYourChoice
     * because 'd' follows every uppercase letter in ASCII.
     */
    public static int tvDateTime = 2131362924;
    public static int tvDateTwo = 2131362925;
    public static int tvDeclaration = 2131362926;
    public static int tvDeparture = 2131362927;
    public static int tvDestination = 2131362928;
    public static int tvDestinationCity = 2131362929;
    public static int tvDiscount = 2131362930;
    public static int tvDiscountValue = 2131362931;
    public static int tvDownloadTicket = 2131362932;
    public static int tvDriver = 2131362933;
    public static int tvDropping = 2131362934;
    public static int tvDuration = 2131362935;
    public static int tvEmpty = 2131362936;
    public static int tvEndCity = 2131362937;
    public static int tvEndCityName = 2131362938;
    public static int tvEndCodePoint = 2131362939;
    public static int tvEndDate = 2131362940;
    public static int tvEndPoint = 2131362941;
    public static int tvEndTime = 2131362942;
    public static int tvFare = 2131362943;
    public static int tvFareBreakDown = 2131362944;
    public static int tvFind = 2131362945;
    public static int tvFirstLetter = 2131362946;
    public static int tvFreightCount = 2131362947;
    public static int tvGallery = 2131362948;
    public static int tvGst = 2131362949;
    public static int tvGstValue = 2131362950;
    public static int tvHeader = 2131362951;
    public static int tvHelp = 2131362952;
    public static int tvHistory = 2131362953;
    public static int tvId = 2131362954;
    public static int tvLoginText = 2131362955;
    public static int tvLowerDeck = 2131362956;
    public static int tvMailid = 2131362957;
    public static int tvMemberShip = 2131362958;
    public static int tvMessage = 2131362959;
    public static int tvMinusFreightView = 2131362960;
    public static int tvMinusView = 2131362961;
    public static int tvMobility = 2131362962;
    public static int tvMoney = 2131362963;
    public static int tvMoneyValue = 2131362964;
    public static int tvMonthDate = 2131362965;
    public static int tvMoreCoupon = 2131362966;
    public static int tvMsgText = 2131362967;
    public static int tvName = 2131362968;
    public static int tvNameGender = 2131362969;
    public static int tvNavigation = 2131362970;
    public static int tvNewAddition = 2131362971;
    public static int tvNoPassenger = 2131362972;
    public static int tvNotNow = 2131362973;
    public static int tvOne = 2131362974;
    public static int tvOperatorName = 2131362975;
    public static int tvOtpView = 2131362976;
    public static int tvOtpViewOne = 2131362977;
    public static int tvPassengerCount = 2131362978;
    public static int tvPassengerDetails = 2131362979;
    public static int tvPassengerList = 2131362980;
    public static int tvPayWith = 2131362981;
    public static int tvPaymentDetails = 2131362982;
    public static int tvPaymentOthers = 2131362983;
    public static int tvPersonCount = 2131362984;
    public static int tvPlusFreightView = 2131362985;
    public static int tvPlusView = 2131362986;
    public static int tvPnr = 2131362987;
    public static int tvPolicyTest = 2131362988;
    public static int tvPrice = 2131362989;
    public static int tvRating = 2131362990;
    public static int tvRatingValue = 2131362991;
    public static int tvRecordType = 2131362992;
    public static int tvRefundAmount = 2131362993;
    public static int tvResend = 2131362994;
    public static int tvRestMoney = 2131362995;
    public static int tvResult = 2131362996;
    public static int tvResultOne = 2131362997;
    public static int tvReview = 2131362998;
    public static int tvReviews = 2131362999;
    public static int tvSafety = 2131363000;
    public static int tvSalesNumber = 2131363001;
    public static int tvSalesNumberOne = 2131363002;
    public static int tvSearchHistory = 2131363003;
    public static int tvSeat = 2131363004;
    public static int tvSeatName = 2131363005;
    public static int tvSeatNo = 2131363006;
    public static int tvSeatNumber = 2131363007;
    public static int tvSeatPrice = 2131363008;
    public static int tvSeeAll = 2131363009;
    public static int tvSeeAllGallery = 2131363010;
    public static int tvSelect = 2131363011;
    public static int tvServiceId = 2131363012;
    public static int tvServiceName = 2131363013;
    public static int tvServiceType = 2131363014;
    public static int tvSettingsItem = 2131363015;
    public static int tvSkipNow = 2131363016;
    public static int tvStartCity = 2131363017;
    public static int tvStartCityName = 2131363018;
    public static int tvStartCodePoint = 2131363019;
    public static int tvStartDate = 2131363020;
    public static int tvStartDestination = 2131363021;
    public static int tvStartPoint = 2131363022;
    public static int tvStartPointName = 2131363023;
    public static int tvStartTime = 2131363024;
    public static int tvStatus = 2131363025;
    public static int tvSteer = 2131363026;
    public static int tvStopName = 2131363027;
    public static int tvStopTitle = 2131363028;
    public static int tvSupportMail = 2131363029;
    public static int tvSupportNumber = 2131363030;
    public static int tvTaxFees = 2131363031;
    public static int tvTermsCondition = 2131363032;
    public static int tvTicketstemp = 2131363033;
    public static int tvTime = 2131363034;
    public static int tvTimePlace = 2131363035;
    public static int tvTimer = 2131363036;
    public static int tvTitle = 2131363037;
    public static int tvTitleOne = 2131363038;
    public static int tvTopText = 2131363039;
    public static int tvTotal = 2131363040;
    public static int tvTotalFare = 2131363041;
    public static int tvTotalFareValue = 2131363042;
    public static int tvTotalPassenger = 2131363043;
    public static int tvTrackBus = 2131363044;
    public static int tvTransactionType = 2131363045;
    public static int tvTripId = 2131363046;
    public static int tvUperDeck = 2131363047;
    public static int tvUpiTemp = 2131363048;
    public static int tvVacant = 2131363049;
    public static int tvWalletAmount = 2131363050;
    public static int tvWalletTemp = 2131363051;
    public static int tvWhyChoose = 2131363052;
    public static int tvWomenOnly = 2131363053;
    public static int tvYourChoice = 2131363054;
    /**
     * tvdatTime comes before tvdateTime because at their first difference 'T' (84) is lower than
     * 'e' (101). Their values 2131363057 and 2131363058 also keep that order. Both lie past the
     * 2131363054 that ends the tvAccept run, with 2131363055 and 2131363056 not held here.
     */
    public static int tvdatTime = 2131363057;
    public static int tvdateTime = 2131363058;
    public static int tvtwo = 2131363059;
    public static int warning_frame = 2131363077;
    /**
     * webView holds the largest value, 2131363078. Taken with backRelative's 2131361983, the 481
     * fields spread over a span of 1095. Every value is positive and below Integer.MAX_VALUE, so
     * each fits in an int. The rise from top to bottom holds only for these starting values; once
     * any field is reassigned at run time, order and uniqueness are no longer guaranteed.
     */
    public static int webView = 2131363078;
}
