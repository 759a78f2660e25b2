package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * When a passenger was boarded or dropped; time stays null until then.
 */
data class OnBaordingPojo(
    val time: String?
) : Serializable
