/*
 * Keeps app settings and session data in one encrypted SharedPreferences file reached only through
 * static methods. init(context) must succeed once before anything else: it opens the store, and
 * getPrefs, used by every accessor except deleteAll, throws IllegalStateException until then.
 * Getters and setters pair up on fixed string keys or caller-given ones; for the Integer and Long
 * setters a null argument is stored as the same default the matching getter returns for a missing
 * key. Writes go through apply(), which updates the in-memory copy at once and saves to disk in
 * the background.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bribeza.bus.captain.model.User;

/**
 * Declared abstract with only static members, so callers use it through the class itself and all
 * state lives in the static prefs field.
 */
public abstract class PreferenceUtil {

        public static final String KEY_IS_BILLING_ON = "is_billing_on";
        public static final String KEY_SHOW_CHANGE_PASSWORD="show_change_password";
        /**
         * Key shared by getSyncContactUsersIds and saveSyncContactUsersIds, so both always address
         * the same entry.
         */
        public static final String SYNC_CONTACT_DIALOG="dialog_shown_ids";

        /**
         * Null until init succeeds; init only assigns it while it is null, and nothing in this
         * class resets it afterwards.
         */
        private static SharedPreferences prefs;
        /**
         * Shared Gson used to turn the User into JSON under LOGGED_USER and back.
         */
        private static final Gson gson = new Gson();

        /**
         * Returns defValue when the key is absent; otherwise turns the stored long back into a
         * double, so a value written by putDouble round-trips exactly, e.g. 1.5 is kept as bits
         * 0x3FF8000000000000 and read back as 1.5.
         */
        private static double getDouble(String key, double defValue) {
            if (!getPrefs().contains(key)) {
                return defValue;
            }
            return Double.longBitsToDouble(
                    getPrefs().getLong(key, Double.doubleToRawLongBits(defValue))
            );
        }
        /**
         * Fails fast with IllegalStateException when init has not run or has failed, rather than
         * letting a NullPointerException surface later inside an accessor.
         */
        private static SharedPreferences getPrefs() {
            if (prefs == null) {
                throw new IllegalStateException(
                        "PreferenceUtil not initialized. Call PreferenceUtil.init(context) first."
                );
            }
            return prefs;
        }
        // Doubles are stored as their raw long bits
        private static void putDouble(final String key, final double value) {
            // SharedPreferences has no double type, and putFloat would lose precision, so the full
            // 64 bits go through putLong; getDouble reverses this with longBitsToDouble.
            getPrefs().edit().putLong(
                    key, Double.doubleToRawLongBits(value)
            ).apply();
        }

        /**
         * Removes every key, including the stored user and tokens; throws if init has not run.
         */
        public static void clearAll() {
            getPrefs().edit().clear().apply();
        }

        /**
         * Removes the key getAccessToken reads, so it returns null afterwards.
         */
        public static void deleteAccessToken() {
            getPrefs().edit().remove("REP_CARD_ACCESS_TOKEN").apply();
        }

        /**
         * Clears the same way as clearAll but reads prefs directly, so before init it does nothing
         * instead of throwing.
         */
        public static void deleteAll() {
           SharedPreferences prefs1= prefs;
            if (prefs1 != null) {
                prefs1.edit().clear().apply();
            }

        }

        public static String getAccessToken() {
            return getPrefs().getString("REP_CARD_ACCESS_TOKEN", null);
        }

        public static String getAddress() {
            return getPrefs().getString("address", null);
        }

        public static String getBlob() {
            return getPrefs().getString("blob", null);
        }

        public static boolean getBoolean(String key) {
            return getPrefs().getBoolean(key, false);
        }

        public static String getDeviceToken() {
            return getPrefs().getString("REP_CARD_DEVICE_TOKEN", null);
        }

        public static String getDob() {
            return getPrefs().getString("dob", null);
        }

        public static String getEmail() {
            return getPrefs().getString("email", null);
        }

        public static String getEndCity() {
            return getPrefs().getString("end_city", null);
        }

        public static String getGender() {
            return getPrefs().getString("gender", null);
        }

