/*
 * Lists passenger groups, where each list item is an ArrayList of PassengerItemPojo, and each row
 * holds its own vertical RecyclerView of that group's entries, filled through PassengerAdapter.
 * The row's data binding uses the group's first entry as its header and
 * TripListFragment.selectedTrip as the trip. Taps on the call and membership views both go to
 * itemListener.onPnrClick with the first entry, the tapped view and its id, and the row's
 * position.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoardingItemBinding2
import app.booking.TripListFragment
import com.bribeza.bus.captain.activity.PassengerListActivity
import com.bribeza.bus.captain.data.model.PassengerItemPojo

/**
 * isEditable is passed unchanged to every nested PassengerAdapter, and activity is passed as both
 * of that adapter's first two arguments.
 */
class PassengerListAdapter(private val itemListener: PassengerItemListener,
    private val activity: PassengerListActivity,
    private val isEditable: Boolean) :
    ListAdapter<ArrayList<PassengerItemPojo>, RecyclerView.ViewHolder>(PassengerDiffCallback()) {
    private lateinit var binding: BoardingItemBinding2
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "${holder.absoluteAdapterPosition}")
        val listItem = currentList[position]
        (holder as PassengerViewHolder).bindData(listItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = BoardingItemBinding2.inflate(
            LayoutInflater.from(
                parent.context
            )
        )
        context = parent.context
        return PassengerViewHolder(binding)
    }

    private class PassengerDiffCallback : DiffUtil.ItemCallback<ArrayList<PassengerItemPojo>>() {
        override fun areContentsTheSame(
            oldItem: ArrayList<PassengerItemPojo>,
            newItem: ArrayList<PassengerItemPojo>
        ): Boolean = oldItem == newItem

        /**
         * Groups are compared element by element through list equality, for both identity and
         * contents.
         */
        override fun areItemsTheSame(
            oldItem: ArrayList<PassengerItemPojo>,
            newItem: ArrayList<PassengerItemPojo>
        ): Boolean =
            oldItem == newItem
    }

    inner class PassengerViewHolder(val binding: BoardingItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * data[0] requires a non-empty group, since an empty list throws IndexOutOfBoundsException
         * here.
         */
        fun bindData(data: ArrayList<PassengerItemPojo>) {
            binding.tripItem = TripListFragment.selectedTrip
            binding.boardListItem = data[0]
            setupSeatList(data)
            binding.tvCall.setOnClickListener {
                val pojo = data[0]
                // absoluteAdapterPosition is read at tap time, so it gives the row's current
                // place, or RecyclerView.NO_POSITION once the row has been removed.
                itemListener.onPnrClick(pojo, it.id, it, absoluteAdapterPosition)
            }

            binding.tvMemberShip.setOnClickListener {
                val pojo = data[0]
                // Both views send the same item, so the listener tells them apart only by it.id.
                itemListener.onPnrClick(pojo, it.id, it, absoluteAdapterPosition)
            }
        }

        /**
         * A new adapter and layout manager are created on every bind, so a recycled row drops its
         * previous nested list.
         */
        private fun setupSeatList(data: ArrayList<PassengerItemPojo>) {
            val seatListAdapter = PassengerAdapter(activity, activity, isEditable)
            val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvSeats.layoutManager = mLayoutManager
            binding.rvSeats.adapter = seatListAdapter
            seatListAdapter.submitList(data)
        }
    }
}
