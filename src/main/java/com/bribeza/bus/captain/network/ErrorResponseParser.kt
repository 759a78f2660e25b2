/*
 * Returns the "message" string from a JSON error body. If the body is not JSON or has no such key,
 * it returns the exception's message instead.
 */
package com.bribeza.bus.captain.network

import okhttp3.ResponseBody
import org.json.JSONObject

object ErrorResponseParser {
    fun getErrorMessage(responseBody: ResponseBody?): String? {
        try {
            val jsonObject = JSONObject(responseBody?.string())
            return jsonObject.getString("message")
        } catch (e: Exception) {
            return e.message
        }
    }
}
