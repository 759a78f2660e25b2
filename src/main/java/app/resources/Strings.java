/*
 * Maps the names of string resources to int IDs, one public static int per entry, for code that
 * must pass a string resource ID rather than text. Only the numbers are stored here: the text each
 * ID refers to is held in the packaged resources, and nothing in this class looks it up or checks
 * it. The fields are not final, so any class can reassign them and every later reader sees the new
 * value. They also cannot be used as switch case labels.
 */
package app.resources;

/**
 * The class is abstract, so it cannot be created with new; callers read Strings.name directly, and
 * Strings.ok, for example, is 2132017459.
 */
public abstract class Strings {

    /**
     * Entries are in name order and their values rise strictly with it, so no two fields here
     * share an ID. Some runs are consecutive, such as accept through amenities_photo, which step
     * from 2132017180 to 2132017185.
     */
    public static int accept = 2132017180;
    public static int action_sign_in = 2132017181;
    public static int action_sign_in_short = 2132017182;
    public static int amenities = 2132017183;
    public static int amenities_only = 2132017184;
    public static int amenities_photo = 2132017185;
    /**
     * The value 2132017186 is skipped between amenities_photo and api_err_msg. It is one of many
     * gaps, so an ID cannot be computed by adding to a neighbour's value.
     */
    public static int api_err_msg = 2132017187;
    public static int app_name = 2132017188;
    public static int board_at = 2132017202;
    public static int boarding = 2132017203;
    public static int boarding_deboarding = 2132017204;
    public static int book_journey = 2132017205;
    public static int cal_how = 2132017211;
    public static int calendar_rationale_message = 2132017212;
    public static int camera_ratinale_message = 2132017220;
    public static int can = 2132017221;
    public static int cancel = 2132017222;
    public static int cancellation = 2132017223;
    public static int cancellation_after_journey = 2132017224;
    public static int cancellation_after_journey_value = 2132017225;
    public static int cancellation_before_12 = 2132017226;
    public static int cancellation_before_12_24 = 2132017227;
    public static int cancellation_before_12_24_value = 2132017228;
    public static int cancellation_before_12_value = 2132017229;
    public static int cancellation_before_1_30_days = 2132017230;
    public static int cancellation_before_1_30_days_value = 2132017231;
    public static int cancellation_charges = 2132017232;
    public static int cancellation_policies = 2132017233;
    public static int cancellation_reason = 2132017234;
    public static int cancellation_success = 2132017235;
    public static int cancellation_time = 2132017236;
    public static int cancelled_booking_message = 2132017237;
    public static int child_ticket_policies = 2132017241;
    public static int child_ticket_policies_value = 2132017242;
    /**
     * These two entries hold only resource IDs, as do gcm_defaultSenderId through
     * google_storage_bucket and project_id. The values they point to live in the packaged
     * resources, so nothing can be read from these fields beyond the ID number itself.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017245;
    public static int com_google_firebase_crashlytics_version_control_info = 2132017246;
    public static int coming_soon = 2132017247;
    public static int confirm = 2132017266;
    public static int confirm_pass_err_msg = 2132017267;
    /**
     * contact_ratinale_message and contact_rationale_message are two separate fields with the
     * adjacent IDs 2132017268 and 2132017269. Each refers to its own resource, so choosing one
     * does not give the other's text.
     */
    public static int contact_ratinale_message = 2132017268;
    public static int contact_rationale_message = 2132017269;
    public static int data_success = 2132017272;
    public static int default_notification_channel_id = 2132017273;
    public static int default_web_client_id = 2132017275;
    public static int delete_note = 2132017277;

