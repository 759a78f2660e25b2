/*
 * Shows a route's hops as RecyclerView rows: a plain stop row when a hop's first type detail is
 * "Parking Spot", and an expandable boarding/dropping row for every other hop. To bind an
 * expandable row, the adapter scans the activity's passenger list twice. One scan matches boarding
 * names and the other matches dropping names against the hop's stop name, and each groups its
 * matches into runs that share a PNR before feeding them to a nested passenger list. Each count
 * travels through a shared field into its tab's text and view tag. The click handlers later read
 * those tags to choose between a list and the no-passenger message.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoardingListItemBinding
import app.binding.StopItemBinding
import app.booking.TripListFragment
import app.resources.ColorResources
import com.bribeza.bus.captain.activity.PassengerListActivity
import com.bribeza.bus.captain.data.model.PassengerItemPojo
import com.bribeza.bus.captain.data.model.ServiceHopsPojo

/**
 * The activity is used for resources, as the context and owner of the nested adapters, and as the
 * source of the full passenger list.
 */
class HopAdapter(private val itemListener: HopItemListener,private val activity: PassengerListActivity)  :
    ListAdapter<ServiceHopsPojo, RecyclerView.ViewHolder>(HopDiffCallback()) {
    /**
     * Scratch counters shared by all rows. They are rewritten by each grouping call and only hold
     * the current hop's value until the next bind, so rows keep their own copy in the tab's view
     * tag.
     */
    private var boardingCount = 0
    private var droppingCount = 0
    private var context:Context? = null
    /**
     * Both checks use equality. A hop whose fields change is therefore treated as a different
     * item, which DiffUtil handles as a removal plus an insertion rather than an in-place change.
     */
    private class HopDiffCallback : DiffUtil.ItemCallback<ServiceHopsPojo>() {
        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(
            oldItem: ServiceHopsPojo, newItem: ServiceHopsPojo
        ): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ServiceHopsPojo, newItem: ServiceHopsPojo
        ): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Requires every hop to have at least one hop_type_detail, or get(0) throws. The name
     * comparison is case-sensitive, so "parking spot" gets view type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if(currentList.get(position).hop_type_detail.get(0).stop_type.name.equals("Parking Spot",false)) {
            Log.d("checkBoardingPojo"," getItemViewType 0 position $position")
            0
        } else {
            Log.d("checkBoardingPojo"," getItemViewType 1 position $position")
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkBoardingPojo: ",holder.absoluteAdapterPosition.toString())
          val data = currentList.get(position)
        Log.d("checkBoardingPojo","onBindViewHolder $data")
        // The holder type follows the view type from getItemViewType, so any holder that is not a
        // HopViewHolder must be a ParkingViewHolder and the cast holds.
        if(holder is HopViewHolder)
            holder.bindData(data,position)
        else {
            (holder as ParkingViewHolder).bindData(data)
        }
    }

    /**
     * View type 0 inflates the stop layout for parking hops; any other value falls through to the
     * boarding/dropping layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.e("checkBoardingPojo: ", "onCreateViewHolder $viewType")
        if(viewType==0) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemBinding = StopItemBinding.inflate(layoutInflater, parent, false)
            context = parent.context
            return  ParkingViewHolder(itemBinding)
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = BoardingListItemBinding.inflate(layoutInflater, parent, false)
        context = parent.context
        return HopViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        Log.d("checkBoardingPojo"," getItemCount ${currentList.size}")
        return currentList.size
    }

    inner class HopViewHolder(val binding: BoardingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind rebuilds both passenger lists and resets the row to collapsed, so a recycled
         * row never keeps the previous hop's expansion or list. The click listeners capture this
         * call's data, while the position they report is read at click time.
         */
        fun bindData(data: ServiceHopsPojo, position:Int) {
            Log.d("checkBoardingPojo","bindData $data")
            binding.boardingItem = data
            // Boarding must be bound before the tabs are clicked, because the handlers cast the
            // tags set in these two calls to Int.
            bindBoardingList(binding,data)
            bindDroppingList(binding,data)

            // Collapsed state: the up arrow is shown as the expand control and the passenger panel
            // is hidden.
            binding.ivDropUp.visibility = View.VISIBLE
            binding.ivDropDown.visibility = View.INVISIBLE
            binding.rlPassenger.visibility = View.GONE

            val adapter = this@HopAdapter
            val holder = this
            // Collapse: hides the panel and the no-passenger text, clears both tab highlights,
            // then notifies the listener with the hop, the clicked view and its id, and the row's
            // current absolute position.
            binding.ivDropDown.setOnClickListener {
                holder.binding.rlPassenger.visibility = View.GONE
                holder.binding.ivDropUp.visibility = View.VISIBLE
                holder.binding.ivDropDown.visibility = View.INVISIBLE
                holder.binding.tvNoPassenger.visibility = View.GONE
                holder.binding.tvDropping.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                holder.binding.tvBoarding.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                itemListener.onBoardingClick(
                    data,
                    it.id,
                    it,
                    holder.absoluteAdapterPosition
                )
            }
            // Selecting the boarding tab highlights it, un-highlights dropping and opens the
            // panel. The tag holds the boarding count from bindBoardingList; for example, a tag of
            // 0 shows the no-passenger text instead of the list.
            binding.tvBoarding.setOnClickListener {
                val boardingTag = it.tag as Int
                it.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.base_white,null))
                holder.binding.tvDropping.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                binding.ivDropUp.visibility = View.INVISIBLE
                binding.ivDropDown.visibility = View.VISIBLE
                binding.rlPassenger.visibility = View.VISIBLE
                holder.binding.mDeBoardingPassengerList.visibility = View.GONE
                if(boardingTag>0) {
                    holder.binding.mOnBoardingPassengerList.visibility = View.VISIBLE
                    holder.binding.tvNoPassenger.visibility = View.GONE
                } else {
                    holder.binding.mOnBoardingPassengerList.visibility = View.GONE
                    holder.binding.tvNoPassenger.visibility = View.VISIBLE

                }
            }
            // Mirror of the boarding tab, driven by the dropping count stored in tvDropping's tag.
            binding.tvDropping.setOnClickListener {
                val droppingTag = it.tag as Int
                it.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.base_white,null))
                holder.binding.tvBoarding.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                binding.ivDropUp.visibility = View.INVISIBLE
                binding.ivDropDown.visibility = View.VISIBLE
                binding.rlPassenger.visibility = View.VISIBLE
                holder.binding.mOnBoardingPassengerList.visibility = View.GONE
                if(droppingTag>0) {
                    holder.binding.mDeBoardingPassengerList.visibility = View.VISIBLE
                    holder.binding.tvNoPassenger.visibility = View.GONE
                } else {
                    holder.binding.mDeBoardingPassengerList.visibility = View.GONE
                    holder.binding.tvNoPassenger.visibility = View.VISIBLE

                }
            }
            // Expand: picks the tab to show from the stored counts. Boarding wins whenever it is
            // above 0; for example, counts of 0 and 3 open the dropping list. When both are 0, the
            // no-passenger text appears with the boarding tab highlighted.
            binding.ivDropUp.setOnClickListener {
                holder.binding.rlPassenger.visibility = View.VISIBLE
                holder.binding.ivDropUp.visibility = View.INVISIBLE
                holder.binding.ivDropDown.visibility = View.VISIBLE
                val boardingTag = holder.binding.tvBoarding.tag as Int
                val droppingTag = holder.binding.tvDropping.tag as Int
                if(boardingTag<=0&&droppingTag<=0) {
                    holder.binding.mDeBoardingPassengerList.visibility = View.GONE
                    holder.binding.mOnBoardingPassengerList.visibility = View.GONE
                    holder.binding.tvNoPassenger.visibility = View.VISIBLE
                    holder.binding.tvDropping.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                    holder.binding.tvBoarding.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.white,null))
                } else {
                    holder.binding.mDeBoardingPassengerList.visibility = View.GONE
                    holder.binding.mOnBoardingPassengerList.visibility = View.GONE
                    holder.binding.tvNoPassenger.visibility = View.GONE
                    if(boardingTag>0) {
                        holder.binding.mOnBoardingPassengerList.visibility = View.VISIBLE
                        holder.binding.tvDropping.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                        holder.binding.tvBoarding.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.white,null))
                    }
                    else if(droppingTag>0) {
                        holder.binding.mDeBoardingPassengerList.visibility = View.VISIBLE
                        holder.binding.tvDropping.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.white,null))
                        holder.binding.tvBoarding.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                    } else {
                        holder.binding.tvNoPassenger.visibility = View.VISIBLE
                        holder.binding.tvDropping.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.transparent,null))
                        holder.binding.tvBoarding.setBackgroundColor(adapter.activity.resources.getColor(ColorResources.white,null))
                    }
                }
                // Only expand and collapse reach the listener; tab switches stay inside the row.
                itemListener.onBoardingClick(
                    data,
                    it.id,
                    it,
                    holder.absoluteAdapterPosition
                )
            }
        }
    }

    /**
     * The grouping call must come before droppingCount is read, since it resets and fills that
     * field. A fresh adapter and layout manager are attached on every bind. This adapter gets
     * false as its third argument, while the boarding one gets true.
     */
    private fun bindDroppingList(holder: BoardingListItemBinding,data: ServiceHopsPojo) {
        var passangerList:ArrayList<ArrayList<PassengerItemPojo>>? = null
        val adapter = PassengerListAdapter(activity,activity,false)
        passangerList = getPnrDeBoardingList(data)
        holder.tvDropping.text ="Dropping ${droppingCount}"
        // The count is copied into the tag because droppingCount is overwritten when the next row
        // binds, while the click handlers need this row's value later.
        holder.tvDropping.setTag(droppingCount)
        Log.d("checkLogPassenger"," passenger list ${passangerList.size} $passangerList ")
        val layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        holder.mDeBoardingPassengerList.layoutManager = layoutManager
        holder.mDeBoardingPassengerList.adapter = adapter
        adapter.submitList(passangerList)
    }

    /**
     * Same flow as bindDroppingList, using boarding names, boardingCount and tvBoarding.
     */
    private fun bindBoardingList(holder: BoardingListItemBinding,data: ServiceHopsPojo) {
        var passangerList:ArrayList<ArrayList<PassengerItemPojo>>? = null
        val adapter = PassengerListAdapter(activity,activity,true)
        passangerList = getPnrBoardingList(data)
        holder.tvBoarding.text = "Boarding ${boardingCount}"
        holder.tvBoarding.setTag(boardingCount)
        Log.d("checkLogPassenger"," passenger list ${passangerList.size} $passangerList ")
        val layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        holder.mOnBoardingPassengerList.layoutManager = layoutManager
        holder.mOnBoardingPassengerList.adapter = adapter
        adapter.submitList(passangerList)
    }

    // Groups the passengers boarding at this stop into lists of consecutive entries sharing a PNR number
    private fun getPnrBoardingList(data: ServiceHopsPojo): ArrayList<ArrayList<PassengerItemPojo>> {
        // The open group being filled; it only receives passengers that match this stop.
        var boardingItemList:ArrayList<PassengerItemPojo>? = null
        // Reset per call so the count covers only this hop's stop.
        boardingCount = 0
        var passangerList:ArrayList<ArrayList<PassengerItemPojo>> = ArrayList()
        // Non-matching passengers are skipped without closing the open group. For example, PNRs A,
        // X, A, where X boards elsewhere, give one group [A, A].
        activity.passengerList.forEachIndexed { index, it ->
            Log.d("checkBoardingLoop","getPnrBoardingList it.boarding_name ${it.boarding_name} data.stop.name ${data.stop.name}")
            if(it.boarding_name.equals(data.stop.name,true)) {
                boardingCount++
                if (boardingItemList != null && boardingItemList!!.size > 0) {
                    Log.d(
                        "checkBoardingLoop",
                        "getPnrBoardingList if boardingItemList.size ${boardingItemList!!.size}  boardingItemList[boardingItemList.size-1].pnr_number ${boardingItemList!![boardingItemList!!.size - 1].pnr_number} it.pnr_number ${it.pnr_number}"
                    )
                    // A new PNR closes the open group into the result and starts a new one with
                    // the current passenger.
                    if (boardingItemList!![boardingItemList!!.size - 1].pnr_number != it.pnr_number) {
                        passangerList.add(boardingItemList!!)
                        boardingItemList = ArrayList<PassengerItemPojo>()
                        boardingItemList!!.add(it)
                    } else {
                        boardingItemList!!.add(it)
                        Log.d("checkBoardingLoop","getPnrBoardingList boardingCount $boardingCount activity.passengerList.size ${activity.passengerList.size}")
                        Log.d("checkBoardingLoop","getPnrBoardingList index $index activity.passengerList.size ${activity.passengerList.size - 1}")

                        // The index is checked against the full passenger list, not the matching
                        // subset. The in-loop flush therefore only happens when the very last
                        // passenger matches; otherwise the post-loop step below adds the open
                        // group.
                        if (index == activity.passengerList.size-1) {
                            passangerList.add(boardingItemList!!)
                        }
                    }
                } else {
                    // First match: starts the first group.
                    boardingItemList = ArrayList<PassengerItemPojo>()
                    Log.d(" ", "getPnrBoardingList else it.pnr_number ${it.pnr_number}")
                    boardingItemList!!.add(it)
                    // Single-passenger list or last passenger: the group is added now, and the
                    // post-loop check then sees it as already present.
                    if (activity.passengerList.size == 1 || index == activity.passengerList.size - 1) {
                        passangerList.add(boardingItemList!!)
                    }
                }
            }
        }
        // After the loop, the open group is added if nothing was added yet. It is also added when
        // its PNR differs from the last added group's, meaning it was never flushed. Trace with
        // PNRs A, A, B at this stop: the loop adds [A, A] and leaves [B] open, and this step adds
        // [B], giving [[A, A], [B]] and a count of 3. With A, B, B, the in-loop flush already
        // added [B, B], the PNRs match, and nothing is duplicated.
        if(passangerList.size==0&&boardingItemList!=null&&boardingItemList!!.size>0)
            passangerList.add(boardingItemList!!)
        else if(passangerList!=null&&passangerList.size>0&&boardingItemList!=null&&boardingItemList!!.size>0&&passangerList[passangerList.size-1][0].pnr_number!=boardingItemList!![boardingItemList!!.size-1].pnr_number)
            passangerList.add(boardingItemList!!)
        return passangerList
    }

    // Groups the passengers dropping at this stop into lists of consecutive entries sharing a PNR number
    private fun getPnrDeBoardingList(data: ServiceHopsPojo): ArrayList<ArrayList<PassengerItemPojo>> {
        // Same run-grouping as getPnrBoardingList, but matching each passenger's dropping name
        // against the stop name, ignoring case.
        var boardingItemList:ArrayList<PassengerItemPojo>? = null
        // Reset per call; read by bindDroppingList straight after this returns.
        droppingCount = 0
        var passangerList:ArrayList<ArrayList<PassengerItemPojo>> = ArrayList()
        activity.passengerList.forEachIndexed { index, it ->
            Log.d("checkBoardingLoop","getPnrDeBoardingList it.boarding_name ${it.dropping_name} data.stop.name ${data.stop.name}")
            // Every match is counted, so droppingCount equals the total size of all returned
            // groups.
            if(it.dropping_name.equals(data.stop.name,true)) {
                droppingCount++
                if (boardingItemList != null && boardingItemList!!.size > 0) {
                    Log.d(
                        "checkBoardingLoop",
                        "getPnrDeBoardingList if boardingItemList.size ${boardingItemList!!.size}  boardingItemList[boardingItemList.size-1].pnr_number ${boardingItemList!![boardingItemList!!.size - 1].pnr_number} it.pnr_number ${it.pnr_number}"
                    )
                    // A change of PNR between consecutive matches closes the current run.
                    if (boardingItemList!![boardingItemList!!.size - 1].pnr_number != it.pnr_number) {
                        passangerList.add(boardingItemList!!)
                        boardingItemList = ArrayList<PassengerItemPojo>()
                        boardingItemList!!.add(it)
                    } else {
                        boardingItemList!!.add(it)
                        Log.d("checkBoardingLoop","getPnrDeBoardingList boardingCount $boardingCount activity.passengerList.size ${activity.passengerList.size}")
                        Log.d("checkBoardingLoop","getPnrBoardingList index $index activity.passengerList.size ${activity.passengerList.size - 1}")
                        // A flush here only when the final entry of the whole passenger list
                        // matches and extends the run.
                        if (index == activity.passengerList.size-1) {
                            passangerList.add(boardingItemList!!)
                        }
                    }
                } else {
                    boardingItemList = ArrayList<PassengerItemPojo>()
                    Log.d(" ", "getPnrDeBoardingList else it.pnr_number ${it.pnr_number}")
                    boardingItemList!!.add(it)
                    if (activity.passengerList.size == 1 || index == activity.passengerList.size - 1) {
                        passangerList.add(boardingItemList!!)
                    }
                }
            }
        }
        // Adds a run left open by the loop, skipping it when it was already flushed; the last
        // added group then starts with the same PNR.
        if(passangerList.size==0&&boardingItemList!=null&&boardingItemList!!.size>0)
            passangerList.add(boardingItemList!!)
        else if(passangerList!=null&&passangerList.size>0&&boardingItemList!=null&&boardingItemList!!.size>0&&passangerList[passangerList.size-1][0].pnr_number!=boardingItemList!![boardingItemList!!.size-1].pnr_number)
            passangerList.add(boardingItemList!!)
        return passangerList
    }

    /**
     * Row for parking hops; it has no passenger lists or click handling.
     */
    inner class ParkingViewHolder(val binding: StopItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ServiceHopsPojo) {
            // Binds the trip held in TripListFragment.selectedTrip at bind time alongside the hop,
            // so rows bound at different times can show different trips if that value changes.
            binding.tripItem = TripListFragment.selectedTrip
            binding.boardingItem = data
        }
    }
}
