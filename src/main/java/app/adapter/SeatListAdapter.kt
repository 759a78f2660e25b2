/*
 * Lists the seats of a booking, one row per Seats item, showing the seat number, status and
 * passenger name as text. Rows are inflated in onCreateViewHolder and filled by
 * SeatViewHolder.bindData, with log output on every bind.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSeatInfoBinding
import com.bribeza.bus.captain.model.bookingdetail.Seats

/**
 * Takes no constructor arguments, so all data arrives through submitList.
 */
class SeatListAdapter() : ListAdapter<Seats, RecyclerView.ViewHolder>(SeatDiffCallback()) {
    private lateinit var binding: ItemSeatInfoBinding
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder " + "${holder.absoluteAdapterPosition} ")
        val listItem = currentList[position];
        Log.e(
            "checkLogTTT113: ",
            "onBindViewHolder " + "${holder.absoluteAdapterPosition} cityModel $listItem"
        )
        (holder as SeatViewHolder).bindData(listItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = ItemSeatInfoBinding.inflate(
            LayoutInflater.from(
                parent.context
            )
        )
        context = parent.context
        return SeatViewHolder(binding)
    }

    /**
     * Both checks use equals, so a seat whose fields change is not treated as the same item.
     */
    private class SeatDiffCallback : DiffUtil.ItemCallback<Seats>() {
        override fun areContentsTheSame(oldItem: Seats, newItem: Seats): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: Seats, newItem: Seats): Boolean = oldItem == newItem
    }

    inner class SeatViewHolder(val binding: ItemSeatInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Seats) {
            Log.d("bindData", " seat number " + data.seatNum)
            // Kotlin's toString on a null value gives the text "null", which the view would then
            // show for a missing seat number or status.
            binding.tvSeatNo.text = data.seatNum.toString()
            Log.d("bindData", " status number " + data.status)
            binding.tvStatus.text = data.status.toString()
            Log.d("bindData", " name number " + (data.passanger?.name))
            // A seat with no passenger yields a null name, so this row is left blank.
            binding.tvName.text = data.passanger?.name?.toString().orEmpty()

        }
    }
}
