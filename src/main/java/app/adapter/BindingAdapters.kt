/*
 * Data binding adapters that turn nullable model values and strings into view content: labelled
 * text for TextViews, images loaded through Glide, visibility and tint. Each function is a Kotlin
 * extension on a view class, registered under the attribute name in its @BindingAdapter
 * annotation, so generated binding code calls it whenever the bound expression changes. Where
 * several functions share an attribute name, data binding picks the one whose view and value types
 * best match the layout. Most adapters log their input first, then set content or leave the view
 * as it was on null or empty input.
 */
@file:JvmName("BindingAdapters")
package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.bribeza.bus.captain.data.model.PassengerItemPojo
import com.bribeza.bus.captain.data.model.ServiceHopsPojo
import com.bribeza.bus.captain.data.model.TripPojo

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

import app.analytics.AppUtils
import app.resources.MipmapIds

/**
 * Prefixes a non-empty rank, so "12" shows "RANK - 12"; null or empty input keeps whatever text
 * the view already had.
 */
@BindingAdapter("setRank")
fun AppCompatTextView.setRank(value:String?=null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?.run{
        if(this.length>0)
            text = "RANK - $this"
    }
}

/**
 * Loads the URL exactly as given, with no server prefix; on null or empty input the current image
 * stays.
 */
@BindingAdapter("imageFromUrl")
fun CircleImageView.imageFromUrl(url: String?){
    AppUtils.showDebugLog(848,"checkLog","inside imageFromUrl "+url)
    if(!url.isNullOrEmpty())
        Glide.with(this.context).load(url).into(this)
}

/**
 * Generic ImageView variant of imageFromUrlOne; data binding uses the CircleImageView or
 * AppCompatImageView overloads below when the view has one of those types.
 */
@BindingAdapter("imageFromUrlOne")
fun ImageView.imageFromUrlOne(url: String?){
    if(!url.isNullOrEmpty()) {
        // The bound value is treated as a relative upload path appended to a fixed server prefix,
        // so "a.jpg" becomes that prefix followed by "a.jpg".
        val myUrl = "https://www.app-server.example/assets//upload/$url"
        AppUtils.showDebugLog(848, "checkLog", "inside if imageFromUrlOne $myUrl")
        // If Glide fails to load the built URL, the profile_dummy resource is shown instead.
        Glide.with(this.context).load(myUrl).error(MipmapIds.profile_dummy).into(this)
    }else{
        // Null or empty input resets the view to the dummy profile image, so a recycled view never
        // keeps an earlier user's picture.
        this.setImageResource(MipmapIds.profile_dummy)
        AppUtils.showDebugLog(848, "checkLog", "inside else imageFromUrlOne $url")
    }
}

@BindingAdapter("imageFromUrlOne")
fun CircleImageView.imageFromUrlOne(url: String?){
    if(!url.isNullOrEmpty()) {
        val myUrl = "https://www.app-server.example/assets//upload/$url"
        AppUtils.showDebugLog(848, "checkLog", "inside if imageFromUrlOne $myUrl")
        Glide.with(this.context).load(myUrl).error(MipmapIds.profile_dummy).into(this)
    }else{
        this.setImageResource(MipmapIds.profile_dummy)
        AppUtils.showDebugLog(848, "checkLog", "inside else imageFromUrlOne $url")
    }
}

@BindingAdapter("imageFromUrlOne")
fun AppCompatImageView.imageFromUrlOne(url: String?){
    if(!url.isNullOrEmpty()) {
        val myUrl = "https://www.app-server.example/assets//upload/$url"
        AppUtils.showDebugLog(848, "checkLog", "inside if imageFromUrlOne $myUrl")
        // Unlike the other two overloads, this one also shows the dummy image while the request is
        // in flight.
        Glide.with(this.context).load(myUrl).error(MipmapIds.profile_dummy).placeholder(MipmapIds.profile_dummy).into(this)
    }else{
        this.setImageResource(MipmapIds.profile_dummy)
        AppUtils.showDebugLog(848, "checkLog", "inside else imageFromUrlOne $url")
    }
}

@BindingAdapter("imageFromUrlCollege")
fun ImageView.imageFromUrlCollege(url: String?){
    if(!url.isNullOrEmpty()) {
        val myUrl = "https://www.app-server.example/assets//upload/$url"
        AppUtils.showDebugLog(848, "checkLog", "inside if imageFromUrlOne $myUrl")
        Glide.with(this.context).load(myUrl).error(MipmapIds.profile_dummy).into(this)
    }else{
        AppUtils.showDebugLog(848, "checkLog", "inside else imageFromUrlOne $url")
    }
}

