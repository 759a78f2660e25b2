/*
 * Shows TripPojo rows through a data-bound layout and reports taps on three views to one listener.
 * ListAdapter keeps the rows in currentList and compares updates with TripDiffCallback.
 * onCreateViewHolder inflates a binding per holder, and onBindViewHolder passes the item at that
 * position to TripViewHolder.bindData, which sets the layout variable and sets up the clicks.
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
import app.binding.ItemTripBinding
import com.bribeza.bus.captain.data.model.TripPojo

/**
 * Lists trips.
 * Taps on the passenger count, the menu and the audit row are reported
 * through [TripItemListener] with the clicked view and the row position.
 */
class TripAdapter(private val itemListener: TripItemListener) :
    ListAdapter<TripPojo, RecyclerView.ViewHolder>(TripDiffCallback()) {

    /**
     * Each onCreateViewHolder call replaces this; bindData works on the holder's own binding.
     */
    private lateinit var binding: ItemTripBinding
    private var context: Context? = null

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", holder.absoluteAdapterPosition.toString())
        val pojo = currentList[position]
        (holder as TripViewHolder).bindData(pojo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemTripBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return TripViewHolder(binding)
    }

    inner class TripViewHolder(val binding: ItemTripBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TripPojo) {


            binding.apply {
                // Setting this layout variable lets the layout's binding expressions fill the row
                // from this trip.
                this.notiItem = data

                // OR-ing the flag keeps the existing paint flags, so applying it again on a
                // recycled row changes nothing.
                tvTotalPassenger.paintFlags = tvTotalPassenger.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // All three views call the same method, and the listener tells them apart by the
                // view id passed second. The position is read when the tap happens, so it reflects
                // moves since binding and is RecyclerView.NO_POSITION (-1) once the row is
                // removed.
                tvTotalPassenger.setOnClickListener {
                    itemListener.onItemClick(data,it.id,it,absoluteAdapterPosition)
                }
                ivMenu.setOnClickListener {
                    itemListener.onItemClick(data,it.id,it,absoluteAdapterPosition)
                }
                rlAudit.setOnClickListener {
                    itemListener.onItemClick(data,it.id,it,absoluteAdapterPosition)
                }
            }

        }
    }



    private class TripDiffCallback: DiffUtil.ItemCallback<TripPojo>() {
        /**
         * Items count as the same only when they are equal, so any field change is diffed as a
         * different trip.
         */
        override fun areItemsTheSame(oldItem: TripPojo, newItem: TripPojo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TripPojo, newItem: TripPojo): Boolean {
            return oldItem == newItem
        }

    }

}
