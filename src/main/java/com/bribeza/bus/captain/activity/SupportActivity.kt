/*
 * Shows a support screen whose entries start a phone call, open an email chooser or show a
 * placeholder toast. A phone entry goes through requestCallPermission, which stores the entry's
 * type and asks Dexter for CALL_PHONE. PermissionCallback then maps type 1, 2 or 3 to a fixed
 * number and dials it. On denial it shows either a rationale dialog or a settings dialog. The
 * rationale dialog asks the system directly with request code 101, and onRequestPermissionsResult
 * reruns the Dexter check with the stored pendingCallType so the same call goes ahead once the
 * permission is granted.
 */
package com.bribeza.bus.captain.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import app.analytics.AnalyticsLogger
import app.binding.SupportActivityBinding
import app.resources.ViewIds
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.bribeza.bus.captain.parent.BaseActivity

class SupportActivity : BaseActivity() {

    private lateinit var binding: SupportActivityBinding

    /**
     * Type of the last phone entry tapped (1, 2 or 3, and 0 before any tap). It is kept because
     * the system permission result for request code 101 carries no type, and the stored value lets
     * that result resume the same call.
     */
    private var pendingCallType = 0

    /**
     * Dexter listener that carries the tapped entry's type and the activity, so the permission
     * outcome can dial the matching number or call one of the activity's dialogs.
     */
    class PermissionCallback(
        private val type: Int,
        private val activity: SupportActivity
    ) : MultiplePermissionsListener {

        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) {
            Log.d("checkLogControl","inside onPermissionRationaleShouldBeShown ")
            // Continuing the token lets Dexter go on and show the system prompt instead of leaving
            // the request pending.
            token?.continuePermissionRequest()
        }

        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            Log.d("checkLogControl","inside getCallingPermissions ${report?.areAllPermissionsGranted()}")
            // A null report is handled the same as a denial.
            if (report != null && report.areAllPermissionsGranted()) {
                // ✅ Granted → run action
                if (type == 1) {
                    activity.callPhone("5550100001")
                } else if (type == 2) {
                    activity.callPhone("5550100002")
                } else if (type == 3) {
                    activity.callPhone("5550100003")
                }

            } else {
                // ❌ Denied → show dialog based on rationale
                if (activity.shouldShowRequestPermissionRationale(
                        android.Manifest.permission.CALL_PHONE
                    )
                ) {
                    activity.showCallPermissionRationale()   // normal denial
                } else {
                    activity.showPermanentlyDeniedDialog()   // permanently denied
                }
            }
        }

    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, so it needs CALL_PHONE.
     * PermissionCallback calls it only after all requested permissions are reported granted.
     */
    fun callPhone(mobileNumber: String){
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:"+mobileNumber)
        startActivity(callIntent)
    }

    private fun requestCallPermission(type : Int) {
        Log.d("checkLogControl","inside getCallingPermissions $type")
        // Stored before the check so that onRequestPermissionsResult can replay the same type
        // later.
        pendingCallType = type
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.CALL_PHONE
            )
            .withListener(PermissionCallback(type, this))
            .withErrorListener { _ ->
            }
            .onSameThread()
            .check()
    }

    private fun setupClickListeners() {
        binding.backRelative.setOnClickListener {
            finish()
        }
        binding.tvSupportNumber.setOnClickListener {
            Log.d("checkLogControl","inside tvControlCall ")
            // The three phone entries differ only in the type passed, and PermissionCallback turns
            // that type into the number to dial.
            requestCallPermission(type =1)
        }
        binding.tvSalesNumber.setOnClickListener {
            requestCallPermission(type =2)
        }
        binding.tvSalesNumberOne.setOnClickListener {
            requestCallPermission(type =3)
        }
        binding.tvSupportMail.setOnClickListener {
            // ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any app that
            // handles shared text. The recipient and subject are prefilled and the body is empty.
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example")) // Recipient email
                putExtra(Intent.EXTRA_SUBJECT, "support request from client") // Email subject
                putExtra(Intent.EXTRA_TEXT, "") // Email body
            }
            startActivity(Intent.createChooser(emailIntent, "Support mail"))
        }
        binding.tvClick.setOnClickListener {
        Toast.makeText(this, "Coming Soon..", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shown after a denial that can still be asked again. OK asks the system directly with request
     * code 101, which onRequestPermissionsResult listens for. Cancel only closes the dialog, and
     * no call is made.
     */
    fun showCallPermissionRationale() {
        AlertDialog.Builder(this)
            .setTitle("Permission Required")
            .setMessage("This app needs Call Phone permission to call feature. Please allow it.")
            .setPositiveButton("OK") { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.CALL_PHONE), // Request Call Phone permission
                    101
                )
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only index 0 is checked because only CALL_PHONE is requested. On grant the Dexter check
        // runs again, now reports the permission granted, and dials for pendingCallType.
        if (requestCode == 101 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            requestCallPermission(pendingCallType)
        }
    }

    /**
     * Shown when the system will no longer prompt, so the only route left is this app's details
     * page in system settings. Nothing here rechecks the permission when the user comes back.
     */
    fun showPermanentlyDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permission Needed")
            .setMessage("You have permanently denied the permission. Please enable it from Settings.")
            .setPositiveButton("Go to Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package scheme with this app's package name points the settings screen at
                // this app.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =SupportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListeners()


        // Looks up the root layout by id and hands it to adjustScreenContent from BaseActivity.
        val mainLayout = findViewById<ConstraintLayout>(ViewIds.main)
        adjustScreenContent(mainLayout)
        AnalyticsLogger.logScreenView("Support","SupportActivity")
    }
}
