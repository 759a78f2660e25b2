/*
 * Shows a list of Int values as seat cells and leaves all drawing to the SeatLayoutFragment. Each
 * holder passes its value and its own binding to fragment.filterSeat. The row count follows the
 * submitted currentList, and rows are diffed by plain Int equality.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SeatItemBinding2
import com.bribeza.bus.service.SeatLayoutFragment

class DeckColumnAdapter(private val fragment: SeatLayoutFragment) :
    ListAdapter<Int, RecyclerView.ViewHolder>(SeatDiffCallback()) {
    private lateinit var context: Context
    private lateinit var binding: SeatItemBinding2
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e(
            "checkLogTTT113: ",
            "onBindViewHolder ${holder.absoluteAdapterPosition} "
        )
        // Reads from currentList, so nothing shows until a list is submitted.
        val data = currentList[position]
        (holder as SeatViewHolder).bindData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = SeatItemBinding2.inflate(layoutInflater)
        context = parent.context
        return SeatViewHolder(binding)
    }

    private class SeatDiffCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(
            oldItem: Int,
            newItem: Int
        ): Boolean {
            // Equal Ints are treated as the same item, so DiffUtil counts duplicate values in one
            // list as one identity.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Int,
            newItem: Int
        ): Boolean {
            return oldItem == newItem
        }
    }


    internal inner class SeatViewHolder(val binding: SeatItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: Int) {
            Log.d("bindData", "bindData $data")
            // binding here is the holder's own property, not the adapter field that each
            // onCreateViewHolder call replaces.
            fragment.filterSeat(data,binding)
        }

    }

}
