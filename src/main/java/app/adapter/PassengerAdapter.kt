/*
 * Lists the passengers of a trip, each row carrying one action button whose label and style show
 * whether a board or drop time is already recorded. The isBoarding flag, fixed per adapter, picks
 * which record is checked and which labels appear: Board/Boarded or Drop/Dropped. bindData also
 * hands the row binding the static TripListFragment.selectedTrip, so that value must be set before
 * rows bind. Taps on the button and on the menu icon go to PassengerClickListener.onPassengerClick
 * with the view, its id, the adapter position and a flag equal to isBoarding.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PassengerListItemBinding
import app.booking.TripListFragment
import app.resources.ColorResources
import app.resources.DrawableIds
import com.bribeza.bus.captain.activity.PassengerListActivity
import com.bribeza.bus.captain.data.model.PassengerItemPojo

class PassengerAdapter(
    private val itemListener: PassengerClickListener,
    private val activity: PassengerListActivity,
    private val isBoarding: Boolean
) : ListAdapter<PassengerItemPojo, RecyclerView.ViewHolder>(
    PassengerDiffCallback()
) {
    /**
     * Replaced on every onCreateViewHolder call; each PassengerViewHolder works through its own
     * binding property, which shadows this one.
     */
    private lateinit var binding: PassengerListItemBinding
    private var context: Context? = null

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", holder.absoluteAdapterPosition.toString())
        val item = getItem(position)
        holder as PassengerViewHolder
        holder.bindData(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = PassengerListItemBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return PassengerViewHolder(binding)
    }

    inner class PassengerViewHolder(val binding: PassengerListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bindData(data: PassengerItemPojo) {
            val item = data
            // Read from a static field on every bind, so rows show whichever trip is selected when
            // they are bound, not when the adapter was built.
            binding.tripItem = TripListFragment.selectedTrip
            binding.passengerItem = item
            // Each of the four branches sets text, text color and background together, because a
            // recycled row may still carry the other state's style; getColor with a null theme
            // resolves the color without theme attributes.
            if (isBoarding) {
                // A record counts only with a non-empty time: a null record, a null time or an
                // empty string all leave the row in the green Board state with white text.
                if (item.onboard_details != null && item.onboard_details.time != null && !item.onboard_details.time.isNullOrEmpty()
                ) {
                    binding.tvBoard.text = "Boarded"
                    binding.tvBoard.setTextColor(
                        activity.resources.getColor(
                            ColorResources.black,
                            null
                        )
                    )
                    binding.tvBoard.background = ContextCompat.getDrawable(
                        activity,
                        DrawableIds.bg_gray_one
                    )
                } else {
                    binding.tvBoard.setTextColor(
                        activity.resources.getColor(
                            ColorResources.white,
                            null
                        )
                    )
                    binding.tvBoard.text = "Board"
                    binding.tvBoard.background = ContextCompat.getDrawable(
                        activity,
                        DrawableIds.background_green
                    )
                }
            } else {
                // Same test for the drop record; any non-empty deboard time gives the gray Dropped
                // button with black text, and an empty one the green Drop button.
                if (item.deboard_details != null && item.deboard_details.time != null && !item.deboard_details.time.isNullOrEmpty()
                ) {
                    binding.tvBoard.text = "Dropped"
                    binding.tvBoard.setTextColor(
                        activity.resources.getColor(
                            ColorResources.black,
                            null
                        )
                    )
                    binding.tvBoard.background =
                        ContextCompat.getDrawable(activity, DrawableIds.bg_gray_one)
                } else {
                    binding.tvBoard.text = "Drop"
                    binding.tvBoard.setTextColor(
                        activity.resources.getColor(
                            ColorResources.white,
                            null
                        )
                    )
                    binding.tvBoard.background =
                        ContextCompat.getDrawable(activity, DrawableIds.background_green)
                }
            }
            // Listeners are set again on each bind so the captured item matches the passenger
            // currently shown in this recycled row.
            binding.tvBoard.setOnClickListener {
                onBoardClick(item, this, it)
            }
            binding.ivMenu.setOnClickListener {
                onDropClick(item, this, it)
            }
        }

        // Clicks are ignored once the passenger already has a board/drop time recorded.
        private fun onBoardClick(
            pojo: PassengerItemPojo,
            holder: PassengerViewHolder,
            it: View
        ) {
            // The last argument sent to the listener equals isBoarding, telling it which action
            // the tap is for.
            if (isBoarding) {
                if (pojo.onboard_details != null && pojo.onboard_details.time != null && !pojo.onboard_details.time.isNullOrEmpty()
                ) {

                } else {
                    itemListener.onPassengerClick(
                        pojo,
                        it.id,
                        it,
                        holder.absoluteAdapterPosition,
                        true
                    )
                }

            } else {
                if (pojo.deboard_details != null && pojo.deboard_details.time != null && !pojo.deboard_details.time.isNullOrEmpty()
                ) {

                } else {
                    itemListener.onPassengerClick(
                        pojo,
                        it.id,
                        it,
                        holder.absoluteAdapterPosition,
                        false
                    )
                }

            }
        }

        /**
         * Unlike the button, the menu icon forwards every tap whether or not a time is recorded;
         * the listener can tell the two sources apart by the view id.
         */
        private fun onDropClick(
            pojo: PassengerItemPojo,
            holder: PassengerViewHolder,
            it: View
        ) {
            if (isBoarding) {
                itemListener.onPassengerClick(
                    pojo,
                    it.id,
                    it,
                    holder.absoluteAdapterPosition,
                    true
                )
            } else {
                itemListener.onPassengerClick(
                    pojo,
                    it.id,
                    it,
                    holder.absoluteAdapterPosition,
                    false
                )
            }
        }
    }

    private class PassengerDiffCallback : DiffUtil.ItemCallback<PassengerItemPojo>() {
        override fun areItemsTheSame(
            oldItem: PassengerItemPojo,
            newItem: PassengerItemPojo
        ): Boolean {
            // The whole item's equality serves as both identity and content, so a passenger whose
            // board or drop details change is diffed as a removed row plus a new one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PassengerItemPojo,
            newItem: PassengerItemPojo
        ): Boolean {
            return oldItem == newItem
        }
    }
}
