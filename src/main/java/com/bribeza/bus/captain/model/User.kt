/*
 * Holds a user account read from JSON by Jackson, with roles and contacts as nested lists and an
 * optional token. Every field has a default, so missing keys leave id and is_verified at 0 and the
 * rest null.
 */
package com.bribeza.bus.captain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not declared below are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
    @JsonProperty("id")
    var id: Int = 0,

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("email")
    var email: String? = null,

    @JsonProperty("mobile")
    var mobile: String? = null,

    @JsonProperty("gender")
    var gender: String? = null,

    @JsonProperty("dob")
    var dob: String? = null,

    @JsonProperty("photo_url")
    var photo_url: String? = null,

    @JsonProperty("is_verified")
    var is_verified: Int? = 0,

    @JsonProperty("status")
    var status: String? = null,

    @JsonProperty("roles")
    var roles: ArrayList<Role>? = null,

    @JsonProperty("contacts")
    var contacts: ArrayList<Contact>? = null,

    @JsonProperty("token")
    var token: String? = null
)
