/*
 * Collects stateless UI and system helpers behind a singleton: confirmation dialogs, snackbars,
 * email, SMS and browser launches, number formatting, font setting, file creation, reflection
 * lookups and session storage through PreferenceUtil. Session calls depend on order. saveUserData
 * stores the token both as the current access token and under a per-user key. logout reads the
 * device token before wiping preferences, so that token is the one value that survives. The only
 * mutable state is the in-memory accountSwitchedFromSettings flag, which is shared by every caller
 * in the process.
 */
package app.analytics

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.model.User
import com.bribeza.bus.captain.parent.BaseActivity
import app.resources.ColorResources
import app.resources.Strings
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import kotlin.reflect.full.memberProperties

object AppUtils {

    const val TAG = "Utils"
    const val LEADS_REQUEST = 1
    /**
     * Held only in memory on this singleton, so it returns to false whenever the process restarts.
     */
    var accountSwitchedFromSettings = false


    /**
     * Builds a dialog with setCancelable(false), so back presses and outside touches do nothing
     * and the user must pick a button. When cancelClickListener is null, the negative button just
     * closes the dialog.
     */
    fun displayNeverAskAgainDialogWithTwoButton(activity: Activity, message: String,
                                                okListener: DialogInterface.OnClickListener,
                                                cancelClickListener: DialogInterface.OnClickListener? = null) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(activity.getString(Strings.ok))
        { dialog: DialogInterface?, which: Int ->
            runOkListener(okListener,dialog,which)
        }
        alertDialogBuilder.setNegativeButton(activity.getString(Strings.can))
        { dialog: DialogInterface?, which: Int ->
            runOptionalListener(cancelClickListener,dialog,which)
        }
        alertDialogBuilder.show()
    }

    /**
     * Single-button form of the dialog above: OK is the only way to close it.
     */
    @JvmStatic
    fun displayNeverAskAgainDialog(activity: Activity, message: String,
                                   okListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(activity.getString(Strings.ok))
        { dialog: DialogInterface?, which: Int ->
            runListener(okListener, dialog,which)
        }
        alertDialogBuilder.show()
    }

    private fun runOkListener(okClickListener: DialogInterface.OnClickListener,dialog: DialogInterface?, which: Int) {
        okClickListener.onClick(dialog,which)
    }
    private fun runListener(okClickListener: DialogInterface.OnClickListener,dialog: DialogInterface?, which: Int) {
        okClickListener.onClick(dialog,which)
    }
    /**
     * Null-safe delegate: when no listener is given, pressing the button only dismisses the
     * dialog.
     */
    private fun runOptionalListener(optionalClickListener: DialogInterface.OnClickListener?,dialog: DialogInterface?, which: Int) {
        optionalClickListener?.onClick(dialog,which)
       }

    @JvmStatic
    fun displaySnackBar(view: View?, msg: String?) {
        // Both arguments must be non-null, because the !! operators throw NullPointerException
        // before any snackbar is created.
        val snack = Snackbar.make(view!!, msg!!, Snackbar.LENGTH_SHORT)
        snack.show()
    }

    @JvmStatic
    fun emailIntent(activity: Context, email: String) {

        // If no app handles ACTION_SENDTO, startActivity throws ActivityNotFoundException, and the
        // user sees a toast instead of a crash.
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            // A bare "mailto:" URI limits the handlers to email apps. The recipient is passed
            // separately as the EXTRA_EMAIL array.
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            activity.startActivity(emailIntent)
        } catch (anf: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                "There are no email client installed on your device.",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Resources.getFont exists only from API 26, hence the annotation. The int argument is used as
     * a font resource id.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setFont(mButton: Button, activity: Context, string: Int) {
        val typeface = activity.resources.getFont(string)
        mButton.typeface = typeface

    }

    /**
     * Compares Build.PRODUCT by exact match against three names. Any other product string returns
     * false.
     */
    fun isSimulator(): Boolean {
        val isSimulator =  "google_sdk" == Build.PRODUCT || "vbox86p" == Build.PRODUCT || "sdk" == Build.PRODUCT
        return isSimulator
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setFont(textView: TextView, activity: Context, string: Int) {
        val typeface = activity.resources.getFont(string)
        textView.typeface = typeface

    }

    /**
     * Same behaviour as setFont(TextView, ...).
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setFontOne(textView: TextView, activity: Context, string: Int) {
        val typeface = activity.resources.getFont(string)
        textView.typeface = typeface

    }

    fun toDoubleRoundOff(value: Double) :String{
        val df = DecimalFormat("0.##")
        val getData: String = df.format(value).toString();
        // "0.##" keeps at most two fraction digits and drops trailing zeros, so 3.456 gives "3.46",
        // 2.50 gives "2.5" and 0.5 gives "0.5". The split looks for "." only, so this branch depends on the
        // default locale using a dot as separator. An empty result is reported as "0".
        if (getData.contains(".") && getData.split(".")[1].toInt() == 0){
            return getData.split(".")[0]
        }else{
            if (getData.length == 0){
               return "0"
            }else{
              return  getData
            }

        }
    }

    fun toDoubleRoundOffOne(value: Double) :String{
        val df = DecimalFormat("0.#")
        val getData: String = df.format(value).toString();
        if (getData.contains(".") && getData.split(".")[1].toInt() == 0){
            return getData.split(".")[0]+".0"
        }else{
            if (getData.length == 0){
                return "0"
            }else{
                return  getData
            }

        }
    }


    /**
     * Writes the token twice: once as the current access token and once under "token_<id>".
     * user.id must be non-null, or saveAccessToken throws.
     */
    @JvmStatic
    fun saveUserData(user: User, token: String) {
        PreferenceUtil.setAccessToken(token)
        saveAccessToken(user.id, token)
    }


    @JvmStatic
    fun messageIntent(activity: Context, number: String) {
        // Uri.fromParts encodes the number into an sms: URI. No exception is caught, so a missing
        // messaging app makes startActivity throw.
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts("sms", number, null)
            )
        )
    }

    /**
     * The result reaches the activity's onActivityResult with request code 12023. When the
     * argument is an Activity, Kotlin picks this overload over the Context one.
     */
    @JvmStatic
    fun messageIntentWithMessage(activity: Activity, number: String, body: String?) {
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null)).apply {
            putExtra("sms_body", body)
        }
        activity.startActivityForResult(smsIntent, 12023)
    }

    @JvmStatic
    fun messageIntentWithMessage(activity: Context, number: String, body: String?) {
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null)).apply {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("sms_body", body)
        }
        activity.startActivity(smsIntent)
    }


    /**
     * Declared as a member extension of this object, so it is only callable inside AppUtils scope.
     * It creates a new Gson for each call.
     */
    fun Any.jsonToString(): String {
        return Gson().toJson(this)
    }

    /**
     * Any existing file with the same name is deleted first, so the caller always gets an empty
     * file at that path.
     */
    fun createImageFile(context: Context, fileName: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val file = File(dir?.path, fileName)

        if (file.exists())
            file.delete()

        file.createNewFile()

        return file
    }

    /**
     * createTempFile inserts generated characters between the prefix and ".vcf", so the name is
     * never exactly fileName. A prefix shorter than three characters throws
     * IllegalArgumentException.
     */
    @Throws(IOException::class)
    fun createVcfFile(context: Context, fileName: String): File {
        return File.createTempFile(
            fileName, /* prefix */
            ".vcf", /* suffix */
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) /* directory */
        )
    }

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes result: Int): Drawable? {
        return context.getDrawable(result)
    }

    /**
     * Scans the Kotlin member properties of the runtime class, which needs kotlin-reflect. It
     * returns the first property whose name matches, or null if none does. Because T is reified, a
     * value of another type throws ClassCastException.
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, ClassCastException::class)
    inline fun <reified T> Any.getField(fieldName: String): T? {
        this::class.memberProperties.forEach {
            if (fieldName == it.name) {
                return it.getter.call(this) as T?
            }
        }
        return null
    }


    @JvmStatic
    fun logout(context: Context) {
        // The device token is read before deleteAll, then written back, so it survives logout
        // while everything else is cleared.
        val token = PreferenceUtil.getDeviceToken()
        PreferenceUtil.deleteAll()
        PreferenceUtil.setDeviceToken(token)
        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to a
        // logged-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * The line number is folded into the tag. For example, showErrorLog(848, "userToken", key)
     * logs under the tag "userToken at 848".
     */
    fun showDebugLog(line: Int = 0, tag: String, msgContent: String) {
        Log.d("$tag at $line", msgContent)
    }

    fun showErrorLog(line: Int = 1, tag: String, msgContent: String) {
        Log.e("$tag at $line", msgContent)
    }


    @JvmStatic
    fun saveAccessToken(userId: Int?, token: String?) {
        // For userId 42 the key is "token_42". Both userId and token must be non-null, or !!
        // throws.
        val key = "token_${userId!!}"
        showErrorLog(848, "userToken", key)
        PreferenceUtil.saveUserToken(key, token!!)
    }

    @JvmStatic
    fun saveAllowMap(userId: Int) {
        showErrorLog(848, "IsAllowMap", "$userId")
        // Stores the passed int under the fixed key "IsAllowMap", replacing any earlier value.
        PreferenceUtil.saveInt("IsAllowMap", userId)

    }

    /**
     * Opens the URL unchanged in a Custom Tab with the accent toolbar colour. The fallback casts
     * context to BaseActivity, so a different context type turns a missing browser into
     * ClassCastException.
     */
    fun openBrowserNotification(context: Context?, url: String) {
        try {
            showErrorLog(848, "openBrowserWithUrl", "openBrowserWithUr : $url")
            val builder = CustomTabsIntent.Builder()
            val colorInt: Int = ContextCompat.getColor(context!!, ColorResources.colorAccent)
            builder.setToolbarColor(colorInt)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (ex: ActivityNotFoundException) {
            (context as BaseActivity).showToast(context.getString(Strings.invalid_action))
        }
    }

    fun openBrowserWithUrl(context: Context?, url: String) {
        try {
            var url = url
            if (!url.contains("https://") && !url.contains("http://")) {
                url = "https://$url"
            }
            showErrorLog(848, "openBrowserWithUrl", "openBrowserWithUr : $url")
            val builder = CustomTabsIntent.Builder()
            val colorInt: Int = ContextCompat.getColor(context!!, ColorResources.colorAccent)
            builder.setToolbarColor(colorInt)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (ex: ActivityNotFoundException) {
            (context as BaseActivity).showToast(context.getString(Strings.invalid_action))
        }
    }
}
