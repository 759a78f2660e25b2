/*
 * Notes nested in an order request: a required contact number and an optional book id.
 */
package com.bribeza.bus.captain.network.request

data class Notes(
        var contact:Long,
        var book_id:String? = null)
