/*
 * Shows a selectable list of bus stops in a RecyclerView, with blank spacer rows after the last
 * stop, and keeps one stop selected at a time. Each stop row shows a 12-hour time and a
 * radio-style marker colored by whether the stop is selected, already passed, or neither. The time
 * is the departure time on "boarding_tab" and the arrival time on any other tab. A tap clears
 * every other item's selected flag, reports the tapped index to SelectStopsListener and rebinds
 * the whole list. An item also counts as selected when its id matches the start or drop point held
 * on DashboardActivity, chosen by the current tab.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoardingPointItemBinding
import app.binding.SpaceLayoutBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.data.model.BoardingPointPojo
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Locale

/**
 * checkPassedStops turns on graying out and blocking of stops whose departure time has already
 * gone by, and it applies only while selectedTab is "boarding_tab".
 */
class BoardingPointAdapter(
    private val selectStopsListener: SelectStopsListener,
    private var selectedTab: String,
    private val checkPassedStops: Boolean,
) :
    ListAdapter<BoardingPointPojo, RecyclerView.ViewHolder>(BoardingPointDiffCallback()) {
    /**
     * Holds the most recently inflated stop row only; each view holder keeps its own binding, and
     * bindData uses that one.
     */
    private lateinit var binding: BoardingPointItemBinding
    private lateinit var spaceBinding: SpaceLayoutBinding
    /**
     * Set in onCreateViewHolder and null until the first row is created, so color lookups go
     * through safe calls.
     */
    private var context: Context? = null

    // five extra space rows follow the stops
    override fun getItemCount(): Int {
        // For example, 3 stops give 8 rows, with positions 3 to 7 being spacers.
        return currentList.size.plus(5)
    }

    /**
     * Positions 0 to size-1 are stops (type 0) and the rest are spacers (type 1); with an empty
     * list every position is a spacer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position <= currentList.size.minus(1)) {
            return 0
        } else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is BoardingPointViewHolder -> {
                // Stop holders are created only for type-0 positions, so position is a valid index
                // into currentList here.
                val listItem = currentList[position]
                holder.bindData(
                    listItem, selectStopsListener, position
                )
            }

            else -> {
                (holder as SpaceViewHolder).bindData()
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        // Type 0 inflates a stop row, and any other value inflates a spacer row.
        return when (viewType) {
            0 -> {
                binding = BoardingPointItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
                BoardingPointViewHolder(binding)
            }

            else -> {
                spaceBinding = SpaceLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
                SpaceViewHolder(spaceBinding)
            }
        }
    }

    /**
     * Both checks use equals, so identity and contents are judged by the same test.
     */
    private class BoardingPointDiffCallback : DiffUtil.ItemCallback<BoardingPointPojo>() {
        override fun areContentsTheSame(
            oldItem: BoardingPointPojo,
            newItem: BoardingPointPojo
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: BoardingPointPojo,
            newItem: BoardingPointPojo
        ): Boolean =
            oldItem == newItem
    }

    /**
     * Only stores the tab; rows already drawn keep their old look until they are rebound.
     */
    fun setSelectedTab(selectedTab: String) {
        this.selectedTab = selectedTab
    }

    // checking if stop is selected already or not
    private fun isPointSelected(item: BoardingPointPojo): Boolean {
        return if (selectedTab == "boarding_tab") {
            item.selected || (DashboardActivity.selectedStartPoint != null && item.id == DashboardActivity.selectedStartPoint?.id)
        } else {
            item.selected || (DashboardActivity.selectedDropPoint != null && item.id == DashboardActivity.selectedDropPoint?.id)
        }
    }

    // Method to check if the given time has passed
    private fun isTimePassed(selectedHour: Int, selectedMinute: Int): Boolean {
        val currentTime = LocalTime.now()
        val selectedTime = LocalTime.of(selectedHour, selectedMinute)
        return selectedTime.isBefore(currentTime)
    }

    /**
     * Mutates the items of currentList in place so that only items with the tapped id stay
     * selected; callers then call notifyDataSetChanged because no new list is submitted for
     * DiffUtil to compare.
     */
    private fun selectSinglePoint(item: BoardingPointPojo) {
        currentList.forEach { point ->
            point.selected = point.id == item.id
        }
    }

    inner class BoardingPointViewHolder(val binding: BoardingPointItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            data: BoardingPointPojo, selectStopsListener: SelectStopsListener, index: Int
        ) {
            // substring(0, 5) keeps "HH:mm" from a value such as "14:30:00", which then shows as
            // "02:30 PM" in an English locale, and a null time leaves the text empty.
            if (selectedTab == "boarding_tab") {
                binding.tvTime.text = data.est_dep_time?.substring(0, 5)?.let {
                    convertTo12HourFormat(
                        it
                    )
                }
            } else {
                binding.tvTime.text = data.est_arr_time?.substring(0, 5)?.let {
                    convertTo12HourFormat(
                        it
                    )
                }
            }
            binding.tvName.text = data.name
            // On this branch a passed day-1 stop is drawn unselected in gray_300 even if it is
            // selected, and the selected and plain styles apply only to the remaining stops.
            if (checkPassedStops && selectedTab == "boarding_tab") {
                // For example, "09:45:00" becomes "09:45:", which splits to ["09","45",""].
                // A null or incomplete est_dep_time counts as not passed.
                val estDepTime = data.est_dep_time?.take(6)?.split(":")
                // A stop counts as passed only when both parts parse, the time is earlier than now
                // and dep_day_num is 1; a non-numeric part makes toInt throw.
                if (estDepTime?.get(0)?.toInt()
                        ?.let { estDepTime.getOrNull(1)?.toInt()?.let { it1 -> isTimePassed(it, it1) } } == true
                    && data.dep_day_num == 1) {
                    binding.chSelect.setBackgroundResource(DrawableIds.ic_unselected_radio)
                    context?.getColor(ColorResources.gray_300)?.let { binding.tvName.setTextColor(it) }
                    context?.getColor(ColorResources.gray_300)?.let { binding.tvTime.setTextColor(it) }
                } else if (isPointSelected(data)) {
                    binding.chSelect.setBackgroundResource(DrawableIds.ic_selected_radio)
                    context?.getColor(ColorResources.appColorDark)?.let { binding.tvName.setTextColor(it) }
                    context?.getColor(ColorResources.appColorDark)?.let { binding.tvTime.setTextColor(it) }
                } else {
                    binding.chSelect.setBackgroundResource(DrawableIds.ic_unselected_radio)
                    context?.getColor(ColorResources.gray_600)?.let { binding.tvName.setTextColor(it) }
                    context?.getColor(ColorResources.gray_600)?.let { binding.tvTime.setTextColor(it) }
                }
            } else {
                // On other tabs, or with checkPassedStops off, only the selected state decides the
                // style.
                if (isPointSelected(data)) {
                    binding.chSelect.setBackgroundResource(DrawableIds.ic_selected_radio)
                    context?.getColor(ColorResources.appColorDark)?.let { binding.tvName.setTextColor(it) }
                    context?.getColor(ColorResources.appColorDark)?.let { binding.tvTime.setTextColor(it) }
                } else {
                    binding.chSelect.setBackgroundResource(DrawableIds.ic_unselected_radio)
                    context?.getColor(ColorResources.gray_600)?.let { binding.tvName.setTextColor(it) }
                    context?.getColor(ColorResources.gray_600)?.let { binding.tvTime.setTextColor(it) }
                }
            }

            // Tapping a passed day-1 stop on the boarding tab only shows a toast; any other tap
            // selects that single stop, notifies the listener and rebinds every row.
            binding.llParent.setOnClickListener {
                if (checkPassedStops && selectedTab == "boarding_tab") {
                    val estDepTime = data.est_dep_time?.take(6)?.split(":")
                    if (estDepTime?.get(0)?.toInt()
                            ?.let { estDepTime.getOrNull(1)?.toInt()?.let { it1 -> isTimePassed(it, it1) } } == true
                        && data.dep_day_num == 1) {
                        Toast.makeText(context, "This stop is passed..", Toast.LENGTH_LONG).show()
                    } else {
                        selectSinglePoint(data)
                        // index is the position captured when the row was bound, not looked up at
                        // tap time.
                        selectStopsListener.onCheckBoxClick(index)
                        notifyDataSetChanged()
                    }
                } else {
                    selectSinglePoint(data)
                    selectStopsListener.onCheckBoxClick(index)
                    notifyDataSetChanged()
                }
            }

            // Uses the same rules as the row tap, so tapping the radio itself behaves the same
            // way.
            binding.chSelect.setOnClickListener {
                if (checkPassedStops && selectedTab == "boarding_tab") {
                    val estDepTime = data.est_dep_time?.take(6)?.split(":")
                    if (estDepTime?.get(0)?.toInt()
                            ?.let { estDepTime.getOrNull(1)?.toInt()?.let { it1 -> isTimePassed(it, it1) } } == true
                        && data.dep_day_num == 1) {
                        Toast.makeText(context, "This stop is passed..", Toast.LENGTH_LONG).show()
                    } else {
                        selectSinglePoint(data)
                        selectStopsListener.onCheckBoxClick(index)
                        notifyDataSetChanged()
                    }
                } else {
                    selectSinglePoint(data)
                    selectStopsListener.onCheckBoxClick(index)
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Spacer rows carry no data, so their bindData does nothing.
     */
    inner class SpaceViewHolder(val binding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData() {

        }

    }

    /**
     * Parses "HH:mm" and formats it as "hh:mm a" in the default locale, so "21:15" gives "09:15
     * PM" in English; SimpleDateFormat.parse throws ParseException on text it cannot read.
     */
    fun convertTo12HourFormat(time24: String): String {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val date = inputFormat.parse(time24)
        return outputFormat.format(date)
    }
}
