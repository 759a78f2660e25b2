/*
 * Jackson-mapped contact record, in which @JsonProperty ties each snake_case JSON key to the
 * property of the same name.
 */
package com.bribeza.bus.captain.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because phone_number is a Long, any leading zeros are lost; is_deleted defaults to false, while
 * the other fields default to null.
 */
data class Contact(
	@JsonProperty("id") var id: Int? = null,
	@JsonProperty("phone_code") var phone_code: String? = null,
	@JsonProperty("email") var email: String? = null,
	@JsonProperty("phone_number") var phone_number: Long? = null,
	@JsonProperty("address1") var address1: String? = null,
	@JsonProperty("address2") var address2: String? = null,
	@JsonProperty("is_deleted") var is_deleted: Boolean? = false,
	@JsonProperty("contactable_type") var contactable_type: String? = null,
	@JsonProperty("pincode") val pincode: String ?=null,
)
