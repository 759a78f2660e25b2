package com.bribeza.bus.captain.network.request

/**
 * The device's push token for the logged-in user.
 */
class DeviceTokenRequestData {
    var device_token: String? = null
}
