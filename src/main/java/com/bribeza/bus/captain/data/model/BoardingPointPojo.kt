package com.bribeza.bus.captain.data.model

/**
 * Boarding and dropping points come in the same shape, so one class serves both.
 */
typealias BoardingPointPojo = DroppingPointPojo
