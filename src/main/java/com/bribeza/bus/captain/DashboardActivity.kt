/*
 * Hosts the app's single-activity navigation: a NavHostFragment whose screens are switched by a
 * bottom bar, a custom back handler and helper navigate methods that route to captain-only
 * destinations when the logged-in user has the captain role. Start-up shows a splash and disables
 * the bar. On Android 13+ it asks for notification permission, then loads update metadata; the
 * response re-enables the bar and may show an update dialog. Booking fragments share state through
 * the companion object and reach this activity through parentInstance. A seat-hold CountDownTimer
 * runs here, and result launchers for payment and route screens reset that state and navigate,
 * while Branch deep links feed tracking or map data to the route search screen.
 */
package com.bribeza.bus.captain

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.bribeza.bus.captain.activity.PaymentSuccessActivity
import com.bribeza.bus.captain.data.model.BoardingPointPojo
import com.bribeza.bus.captain.data.model.CoachPojo
import com.bribeza.bus.captain.data.model.PopularRoutePojo
import com.bribeza.bus.captain.data.model.ReviewItemPojo
import com.bribeza.bus.captain.data.model.SearchCitySourcePojo
import com.bribeza.bus.captain.data.model.TripPojo
import com.bribeza.bus.captain.model.AppMetaData
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.captain.ui.notifications.SettingFragment
import com.bribeza.bus.service.BusListFragment
import com.bribeza.bus.service.PassengerDetailFragment
import com.bribeza.bus.service.RouteSearchFragment
import com.bribeza.bus.service.RoutesFragment
import com.bribeza.bus.service.SeatLayoutFragment
import com.bribeza.bus.service.TripsFragment
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.ActivityDashboardBinding
import app.booking.BookingViewModel
import app.booking.TripListFragment
import app.captain.map.MapHomeFragment
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashboardActivity : BaseActivity() {

    /**
     * Nulled in onDestroy, so every later access goes through ?. and becomes a no-op once the
     * activity is gone.
     */
    private var binding: ActivityDashboardBinding? = null
    private var bottomNavView: BottomNavigationView? = null

    private var viewModel: BookingViewModel? = null

    private var navController: NavController? = null

    private var navHostFragment: NavHostFragment? = null

    /**
     * Mirrors whether seatBlockTimer is counting; startTimer, stopTimer and the timer's onFinish
     * keep it in step, and fragments read it through isTimerRunning.
     */
    private var timerRunning = false

    /**
     * Set when the user is sent to app settings or to the system permission prompt; onResume reads
     * it once, clears it and only then loads update info, so the load waits until the user comes
     * back.
     */
    private var awaitingPermissionResult = false

    /**
     * Nullable flag read by other screens through isChangeStops; the back handler sets it to true
     * when leaving the passenger screen for the seat screen.
     */
    private var changeStops: Boolean? = false

    /**
     * Handles the result of PaymentSuccessActivity, started by startPaymentActivity; only
     * RESULT_OK and RESULT_FIRST_USER change state, and any other code is just logged.
     */
    private var bookTicketLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                Log.d("checkLogLauncher", "  inside bookTicketLauncher " + result.resultCode)
                when (result.resultCode) {
                    // Booking finished: the seat hold is no longer needed, so the timer is
                    // cancelled and its counter restored to 360000 before the bottom bar returns
                    // and the trips screen opens.
                    RESULT_OK -> {
                        Log.d("checkLogLauncher", "  inside bookTicketLauncher inside if")
                        seatBlockTimer.cancel()
                        SEAT_BLOCKING_TIME = 360000
                        showContainer()
                        setBottomVisibility(true)
                        setTrips()
                        viewModel?.bookingId?.setValue(null)
                    }

                    // Same cleanup as RESULT_OK, but the user goes home, and setHome also clears
                    // the booking fields held in the companion object.
                    RESULT_FIRST_USER -> {
                        Log.d("checkLogLauncher", "  inside bookTicketLauncher inside else if")
                        seatBlockTimer.cancel()
                        SEAT_BLOCKING_TIME = 360000
                        setBottomVisibility(true)
                        setHome()
                        viewModel?.bookingId?.setValue(null)
                    }

                    else -> Log.d("checkLogLauncher", "  inside bookTicketLauncher inside else")
                }
            })

    /**
     * Both handled result codes save the chosen cities as JSON through the companion helpers and
     * open the bus list; fromCity and toCity must be set before launching, because the !!
     * operators throw NullPointerException on null.
     */
    var routeTicketLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { it: ActivityResult ->
                Log.d("checkLogLauncher", "  inside routeTicketLauncher " + it.resultCode)
                when (it.resultCode) {
                    RESULT_OK -> {
                        Log.d("checkLogLauncher", "  inside routeTicketLauncher inside if")
                        setStartCityToSharedPreferences(fromCity!!)
                        setEndCityToSharedPreferences(toCity!!)
                        navigateBusListing()
                    }

                    RESULT_FIRST_USER -> {
                        Log.d(
                            "checkLogLauncher",
                            "  inside routeTicketLauncher inside if"
                        )
                        setStartCityToSharedPreferences(fromCity!!)
                        setEndCityToSharedPreferences(toCity!!)
                        navigateBusListing()
                    }

                    else -> {
                        Log.d("checkLogLauncher", "  inside routeTicketLauncher inside else")
                    }
                }
            })

    /**
     * Whatever the result code, the coordinates from a map_direction deep link are cleared here,
     * so a later return to the route search screen does not reuse them.
     */
    var mapLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            Log.d("CheckLatLng", "inside mapLauncher")
            latitude = null
            longitude = null
        }

    /**
     * Built once per activity instance with the SEAT_BLOCKING_TIME value current at construction.
     * The framework timer keeps that length across start calls, while onTick counts
     * SEAT_BLOCKING_TIME down separately, 1000 per tick, as the value the fragments' setTimerUI
     * calls refresh from. For example, after 360 ticks a counter of 360000 reaches 0, and the next
     * tick calls onFinish itself.
     */
    private val seatBlockTimer: CountDownTimer =
        object : CountDownTimer(SEAT_BLOCKING_TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The companion counter can reach zero before the framework timer ends, for
                // example when callers lowered it or did not reset it. The else branch ends the
                // hold at that point instead of waiting for the timer.
                if (SEAT_BLOCKING_TIME > 0) {
                    SEAT_BLOCKING_TIME -= 1000
                    var fragment: Fragment? = parentInstance.getCurrentFragment()
                    if (fragment is SeatLayoutFragment) {
                        fragment.setTimerUI()
                    } else if (fragment is PassengerDetailFragment) {
                        fragment.setTimerUI()
                    }
                } else {
                    onFinish()
                }
            }

            // Calling cancel first stops the framework timer, so an onFinish started from onTick
            // is not followed by a second one. The seat is released through unBlockSeatRequest
            // only when the visible screen is the seat or passenger screen and that fragment's
            // isProceed is false. On any other screen the hold just stops without a request.
            override fun onFinish() {
                cancel()
                setTimerRunning(false)
                Log.d("checkLogTimer", " inside timer onFinish Dashboard $SEAT_BLOCKING_TIME")

                var fragment: Fragment? = parentInstance.getCurrentFragment()
                if (fragment is SeatLayoutFragment) {
                    Log.d("checkLogTimer", " inside timer onFinish fragment seatLayout")

                    if (fragment.isProceed == false) {
                        parentInstance.viewModel?.unBlockSeatRequest(parentInstance, bookingId)
                    }
                } else if (fragment is PassengerDetailFragment) {
                    Log.d(
                        "checkLogTimer",
                        " inside timer onFinish fragment passengerLayout"
                    )

                    if (fragment.isProceed == false) {
                        parentInstance.viewModel?.unBlockSeatRequest(parentInstance, bookingId)
                    }
                } else {
                    Log.d("checkLogTimer", " inside timer onFinish fragment else")
                }
            }
        }

    /**
     * Tab the activity treats as selected. The bottom-bar listener compares taps against it to
     * skip reloading the current tab, and each navigate helper updates it.
     */
    private var currentNavItemId: Int = R.id.navigation_home
    private var homeItemId = R.id.navigation_home

    fun clearStack() {
    }

    /**
     * The nav host shows one destination at a time, so the first child fragment is the visible
     * screen. If the host has no child fragment yet, get(0) throws IndexOutOfBoundsException; null
     * is returned only when the host itself was not found.
     */
    fun getCurrentFragment(): Fragment? {
        if (navHostFragment != null) {
            return navHostFragment!!.getChildFragmentManager().fragments.get(0)
        }
        return null
    }

    fun isChangeStops(): Boolean? {
        return changeStops
    }

    /**
     * Resets the tracked tab to home before navigating, so a later home tap is not skipped as a
     * repeat of the same tab.
     */
    fun navigateBusListing() {
        currentNavItemId = R.id.navigation_home
        findNavController(R.id.nav_host_fragment_activity_dashboard)
            .navigate(R.id.busListFragment)
    }

    fun navigatePassengerDetail() {
        currentNavItemId = R.id.navigation_home
        findNavController(R.id.nav_host_fragment_activity_dashboard)
            .navigate(R.id.passengerDetailFragment)
    }

    /**
     * Unlike the other helpers, this leaves currentNavItemId as it was.
     */
    fun navigatePaymentPage() {
        findNavController(R.id.nav_host_fragment_activity_dashboard)
            .navigate(R.id.paymentDetailFragment)
    }

    /**
     * The start screen depends on role: captains get mapHomeFragment and other users the
     * navigation_home destination, both decided by isCaptain each time the method is called.
     */
    fun navigateRouteSearch() {
        currentNavItemId = R.id.navigation_home
        findNavController(R.id.nav_host_fragment_activity_dashboard)
            .navigate(if (isCaptain()) R.id.mapHomeFragment else R.id.navigation_home)
    }

    fun navigateSeatListing() {
        currentNavItemId = R.id.navigation_home
        findNavController(R.id.nav_host_fragment_activity_dashboard)
            .navigate(R.id.seatLayoutFragment)
    }

    /**
     * Order matters here. The binding and view model must exist before the navigation views are
     * wired, and parentInstance must be set before any fragment or the seat timer reads it. The
     * bar stays disabled until enableNavigation runs: when update info arrives, when that request
     * fails, or after 12 seconds at the latest.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(BookingViewModel::class.java)
        setContentView(binding?.root)
        adjustScreenContent(findViewById<RelativeLayout?>(R.id.rootView)!!)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment?

        Log.d("checkLogInfo", " user info is " + PreferenceUtil.getUser())
        Log.d(
            "checkLogInfo",
            " access token is " + if (PreferenceUtil.getAccessToken().isNullOrEmpty()) "missing" else "present"
        )
        bottomNavView = binding?.navView

        // Gives fragments and the seat timer access to this activity through the companion object;
        // reading it before this point throws UninitializedPropertyAccessException.
        parentInstance = this
        navController =
            findNavController(R.id.nav_host_fragment_activity_dashboard)
        if (bottomNavView != null) {
            // Called before setupBottomNavigation so the custom item listener installed there
            // replaces the one NavigationUI sets, while the destination-to-item sync from this
            // call stays in place.
            bottomNavView!!.setupWithNavController(navController!!)
        }

        if (bottomNavView != null) {
            setupBottomNavigation(bottomNavView!!)
            configureLabelVisibility()

            val colorStateList: ColorStateList? =
                ContextCompat.getColorStateList(this, R.drawable.bottom_tab_color)
            bottomNavView!!.setItemTextColor(colorStateList)
            bottomNavView!!.setItemIconTintList(colorStateList)
        }

        observeViewModel()
        // Menu items start disabled so the user cannot leave home before the update check has had
        // a chance to show a blocking dialog.
        freezeNavigation()
        initFcmToken()
        registerBackCallback()

        // Check notification permission before loading update info
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13+ the update load is chained after the permission flow: every branch of
            // requestPostNotificationPermission or its dialogs ends in loadUpdateInfo, either
            // directly or through onResume.
            lifecycleScope.launch {
                delay(2000)
                requestPostNotificationPermission()
            }
        } else {
            loadUpdateInfo()
        }


        // ------------------ SHOW SPLASH ------------------
        setHome()
        // setHome runs first so the start screen is already in place behind the splash while the
        // splash is shown.
        showSplash()
        AnalyticsLogger.logScreenView("Dashboard","DashboardActivity")
        // After 3 sec → hide splash + show main container
        CoroutineScope(Dispatchers.Main).launch {
            // After 3 seconds the splash is hidden whatever else has happened; initBranch can hide
            // it sooner when its callback fires.
            delay(3000)
            showContainer()
        }


        CoroutineScope(Dispatchers.Main).launch {
            // Fallback that re-enables the bar even if no update response or failure has been
            // reported within 12 seconds.
            delay(12000)
            enableNavigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session status is written as "1" whenever the activity is destroyed, including on
        // finish, except after a 401 ("2"), which the splash screen reads to route to login.
        if (PreferenceUtil.getSessionStatus() != "2") PreferenceUtil.setSessionStatus("1")
        // Cancels the seat-hold timer so it cannot tick or send an unblock request after the
        // activity is gone.
        stopTimer()
        binding = null
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this) {
            onPressBackAction()
        }
    }

    /**
     * Maps the visible screen to its back action; any screen not listed here does nothing, because
     * the registered callback always consumes the back press.
     */
    fun onPressBackAction() {
        val fragment = getCurrentFragment()

        // Going back from passenger details keeps the held seats: isBackFromPassenger and
        // changeStops are set, only the price fields are cleared, and the seat screen opens again.
        if (fragment is PassengerDetailFragment) {
            isBackFromPassenger = true
            setChangeStops(true)
            resetPassengerPageData()
            navigateSeatListing()
        } else if (fragment is SeatLayoutFragment) {
            // The seat screen handles back itself through setInitialData, and no navigation
            // happens here.
            fragment.setInitialData()
        } else if (fragment is BusListFragment) {
            // The trip choice is cleared so the next search starts without a selected bus, while
            // the cities and date stay.
            resetBusListData()
            navigateRouteSearch()
        } else if (fragment is SettingFragment) {
            setHome()
        } else if (fragment is TripsFragment || fragment is TripListFragment) {
            setHome()
        } else if (fragment is RoutesFragment) {
            setHome()
        } else if (fragment is RouteSearchFragment || fragment is MapHomeFragment) {
            // The start screens end the app: finishAffinity closes this activity and the ones
            // below it in the task.
            finishAffinity()
        }
    }

    /**
     * When update info has already loaded with is_force == 1, the check runs again on every
     * resume, so a user who comes back from the store without updating sees the required dialog
     * again. When no info has loaded, this is where a pending permission detour leads to the
     * update load.
     */
    override fun onResume() {
        super.onResume()
        val updateInfo = viewModel?.updateInfoResponse?.getValue()
        if (updateInfo != null) {
            // The server's appVersion, or "1.0" when it is null, is passed on as the latest
            // version to compare.
            if (viewModel != null && viewModel?.updateInfoResponse != null && updateInfo.is_force != null && updateInfo.is_force == 1) {
                val currentVersion = updateInfo.appVersion ?: "1.0"
                checkForceUpdate(
                    currentVersion,
                    updateInfo.is_force != null && updateInfo.is_force == 1
                )
            }
        } else {
            // No update info yet: the load runs here only if the user was sent to settings or to
            // the permission prompt, and the flag is cleared first so this happens once.
            if (awaitingPermissionResult) {
                awaitingPermissionResult = false
                loadUpdateInfo()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        Log.d("BranchSDK_Tester", "inside onStart Dashboard")
        // Runs on every start, so a Branch link that opens an already running activity is handled
        // too.
        initBranch()
    }

    /**
     * Shown when notification permission is denied and no rationale applies. Go to Settings opens
     * this app's details page and leaves the update load to onResume on return, while Cancel loads
     * at once, so both buttons end in loadUpdateInfo.
     */
    fun showPermissionDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permissions Required")
            .setCancelable(false)
            .setMessage(
                "This app needs permissions to function properly. Please grant them in settings."
            )
            .setPositiveButton("Go to Settings") { dialog, which ->
                awaitingPermissionResult = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.fromParts("package", this@DashboardActivity.getPackageName(), null))
                startActivity(intent)
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()

                loadUpdateInfo()

            }
            .show()
    }

    private fun showNotificationPermissionRationale() {
        AlertDialog.Builder(this)
            .setTitle("Permission Required")
            .setCancelable(false)
            .setMessage("This app needs Notification permission to send updates and offers. Please allow it.")
            .setPositiveButton("OK") { dialog, which ->
                awaitingPermissionResult = true
                // After the system prompt closes, onResume runs again and, with
                // awaitingPermissionResult set, loads update info whatever the user chose.
                ActivityCompat.requestPermissions(
                    this@DashboardActivity, arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS), 101
                )
            }
            .setNegativeButton("Cancel") { dialog, which ->
                loadUpdateInfo()

                dialog.dismiss()
            }
            .show()
    }

    /**
     * Asks Firebase for the messaging token. A failed task is logged and dropped, while a
     * successful one is stored in preferences and sent to the server through updateFcmToken.
     */
    private fun initFcmToken() {
        Log.d("checkLogInitToken", " inside initoken..")
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(OnCompleteListener { task: Task<String?> ->
                if (!task.isSuccessful()) {
                    Log.w("checkLogInitToken", "getInstanceId failed", task.getException())
                    return@OnCompleteListener
                }

                // Get the token
                if (task.isComplete()) {
                    val token = task.getResult()
                    PreferenceUtil.setDeviceToken(token)
                    Log.d("checkLogInitToken", "Token is " + token)
                    updateFcmToken()
                }
            })
    }


    /**
     * Sends the token only when an access token exists, so a logged-out user's device token stays
     * only in local preferences.
     */
    fun updateFcmToken() {
        val token = PreferenceUtil.getAccessToken()
        if (token != null && !token.isEmpty()) {
            viewModel?.updateToken(this)
        }
    }


    /**
     * All four observers use this activity as lifecycle owner, so they stop with it.
     */
    private fun observeViewModel() {
        // Session expiry clears the stored user and access token, goes back to the splash screen,
        // logs a SessionOut analytics event and closes the task, so no screen that needs the old
        // session stays open.
        viewModel?.sessionExpired?.observe(this) { isExpired ->
            if (isExpired) {
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                val i = Intent(this, SplashActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                val params = Bundle()
                params.putString("error", "timeout")
                AnalyticsLogger.logEvent("SessionOut", params)
                finishAffinity()
            }
        }

        // Null or empty error strings are ignored, and any other value is shown as a long toast.
        viewModel?.apiError?.observe(this) { error: String? ->
            if (error != null && !error.isEmpty()) {
                Toast.makeText(this, error, Toast.LENGTH_LONG).show()
            }
        }

        viewModel?.isForceUpdateResponseFailed?.observe(this) { isShow ->
            Log.d("checkLogInitToken", " inside isForceUpdateResponseFailed.. " + isShow)

            // The flag is set back to false before acting so the same failure is handled once; the
            // bar is then enabled so a failed check does not leave the user locked out.
            if (isShow) {
                viewModel?.isForceUpdateResponseFailed?.value = false
                enableNavigation()
            }
        }

        // A null value, which loadUpdateInfo sets before each request, is ignored. Any real
        // response enables the bar, and its version is checked only when appVersion is present.
        viewModel?.updateInfoResponse
            ?.observe(this) { data: AppMetaData? ->
                Log.d("checkLogInitToken", " inside updateInfoResponse.. " + data)

                if (data != null) {
                    enableNavigation()

                    val latestVersion = data.appVersion
                    if (latestVersion != null) {
                        val isForced = data.is_force != null && data.is_force == 1
                        checkForceUpdate(latestVersion, isForced)
                    }
                }

            }
    }

    private fun loadUpdateInfo() {
        // Cleared before the request so onResume treats the info as not loaded until the new
        // response arrives.
        viewModel?.updateInfoResponse?.value = null

        viewModel?.getForceUpdateInfo(this)
    }

    // REQUEST NOTIFICATION PERMISSION
    private fun requestPostNotificationPermission() {
        // A null report is treated the same as granted and goes straight to the update load.
        Dexter.withContext(this).withPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null && !report.areAllPermissionsGranted()) {
                        // Picks between the in-app rationale dialog and the dialog that sends the
                        // user to settings, using the platform's
                        // shouldShowRequestPermissionRationale answer.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            showNotificationPermissionRationale()
                        } else {
                            showPermissionDialog()
                        }
                    } else {
                        // Permission granted → now load update info
                        loadUpdateInfo()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?, token: PermissionToken?
                ) {
                    // Lets Dexter go on to the system prompt instead of stopping at its own
                    // rationale step.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { error -> }.onSameThread().check()
    }

    /**
     * Cannot be dismissed by back or by tapping outside. Update opens the store page for this
     * package and Exit finishes the activity. After Update, the next onResume shows the dialog
     * again while the forced flag still applies.
     */
    private fun showUpdateRequiredDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Update Required")
        builder.setMessage("Please update to continue using the app.")
        builder.setCancelable(false)
        setFinishOnTouchOutside(false)

        builder.setPositiveButton("Update") { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            context.startActivity(intent)
        }

        builder.setNegativeButton("Exit") { dialog, _ ->
            dialog.dismiss()
            finish()
        }

        builder.show()
    }

    /**
     * Splash and main container are switched together, so exactly one of them is visible.
     */
    private fun showSplash() {
        binding?.container?.visibility = View.GONE
        binding?.clSplash?.visibility = View.VISIBLE
    }

    private fun showContainer() {
        binding?.container?.visibility = View.VISIBLE
        binding?.clSplash?.visibility = View.GONE
    }

    /**
     * Called from the update response, its failure and the 12-second fallback; each call just
     * enables every item again, so repeated calls do no harm.
     */
    private fun enableNavigation() {
        Log.d("checkLogInitToken", "inside unFreezContainer")

        CoroutineScope(Dispatchers.Main).launch {
            // Short delay before touching the menu.
            delay(100)
            val navView = binding?.navView
            val menu = navView?.menu

            if (menu != null) {
                for (i in 0 until menu.size()) {
                    val menuItem = menu.getItem(i)
                    menuItem.isEnabled = true // ENABLE the navigation menu item
                }
            }
            // Other users of the view model can read this to know the update gate has opened;
            // freezeNavigation sets it back to false.
            viewModel?.isCheckUpdateDone?.value = true

        }
    }

    /**
     * Runs in onCreate after setupWithNavController, so the menu items it disables already exist.
     */
    private fun freezeNavigation() {
        Log.d("checkLogInitToken", "inside freezContainer")

        val navView = binding?.navView
        val menu = navView?.menu

        if (menu != null) {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.isEnabled = false  // Freeze the navigation menu item
            }
        }
        viewModel?.isCheckUpdateDone?.value = false
    }


    /**
     * Compares the latest version against the fixed string "10.2.4". For example, latest "10.3"
     * with isForced true gives [10,3] against [10,2,4], and index 1 yields 3 - 2 = 1 > 0, so the
     * required dialog is shown. An equal or lower version shows nothing, and a newer unforced one
     * shows the skippable dialog.
     */
    private fun checkForceUpdate(
        latestVersion: String, isForced: Boolean // Flag if forced update should be triggered
    ) {
        val currentVersionToUse = "10.2.4"

        lifecycleScope.launch {
            val isUpdateAvailable = isUpdateAvailable(
                latestVersion, currentVersionToUse // Compare with the determined currentVersion
            )

            if (isForced && isUpdateAvailable) {
                // If force update is triggered and update is available, show forced update dialog
                showUpdateRequiredDialog(this@DashboardActivity) // Mandatory update dialog
            } else {
                // If not forced, show a normal update dialog
                if (isUpdateAvailable) {
                    showUpdateAvailableDialog(this@DashboardActivity)
                }
            }
        }
    }

    /**
     * Same store link as the required dialog, but Skip only dismisses, and onResume does not show
     * it again because it checks only forced updates.
     */
    private fun showUpdateAvailableDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Update Available")
        builder.setMessage("Please update to continue using the app.")
        builder.setCancelable(false)
        setFinishOnTouchOutside(false)

        builder.setPositiveButton("Update") { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            context.startActivity(intent)
        }
        builder.setNegativeButton("Skip") { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    // Compare the current and latest versions to decide if an update is available
    private fun isUpdateAvailable(latestVersion: String, currentVersion: String): Boolean {
        return compareVersions(
            latestVersion, currentVersion
        ) > 0 // If the latest version is greater than current, update is available
    }

    // Compare versions: return positive if version1 > version2, negative if version1 < version2
    private fun compareVersions(version1: String, version2: String): Int {
        // dropLastWhile removes empty trailing parts, so "10.2." splits to [10,2]. Each part must
        // be a plain integer, because toInt throws NumberFormatException for something like
        // "4-beta".
        val v1Parts =
            version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val v2Parts =
            version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // The shorter version is padded with zeros: "10.2" against "10.2.0" compares 10 with 10, 2
        // with 2, then 0 with 0, and returns 0.
        val length = maxOf(v1Parts.size, v2Parts.size)

        for (i in 0 until length) {
            val num1 = if (i < v1Parts.size) v1Parts[i].toInt() else 0
            val num2 = if (i < v2Parts.size) v2Parts[i].toInt() else 0

            // The first differing part decides, and its size is returned: "10.2.10" against
            // "10.2.4" returns 10 - 4 = 6.
            if (num1 != num2) {
                return num1 - num2 // Returns positive if version1 > version2, negative if version1 < version2
            }
        }

        return 0 // If both versions are equal
    }

    // ---------------- Setup Navigation Methods ----------------

    private fun configureLabelVisibility() {
        // API level 35 is Android 15, where labels are hidden; below it the bar keeps its default
        // label mode.
        if (Build.VERSION.SDK_INT >= 35) {  // Android 15+ -> labels hidden
            Log.d("CheckSDK", "Running on Android 15 or higher")
            bottomNavView?.labelVisibilityMode =
                NavigationBarView.LABEL_VISIBILITY_UNLABELED

        } else { // Android 14 and below -> Default label behavior
            Log.d("CheckSDK", "Running on Android 14 or lower")
        }
    }

    private fun setupBottomNavigation(navView: BottomNavigationView) {
        navView.setOnItemSelectedListener { item ->
            // Fix for home click reloading
            if (item.itemId == homeItemId) {
                // A home tap from one of these five screens goes back to the role's start screen.
                // From any other screen it does nothing, so an in-progress booking flow such as
                // the seat or passenger screen is not left by a home tap. Both cases return false,
                // so the bar does not select the item through this listener.
                return@setOnItemSelectedListener if (getCurrentFragment() is BusListFragment || getCurrentFragment() is RoutesFragment || getCurrentFragment() is TripsFragment || getCurrentFragment() is SettingFragment || getCurrentFragment() is TripListFragment) {
                    navigateRouteSearch()
                    Log.d("checkLogHome", "inside home if ")
                    currentNavItemId = homeItemId

                    false
                } else {
                    Log.d("checkLogHome", "inside home else ")
                    false
                }
            } else if (item.itemId == currentNavItemId) {
                // If user taps on the same tab, skip reloading
                Log.d("checkLogHome", "inside home else if ")

                // Tapping the tab already recorded in currentNavItemId is ignored. For example, on
                // Trips a second Trips tap does nothing, while a Routes tap falls through to the
                // when below.
                return@setOnItemSelectedListener false
            } else {
                // Handle navigation for other fragments
                currentNavItemId = item.itemId
                // currentNavItemId is updated before navigating, so the next tap on the same tab
                // is caught by the check above.
                when (item.itemId) {
                    R.id.navigation_home -> {
                        findNavController(R.id.nav_host_fragment_activity_dashboard)
                            .navigate(R.id.navigation_home)
                        return@setOnItemSelectedListener true
                    }

                    R.id.navigation_routes -> {
                        findNavController(R.id.nav_host_fragment_activity_dashboard)
                            .navigate(R.id.navigation_routes)
                        return@setOnItemSelectedListener true
                    }

                    // Trips goes through setTrips so captains get tripListFragment instead of the
                    // standard trips screen.
                    R.id.navigation_trips -> {
                        setTrips()
                        return@setOnItemSelectedListener true
                    }

                    R.id.navigation_more -> {
                        findNavController(R.id.nav_host_fragment_activity_dashboard)
                            .navigate(R.id.navigation_more)
                        return@setOnItemSelectedListener true
                    }
                }
            }
            false
        }
    }

    // ---------------- Branch Methods ----------------
    private fun initBranch() {
        // The callback shows the main container at once, so a session opened by a link does not
        // wait for the 3-second splash.
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            showContainer()
            if (error == null) {
                Log.d("BranchSDK_Tester", "inside referringParams data $referringParams")
                // optString gives "" for a missing key; if referringParams is null the chain gives
                // null, and toString turns that into "null", which matches neither type and
                // reaches the else branch.
                val type = referringParams?.optString("type").toString()
                if (type.isNotEmpty() && type.equals("livetracking", ignoreCase = true)) {
                    // The PNR is kept in the companion object for the route search screen, and
                    // setTrackingCall starts tracking at once only if that screen is already
                    // visible. getString throws JSONException when the link has no pnr.
                    trackingPNRValue = referringParams?.getString("pnr").toString()
                    val fragment: Fragment? = getCurrentFragment()
                    if (fragment is RouteSearchFragment) {
                        fragment.setTrackingCall()
                    }

                    Log.d("BranchSDK_Tester", "inside livetracking pnr is ${referringParams?.getString("pnr")}")

                } else if (type.isNotEmpty() && type.equals("map_direction", ignoreCase = true)) {

                    latitude = referringParams?.getString("lat")?.toDouble()
                    longitude = referringParams?.getString("lng")?.toDouble()
                    val lng = referringParams?.get("lng")
                    val lat = referringParams?.get("lat")
                    Log.d("BranchSDK_Tester", "inside lng lat data $lng $lat")
                    val fragment: Fragment? = getCurrentFragment()
                    if (fragment is RouteSearchFragment) {
                        fragment.openMap()
                    }

                } else {
                    Log.d("BranchSDK_Tester", "inside else of referringParams")
                    // Any other link, or a session without link data, clears values left over from
                    // an earlier link.
                    trackingPNRValue = null
                    latitude = null
                    longitude = null
                }
                println("Branch Data: $referringParams")
                val params = Bundle()
                params.putString("type", type)
                AnalyticsLogger.logEvent("BranchInit", params)
            } else {
                Log.d("BranchSDK_Tester", "inside error $error")
                System.err.println("Branch Error: ${error.message}")
                val params = Bundle()
                params.putString("error", error.message)
                AnalyticsLogger.logEvent("BranchInit", params)
            }
        }.withData(intent.data).init()
    }

    // ---------------- Payment Methods ----------------
    fun startPaymentActivity() {
        // The result comes back to bookTicketLauncher, which ends the seat hold and navigates on
        // success.
        val i = Intent(this, PaymentSuccessActivity::class.java)
        i.putExtra("bookingId", viewModel?.bookingId?.value)
        // A finalPrice of 0.0 means none was set, so the view model's finalAmount is sent instead;
        // with finalPrice 450.0 the extra is 450.0.
        i.putExtra("finalAmount", if (finalPrice == 0.0) viewModel?.finalAmount?.value else finalPrice)
        bookTicketLauncher.launch(i)
    }

    fun isTimerRunning(): Boolean {
        return timerRunning
    }


    fun setTimerRunning(timerRunning: Boolean) {
        this.timerRunning = timerRunning
    }

    /**
     * The framework timer restarts with the length it was built with; callers reset
     * SEAT_BLOCKING_TIME themselves if the counter must match it.
     */
    fun startTimer() {
        seatBlockTimer.start()
        timerRunning = true
    }

    /**
     * Also used by onDestroy; cancelling a timer that is not running has no effect.
     */
    fun stopTimer() {
        seatBlockTimer.cancel()
        timerRunning = false
    }

    // ---------------- Utility Methods ----------------
    fun setBottomVisibility(isShow: Boolean) {
        // Hides or shows the whole bottom bar container; the booking launchers show it again after
        // payment.
        if (isShow) {
            binding?.rlNavGraph?.visibility = View.VISIBLE
        } else {
            binding?.rlNavGraph?.visibility = View.GONE
        }
    }

    fun setChangeStops(isStop: Boolean?) {
        changeStops = isStop
    }

    /**
     * Navigation comes first, then every booking field in the companion object is cleared, so the
     * next flow starts empty.
     */
    fun setHome() {
        Log.d("checkLogTimer", "inside setHome")

        navigateRouteSearch()

        resetHomeData()
    }

    /**
     * Also called from bookTicketLauncher after payment; it updates currentNavItemId so a later
     * Trips tap counts as the same tab.
     */
    fun setTrips() {
        currentNavItemId = R.id.navigation_trips
        findNavController(R.id.nav_host_fragment_activity_dashboard)
            .navigate(if (isCaptain()) R.id.tripListFragment else R.id.navigation_trips)
    }

    /**
     * True only when a user is stored and one of their roles equals "captain" ignoring case; no
     * user or no roles gives false.
     */
    private fun isCaptain() = PreferenceUtil.getUser()?.roles?.any { it.role.equals("captain", true) } == true

    /**
     * Booking state shared by this activity and its fragments; it lives as long as the process,
     * not the activity, so each reset helper below must run when its screen's choices become
     * stale.
     */
    companion object {
        /**
         * Set from a livetracking deep link and read by the route search screen; any other link
         * type resets it to null.
         */
        var trackingPNRValue: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        var selectedTrip: TripPojo? = null

        var tripID: Int? = null

        var subTripId: Int? = null

        var toCity: SearchCitySourcePojo? = null

        var fromCity: SearchCitySourcePojo? = null

        var selectedStartPoint: BoardingPointPojo? = null

        var selectedDropPoint: BoardingPointPojo? = null

        /**
         * Cleared in place by the reset helpers instead of being replaced, so any holder of this
         * list sees it emptied.
         */
        var selectedSeatArray: ArrayList<CoachPojo> = ArrayList()

        var selectedDate: String? = null

        var serviceName: String? = null
        var busRating: String? = null
        var finalPrice: Double = 0.0

        /**
         * True after going back from the passenger screen to the seat screen; resetHomeData and
         * resetSeatLayoutData set it back to false.
         */
        var isBackFromPassenger: Boolean? = false

        /**
         * Seat-hold counter in milliseconds that seatBlockTimer lowers by 1000 per tick; the
         * launchers and reset helpers put it back to 360000.
         */
        var SEAT_BLOCKING_TIME: Long = 360000

        var bookingId: String? = null
        var couponName: String? = null

        /**
         * Set in onCreate; the seat timer and fragments read it to reach the current activity, its
         * view model and its navigation helpers.
         */
        lateinit var parentInstance: DashboardActivity

        var discountedAmount: Double? = 0.000

        var reviewPojoList: List<ReviewItemPojo>? = null

        var popularRoutePojoList: List<PopularRoutePojo>? = null

        /**
         * Clears only the chosen bus and trip, leaving cities, date, seats and prices in place.
         */
        fun resetBusListData() {
            DashboardActivity.selectedTrip = null
            DashboardActivity.serviceName = null
            DashboardActivity.busRating = null
            DashboardActivity.tripID = null
            DashboardActivity.subTripId = null
        }

        /**
         * Full reset of the booking flow, used by setHome: cities, date, seats, stops, trip,
         * booking id, coupon, the seat-hold counter and all prices.
         */
        fun resetHomeData() {
            DashboardActivity.fromCity = null
            DashboardActivity.toCity = null
            DashboardActivity.couponName = null
            DashboardActivity.bookingId = null
            DashboardActivity.selectedDate = null
            DashboardActivity.selectedSeatArray.clear()
            DashboardActivity.selectedStartPoint = null
            DashboardActivity.selectedDropPoint = null
            DashboardActivity.selectedTrip = null
            DashboardActivity.tripID = null
            DashboardActivity.subTripId = null
            DashboardActivity.isBackFromPassenger = false
            DashboardActivity.SEAT_BLOCKING_TIME = 360000
            DashboardActivity.discountedAmount = 0.000
            DashboardActivity.finalPrice = 0.0
        }

        /**
         * Sets isBackFromPassenger itself, repeating what onPressBackAction already set, and
         * clears only the price fields, so seats and stops survive the return to the seat screen.
         */
        fun resetPassengerPageData() {
            DashboardActivity.isBackFromPassenger = true
            DashboardActivity.discountedAmount = 0.000
            DashboardActivity.finalPrice = 0.0
        }

        /**
         * Clears seat-screen choices, the booking id and the hold counter, but keeps the route,
         * date and trip so the same bus can be picked again.
         */
        fun resetSeatLayoutData() {
            DashboardActivity.couponName = null
            DashboardActivity.selectedSeatArray.clear()
            DashboardActivity.selectedStartPoint = null
            DashboardActivity.selectedDropPoint = null
            DashboardActivity.isBackFromPassenger = false
            DashboardActivity.SEAT_BLOCKING_TIME = 360000
            DashboardActivity.finalPrice = 0.0
            DashboardActivity.bookingId = null
        }

        /**
         * Stores the object as a Gson JSON string; routeTicketLauncher uses this to persist the
         * chosen start city.
         */
        fun setStartCityToSharedPreferences(obj: Any) {
            val gson = Gson()
            val json = gson.toJson(obj)
            PreferenceUtil.setStartCity(json)
        }

        /**
         * Returns null when no start city has been stored, and otherwise rebuilds it as the given
         * class from the stored JSON.
         */
        fun <T> getStartCityFromSharedPreferences(clazz: Class<T>): T? {
            val gson = Gson()
            val json = PreferenceUtil.getStartCity()

            return if (json != null)
                gson.fromJson(json, clazz)
            else
                null
        }

        fun setEndCityToSharedPreferences(obj: Any) {
            val gson = Gson()
            val json = gson.toJson(obj)
            PreferenceUtil.setEndCity(json)
        }

        fun <T> getEndCityFromSharedPreferences(clazz: Class<T>): T? {
            val gson = Gson()
            val json = PreferenceUtil.getEndCity()
            return if (json != null)
                gson.fromJson(json, clazz)
            else
                null
        }
    }
}
