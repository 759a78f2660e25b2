/*
 * Shows bus search results in a RecyclerView, one row per SearchBusPojo, with seats, fare,
 * departure and arrival times, and a badge for sold-out, cheapest or filling-fast rows. Each row
 * is bound inside a coroutine on the main thread. That coroutine suspends while two helpers read
 * the row's hop JSON on Dispatchers.Default to pick the boarding stop name and time. If no hop is
 * picked, they fall back to the trip's origin name and start time. When travel is today, the
 * helpers pick the first origin-city hop that has not yet left. Clicks go to the
 * BusItemClickListener given to the constructor.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBusListBinding
import app.binding.SpaceLayoutBinding
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.data.model.HopsParentPojo
import com.bribeza.bus.captain.data.model.HopsPojo
import com.bribeza.bus.captain.data.model.SearchBusPojo
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SearchBusListAdapter(private val itemListener: BusItemClickListener) :
    ListAdapter<SearchBusPojo, RecyclerView.ViewHolder>(
        BusDiffCallback()
    ) {
    /**
     * Set from the parent in each onCreateViewHolder call; because it is lateinit, reading it
     * before the first holder exists throws.
     */
    private lateinit var context: Context

    inner class BusViewHolder(val binding: ItemBusListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The coroutine currently binding this holder, kept so onBindViewHolder can cancel it when
         * the holder is reused.
         */
        var bindJob: Job? = null

        /**
         * Must run in a coroutine because the stop name and time come from suspending helpers. The
         * position is passed on only for their log lines.
         */
        suspend fun bindData(bean: SearchBusPojo, position: Int) {
            binding.setData(bean._source)
            binding.tvAvailableSeat.text = "${bean._source.available_seats}"
            binding.tvAmount.text = "Rs.  ${bean._source.min_fare.toDouble()}"
            binding.tvStartPointName.autoLinkMask = 0
            // Clears only the underline bit and keeps the other paint flags.
            binding.tvStartPointName.paintFlags =
                binding.tvStartPointName.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()

            binding.tvStartPointName.setText(getFirstStopName(bean, position))

            binding.tvStartCodePoint.text = convertTo12HourFormat(getFirstStopTime(bean, position))
            // Characters 11 to 15 of trip_end_time are read as HH:mm, so "14:30" there shows as
            // "02:30 PM" under an English default locale.
            binding.tvEndCodePoint.text =
                convertTo12HourFormat(bean._source.trip_end_time.substring(11, 16))
            // The badge checks sold out first, then cheapest, then filling fast, and otherwise
            // hides. INVISIBLE keeps the badge's space, so the row layout stays the same.
            if (bean._source.available_seats <= 0) {
                binding.tvCheapest.visibility = View.VISIBLE
                binding.tvCheapest.text = "SOLD OUT"
            } else {
                // Every row whose min_fare equals the list minimum shows CHEAPEST, so tied rows
                // all get it.
                val cheapestFare = getCheapestFare()
                if (cheapestFare == null || cheapestFare != bean._source.min_fare) {
                    val fewestSeats = getFewestSeats()
                    // FILLING FAST goes to rows with exactly one seat more than the fewest in the
                    // list. If the fewest is 3, a row with 4 gets the badge, but the row with 3
                    // does not. A sold-out row makes the minimum 0, so rows with 1 seat then
                    // qualify.
                    if (fewestSeats == null || fewestSeats + 1 != bean._source.available_seats) {
                        binding.tvCheapest.visibility = View.INVISIBLE
                    } else {
                        binding.tvCheapest.visibility = View.VISIBLE
                        binding.tvCheapest.text = "FILLING FAST"
                    }
                } else {
                    binding.tvCheapest.visibility = View.VISIBLE
                    binding.tvCheapest.text = "CHEAPEST"
                }
            }

            // Row, start-point and time-detail clicks are ignored for sold-out buses, but the
            // amenities and timeline icons always forward. absoluteAdapterPosition is read at
            // click time.
            binding.mainParentBusList.setOnClickListener {
                if (bean._source.available_seats > 0) itemListener.onBusItemClick(
                    bean,
                    it.id,
                    it,
                    absoluteAdapterPosition
                )
            }
            binding.ivAmenities.setOnClickListener {
                itemListener.onBusItemClick(bean, it.id, it, absoluteAdapterPosition)
            }
            binding.ivTimeLines.setOnClickListener {
                itemListener.onBusItemClick(bean, it.id, it, absoluteAdapterPosition)
            }

            binding.rlStartPoint.setOnClickListener {
                if (bean._source.available_seats > 0) itemListener.onBusItemClick(
                    bean,
                    it.id,
                    it,
                    absoluteAdapterPosition
                )
            }

            // Returning true consumes the touch, so the row click listener never sees it. The
            // callback fires on release, not on press.
            binding.tvStartPointName.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        Log.d("ParentLayout", "Parent layout clicked!")
                        if (bean._source.available_seats > 0) itemListener.onBusItemClick(
                            bean,
                            v.id,
                            v,
                            absoluteAdapterPosition
                        )
                    }
                }
                true
            }

            binding.rlTimeDetails.setOnClickListener {
                if (bean._source.available_seats > 0) itemListener.onBusItemClick(
                    bean,
                    it.id,
                    it,
                    absoluteAdapterPosition
                )
            }

        }
    }

    /**
     * Scans the whole currentList on each bind and returns null only for an empty list.
     */
    private fun getCheapestFare(): Int? {
        return currentList.minOfOrNull { it._source.min_fare }
    }

    private fun getFewestSeats(): Int? {
        return currentList.minOfOrNull { it._source.available_seats }
    }

    override fun getItemCount() = currentList.size

    /**
     * Type 0 selects the bus row in onCreateViewHolder and type 1 the spacer. Positions inside
     * currentList map to 0.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position <= currentList.size - 1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BusViewHolder)?.bindJob?.cancel()
        // Dispatchers.Main posts the block instead of running it inline. By the time it runs,
        // submitList may have replaced currentList, which is why the size is checked below.
        val job = CoroutineScope(Dispatchers.Main).launch {
            if (holder is BusViewHolder) {
                if (currentList.size > position) {
                    holder.bindData(currentList[position], position)
                } else {
                    notifyDataSetChanged()
                }

            } else {
                (holder as SpaceViewHolder).bindData()
            }
        }
        (holder as? BusViewHolder)?.bindJob = job
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context

        if (viewType == 0) {
            val binding: ItemBusListBinding = ItemBusListBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return BusViewHolder(binding)
        } else {
            val binding: SpaceLayoutBinding = SpaceLayoutBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return SpaceViewHolder(binding)
        }
    }

    /**
     * Items are matched on full equality, so DiffUtil treats a changed field as one item removed
     * and another inserted.
     */
    private class BusDiffCallback : DiffUtil.ItemCallback<SearchBusPojo>() {
        override fun areContentsTheSame(oldItem: SearchBusPojo, newItem: SearchBusPojo): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: SearchBusPojo, newItem: SearchBusPojo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Spacer row holder; its bindData only logs.
     */
    inner class SpaceViewHolder(val binding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData() {
            Log.d("checkLogSpace", "inside binddata space")
        }
    }

    /**
     * Starts from origin_name with the first letter upper-cased and the rest lower-cased, so "MAIN
     * STREET" becomes "Main street". A hop name cased the same way may replace it. join waits for
     * the background block, so the returned value is the last one it wrote.
     */
    private suspend fun getFirstStopName(data: SearchBusPojo, position: Int): String {
        var firstStopName: String? = "${
            data._source.origin_name.substring(
                0, 1
            ).uppercase(Locale.ROOT) + data._source.origin_name.substring(1).lowercase(Locale.ROOT)
        }"
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The hop data is the entry of date_dep_data keyed by subtrip_doj. If parseJson
                // returns null, toString yields the text "null", Gson turns that into a null
                // model, and the default is kept.
                val response = parseJson(data._source.date_dep_data)
                val model = parseJsonAs(
                    HopsParentPojo::class.java,
                    response?.getString(data._source.subtrip_doj).toString()
                )

                // For today, a single origin-city hop is used directly; otherwise
                // findFirstUpcomingHop picks one, and -1 keeps the default. For other days, the
                // first origin-city hop is used, with origin_name if it has no hop_name.
                if (isTravelDateToday()) {
                    val departureCityHops: List<HopsPojo>? =
                        model?.hops_data?.filter { it.city_id == data._source.origin }
                    when {
                        departureCityHops != null && departureCityHops.size == 1 -> {
                            val hopName = departureCityHops[0].hop_name ?: data._source.origin_name
                            firstStopName = "${
                                hopName.substring(
                                    0,
                                    1
                                ).uppercase(Locale.ROOT) + hopName.substring(1).lowercase(Locale.ROOT)
                            }"
                        }

                        else -> {
                            var firstUpcomingHopIndex = findFirstUpcomingHop(departureCityHops)
                            if (firstUpcomingHopIndex > -1) {
                                val hopName = departureCityHops?.get(firstUpcomingHopIndex)?.hop_name ?: data._source.origin_name
                                firstStopName = "${
                                    hopName.substring(
                                        0, 1
                                    ).uppercase(Locale.ROOT) + hopName.substring(1)
                                        .lowercase(Locale.ROOT)
                                }"
                            }
                        }
                    }
                } else {
                    val hopName = model?.hops_data?.firstOrNull { it.city_id == data._source.origin }

                    val hopNameData = hopName?.hop_name ?: data._source.origin_name
                    firstStopName = "${
                        hopNameData.substring(0, 1).uppercase(Locale.ROOT) + hopNameData.substring(1)
                            .lowercase(Locale.ROOT)
                    }"
                }

            } catch (e: JSONException) {
                // Only JSONException (for example a missing subtrip_doj key) and
                // JsonSyntaxException are caught, and both leave the default name.
                Log.d("LogGetFirstStopName", "error is " + e + " position is " + position)
            } catch (e: JsonSyntaxException) {
                Log.d("LogGetFirstStopName", "error is " + e + " position is " + position)
            }
        }.join()
        return firstStopName ?: ""
    }

    private suspend fun getFirstStopTime(data: SearchBusPojo, position:Int): String {

        // Defaults to characters 11 to 15 of trip_start_time. The first five characters of the
        // chosen hop's est_dep_time replace it, and the hop is chosen by the same rules as in
        // getFirstStopName.
        var firstStopTime: String? = data._source.trip_start_time.substring(11, 16)
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val response = parseJson(data._source.date_dep_data)
                val model = parseJsonAs(
                    HopsParentPojo::class.java,
                    response?.getString(data._source.subtrip_doj).toString()
                )

                if (isTravelDateToday()) {
                    val departureCityHops: List<HopsPojo>? =
                        model?.hops_data?.filter { it.city_id == data._source.origin }
                    when {
                        departureCityHops != null && departureCityHops.size == 1 -> {
                            departureCityHops[0].est_dep_time?.let {
                                firstStopTime = it.substring(0, 5)
                            }
                        }

                        else -> {
                            var firstUpcomingHopIndex = findFirstUpcomingHop(departureCityHops)
                            if (firstUpcomingHopIndex > -1) {
                                departureCityHops?.get(firstUpcomingHopIndex)?.est_dep_time?.let {
                                    firstStopTime = it.substring(0, 5)
                                }
                            }
                        }
                    }
                } else {
                    val hopName = model?.hops_data?.firstOrNull { it.city_id == data._source.origin }
                    hopName?.est_dep_time?.let {firstStopTime =  it.substring(0, 5) }
                }
            } catch (e: JSONException) {
                Log.d("LogGetFirstStopName", "error is " + e + " position is " + position)
            } catch (e: JsonSyntaxException) {
                Log.d("LogGetFirstStopName", "error is " + e + " position is " + position)
            }
        }.join()
        return firstStopTime ?: ""
    }

    /**
     * Any exception, not only JSONException, is printed and turned into null.
     */
    private fun parseJson(json: String): JSONObject? {
        try {
            return JSONObject(json)
        } catch (e: Exception) { // Handle parsing errors
            e.printStackTrace()
        }
        return null
    }

    /// Function to find the first upcoming hop
    private fun findFirstUpcomingHop(hops: List<HopsPojo>?): Int {
        // Returns the index of the first hop with dep_day_num ≤ 1 whose time is not before now. If
        // a later-day hop comes first, its index is returned instead; with neither, the result is
        // -1. At 10:00, hops [day 1 09:30, day 1 10:15, day 2 06:00] give 1, and [day 1 09:30, day
        // 2 06:00] also give 1.
        if (hops == null) return -1

        var firstUpcomingHopIndex = -1 // Initialize to an invalid index

        hops.forEachIndexed { index, hop ->
            // First-day hops, and every hop once one was found, get their time parsed
            if (hop.dep_day_num <= 1 || firstUpcomingHopIndex != -1) {
                // Parse the time of the hop
                val time = hop.est_dep_time.take(6).split(":")
                // "07:45:00" is cut to "07:45:" and split into "07", "45" and "". Only the first
                // two parts are read.
                val hour = time[0].toInt()
                val minute = time[1].toInt()

                // Check if this hop's time is upcoming
                if (!isBeforeNow(hour, minute) && firstUpcomingHopIndex == -1) {
                    firstUpcomingHopIndex = index // Update the index
                }
            } else {
                firstUpcomingHopIndex = index // Update the index
            }
        }

        return firstUpcomingHopIndex // Return the index of the first upcoming hop
    }

    /**
     * Creates a new Gson per call. A null json returns null without calling Gson.
     */
    private fun <T> parseJsonAs(clazz: Class<T>, json: String?): T? {
        val gson = Gson()
        return if (json != null) {
            gson.fromJson(json, clazz)
        } else {
            null
        }
    }


    /// Function to check if a given hour and minute is before the current time
    private fun isBeforeNow(hour: Int, minute: Int): Boolean {
        // Seconds count here: at 10:15:20, a hop at 10:15 is before now and counts as departed.
        val currentTime = LocalTime.now()
        val givenTime = LocalTime.of(hour, minute)
        return givenTime.isBefore(currentTime)
    }

    private fun isTravelDateToday(): Boolean {
        // selectedDate is read on every call and must match yyyy-MM-dd, or LocalDate.parse throws
        // DateTimeParseException. The comparison uses the default time zone.
        val destinationDate =
            LocalDate.parse(DashboardActivity.selectedDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return destinationDate == LocalDate.now()
    }

    /**
     * Both formats use the default locale, so the AM/PM marker follows it. Input that is not HH:mm
     * makes parse throw ParseException.
     */
    fun convertTo12HourFormat(time24: String): String {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val date = inputFormat.parse(time24)
        return outputFormat.format(date!!)
    }

}