@BindingAdapter("setStopname")
fun TextView.setStopname(serviceHopsPojo: ServiceHopsPojo?=null){
    AppUtils.showDebugLog(848,"checkLog","inside setStopname ServiceHopsPojo "+serviceHopsPojo+" ")
    serviceHopsPojo?. run{
        // Text changes only when the stop has a non-empty name; null input or an empty name leaves
        // the view unchanged.
        if(stop.name.isNotEmpty())
            // A stop named "Central" in a state named "North" shows "Central,North", with no space
            // after the comma.
            text = "${serviceHopsPojo.stop.name},${serviceHopsPojo.stop.city.state.name}"
    }
}

@BindingAdapter("setDepartureTime")
fun TextView.setDepartureTime(serviceHopsPojo: ServiceHopsPojo?=null){
    AppUtils.showDebugLog(848,"checkLog","inside setDepartureTime ServiceHopsPojo "+serviceHopsPojo+" ")
    serviceHopsPojo?. run{
        if(stop.name.isNotEmpty())
            // The check is on the stop name, yet the time shown is est_dep_time, so an empty stop
            // name suppresses the departure text too.
            text = "Departure ${serviceHopsPojo.est_dep_time}"
    }
}

@BindingAdapter("setArrivalTime")
fun TextView.setArrivalTime(serviceHopsPojo: ServiceHopsPojo?=null){
    AppUtils.showDebugLog(848,"checkLog","inside setArrivalTime ServiceHopsPojo "+serviceHopsPojo+" ")
    serviceHopsPojo?. run{
        if(stop.name.isNotEmpty())
            text = "Arrival ${serviceHopsPojo.est_arr_time}"
    }
}

@BindingAdapter("setParkingStartName")
fun TextView.setParkingStartName(serviceHopsPojo: ServiceHopsPojo?=null){
    AppUtils.showDebugLog(848,"checkLog","inside setParkingStartName ServiceHopsPojo "+serviceHopsPojo+" ")
    serviceHopsPojo?. run{
        if(stop.name.isNotEmpty())
            text = "Parking ${serviceHopsPojo.stop.name}"
    }
}

@BindingAdapter("setInitialName")
fun TextView.setInitialName(serviceHopsPojo: ServiceHopsPojo?=null){
    AppUtils.showDebugLog(848,"checkLog","inside setInitialName ServiceHopsPojo "+serviceHopsPojo+" ")
    serviceHopsPojo?. run{
        if(stop.name.isNotEmpty())
            // Takes the first character of the stop name, so "Central" shows "C"; the non-empty
            // check above keeps substring from throwing.
            text = "${serviceHopsPojo.stop.name.substring(0,1)}"
    }
}

@BindingAdapter("setInitialDestName")
fun TextView.setInitialDestName(tripPojo: TripPojo?=null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+tripPojo+" ")
    tripPojo?. run{
        // Same first-letter rule as setInitialName, applied to the trip's base_to_city_name.
        if(base_to_city_name.length>0)
            text = "${tripPojo.base_to_city_name.substring(0,1)}"
    }
}

@BindingAdapter("setIntValue")
fun TextView.setIntValue(value: Int?) {
    AppUtils.showDebugLog(848,"checkLog","inside setValue "+value)
    // Unlike the String setValue, this writes the text on every call.
    text = value.toString()
}

/**
 * Shares the setValue attribute with the Int overload below; the bound expression's type decides
 * which one runs, and an empty or null String leaves the text unchanged.
 */
@BindingAdapter("setValue")
fun TextView.setValue(value: String?) {
    AppUtils.showDebugLog(848,"checkLog","inside setValue "+value)
    value?.run{
        if(length>0)
            text = value
    }
}

@BindingAdapter("setValue")
fun TextView.setValue(value: Int?) {
    AppUtils.showDebugLog(848,"checkLog","inside setValue "+value)
    text = value.toString()
}

@BindingAdapter("setCity")
fun AppCompatTextView.setCity(value:String?=null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?. run{
        // An empty string still takes this branch and shows "City : " with nothing after it; only
        // null shows NA.
        text = "City : $value"
    }?:run{text = "City : NA"}
}

@BindingAdapter("setContact")
fun AppCompatTextView.setContact(value:String?=null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?. run{
        text = "Mob : $value"
    }?:run{text = "Mob : NA"}
}

@BindingAdapter("setCategory")
fun AppCompatTextView.setCategory(value:String?=null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?. run{
        // Both null and empty strings fall back to "Category : NA".
        if(length>0)
            text = "Category : $value"
        else text = "Category : NA"
    }?:run{text = "Category : NA"}
}

@BindingAdapter("setQuota")
fun AppCompatTextView.setQuota(value:String?=null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?.run{
        // Exact, case-sensitive match: "12" and "11" have their own labels, and every other
        // non-null value, including an empty string, shows MUSLIM MINORITY.
        if(this.equals("12",false))
            text = "Quota : OPEN SEAT"
        else if(this.equals("11",false)) text = "Quota : JAIN MINORITY"
        else text = "Quota : MUSLIM MINORITY"
    }?:run{text = "Quota : NA"}
}

