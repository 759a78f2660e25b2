/*
 * Declares an empty interface with no members, so nothing can be called through it.
 */
package com.bribeza.bus.captain.network.retro

interface AuthWebService