    public static int drop_at = 2132017283;
    public static int dropping = 2132017284;
    public static int email_valid_err_msg = 2132017285;
    public static int empty_error = 2132017286;
    public static int enter_city = 2132017287;
    public static int enter_your_registered_mobile_number = 2132017288;
    public static int exit_group_chat = 2132017291;
    public static int first_fragment_label = 2132017300;
    public static int from_city = 2132017301;
    public static int gcm_defaultSenderId = 2132017302;
    public static int google_api_key = 2132017303;
    public static int google_app_id = 2132017304;
    public static int google_crash_reporting_api_key = 2132017305;
    public static int google_storage_bucket = 2132017306;
    public static int home = 2132017308;
    public static int invalid_action = 2132017310;
    public static int invalid_password = 2132017311;
    public static int invalid_username = 2132017312;
    public static int it_looks_like_x_active_campaign = 2132017313;
    public static int join_button = 2132017315;
    public static int location_rationale_message = 2132017324;
    public static int login_failed = 2132017325;
    public static int lorem_ipsum = 2132017326;
    /**
     * The ten material_calendar_ entries run without gaps from 2132017344 to 2132017353, in name
     * order from friday to wednesday.
     */
    public static int material_calendar_friday = 2132017344;
    public static int material_calendar_monday = 2132017345;
    public static int material_calendar_negative_button = 2132017346;
    public static int material_calendar_positive_button = 2132017347;
    public static int material_calendar_saturday = 2132017348;
    public static int material_calendar_sunday = 2132017349;
    public static int material_calendar_thursday = 2132017350;
    public static int material_calendar_today_button = 2132017351;
    public static int material_calendar_tuesday = 2132017352;
    public static int material_calendar_wednesday = 2132017353;
    public static int message_empty_error = 2132017376;
    public static int mobility_app = 2132017377;
    public static int more = 2132017378;
    /**
     * This is the largest step in the class: from more at 2132017378 to name_err_msg at 2132017445
     * is 67, and no field lies between them.
     */
    public static int name_err_msg = 2132017445;
    public static int next = 2132017450;
    public static int no = 2132017451;
    public static int no_application_found = 2132017452;
    public static int no_internet_msg = 2132017453;
    public static int no_internet_msg_chat = 2132017454;
    public static int no_socket_connect_error = 2132017456;
    public static int not_able_to_connect_with_server = 2132017457;
    public static int ok = 2132017459;
    public static int otp_instruct_view = 2132017460;
    public static int otp_instruct_view_one = 2132017461;
    public static int otp_instruct_view_two = 2132017462;
    public static int parsing_exception = 2132017463;
    public static int pass_valid_err_msg = 2132017464;
    public static int past_booking_message = 2132017466;
    public static int please_enter_text = 2132017473;
    public static int previous = 2132017475;
    public static int proceed_to_pay = 2132017476;
    public static int project_id = 2132017477;
    public static int prompt_email = 2132017478;
    public static int prompt_password = 2132017479;
    public static int rating_reviews = 2132017480;
    public static int rating_reviews_count = 2132017481;
    public static int remove = 2132017482;
    public static int review = 2132017483;
    public static int routes = 2132017484;
    public static int routes_fragment = 2132017485;
    public static int save = 2132017486;
    public static int second_fragment_label = 2132017492;
    public static int select = 2132017493;
    public static int skip_button = 2132017497;
    public static int slow_internet_connection = 2132017498;
    public static int socket_connect = 2132017499;
    public static int socket_dis_connect = 2132017500;
    public static int stops = 2132017502;
    public static int storage_ratinale_message = 2132017503;
    public static int terms_condition = 2132017508;
    public static int timeline = 2132017509;
    public static int title_activity_dashboard = 2132017510;
    public static int title_activity_registration = 2132017511;
    public static int title_dashboard = 2132017512;
    public static int title_home = 2132017513;
    public static int title_notifications = 2132017514;
    public static int to_city = 2132017515;
    public static int trip = 2132017516;
    public static int trips_fragment = 2132017517;
    public static int upcoming_booking_message = 2132017518;
    public static int warning_delete_attachment = 2132017522;
    public static int welcome = 2132017523;
    /**
     * The last entry, 2132017524, is the highest string ID. Between accept at 2132017180 and this
     * entry lie 345 values, of which only 131 are held by fields.
     */
    public static int yes_stop_all_campaign = 2132017524;

}
