/*
 * Maps a role record by its Jackson JsonProperty names; id defaults to -1, not null, when built
 * without one.
 */
package com.bribeza.bus.captain.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Role(

    @JsonProperty("id")  var id : Int? = -1,

    @JsonProperty("role") var role : String? = null,

    @JsonProperty("user_role_id") var user_role_id : Int? = null
)
