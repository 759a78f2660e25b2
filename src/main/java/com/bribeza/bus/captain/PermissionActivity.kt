/*
 * Abstract base activity that asks for READ_CONTACTS and reports the outcome only through the two
 * abstract callbacks its subclasses implement. checkForReadContactsPermission reports an already
 * granted permission at once; otherwise it either shows a dialog that leads to the app's system
 * settings page or launches the permission request, whose result goes to handlePermissionResult.
 * Which branch runs depends on a per-permission boolean kept in the "GENERIC_PREFERENCES" shared
 * preferences, compared with shouldShowRequestPermissionRationale. setShouldShowStatus writes that
 * boolean and opening settings removes it.
 */
package com.bribeza.bus.captain

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.analytics.AppUtils
import app.resources.Strings

abstract class PermissionActivity : AppCompatActivity() {

    abstract fun onPermissionAccepted(permission: String)
    abstract fun onPermissionDenied(permission: String)

    /**
     * Registered while the activity is being constructed, because the Activity Result API needs
     * registration before the activity is started; the callback gets a map from each requested
     * permission to whether it was granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { handlePermissionResult(this, it) }

    private fun getShouldShowStatus(context: Context, permission: String): Boolean {
        val sharedPref = context.getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE)
        // A key that was never written or was removed reads as false.
        return sharedPref.getBoolean(permission, false)
    }

    private fun isPermissionGranted(permissionString: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permissionString) == PackageManager.PERMISSION_GRANTED
    }

    private fun isPermanentlyDenied(activity: Activity, permission: String): Boolean {
        // True whenever the stored flag and the rationale hint differ: flag true with rationale
        // false gives true, and flag false with rationale true also gives true, while equal values
        // give false.
        val isAppSettingsDenied =
            getShouldShowStatus(activity, permission) != activity.shouldShowRequestPermissionRationale(permission)
        return isAppSettingsDenied
    }
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
    companion object {
        /**
         * Only READ_CONTACTS is checked here. A refusal is reported through
         * onPermissionDenied.
         */
        private fun handlePermissionResult(activity: PermissionActivity, permissionsMap: Map<String, Boolean>) {
            // Handle Read Contact Permission result
            val isReadContactsGranted = permissionsMap[Manifest.permission.READ_CONTACTS] == true

            // A missing key makes the map lookup null, which is not equal to true, so it counts as
            // denied.
            if (isReadContactsGranted) {

                // Read Contact permission granted
                activity.onPermissionAccepted(Manifest.permission.READ_CONTACTS)
            } else {
                activity.onPermissionDenied(Manifest.permission.READ_CONTACTS)
            }
        }


        /**
         * The which argument matches the dialog click listener's shape but is not read here.
         */
        private  fun openAppSettings(activity:Activity,permissionActivity: PermissionActivity,dialog: DialogInterface?,which: Int){

            // The dialog may be null, so it is only dismissed when present.
            dialog?.dismiss()
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts(
                    "package", activity.packageName, null
                )
            }
            activity.startActivity(intent)
            // Removing the flag after sending the user to settings makes the next check compare
            // the rationale hint against false.
            permissionActivity.clearShouldShowStatus(activity, Manifest.permission.READ_CONTACTS)
        }
    }

    private fun clearShouldShowStatus(context: Context, permission: String) {
        val sharedPref = context.getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE)
        with(sharedPref.edit()) {
            remove(permission)
            apply()
        }
    }

    /**
     * Stores true under the permission name as key; apply() writes to disk asynchronously.
     */
    fun setShouldShowStatus(context: Context, permission: String) {
        val sharedPref = context.getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE)
        with(sharedPref.edit()) {
            putBoolean(permission, true)
            apply()
        }
    }
    fun checkForReadContactsPermission(activity: Activity) {
        val readContactsPermission = Manifest.permission.READ_CONTACTS

        // An already granted permission skips both the dialog and the request.
        if (isPermissionGranted(readContactsPermission)) {
            // Notify the caller that permission is already granted
            onPermissionAccepted(readContactsPermission)
            return
        }

        when {
            isPermanentlyDenied(activity, readContactsPermission) -> {
                // Show dialog to open app settings if permission is permanently denied
                val message = activity.getString(Strings.contact_ratinale_message)
                AppUtils.displayNeverAskAgainDialog(activity, message) { dialog, which ->
                    openAppSettings(activity,this,dialog,which)
                }
            }

            else -> {
                // The outcome arrives later through the launcher callback, not as a return value
                // here.
                permissionLauncher.launch(arrayOf(readContactsPermission))
            }
        }
    }
}
