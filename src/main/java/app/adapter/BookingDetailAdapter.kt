/*
 * Lists rest stops from bookingdetail Boarding records, one ItemRestStopsBinding row per record
 * and no spacer rows. onBindViewHolder takes the record from currentList and passes it to the
 * holder. The holder writes the stop name with its first letter capitalised, and a second line
 * that joins the arrival time with the state name.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRestStopsBinding
import com.bribeza.bus.captain.model.bookingdetail.Boarding

class BookingDetailAdapter :
    ListAdapter<Boarding, RecyclerView.ViewHolder>(BookingDetailDiffCallback()) {
    private lateinit var binding: ItemRestStopsBinding
    private var context: Context? = null

    override fun getItemCount(): Int {
        return currentList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder " + holder.absoluteAdapterPosition + " ")
        val cityModel = currentList[position]
        Log.e(
            "checkLogTTT113: ",
            "onBindViewHolder " + holder.absoluteAdapterPosition + " cityModel " + cityModel
        )
        // Every holder comes from onCreateViewHolder as a BookingDetailViewHolder, so this cast
        // holds for every position.
        val holder = holder as BookingDetailViewHolder
        holder.bindData(cityModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemRestStopsBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return BookingDetailViewHolder(binding)
    }

    inner class BookingDetailViewHolder(val binding: ItemRestStopsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Boarding) {
// Capitalize the first letter of the string
            val str1 = data.stop?.name?.let { it.substring(0, 1).uppercase() + it.substring(1) }.orEmpty()
            // Only the first letter of the state name changes and the rest keeps its case, so goa
            // becomes Goa. A missing state gives an empty string.
            val str2 = data.stop?.city?.state?.name?.let { it.substring(0, 1).uppercase() + it.substring(1) }.orEmpty()

            binding.tvStopName.autoLinkMask = 0 // Disables all auto-linking for the TextView
            // Clears only the underline bit and leaves every other paint flag as it was.
            binding.tvStopName.paintFlags = binding.tvStopName.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()

            binding.tvStopName.text = str1
            // Keeps the HH:mm part of the arrival time, so 18:45:00 with Goa gives 18:45 Goa. A
            // null time is concatenated as the text null, which gives null Goa.
            binding.tvTimePlace.text = data.estArrTime?.substring(0,5) + " " + str2
        }
    }

    /**
     * equals decides both identity and content, so any field change shows up as a remove plus an
     * insert.
     */
    private class BookingDetailDiffCallback : DiffUtil.ItemCallback<Boarding>() {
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
