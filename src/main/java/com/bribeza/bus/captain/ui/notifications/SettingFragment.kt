/*
 * Shows the settings screen inside the dashboard. It inflates the profile layout, labels its rows
 * and shows or hides them depending on whether PreferenceUtil holds a user, and sends each row's
 * tap to another screen or a confirmation dialog. The profile, wallet and login screens open
 * through activity-result launchers whose callbacks rebind the rows from the stored user on
 * return. Logout goes through the activity-scoped DashboardViewModel, whose loading,
 * session-expiry, error and logout LiveData are observed here. The host activity is cast to
 * DashboardActivity or BaseActivity in several places.
 */
package com.bribeza.bus.captain.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.ProfileBinding
import app.booking.DashboardViewModel
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.activity.CancellationPolicyActivity
import com.bribeza.bus.captain.activity.ProfileActivity
import com.bribeza.bus.captain.activity.SupportActivity
import com.bribeza.bus.captain.activity.WalletActivity
import com.bribeza.bus.captain.listener.AppDialogListener
import com.bribeza.bus.captain.model.User
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.captain.ui.login.LoginActivity

class SettingFragment : Fragment() {

    /**
     * Set in onCreateView, which runs before onViewCreated attaches the observers, so it is always
     * initialised when they are.
     */
    private lateinit var viewModel: DashboardViewModel
    private var _binding: ProfileBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it; code that
     * may run outside that window uses _binding directly.
     */
    private val binding get() = _binding!!
    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires.
     * Both the profile and wallet screens share it, and any result, whatever its code, only
     * triggers a rebind from the stored user.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onProfileResult(result)
    }

    /**
     * Used only when no user is stored. On return it rebinds and asks the activity to update the
     * FCM token, without checking the result code.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLoginResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoping to requireActivity() keeps the same view model, and its LiveData values, across
        // recreations of this fragment's view.
        viewModel = ViewModelProvider(requireActivity())[DashboardViewModel::class.java]

        _binding = ProfileBinding.inflate(inflater, container, false)

        // Labels and row visibility are applied before the view is returned, so the first frame
        // already matches the stored user.
        bindUser(PreferenceUtil.getUser())

        // Initialize clicks
        setClickListeners()

        (activity as? DashboardActivity)?.setBottomVisibility(true)

        AnalyticsLogger.logScreenView("Setting", "SettingFragment")

        return binding.root
    }

    private fun setClickListeners() {
        // The listener goes on each included row's root, so the whole row is tappable.
        binding.layoutReviewRatings.root.setOnClickListener {
            showComingSoon(it)
        }
        binding.layoutMyTrips.root.setOnClickListener {
            openTrips(it)
        }
        binding.layoutHome.root.setOnClickListener {
            openProfile(it)
        }

        binding.layoutLogout.root.setOnClickListener {
            onLogoutClick(it)
        }

        binding.layoutWallet.root.setOnClickListener {
            openWallet(it)
        }

        // This row is labelled Cancellation Policy in bindUser and opens that screen.
        binding.layoutNotifications.root.setOnClickListener {
            openCancellationPolicy(it)
        }

        binding.layoutSupport.root.setOnClickListener {
            openSupport(it)
        }

        binding.layoutDelete.root.setOnClickListener {
            onDeleteAccountClick(it)
        }
    }

    /**
     * Asks the host to switch to trips; the unchecked cast throws if the host is not
     * DashboardActivity.
     */
    private fun openTrips(view: View) {
        (activity as DashboardActivity).setTrips()
    }

    private fun openProfile(view: View) {
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        activityLauncher.launch(intent)
    }

    private fun onLogoutClick(view: View) {
        // The same row acts as Logout or Login, and bindUser picks its label from this same
        // stored-user check.
        if (PreferenceUtil.getUser() != null) {
            showLogoutDialog()
        } else {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            loginLauncher.launch(intent)
        }
    }

    private fun showComingSoon(it: View) {
        Toast.makeText(requireActivity(), "Coming Soon!!", Toast.LENGTH_SHORT).show()
    }

    private fun openWallet(view: View) {
        val intent = Intent(requireActivity(), WalletActivity::class.java)
        activityLauncher.launch(intent)
    }

    private fun openCancellationPolicy(view: View) {
        // Started without a launcher, so coming back from this screen does not rebind the rows.
        startActivity(Intent(requireActivity(), CancellationPolicyActivity::class.java))
    }

    private fun openSupport(view: View) {
        startActivity(Intent(requireActivity(), SupportActivity::class.java))
    }

    private fun onDeleteAccountClick(view: View) {
        confirmDeleteAccount()

    }

    private fun showLogoutDialog() {
        (activity as DashboardActivity).showSweetAlertDialog(
            message = "Are you sure you want to logout?",
            listener = object : AppDialogListener {
                override fun performAction(bundle: Bundle?, action: String) {

                    // Only the action "yes" is handled; any other action string does nothing.
                    when (action) {
                        "yes" -> {
                            // The result comes back through logoutSuccessResponse and is handled
                            // in handleLogoutSuccess.
                            viewModel.logoutRequest(requireActivity() as DashboardActivity)
                        }
                    }
                }
            })
    }

    private fun confirmDeleteAccount() {
        (activity as DashboardActivity).showSweetAlertDialog(
            message = "Are you sure you want to delete account?",
            listener = object : AppDialogListener {
                override fun performAction(bundle: Bundle?, action: String) {

                    when (action) {
                        "yes" -> {
                            // Only the stored user is cleared here. The app then restarts at
                            // SplashActivity, and the host activity is finished.
                            PreferenceUtil.setUser(null)
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    SplashActivity::class.java
                                )
                            )
                            activity?.finish()

                        }
                    }
                }
            })
    }

    private fun onLoginResult(result: ActivityResult) {
        bindUser(PreferenceUtil.getUser())
        (requireActivity() as DashboardActivity).updateFcmToken()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner removes these observers with the view, so each new view adds
        // exactly one set.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            toggleProgress(isLoading)
        }
        viewModel.sessionExpired.observe(viewLifecycleOwner) {
            handleSessionExpired(it)
        }
        viewModel.apiError.observe(viewLifecycleOwner) { error ->
            showApiError(error)
        }
        viewModel.logoutSuccessResponse.observe(viewLifecycleOwner) {
            handleLogoutSuccess(it)
        }
    }

    private fun toggleProgress(isLoading: Boolean) {
        if (isLoading) {
            (requireActivity() as BaseActivity).showProgressBar()
        } else {
            (requireActivity() as BaseActivity).hideProgressBar()
        }
    }

    private fun handleSessionExpired(timmedOut: Boolean) {
        // Only true resets the session; false is ignored.
        if (timmedOut) {
            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            startActivity(Intent(requireActivity(), SplashActivity::class.java))

            val bundle = Bundle().apply {
                putString("error", "timeout")
            }
            AnalyticsLogger.logEvent("SessionOut", bundle)

            // Starts SplashActivity first, then finishAffinity closes this activity and those
            // below it in the task, so back cannot return to signed-in screens.
            requireActivity().finishAffinity()
        }
    }

    private fun showApiError(error: String) {
        // An empty string shows no toast, so the view model can clear the error silently.
        if (error.isNotEmpty()) {
            Toast.makeText(requireActivity(), error, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleLogoutSuccess(it: Boolean?) {
        // Both null and false are ignored.
        it?.let {
            if (it) {
                PreferenceUtil.setAccessToken(null)
                PreferenceUtil.setUser(null)
                // Token and user are nulled before clearAll wipes the rest of the stored
                // preferences.
                PreferenceUtil.clearAll()
                startActivity(Intent(requireActivity(), SplashActivity::class.java))
                activity?.finish()
                // LiveData hands its last value to each new observer. Resetting it to false stops
                // a later view from running logout handling again.
                viewModel.logoutSuccessResponse.value = false
            }
        }
    }

    private fun onProfileResult(result: ActivityResult) {
        Log.d("LogSDK", "inside ActivityResultLauncher")

        // Rebinds with whatever user is stored now.
        bindUser(PreferenceUtil.getUser())
    }

    // May run after the view is destroyed, so every access is null-safe
    private fun bindUser(user: User?) {

        // Labels are reapplied on every bind; the logout row's text is overwritten below according
        // to the user.
        _binding?.layoutNotifications?.tvSettingsItem?.text = "Cancellation Policy"
        _binding?.layoutHome?.tvSettingsItem?.text = "Profile"
        _binding?.layoutMyTrips?.tvSettingsItem?.text = "My Trips"
        _binding?.layoutDelete?.tvSettingsItem?.text = "Delete Account"
        _binding?.layoutLogout?.tvSettingsItem?.text = "Logout"
        _binding?.layoutWallet?.tvSettingsItem?.text = "Wallet"
        _binding?.layoutReviewRatings?.tvSettingsItem?.text = "Review & Rating"
        _binding?.layoutSupport?.tvSettingsItem?.text = "Support"


        _binding?.tvName?.text = user?.name ?: "Acme Ride User"

        _binding?.layoutVersion?.tvSettingsItem?.text = "App Version: 10.2.4"


        // With a stored user, every toggled row is visible and the last row reads Logout. With
        // none, only the cancellation policy row stays visible among them and the last row reads
        // Login. Support and version rows are never hidden here.
        if (user != null) {
            _binding?.layoutHome?.root?.visibility = View.VISIBLE
            _binding?.layoutNotifications?.root?.visibility = View.VISIBLE
            _binding?.layoutMyTrips?.root?.visibility = View.VISIBLE
            _binding?.layoutDelete?.root?.visibility = View.VISIBLE
            _binding?.layoutWallet?.root?.visibility = View.VISIBLE
            _binding?.layoutReviewRatings?.root?.visibility = View.VISIBLE
            _binding?.layoutLogout?.tvSettingsItem?.text = "Logout"
        } else {
            _binding?.layoutHome?.root?.visibility = View.GONE
            _binding?.layoutNotifications?.root?.visibility = View.VISIBLE
            _binding?.layoutMyTrips?.root?.visibility = View.GONE
            _binding?.layoutDelete?.root?.visibility = View.GONE
            _binding?.layoutWallet?.root?.visibility = View.GONE
            _binding?.layoutReviewRatings?.root?.visibility = View.GONE
            _binding?.layoutLogout?.tvSettingsItem?.text = "Login"
        }
    }

}
