/*
 * Details of one passenger on a seat; only email may be null.
 */
package com.bribeza.bus.captain.network.request

data class Passanger(
    var name : String,
    var email : String?= null,
    var phone : String,
    var gender : String,
    var age  : String,
)
