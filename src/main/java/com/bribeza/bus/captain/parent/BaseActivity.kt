/*
 * Provides shared behaviour for the app's activities. It locks the font scale when the base
 * context is attached, turns on edge-to-edge drawing in onCreate, offers alert dialogs whose
 * buttons dismiss them and can report "yes" or "no" to an AppDialogListener, keeps one reusable
 * toast and one progress dialog, and has network helpers. The toast and progressDialog fields are
 * the only state, and each is replaced or cleared so at most one of each is held. Progress show
 * and hide calls are meant to be paired, and onDestroy clears any progress dialog still held.
 */
package com.bribeza.bus.captain.parent

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.analytics.AppUtils
import app.analytics.MessageHelper
import dialog.StyledAlertDialog
import cn.pedant.SweetAlert.SweetAlertDialog
import app.resources.Layout
import app.resources.Strings
import app.resources.Styles
import ui.LoadingDialog
import com.bribeza.bus.captain.listener.AppDialogListener
import com.bribeza.bus.captain.network.RequestController
import com.bribeza.bus.captain.network.retro.BaseWebServices

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Holds the last toast so that a new message cancels the previous one instead of queueing
     * behind it.
     */
    private var toast: Toast? = null
    /**
     * Non-null while a progress dialog is held; showProgressBar uses it as the guard against
     * stacking a second dialog, and the hide and dismiss helpers reset it to null.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Hook for activity-specific setup; does nothing here.
     */

    private fun setupViews() {


    }

    /**
     * Shows a styled dialog with the image resource img; unlike errorDialogue, no confirm listener
     * is attached here.
     */
    open fun customDialogue(msg: String? = null, title: String? = "Alert!", btnTitle: String? = "OK", img: Int) {
        StyledAlertDialog(this, 4, false)
            .setTitleText(title)
            .setContentText(msg)
            .setCustomImage(img)
            .show()
    }

    /**
     * Its button, labelled btnTitle, only dismisses the dialog; nothing is reported back to the
     * caller.
     */
    open fun errorDialogue(errorMsg: String? = null, title: String? = "Alert!", btnTitle: String? = "OK") {
        StyledAlertDialog(this, 1, false)
            .setTitleText(title)
            .setContentText(errorMsg)
            .setConfirmClickListener(btnTitle) { dialog -> dismissErrorDialog(dialog) }
            .show()
    }

    /**
     * Builds, shows and returns the dialog so callers can keep a handle to it. Confirm sends "yes"
     * and cancel sends "no" to the listener, each with a null first argument, and both then
     * dismiss. A null listener still dismisses.
     */
    fun showSweetAlertDialog(
        title: String? = resources.getString(Strings.app_name),
        message: String?,
        confirmText: String? = resources.getString(Strings.join_button),
        cancelText: String? = resources.getString(Strings.skip_button),
        listener: AppDialogListener?
    ): SweetAlertDialog {
        val sweetAlert = SweetAlertDialog(this, 0)
            .setTitleText(title)
            .setContentText(message)
            .setConfirmText(confirmText)
            .setConfirmClickListener { sDialog ->
                onYesClicked(listener, sDialog)
            }

        // Add cancel button only if cancelText is provided (not null)
        cancelText?.let {
            sweetAlert.setCancelText(it).setCancelClickListener { sDialog ->
                onNoClicked(listener, sDialog)
            }
        }

        sweetAlert.show()
        return sweetAlert
    }

    /**
     * Same flow as errorDialogue, with a different dialog style and the title aligned to the start
     * edge.
     */
    open fun normalDialogue(message: String? = null, title: String? = "Alert!", btnTitle: String? = "OK") {
        StyledAlertDialog(this, 0, false)
            .setTitleText(title)
            .setTitleTextGravity(Gravity.START)
            .setContentText(message)
            .setConfirmClickListener(btnTitle) { dialog -> dismissNormalDialog(dialog) }
            .show()
    }

    /**
     * Uses the platform AlertDialog; because it is not cancelable, back presses and outside taps
     * are ignored, and only OK closes it.
     */
    open fun okiDialogue(msg: String, title: String? = "Alert!") {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, which -> dismissOkDialog(dialog, which) }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Behaves exactly like okiDialogue, with its own dismiss handler.
     */
    open fun okiDialogueOne(msg: String, title: String? = "Alert!") {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, which -> dismissOkOneDialog(dialog, which) }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The configuration from newBase is modified in place and applied as an override before
     * super.attachBaseContext, so the user's system font-size setting does not scale text in these
     * screens.
     */
    override fun attachBaseContext(newBase: Context) {
        val config = newBase.resources.configuration
        config.fontScale = 1.0f // Lock to 100% (default system scale)
        applyOverrideConfiguration(config)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setupViews()
    }

    /** Draws content behind the system bars with dark bar icons and pads the root view by the bar insets */
    fun adjustScreenContent(rootView: View) {
        // 1) Let the window receive insets
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 2) Dark icons/text on the system bars
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true      // draws dark icons/text
        insetsController.isAppearanceLightNavigationBars = true

        // 3) Apply insets so content isn't behind system bars
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            applySystemBarPadding(view, insets)
        }
    }

    /** Pads the view by the system bar insets and consumes them */
    private fun applySystemBarPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning CONSUMED stops descendant views from receiving the same insets, so nested
        // views are not padded a second time.
        return WindowInsetsCompat.CONSUMED
    }

    private fun dismissErrorDialog(sweetAlertDialog: StyledAlertDialog) {
        sweetAlertDialog.dismiss()
    }

    private fun dismissNormalDialog(sweetAlertDialog: StyledAlertDialog) {
        sweetAlertDialog.dismiss()
    }

    private fun dismissOkDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissOkOneDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
    private fun onYesClicked(listener: AppDialogListener?, sweetAlertDialog: SweetAlertDialog) {
        listener?.performAction(null, "yes")
        sweetAlertDialog.dismiss()
    }

    private fun onNoClicked(listener: AppDialogListener?, sweetAlertDialog: SweetAlertDialog) {
        listener?.performAction(null, "no")
        sweetAlertDialog.dismiss()
    }

    /**
     * Posted to the UI thread so background callbacks can call it; rapid calls end up showing only
     * the latest message.
     */
    fun showToast(message: String?) {
        runOnUiThread {
            if (toast != null) toast!!.cancel()
            toast = Toast.makeText(this@BaseActivity, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    /**
     * Builds and shows a non-cancelable loading dialog only when none is held, so repeated calls
     * do nothing until it is hidden. Exceptions are logged, not thrown. In Kotlin, a call with no
     * arguments resolves to this overload rather than the defaulted one below.
     */
    fun showProgressBar() {
        try {
            if (progressDialog == null) {
                progressDialog = LoadingDialog.Builder(this, Styles.ACPLDialog)
                    .direction(100)
                    .themeColor(Color.WHITE)
                    .bgAlpha(.01f)
                    .fadeColor(Color.DKGRAY)
                    .build()

                progressDialog?.setCancelable(false)
                progressDialog?.setContentView(Layout.dialog_view)
                progressDialog?.show()
            }
        } catch (ex: Exception) {
            AppUtils.showDebugLog(848, "BaseActivity", ex.localizedMessage ?: ex.toString())
        }
    }

    /**
     * isCancelable controls both back-press and outside-touch cancellation. A user cancel closes
     * the dialog but leaves progressDialog set, so later show calls do nothing until
     * hideProgressBar or dismissProgress clears it.
     */
    fun showProgressBar(isCancelable: Boolean = false) {
        try {
            if (progressDialog == null) {
                progressDialog = LoadingDialog.Builder(this, Styles.ACPLDialog)
                    .direction(100)
                    .themeColor(Color.WHITE)
                    .bgAlpha(0.01f)
                    .fadeColor(Color.DKGRAY)
                    .build()

                progressDialog?.setCancelable(isCancelable)
                progressDialog?.setCanceledOnTouchOutside(isCancelable)
                progressDialog?.setContentView(Layout.dialog_view)
                progressDialog?.show()
            }
        } catch (ex: Exception) {
            AppUtils.showDebugLog(848, "BaseActivity", ex.localizedMessage ?: ex.toString())
        }
    }

    /**
     * Clearing the field lets the next showProgressBar build a fresh dialog; exceptions from
     * dismiss are swallowed.
     */
    fun hideProgressBar() {
        try {
            progressDialog?.dismiss()
            progressDialog = null
        } catch (_: Exception) {
        }
    }

    /**
     * Releases a progress dialog still held when the activity goes away and dismisses the snackbar
     * that MessageHelper manages.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissProgress(537)
        MessageHelper.dismissSnackBar()
    }


    fun getBaseWebService(includeHeader: Boolean = true): BaseWebServices {
        // Auth is always true here and includeHeader passes through; the cast throws if
        // createService returns null or another type.
        val base = createService(BaseWebServices::class.java, includeHeader = includeHeader) as BaseWebServices
        return base
    }


    /**
     * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport. No
     * active network, missing capabilities or any other transport gives false. It checks the
     * transport type, not whether the internet is actually reachable.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val nc = cm.getNetworkCapabilities(network) ?: return false
        return when {
            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Does the same clearing as hideProgressBar, but first writes an error log carrying the
     * caller's code; a null code is logged as the text "null".
     */
    private fun dismissProgress(errorcode: Int?) {
        AppUtils.showErrorLog(632, "hide Progress", errorcode.toString())

        try {
            progressDialog?.dismiss()
            progressDialog = null
        } catch (_: Exception) {
        }
    }

    /**
     * Fetches the shared RequestController on each call and returns its result unchanged; callers
     * cast it to the type they asked for.
     */
    private fun createService(serviceClass: Class<*>, auth: Boolean = true, includeHeader: Boolean = true): Any? {
        val controller = RequestController.getInstance()
        return controller.createService(serviceClass, auth, includeHeader)
    }
}
