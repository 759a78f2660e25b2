/*
 * Splash screen that initializes the app, shows its layout and logs a screen view, then waits two
 * seconds in a coroutine before routing on to the dashboard or login screen. The resumed flag is
 * set in onResume and cleared in onDestroy, and navigation happens only if it is true when the
 * wait ends. Routing reads PreferenceUtil: a stored user leads to the dashboard, a session status
 * of "2" leads to login, and anything else to the dashboard. Each target intent carries
 * branch_force_new_session set to true, and the splash finishes so Back does not return to it.
 */
package com.bribeza.bus.captain

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.resources.Layout
import app.resources.ViewIds
import app.startup.AppInitializer
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.captain.ui.login.LoginActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    /**
     * Read once, when the two-second wait ends.
     */
    private var resumed: Boolean = false

    private fun navigateAfterSplash() {
        routeUser()
    }

    private fun routeUser() {
        Log.d("handleIntent"," user is "+PreferenceUtil.getUser())

        // A stored user takes priority over the session status check.
        if(PreferenceUtil.getUser()!=null){
            val intent = intent
            Log.e("handleIntent:", "inside handleIntent ${intent?.extras}")
            val homeActivity = Intent(this, DashboardActivity::class.java)
            homeActivity.putExtra("branch_force_new_session", true)
            startActivity(homeActivity)
            finish()
        }
        else if (PreferenceUtil.getSessionStatus() == "2") {
            // Session status "2" with no stored user is the only case that goes to login.
            val newUserActivity = Intent(this, LoginActivity::class.java)
            newUserActivity.putExtra("branch_force_new_session", true)
            startActivity(newUserActivity)
            finish()
        } else {
            Log.e("handleIntent:", "inside else handleIntent null")
            val homeActivity = Intent(this, DashboardActivity::class.java)
            homeActivity.putExtra("branch_force_new_session", true)
            startActivity(homeActivity)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInitializer.initializeApp(this)
        setContentView(Layout.activity_splash)
        val rootView = findViewById<ConstraintLayout>(ViewIds.rootView)
        // The !! throws if the layout has no view with this id.
        adjustScreenContent(rootView!!)
        val intent :Intent? = this.intent
        // Marks the launching intent itself; routeUser reads this intent only to log its extras.
        intent?.let {
            it.putExtra("branch_force_new_session",true)
        }
        AnalyticsLogger.logScreenView("Splash", "SplashActivity")
        // run a delayed function
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine if the activity is destroyed during the wait,
            // so no navigation follows.
            delay(2000)
            if (resumed) {
                navigateAfterSplash()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        resumed = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("BranchSDK_Tester", "inside onNewIntent ")
        val data: Uri? = intent.data
        if (data != null) {
            val path = data.path
            Log.i("BranchSDK_Tester", "onNewIntent path $path")
            path!!.contains("/track/")
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStart() {
        super.onStart()
    }
}