@BindingAdapter("setPnrNumber")
fun AppCompatTextView.setPnrNumber(passengerItemPojo: PassengerItemPojo? = null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+passengerItemPojo+" ")
    passengerItemPojo?.run{
        text = "PNR : $pnr_number"
    }
}

@BindingAdapter("setTripTitle")
fun AppCompatTextView.setTripTitle(tripPojo: TripPojo? = null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+tripPojo+" ")
    tripPojo?.run{
        text = "${tripPojo.service_name}"
    }
}

@BindingAdapter("setIsVerified")
fun AppCompatTextView.setIsVerified(value:Int?=0){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?.run{
        // Only 0 counts as unverified; any other number, and null, show "Verified".
        if(this == 0)
            text = "UnVerified"
        else text = "Verified"
    }?:run{text = "Verified"}
}

@BindingAdapter("setProfileComplete")
fun AppCompatTextView.setProfileComplete(value:Int?=0){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?.run{
            text = "Prof(%)- $value"
    }
}

@BindingAdapter("setPincode")
fun MaterialEditText.setPincode(value:Int?=0){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")
    value?.run{
        // Zero or negative pincodes and null clear the field instead of showing a number.
        if(this > 0)
            setText("$value")
        else setText(null)
    }?:run{setText(null)}
}

@BindingAdapter("setNameGender")
fun AppCompatTextView.setNameGender(passengerItemPojo: PassengerItemPojo? = null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+passengerItemPojo+" ")
    passengerItemPojo?.run{
        // Names over 15 characters are cut to 15 before the gender initial, so "Alexandra
        // Fernandez" with "female" shows "Alexandra Ferna (F)"; an empty gender yields "()".
        text = if(passenger_name.length>15) "${passenger_name.substring(0,15)} (${passenger_gender.take(1).uppercase(
            Locale.ROOT)})"
        else "$passenger_name (${passenger_gender.take(1).uppercase(Locale.ROOT)})"
    }
}

@BindingAdapter("setLastRankValue")
fun TextView.setLastRankValue(value: Int) {
    AppUtils.showDebugLog(848,"checkLog","inside setLastRankValue "+value)
    text = "$value (Category : GENERAL)"
}
@BindingAdapter("setRankValue")
fun TextView.setRankValue(value: Int) {
    AppUtils.showDebugLog(848,"checkLog","inside setRankValue "+value)
    // 99999 and anything above show "N/A", so 99999 reads "N/A" while 99998 reads "99998".
    text = if(value >= 99999) "N/A" else value.toString()
}

@BindingAdapter("setPackValue")
fun TextView.setPackValue(value: Int?) {
    AppUtils.showDebugLog(848,"checkLog","inside setValue "+value)
    // The value is shown as is with a GST suffix, so 500 reads "500 + 18%GST"; no tax is computed.
    text = "$value + 18%GST"
}

@BindingAdapter("setCategoryValue")
fun TextView.setCategoryValue(value: Int?=1) {
    AppUtils.showDebugLog(848,"checkLog","inside setValue "+value)
    value?.run{
        text = "Tier-$value"
    }
}

/**
 * Loads the value as a complete URL, unlike imageFromUrlOne, and shows the dummy image while
 * loading, on failure and when empty.
 */
@BindingAdapter("setProfileImage")
fun CircleImageView.setProfileImage(value: String?){
    if(!value.isNullOrEmpty()) {
        AppUtils.showDebugLog(848, "checkLog", "inside if imageFromUrlOne $value")
        Glide.with(context).load(value).error(MipmapIds.profile_dummy).placeholder(MipmapIds.profile_dummy).into(this)
    }else{
        this.setImageResource(MipmapIds.profile_dummy)
        AppUtils.showDebugLog(848, "checkLog", "inside else imageFromUrlOne $value")
    }
}

@BindingAdapter("setClipVisibility")
fun AppCompatImageView.setClipVisibility(value: String?=null){
    AppUtils.showDebugLog(848,"checkLog","inside score "+value+" ")

    value?. run{
        // Visible only for a non-empty string; empty and null both remove the view from layout
        // with GONE.
        if(length>0)
            visibility = View.VISIBLE
        else visibility = View.GONE
    }?:run{visibility = View.GONE}

}


@BindingAdapter("setBackGroundTint")
fun CircleImageView.setBackGroundTint(colorCode: String){
    AppUtils.showDebugLog(848, "checkLog", "inside imageFromUrl $colorCode")
    // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on any other non-empty string; an empty string leaves the current
    // tint.
    if(colorCode.length>0)
        imageTintList = ColorStateList.valueOf(Color.parseColor(colorCode))
}

@BindingAdapter("setBorderTint")
fun ImageView.setBorderTint(colorCode: String){
    // Same parsing rule as setBackGroundTint, but for any ImageView.
    AppUtils.showDebugLog(848, "checkLog", "inside imageFromUrl $colorCode")
    if(colorCode.length>0)
        imageTintList = ColorStateList.valueOf(Color.parseColor(colorCode))
}
