/*
 * Holds one FirebaseAnalytics instance, which is set by init, and forwards events to it, building
 * a Bundle for the fixed-shape events. Until init runs, every logging call silently does nothing
 * because of the safe call on the null instance.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    private var analytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        // Using the application context keeps this singleton from holding on to an Activity.
        analytics = FirebaseAnalytics.getInstance(context.applicationContext)
    }

    fun logEvent(name: String, params: Bundle) {
        analytics?.logEvent(name, params)
    }

    /**
     * Sends a SELECT_CONTENT event with the item id, the item name and the content type.
     */
    fun logEventOne(id: String, name: String, type: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        }
        analytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * Behaves like logEvent, but params may be omitted and then defaults to an empty Bundle.
     */
    fun logFunnelEvent(eventName: String, params: Bundle = Bundle()) {
        analytics?.logEvent(eventName, params)
    }

    fun logScreenView(screenName: String, screenClass: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
