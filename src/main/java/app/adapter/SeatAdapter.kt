/*
 * Lists the seats of a booking with a checkbox each, showing seat number and passenger name, and
 * tracks which seats the user has ticked. The ticked set lives in the adapter rather than in the
 * rows, so it survives view recycling. bindData rebuilds each checkbox from that set, and
 * onSeatChecked updates the set before telling SeatCheckListener.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSeatInfoCancelBinding
import com.bribeza.bus.captain.model.bookingdetail.Seats

class SeatAdapter(
    private val checkedListener: SeatCheckListener
) : ListAdapter<Seats, RecyclerView.ViewHolder>(
    SeatDiffCallback()
) {
    private lateinit var binding: ItemSeatInfoCancelBinding
    private var context: Context? = null
    /**
     * Membership uses the equals and hashCode of Seats. The set is never cleared, so after a new
     * list is submitted any seat equal to a previously ticked one shows as ticked again.
     */
    private val checkedSeats = mutableSetOf<Seats>()

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} ")
        val item = getItem(position)
        Log.e(
            "checkLogTTT113: ",
            "onBindViewHolder ${holder.absoluteAdapterPosition} cityModel $item"
        )
        holder as SeatViewHolder
        holder.bindData(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemSeatInfoCancelBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return SeatViewHolder(binding)
    }

    inner class SeatViewHolder(val binding: ItemSeatInfoCancelBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bindData(data: Seats) {
            val item = data
            Log.d("bindData", " seat number ${item.seatNum}")
            // The seat number goes through toString, so a value of 12 is shown as "12".
            binding.tvSeatNo.text = item.seatNum.toString()
            Log.d("bindData", " status number ${item.status}")
            Log.d("bindData", " name number ${item.passanger?.name}")
            // A missing passenger or name is shown as empty text.
            binding.tvName.text = item.passanger?.name?.toString() ?: ""
            // The listener is replaced on each bind, so a recycled checkbox reports for the seat
            // now shown. This bind restores the seat's checked state. The listener receives the
            // seat and its new checked value.
            binding.cbPassenger.setOnCheckedChangeListener(null)
            binding.cbPassenger.isChecked = checkedSeats.contains(item)
            binding.cbPassenger.setOnCheckedChangeListener { compoundButton, b ->
                onSeatChecked(item, compoundButton, b)
            }

        }

        private fun onSeatChecked(
            data: Seats,
            compoundButton: CompoundButton,
            b: Boolean
        ) {
            // Adding an already ticked seat or removing an unticked one leaves the set unchanged;
            // the listener is told in every case, after the set is updated.
            if (b) checkedSeats.add(data) else checkedSeats.remove(data)
            checkedListener.onChecked(data, b)
        }
    }

    private class SeatDiffCallback : DiffUtil.ItemCallback<Seats>() {
        override fun areItemsTheSame(
            oldItem: Seats,
            newItem: Seats
        ): Boolean {
            // An edited seat counts as a different item, which also means a matching entry in
            // checkedSeats no longer equals it.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Seats,
            newItem: Seats
        ): Boolean {
            return oldItem == newItem
        }
    }
}
