package app.startup

import android.app.Activity
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import com.google.firebase.FirebaseApp
import io.branch.referral.Branch

/**
 * One-time setup that SplashActivity runs first, before any screen reads preferences, logs an
 * event or starts a Branch session. Every step keeps the application context, not the activity.
 */
object AppInitializer {

    fun initializeApp(activity: Activity) {
        val context = activity.applicationContext
        PreferenceUtil.init(context)
        FirebaseApp.initializeApp(context)
        AnalyticsLogger.init(context)
        Branch.getAutoInstance(context)
    }
}
