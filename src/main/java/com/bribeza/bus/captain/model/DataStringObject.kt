package com.bribeza.bus.captain.model

/**
 * Answer to a membership request.
 */
data class DataStringObject(
    val message: String?
)