        /**
         * Boxes the stored int, so the result is never null; a missing key gives 0, the same value
         * saveInt stores for null.
         */
        public static Integer getInt(String key) {
            return getPrefs().getInt(key, 0);
        }
        /**
         * Returns -1 for a missing key; the catch also turns any failure, such as the
         * IllegalStateException from getPrefs before init or a ClassCastException when the key
         * holds a non-int, into -1.
         */
        public static int getLastLeftCountValue(String key) {
            try {
                return getPrefs().getInt(key, -1);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }


        public static Long getLastUpdateTime() {
            return getPrefs().getLong("LAST_TIME", 0L);
        }

        /**
         * Gives 0.0 when no latitude has been stored, so an unset location cannot be told apart
         * from a stored 0.0.
         */
        public static Double getLatitude() {
            return getDouble("LATITUDE",0.0);
        }

        public static Long getLong(String key) {
            return getPrefs().getLong(key, 0L);
        }

        public static Double getLongitude() {
            return getDouble("LONGITUDE", 0.0);
        }

        /**
         * Unlike most string getters here, a missing name gives an empty string rather than null.
         */
        public static String getName() {
            return getPrefs().getString("name", "");
        }

        public static String getPhone() {
            return getPrefs().getString("phone", null);
        }

        /**
         * Gives 0 when nothing is stored, the same value setSelectedSubPacakge writes for null.
         */
        public static Integer getSelectedSubPacakge() {
            return getPrefs().getInt("SUBSCRIPTION_TYPE", 0);
        }

        /**
         * A missing entry reads as "1" rather than null.
         */
        public static String getSessionStatus() {
            return getPrefs().getString("SESSION_STATUS", "1");
        }

        /**
         * Defaults to -1 so an unset order is distinct from a stored 0; saveSortingOrder writes -1
         * for null to match.
         */
        public static Integer getSortingOrder(String key) {
            return getPrefs().getInt(key, -1);
        }

        public static String getStartCity() {
            return getPrefs().getString("start_city", null);
        }
        /**
         * A missing key gives an empty string, not null; every read is also logged with its key
         * and value.
         */
        public static String getString(String key) {
            String value = getPrefs().getString(key, "");
            Log.d("saveString:745 ", "key " + key + " value " + value);
            return value;
        }
        public static String getSyncContactUsersIds(){
            return  getPrefs().getString(SYNC_CONTACT_DIALOG,null);
        }
        /**
         * Decodes the JSON written by setUser; returns null both when no user is stored and when
         * the text is not valid JSON for User, logging a warning only in the second case.
         */
        public static User getUser() {
            String json = getPrefs().getString("LOGGED_USER", null);
            if (json == null) return null;
            try {
                return gson.fromJson(json, User.class);
            } catch (JsonSyntaxException e) {
                Log.w("PreferenceUtil", "Invalid USER JSON", e);
                return null;
            }
        }

        public static int getUserId() {
            return getPrefs().getInt("REP_CARD_USERID", 0);
        }

        /**
         * Returns null for a missing key; pairs with saveUserToken under whatever key the caller
         * passes.
         */
        public static String getUserToken(String key) {
            return getPrefs().getString(key, null);
        }
        public static String getUsersIds(){
            return  getPrefs().getString("users",null);
        }
        /**
         * Returns the stored flag, false when missing; the catch returns false for any failure,
         * including use before init.
         */
        public static boolean hideNotification(String key) {
            try {
                boolean hide=getPrefs().getBoolean(key, false);
                Log.d("show popup 336", hide+" "+key);
                return hide;
            } catch (Exception e) {
                Log.d("show popup 336"," "+key);
                e.printStackTrace();
                Log.d("show popup 342", "aaa");
                return false;
            }

        }


        /**
         * Synchronized with an early return, so concurrent first calls open the store only once
         * and later calls keep the store opened by the first successful call.
         */
        public static synchronized void init(Context context) {
            if (prefs != null) return;

            try {
                // MasterKey creates or reuses an AES256-GCM key held in the Android Keystore,
                // which wraps the keys that encrypt the file.
                MasterKey masterKey =
                        new MasterKey.Builder(context)
                                .setKeyScheme(
                                        MasterKey.KeyScheme.AES256_GCM
                                )
                                .build();

                // Key names use AES256_SIV, which is deterministic, so the same name always maps
                // to the same stored entry and lookups work; values use AES256_GCM.
                prefs =
                        EncryptedSharedPreferences.create(
                                context,
                                "yolo_secure_prefs", // secure file name
                                masterKey,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        );

            } catch (Exception e) {
                // prefs stays null on failure, so a later init call tries again and accessors keep
                // throwing until one succeeds.
                throw new IllegalStateException(
                        "Failed to initialize EncryptedSharedPreferences",
                        e
                );
            }
        }
        public static void removeKey(String key) {
            getPrefs().edit().remove(key).apply();
        }
        public static void saveBoolean(String key, boolean value) {
            getPrefs().edit().putBoolean(key, value).apply();
        }

        /**
         * Null is stored as 0, matching getInt's default; unboxing a null Integer would otherwise
         * throw.
         */
        public static void saveInt(String key, Integer value) {
            getPrefs().edit().putInt(key, value == null ? 0 : value).apply();
        }

        /**
         * Null is stored as 0L, matching getLong's default.
         */
        public static void saveLong(String key, Long value) {
            getPrefs().edit().putLong(key, value == null ? 0L : value).apply();
        }

        /**
         * Null is stored as -1, the same value getSortingOrder returns for a missing key.
         */
        public static void saveSortingOrder(String key, Integer value) {
            getPrefs().edit().putInt(key, value == null ? -1 : value).apply();
        }

        /**
         * Logs key and value, then writes; a null value removes the entry, as SharedPreferences
         * treats putString with null like remove, so getString then returns an empty string.
         */
        public static void saveString(String key, String value) {
            Log.d("saveString740: ", "key " + key + " " + value);
            getPrefs().edit().putString(key, value).apply();
        }
        /**
         * Writes under SYNC_CONTACT_DIALOG, the key getSyncContactUsersIds reads.
         */
        public static void saveSyncContactUsersIds(String conatctUsers){
            getPrefs().edit().putString(SYNC_CONTACT_DIALOG,conatctUsers).apply();
        }
        public static void saveUserToken(String key, String value) {
            getPrefs().edit().putString(key, value).apply();
        }
        public static void saveUsersIds(String conatctUsers){
            getPrefs().edit().putString("users",conatctUsers).apply();
        }

        /**
         * Writes the key read by getAccessToken and removed by deleteAccessToken.
         */
        public static void setAccessToken(String value) {
            getPrefs().edit().putString("REP_CARD_ACCESS_TOKEN", value).apply();
        }

        public static void setAddress(String value) {
            getPrefs().edit().putString("address", value).apply();
        }

        public static void setBlob(String value) {
            getPrefs().edit().putString("blob", value).apply();
        }

        public static void setDeviceToken(String value) {
            getPrefs().edit().putString("REP_CARD_DEVICE_TOKEN", value).apply();
        }

        public static void setDob(String value) {
            getPrefs().edit().putString("dob", value).apply();
        }

        public static void setEmail(String value) {
            getPrefs().edit().putString("email", value).apply();
        }

        public static void setEndCity(String value) {
            getPrefs().edit().putString("end_city", value).apply();
        }

        public static void setGender(String value) {
            getPrefs().edit().putString("gender", value).apply();
        }

        /**
         * Writes the flag hideNotification reads; unlike that reader, it throws before init
         * instead of swallowing the failure.
         */
        public static void setHideNotification(String key,boolean value) {
            Log.d("show popup 350", value+" "+key);
            getPrefs().edit().putBoolean(key, value).apply();
        }
        /**
         * Null is stored as -1, matching getLastLeftCountValue's default.
         */
        public static void setLastLeftCountValue(String key, Integer value) {
            getPrefs().edit().putInt(key, value == null ? -1 : value).apply();
        }

        /**
         * Null is stored as 0L, matching getLastUpdateTime's default.
         */
        public static void setLastUpdateTime(Long value) {
            getPrefs().edit().putLong("LAST_TIME", value == null ? 0L : value).apply();
        }

        /**
         * Goes through putDouble, so getLatitude reads back the exact value.
         */
        public static void setLatitude(double value) {
            putDouble("LATITUDE", value);
        }

        public static void setLongitude(double value) {
            putDouble("LONGITUDE", value);
        }

        public static void setName(String value) {
            getPrefs().edit().putString("name", value).apply();
        }

        public static void setPhone(String value) {
            getPrefs().edit().putString("phone", value).apply();
        }

        /**
         * Null is stored as 0, matching getSelectedSubPacakge's default.
         */
        public static void setSelectedSubPacakge(Integer value) {
            getPrefs().edit().putInt("SUBSCRIPTION_TYPE", value == null ? 0 : value).apply();
        }

        public static void setSessionStatus(String value) {
            getPrefs().edit().putString("SESSION_STATUS", value).apply();
        }

        public static void setStartCity(String value) {
            getPrefs().edit().putString("start_city", value).apply();
        }

        /**
         * A null user removes LOGGED_USER, so getUser then returns null; otherwise the user is
         * stored as Gson JSON.
         */
        public static void setUser(User user) {
            if (user == null) {
                getPrefs().edit().remove("LOGGED_USER").apply();
            } else {
                getPrefs().edit()
                        .putString("LOGGED_USER", gson.toJson(user))
                        .apply();
            }
        }

        public static void setUserId(int value) {
            getPrefs().edit().putInt("REP_CARD_USERID", value).apply();
        }
    }
