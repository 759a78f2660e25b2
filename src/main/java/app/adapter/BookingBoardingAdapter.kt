/*
 * Shows a list of Boarding records as a timeline in a RecyclerView, using the list that
 * ListAdapter holds in currentList. onCreateViewHolder inflates a TimelineItemBinding row for view
 * type 0 and a SpaceLayoutBinding row for any other type, and onBindViewHolder branches on the
 * holder class. Each timeline row shows a 12-hour time, the stop name with its city, and the
 * address. Tapping the name or the address toggles that view. The last row shows the estimated
 * arrival time, and every earlier row shows the estimated departure time.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpaceLayoutBinding
import app.binding.TimelineItemBinding
import com.bribeza.bus.captain.model.booking.Boarding
import java.text.SimpleDateFormat
import java.util.Locale

class BookingBoardingAdapter :
    ListAdapter<Boarding, RecyclerView.ViewHolder>(BookingBoardingDiffCallback()) {
    /**
     * Overwritten each time onCreateViewHolder inflates a timeline row. Each holder keeps its own
     * binding, so binding always goes through the holder.
     */
    private lateinit var binding: TimelineItemBinding
    private lateinit var spaceBinding: SpaceLayoutBinding
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    private var context: Context? = null

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Positions up to the last list index get type 0 (timeline row) and later positions get type 1
     * (spacer). getItemCount equals the list size, so every position is in range: a list of 3
     * gives types 0, 0, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position <= currentList.size - 1)
            0
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder " + holder.absoluteAdapterPosition + " ")
        // Branches on the concrete holder built in onCreateViewHolder. Any other holder is cast to
        // SpaceViewHolder, and the cast throws ClassCastException if it is neither.
        if (holder is BookingBoardingViewHolder) {
            val cityModel = currentList[position]
            Log.e(
                "checkLogTTT113: ",
                "onBindViewHolder " + holder.absoluteAdapterPosition + " cityModel " + cityModel
            )
            holder.bindData(cityModel, position)
        } else {
            holder as SpaceViewHolder
            holder.bindData()
        }
    }

    /**
     * Parses an HH:mm string and formats it as hh:mm with an AM/PM marker in the default locale,
     * so in an English locale 14:05 becomes 02:05 PM. parse throws ParseException on text that
     * does not start with a time, so callers pass only the first five characters.
     */
    fun convertTo12HourFormat(time24: String): String {
        val sdf24 = SimpleDateFormat("HH:mm", Locale.getDefault())
        val sdf12 = SimpleDateFormat("hh:mm a", Locale.getDefault())

        val date = sdf24.parse(time24) // Parse input time string
        return sdf12.format(date!!) // Format to 12-hour format
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == 0) {
            binding = TimelineItemBinding.inflate(LayoutInflater.from(parent.context))
            BookingBoardingViewHolder(binding)
        } else {
            spaceBinding = SpaceLayoutBinding.inflate(LayoutInflater.from(parent.context))
            SpaceViewHolder(spaceBinding)
        }
    }

    inner class BookingBoardingViewHolder(val binding: TimelineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Boarding, position: Int) {

            // The last row is the final stop, so it shows arrival and every earlier row shows
            // departure. substring(0, 5) keeps the HH:mm part: 09:30:00 becomes 09:30 and then
            // 09:30 AM. A null time sets the text to null.
            if (position == currentList.size - 1) {
                binding.tvTime.text =
                    data.estArrTime?.substring(0, 5)?.let { convertTo12HourFormat(it) }
            } else {
                binding.tvTime.text =
                    data.estDepTime?.substring(0, 5)?.let { convertTo12HourFormat(it) }
            }

            // Title-cases the city name, so PUNE becomes Pune. A missing city gives an empty
            // string, and the label then ends with a comma and a space.
            val str1 = data.stop?.city?.name?.let { it.substring(0, 1).uppercase() + it.substring(1).lowercase() }.orEmpty()
            binding.tvName.text = data.stop?.name.orEmpty() + ", " + str1
            binding.tvAddress.text = data.stop?.address

            // setOnClickListener replaces any earlier listener, so a reused row toggles only its
            // own view after each bind.
            binding.tvName.setAnimationDuration(300L)
            binding.tvName.setOnClickListener {
                toggleName(this, it)
            }

            binding.tvAddress.setAnimationDuration(300L)
            binding.tvAddress.setOnClickListener {
                toggleAddress(this, it)
            }

        }

        private fun toggleName(
            holder: BookingBoardingViewHolder,
            view: View?,
        ) {
            holder.binding.tvName.toggle()
        }

        private fun toggleAddress(
            holder: BookingBoardingViewHolder,
            view: View?,
        ) {
            holder.binding.tvAddress.toggle()
        }
    }

    /**
     * Spacer row; it has nothing to bind.
     */
    inner class SpaceViewHolder(val binding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {}

    }

    /**
     * Items count as the same only when equals holds, so an item with any changed field is treated
     * as removed and inserted rather than updated in place.
     */
    private class BookingBoardingDiffCallback : DiffUtil.ItemCallback<Boarding>() {
        override fun areContentsTheSame(
            oldItem: Boarding,
            newItem: Boarding
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: Boarding,
            newItem: Boarding
        ): Boolean {
            return oldItem == newItem
        }
    }
}
