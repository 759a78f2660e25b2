/*
 * Request body for adding a contact, mapped by Gson key names and read by Jackson with unknown
 * properties ignored.
 */
package com.soltanor.repcard.network.request

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@Keep
@JsonIgnoreProperties( ignoreUnknown = true)
class AddContact {
    @SerializedName("contactId")
    var contactId : Int? = null
    @SerializedName("notes")
    var notes :String? = null
    @SerializedName("contactUsername")
    var contactUsername :String? = null
}
