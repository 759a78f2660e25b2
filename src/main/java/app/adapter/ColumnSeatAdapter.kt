/*
 * Draws one column of a bus coach layout in a RecyclerView, turning each CoachPojo into a seat, a
 * berth or a fixture cell such as a gangway, gate, washroom or steering wheel, and lets the user
 * pick seats. getItemViewType maps each item's seatType string to a view type, onCreateViewHolder
 * inflates the matching binding and stores the parent's Context, and onBindViewHolder hands the
 * item to that holder's bindData. Seater and sleeper holders choose an image and text colours from
 * availability, the ladies flag, current selection and the view model's fare filter. Their click
 * handlers add or remove the seat in the shared DashboardActivity.selectedSeatArray, matched by
 * id, before telling itemListener, and they refuse to add once that list holds six seats.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.SeatShape
import app.analytics.SeatType
import app.binding.DriverItemBinding
import app.binding.GangYardItemBinding
import app.binding.GateItemBinding
import app.binding.ItemGateLayoutBinding
import app.binding.ItemSleeperBinding
import app.binding.ItemWashroomLayoutBinding
import app.binding.SeaterLayoutBinding
import app.binding.SteeringItemBinding
import app.booking.BookingViewModel
import app.resources.ColorResources
import app.resources.DrawableIds
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.data.model.CoachPojo
import com.bribeza.bus.service.SeatLayoutFragment

/**
 * itemListener receives the click and unclick callbacks; whenever a fare filter is active it must
 * also be a SeatLayoutFragment, because bindData casts it to read seatList. viewModel supplies
 * selectedFilterValue, where "All" means no filter and any other value is compared with the text
 * of a seat's fare.
 */
class ColumnSeatAdapter(
    private val itemListener: OnCheckBoxClickListener,
    private val viewModel: BookingViewModel
) : ListAdapter<CoachPojo, RecyclerView.ViewHolder>(SeatDiffCallback()) {

    /**
     * Assigned from the parent in onCreateViewHolder and shared by every holder for getColor;
     * while it is null each context?.getColor call is skipped and text colours stay as they were.
     */
    private var context: Context? = null

    /**
     * Matches by id rather than object equality, so a new CoachPojo with the same id from a
     * freshly submitted list still counts as selected. Linear scan over the shared list, which the
     * six-seat check in the click handlers keeps short.
     */
    private fun isSeatSelected(seat: CoachPojo): Boolean = DashboardActivity.selectedSeatArray.any { it.id == seat.id }

    /**
     * Both callbacks use CoachPojo's equals, so an item that differs in any compared field is
     * reported by DiffUtil as a removal plus an insertion rather than as a changed row, and its
     * cell is bound from scratch.
     */
    private class SeatDiffCallback : DiffUtil.ItemCallback<CoachPojo>() {
        override fun areItemsTheSame(oldItem: CoachPojo, newItem: CoachPojo): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil only asks this after areItemsTheSame returned true, and that already required
         * equality, so every pair reaching here is reported as unchanged.
         */
        override fun areContentsTheSame(oldItem: CoachPojo, newItem: CoachPojo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Fixture cells such as this one show a fixed layout: bindData ignores the item and only makes
     * the container visible.
     */
    inner class GangyardViewHolder(val binding: GangYardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(pojo: CoachPojo?) {
            binding.llGangyard.visibility = View.VISIBLE
        }
    }

    /**
     * Gate cell used for ST_IMG items whose viewSeatType is exactly Square.
     */
    inner class StImgViewHolder(val binding: ItemGateLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(pojo: CoachPojo?) {
            binding.llDriver.visibility = View.VISIBLE
        }
    }

    /**
     * Gate cell used for ST_IMG items with no viewSeatType or any value other than Square.
     */
    inner class StImgOneViewHolder(val binding: GateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(pojo: CoachPojo?) {
            binding.llDriver.visibility = View.VISIBLE
        }
    }
    inner class DriverViewHolder(val binding: DriverItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(pojo: CoachPojo?) {
            binding.llDriver.visibility = View.VISIBLE
        }
    }
    /**
     * Washroom cell used for WR_IMG items.
     */
    inner class WrImgViewHolder(val binding: ItemWashroomLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(pojo: CoachPojo?) {
            binding.llDriver.visibility = View.VISIBLE
        }
    }
    /**
     * Steering cell used for DR_IMG items.
     */
    inner class DrImgViewHolder(val binding: SteeringItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(pojo: CoachPojo?) {
            binding.llDriver.visibility = View.VISIBLE
        }
    }

    /**
     * Draws one sleeper berth and toggles its selection on tap. bindData sets every visual
     * property from current state on each bind, because a recycled holder still carries the
     * previous berth's image and colours; the click listener then changes image and colours in
     * place without asking for a rebind.
     */
    inner class SleeperViewHolder(val binding: ItemSleeperBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(pojo: CoachPojo?) {
            // Passes the item to the layout's data variable before the explicit text, image and
            // colour setup below.
            binding.data = pojo

            // Any value other than "All" is a fare filter. In that branch state is read from the
            // fragment's seatList entry with the same id, and first throws NoSuchElementException
            // if no entry has that id, so the fragment's list must contain every seat shown here.
            if (viewModel.selectedFilterValue.value != "All") {
                // While a fare filter is active, the seat state is taken from the fragment's seat list
                val updatedPojo = (itemListener as SeatLayoutFragment).seatList
                    .first { it.id == pojo?.id }
                // Seat number comes from the fragment's entry, not from the adapter's item.
                binding.tvSeat.text = updatedPojo.seatNum
                val rawPrice = updatedPojo.baseFare
                // The NaN check keeps toInt from turning NaN into 0 and showing a price of 0.
                // Otherwise the fare is truncated toward zero, so 499.99 shows as 499; a null or
                // NaN fare leaves the price blank.
                if (rawPrice != null && !rawPrice.isNaN()) {
                    val priceInt = rawPrice.toInt()
                    binding.tvSeatPrice.text = priceInt.toString()
                } else {
                    binding.tvSeatPrice.text = ""
                }


                // The filter matches when its string equals the fare's toString: a baseFare of
                // 500.0 gives "500.0", so a filter value of "500" would not match it, and a null
                // fare gives "null".
                if (viewModel.selectedFilterValue.value == updatedPojo.baseFare.toString()) {
                    // Inside the filtered fare, an available berth shows as selected, ladies or
                    // normal, and an unavailable one shows as booked, using the ladies booked
                    // image when flagged.
                    if (updatedPojo.isAvailable == true) {
                        // The selected look is the same in every branch: selected image, white
                        // number, appColorDark price.
                        if (isSeatSelected(updatedPojo)) {
                            binding.clSeat.setImageResource(DrawableIds.ic_sleeper_selected)
                            context?.getColor(ColorResources.white)?.let {
                                binding.tvSeat.setTextColor(it)
                            }
                            context?.getColor(ColorResources.appColorDark)
                                ?.let { binding.tvSeatPrice.setTextColor(it) }
                        } else {
                            // A free ladies berth uses white number text on the women image; an
                            // ordinary free berth uses black for both texts.
                            if (updatedPojo.isLadies == true) {
                                binding.clSeat.setImageResource(DrawableIds.ic_sleeper_women_normal)
                                context?.getColor(ColorResources.white)
                                    ?.let { binding.tvSeat.setTextColor(it) }
                                context?.getColor(ColorResources.black)
                                    ?.let { binding.tvSeatPrice.setTextColor(it) }
                            } else {
                                binding.clSeat.setImageResource(DrawableIds.ic_sleeper_normal)
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeat.setTextColor(it)
                                }
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            }
                        }
                    } else {
                        // Booked berths in the filtered fare share white number text and gray_300
                        // price text; only the image depends on the ladies flag.
                        if (updatedPojo.isLadies == true) {
                            binding.clSeat.setImageResource(DrawableIds.ic_sleeper_booked_by_women)
                        } else {
                            binding.clSeat.setImageResource(DrawableIds.ic_sleeper_booked)
                        }
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.gray_300)?.let {
                            binding.tvSeatPrice.setTextColor(it)
                        }
                    }
                } else {
                    // A berth outside the filtered fare keeps the selected look if the user
                    // already picked it; otherwise it is drawn as booked whatever its
                    // availability, so under this filter it looks not pickable.
                    if (isSeatSelected(updatedPojo)) {
                        binding.clSeat.setImageResource(DrawableIds.ic_sleeper_selected)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.appColorDark)
                            ?.let { binding.tvSeatPrice.setTextColor(it) }
                    } else {
                        binding.clSeat.setImageResource(DrawableIds.ic_sleeper_booked)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.gray_300)
                            ?.let { binding.tvSeatPrice.setTextColor(it) }
                    }
                }
            } else {
                // No filter: everything is read from the adapter's own item, and a null item
                // leaves the seat number empty.
                binding.tvSeat.text = pojo?.seatNum
                val rawPrice = pojo?.baseFare
                if (rawPrice != null && !rawPrice.isNaN()) {
                    val priceInt = rawPrice.toInt()
                    binding.tvSeatPrice.text = priceInt.toString()
                } else {
                    binding.tvSeatPrice.text = ""
                }
                // A null item, or one whose isAvailable is false or null, falls through to the
                // booked looks.
                if (pojo != null && pojo.isAvailable == true) {
                    if (isSeatSelected(pojo)) {
                        binding.clSeat.setImageResource(DrawableIds.ic_sleeper_selected)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.appColorDark)
                            ?.let { binding.tvSeatPrice.setTextColor(it) }
                    } else {
                        if (pojo.isLadies == true) {
                            binding.clSeat.setImageResource(DrawableIds.ic_sleeper_women_normal)
                            context?.getColor(ColorResources.white)
                                ?.let { binding.tvSeat.setTextColor(it) }
                            context?.getColor(ColorResources.black)
                                ?.let { binding.tvSeatPrice.setTextColor(it) }
                        } else {
                            binding.clSeat.setImageResource(DrawableIds.ic_sleeper_normal)
                            context?.getColor(ColorResources.black)?.let {
                                binding.tvSeat.setTextColor(it)
                            }
                            context?.getColor(ColorResources.black)?.let {
                                binding.tvSeatPrice.setTextColor(it)
                            }
                        }
                    }
                } else {
                    // The booked ladies berth keeps black price text here, while the other booked
                    // looks use gray_300.
                    if (pojo?.isLadies == true) {
                        binding.clSeat.setImageResource(DrawableIds.ic_sleeper_booked_by_women)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.black)
                            ?.let { binding.tvSeatPrice.setTextColor(it) }
                    } else {
                        binding.clSeat.setImageResource(DrawableIds.ic_sleeper_booked)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.gray_300)
                            ?.let { binding.tvSeatPrice.setTextColor(it) }
                    }
                }
            }
            // Set again on every bind, replacing the previous listener, and it captures this
            // bind's pojo, so fare and availability on tap come from the adapter's item rather
            // than from the fragment's seatList used for drawing. In every branch the shared list
            // is changed before the callback runs, so the listener already sees the new selection.
            binding.clSeat.setOnClickListener { itemView ->

                if (viewModel.selectedFilterValue.value != "All") {
                    // Tap on a berth in the filtered fare: only an available berth reacts,
                    // toggling between selected and its free look.
                    if (viewModel.selectedFilterValue.value == pojo?.baseFare.toString()) {
                        if (pojo != null && pojo.isAvailable == true) {
                            if (isSeatSelected(pojo)) {
                                // Removes all entries with this id at once, then restores the
                                // ladies or normal free image.
                                DashboardActivity.selectedSeatArray.removeAll { it.id == pojo.id }

                                if (pojo.isLadies == true) {
                                    (itemView as AppCompatImageView).setImageResource(
                                        DrawableIds.ic_sleeper_women_normal
                                    )
                                    context?.getColor(ColorResources.white)?.let {
                                        binding.tvSeat.setTextColor(it)
                                    }
                                    context?.getColor(ColorResources.black)?.let {
                                        binding.tvSeatPrice.setTextColor(it)
                                    }
                                } else {
                                    (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_sleeper_normal)
                                    context?.getColor(ColorResources.black)?.let {
                                        binding.tvSeat.setTextColor(it)
                                    }
                                    context?.getColor(ColorResources.black)?.let {
                                        binding.tvSeatPrice.setTextColor(it)
                                    }
                                }
                                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the
                                // item left the adapter before the tap was handled.
                                itemListener.onSeatItemUnClick(
                                    pojo,
                                    itemView.id,
                                    itemView,
                                    absoluteAdapterPosition
                                )
                            } else {
                                if (pojo.isAvailable == true) {

                                    // The cap is checked before adding: with six seats already
                                    // held, the tap only shows the toast and returns, so a seventh
                                    // seat is refused and nothing else changes.
                                    if (DashboardActivity.selectedSeatArray.size >= 6) {
                                        Toast.makeText(context, "Only 6 seat can be added in one PNR!!", Toast.LENGTH_LONG).show()
                                        return@setOnClickListener
                                    }

                                    // Stores the adapter's item object; later lookups match it by
                                    // id only.
                                    DashboardActivity.selectedSeatArray.add(pojo)
                                    (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_sleeper_selected)
                                    context?.getColor(ColorResources.white)?.let {
                                        binding.tvSeat.setTextColor(it)
                                    }
                                    context?.getColor(ColorResources.appColorDark)?.let {
                                        binding.tvSeatPrice.setTextColor(it)
                                    }
                                    itemListener.onSeatItemClick(
                                        pojo,
                                        itemView.id,
                                        itemView,
                                        absoluteAdapterPosition
                                    )
                                }
                            }
                        }
                    } else {
                        // Tap on a berth outside the filtered fare only deselects it if it was
                        // picked earlier, then draws it as booked to agree with how bindData shows
                        // such berths; an unselected one ignores the tap.
                        if (pojo != null && isSeatSelected(pojo)) {
                            DashboardActivity.selectedSeatArray.removeAll { it.id == pojo.id }
                            itemListener.onSeatItemUnClick(
                                pojo,
                                itemView.id,
                                itemView,
                                absoluteAdapterPosition
                            )
                            (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_sleeper_booked)
                            context?.getColor(ColorResources.white)?.let {
                                binding.tvSeat.setTextColor(it)
                            }
                            context?.getColor(ColorResources.gray_300)?.let {
                                binding.tvSeatPrice.setTextColor(it)
                            }
                        }
                    }
                } else {
                    // No filter: an available berth toggles, and a booked or null item ignores the
                    // tap.
                    if (pojo != null && pojo.isAvailable == true) {
                        if (isSeatSelected(pojo)) {
                            DashboardActivity.selectedSeatArray.removeAll { it.id == pojo.id }
                            if (pojo.isLadies == true) {
                                (itemView as AppCompatImageView).setImageResource(
                                    DrawableIds.ic_sleeper_women_normal
                                )
                                context?.getColor(ColorResources.white)?.let {
                                    binding.tvSeat.setTextColor(it)
                                }
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            } else {
                                (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_sleeper_normal)
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeat.setTextColor(it)
                                }
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            }
                            itemListener.onSeatItemUnClick(
                                pojo,
                                itemView.id,
                                itemView,
                                absoluteAdapterPosition
                            )
                        } else {
                            if (pojo.isAvailable == true) {
                                // Same six-seat cap as the filtered branch, checked before the
                                // berth is added.
                                if (DashboardActivity.selectedSeatArray.size >= 6) {
                                    Toast.makeText(context, "Only 6 seat can be added in one PNR!!", Toast.LENGTH_LONG).show()
                                    return@setOnClickListener
                                }

                                DashboardActivity.selectedSeatArray.add(pojo)
                                (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_sleeper_selected)
                                context?.getColor(ColorResources.white)?.let {
                                    binding.tvSeat.setTextColor(it)
                                }
                                context?.getColor(ColorResources.appColorDark)?.let {
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                                itemListener.onSeatItemClick(
                                    pojo,
                                    itemView.id,
                                    itemView,
                                    absoluteAdapterPosition
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one seater seat with the same drawing and tap rules as SleeperViewHolder but seater
     * images; it also serves semi-sleeper items, which getItemViewType maps to the seater view
     * type.
     */
    inner class SeaterViewHolder(val binding: SeaterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(pojo: CoachPojo?) {
            binding.data = pojo

            // Fare filter active: state comes from the fragment's seatList entry with this id,
            // with the same cast and first requirements as the sleeper holder.
            if (viewModel.selectedFilterValue.value != "All") {
                // While a fare filter is active, the seat state is taken from the fragment's seat list
                val updatedPojo = (itemListener as SeatLayoutFragment).seatList
                    .first { it.id == pojo?.id }

                // Same fare match as the sleeper: the filter string must equal
                // baseFare.toString(), e.g. "500.0" for a fare of 500.0.
                if (viewModel.selectedFilterValue.value == updatedPojo.baseFare.toString()) {
                    if (updatedPojo.isAvailable == true) {
                        if (isSeatSelected(updatedPojo)) {
                            binding.clSeat.setImageResource(DrawableIds.ic_seater_selected)
                            context?.getColor(ColorResources.white)?.let {
                                binding.tvSeat.setTextColor(it)
                            }
                            context?.getColor(ColorResources.appColorDark)?.let {
                                binding.tvSeatPrice.setTextColor(it)
                            }
                        } else {
                            if (updatedPojo.isLadies == true) {
                                binding.clSeat.setImageResource(DrawableIds.ic_seater_normal_women)
                                context?.getColor(ColorResources.white)?.let {
                                    binding.tvSeat.setTextColor(it)
                                }
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            } else {
                                binding.clSeat.setImageResource(DrawableIds.ic_seater_normal)
                                // An ordinary free seat uses black for both the number and the
                                // price.
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeat.setTextColor(it)
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            }
                        }
                    } else {
                        // A booked seat in the filtered fare uses ic_seater_booked with gray_300
                        // for both texts; this branch has no ladies booked image.
                        binding.clSeat.setImageResource(DrawableIds.ic_seater_booked)
                        context?.getColor(ColorResources.gray_300)?.let {
                            binding.tvSeat.setTextColor(it)
                            binding.tvSeatPrice.setTextColor(it)
                        }
                    }
                } else {
                    // Seat outside the filtered fare: selected look if already picked, otherwise
                    // booked with black number text and gray_300 price text.
                    if (isSeatSelected(updatedPojo)) {
                        binding.clSeat.setImageResource(DrawableIds.ic_seater_selected)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.appColorDark)?.let {
                            binding.tvSeatPrice.setTextColor(it)
                        }
                    } else {
                        binding.clSeat.setImageResource(DrawableIds.ic_seater_booked)
                        context?.getColor(ColorResources.black)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.gray_300)
                            ?.let { binding.tvSeatPrice.setTextColor(it) }
                    }
                }
                // Here the number and price are set after the image and colours; they touch
                // different views, so the order does not change the result.
                binding.tvSeat.text = updatedPojo.seatNum

                val rawPrice = updatedPojo.baseFare
                // Same formatting as the sleeper: null or NaN gives a blank price, any other fare
                // is truncated toward zero, e.g. 1250.75 shows as 1250.
                if (rawPrice != null && !rawPrice.isNaN()) {
                    val priceInt = rawPrice.toInt()
                    binding.tvSeatPrice.text = priceInt.toString()
                } else {
                    binding.tvSeatPrice.text = ""
                }

            } else {
                // No filter: everything comes from the adapter's item; a null item leaves the seat
                // number empty.
                binding.tvSeat.text = pojo?.seatNum
                val rawPrice = pojo?.baseFare
                if (rawPrice != null && !rawPrice.isNaN()) {
                    val priceInt = rawPrice.toInt()
                    binding.tvSeatPrice.text = priceInt.toString()
                } else {
                    binding.tvSeatPrice.text = ""
                }
                // A null item, or one whose isAvailable is false or null, falls through to the
                // booked looks.
                if (pojo != null && pojo.isAvailable == true) {
                    if (isSeatSelected(pojo)) {
                        binding.clSeat.setImageResource(DrawableIds.ic_seater_selected)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.appColorDark)?.let {
                            binding.tvSeatPrice.setTextColor(it)
                        }
                    } else {
                        if (pojo.isLadies == true) {
                            binding.clSeat.setImageResource(DrawableIds.ic_seater_normal_women)
                            context?.getColor(ColorResources.white)?.let {
                                binding.tvSeat.setTextColor(it)
                            }
                            context?.getColor(ColorResources.black)?.let {
                                binding.tvSeatPrice.setTextColor(it)
                            }
                        } else {
                            binding.clSeat.setImageResource(DrawableIds.ic_seater_normal)
                            context?.getColor(ColorResources.black)?.let {
                                binding.tvSeat.setTextColor(it)
                                binding.tvSeatPrice.setTextColor(it)
                            }
                        }
                    }
                } else {
                    // Booked ladies seat uses its own image with white number and gray_300 price.
                    if (pojo?.isLadies == true) {
                        binding.clSeat.setImageResource(DrawableIds.ic_seater_booked_by_women)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.gray_300)?.let {
                            binding.tvSeatPrice.setTextColor(it)
                        }
                    } else {
                        binding.clSeat.setImageResource(DrawableIds.ic_seater_booked)
                        context?.getColor(ColorResources.white)?.let {
                            binding.tvSeat.setTextColor(it)
                        }
                        context?.getColor(ColorResources.gray_300)
                            ?.let { binding.tvSeatPrice.setTextColor(it) }
                    }
                }
            }
            // Same rules as the sleeper listener: it captures this bind's pojo, and every branch
            // changes the shared list before calling itemListener.
            binding.clSeat.setOnClickListener { itemView ->
                if (viewModel.selectedFilterValue.value != "All") {
                    if (viewModel.selectedFilterValue.value == pojo?.baseFare.toString()) {
                        // Tap inside the filtered fare: an available seat toggles, anything else
                        // ignores the tap.
                        if (pojo != null && pojo.isAvailable == true) {
                            if (isSeatSelected(pojo)) {
                                // Removes all entries with this id, then restores the ladies or
                                // normal free look.
                                DashboardActivity.selectedSeatArray.removeAll { it.id == pojo.id }
                                if (pojo.isLadies == true) {
                                    (itemView as AppCompatImageView).setImageResource(
                                        DrawableIds.ic_seater_normal_women
                                    )
                                    context?.getColor(ColorResources.white)?.let {
                                        binding.tvSeat.setTextColor(it)
                                    }
                                    context?.getColor(ColorResources.black)?.let {
                                        binding.tvSeatPrice.setTextColor(it)
                                    }
                                } else {
                                    (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_seater_normal)
                                    context?.getColor(ColorResources.black)?.let {
                                        binding.tvSeat.setTextColor(it)
                                    }
                                    context?.getColor(ColorResources.black)?.let {
                                        binding.tvSeatPrice.setTextColor(it)
                                    }
                                }
                                itemListener.onSeatItemUnClick(pojo, itemView.id, itemView, absoluteAdapterPosition)
                            } else {
                                if (pojo.isAvailable == true) {
                                    // Six seats already held: the toast explains the limit and the
                                    // tap changes nothing.
                                    if (DashboardActivity.selectedSeatArray.size >= 6) {
                                        Toast.makeText(context, "Only 6 seat can be added in one PNR!!", Toast.LENGTH_LONG).show()
                                        return@setOnClickListener
                                    }

                                    // The seat is added before the image changes and before
                                    // onSeatItemClick, so the callback sees it selected.
                                    DashboardActivity.selectedSeatArray.add(pojo)
                                    (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_seater_selected)
                                    itemListener.onSeatItemClick(pojo, itemView.id, itemView, absoluteAdapterPosition)
                                    context?.getColor(ColorResources.white)?.let {
                                        binding.tvSeat.setTextColor(it)
                                    }
                                    context?.getColor(ColorResources.appColorDark)?.let {
                                        binding.tvSeatPrice.setTextColor(it)
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside the filtered fare a tap only deselects a seat picked earlier and
                        // redraws it as booked; an unselected seat ignores the tap.
                        if (pojo != null && isSeatSelected(pojo)) {
                            DashboardActivity.selectedSeatArray.removeAll { it.id == pojo.id }
                            itemListener.onSeatItemUnClick(pojo, itemView.id, itemView, absoluteAdapterPosition)
                            (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_seater_booked)
                            context?.getColor(ColorResources.white)?.let {
                                binding.tvSeat.setTextColor(it)
                            }
                            context?.getColor(ColorResources.gray_300)?.let {
                                binding.tvSeatPrice.setTextColor(it)
                            }
                        }
                    }
                } else {
                    // No filter: only an available item responds; a booked or null item ignores
                    // the tap.
                    if (pojo != null && pojo.isAvailable == true) {
                        if (isSeatSelected(pojo)) {
                            DashboardActivity.selectedSeatArray.removeAll { it.id == pojo.id }
                            if (pojo.isLadies == true) {
                                (itemView as AppCompatImageView).setImageResource(
                                    DrawableIds.ic_seater_normal_women
                                )
                                context?.getColor(ColorResources.white)?.let {
                                    binding.tvSeat.setTextColor(it)
                                }
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            } else {
                                (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_seater_normal)
                                context?.getColor(ColorResources.black)?.let {
                                    binding.tvSeat.setTextColor(it)
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            }
                            itemListener.onSeatItemUnClick(pojo, itemView.id, itemView, absoluteAdapterPosition)
                        } else {
                            if (pojo.isAvailable == true) {
                                // Same six-seat cap, checked before the seat is added.
                                if (DashboardActivity.selectedSeatArray.size >= 6) {
                                    Toast.makeText(context, "Only 6 seat can be added in one PNR!!", Toast.LENGTH_LONG).show()
                                    return@setOnClickListener
                                }

                                DashboardActivity.selectedSeatArray.add(pojo)
                                (itemView as AppCompatImageView).setImageResource(DrawableIds.ic_seater_selected)
                                itemListener.onSeatItemClick(pojo, itemView.id, itemView, absoluteAdapterPosition)
                                context?.getColor(ColorResources.white)?.let {
                                    binding.tvSeat.setTextColor(it)
                                }
                                context?.getColor(ColorResources.appColorDark)?.let {
                                    binding.tvSeatPrice.setTextColor(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts the items in currentList, the list most recently committed through submitList.
     */
    override fun getItemCount(): Int {
        return currentList.size

    }

    /**
     * Turns each item's seatType string into the view type that onCreateViewHolder inflates. An
     * out-of-range position, or a string that matches none of the names, falls back to the gangway
     * type. SEMI_SLEEPER returns the seater view type, so semi-sleeper items are drawn by
     * SeaterViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val seatObject = if (position >= currentList.size) null else currentList[position]
        if (seatObject == null) {
            return SeatType.GY.apiValue
        }
        return when {
            // The only case-sensitive comparison: a gangway value written in another case skips
            // this branch, and unless it matches another type it still reaches the else, which
            // also returns GY.
            seatObject.seatType.equals(SeatType.GY.value, ignoreCase = false) -> SeatType.GY.apiValue

            seatObject.seatType.equals(SeatType.SEATER.value, ignoreCase = true) -> SeatType.SEATER.apiValue

            seatObject.seatType.equals(SeatType.SEMI_SLEEPER.value, ignoreCase = true) -> SeatType.SEATER.apiValue

            seatObject.seatType.equals(SeatType.SLEEPER.value, ignoreCase = true) -> SeatType.SLEEPER.apiValue

            seatObject.seatType.equals(SeatType.WR_IMG.value, ignoreCase = true) -> SeatType.WR_IMG.apiValue

            seatObject.seatType.equals(SeatType.DR_IMG.value, ignoreCase = true) -> SeatType.DR_IMG.apiValue

            seatObject.seatType.equals(SeatType.ST_IMG.value, ignoreCase = true) -> {
                // equals against the enum name is case-sensitive, so a viewSeatType of "square" in
                // lower case selects ST_IMG_ONE.
                if (seatObject.viewSeatType != null && seatObject.viewSeatType.equals(SeatShape.Square.name)) {
                    // If seatObject.viewSeatType is not null and is equal to SeatShape.Square
                    SeatType.ST_IMG.apiValue
                } else {
                    // If seatObject.viewSeatType is null or not equal to SeatShape.Square
                    SeatType.ST_IMG_ONE.apiValue
                }
            }


            else -> SeatType.GY.apiValue

        }
    }

    /**
     * Dispatches by holder class, using the same out-of-range guard as getItemViewType. Each
     * bindData reads only the item and the shared selection and filter state, so rebinding a
     * position redraws it from current state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val seatObject = if (position >= currentList.size) null else currentList[position]

        when (holder) {
            is GangyardViewHolder -> holder.bindData(seatObject)
            is SeaterViewHolder -> holder.bindData(seatObject)
            is WrImgViewHolder -> holder.bindData(seatObject)
            is DrImgViewHolder -> holder.bindData(seatObject)
            is DriverViewHolder -> holder.bindData(seatObject)
            is StImgViewHolder -> holder.bindData(seatObject)
            is SleeperViewHolder -> holder.bindData(seatObject)
            is StImgOneViewHolder -> holder.bindData(seatObject)
        }

    }

    /**
     * Receives only the view types produced by getItemViewType; any other value falls back to the
     * gangway cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Overwritten on each call, so context holds the latest parent's context, and every holder
        // of this adapter uses it for colours.
        context = parent.context

        return when (viewType) {
            // Bindings are inflated without a parent ViewGroup, so layout_ attributes on each
            // item's root in XML are not applied against the RecyclerView.
            SeatType.GY.apiValue -> GangyardViewHolder(
                GangYardItemBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            SeatType.WR_IMG.apiValue -> WrImgViewHolder(
                ItemWashroomLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
            )

            // Non-square gate cell, returned for ST_IMG items whose viewSeatType is not Square.
            SeatType.ST_IMG_ONE.apiValue -> StImgOneViewHolder(
                GateItemBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            // Square gate cell, returned for ST_IMG items whose viewSeatType is Square.
            SeatType.ST_IMG.apiValue -> StImgViewHolder(
                ItemGateLayoutBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            SeatType.DR_IMG.apiValue -> DrImgViewHolder(
                SteeringItemBinding.inflate(LayoutInflater.from(parent.context))
            )

            // Sleeper berths get the holder with selection and fare filter handling.
            SeatType.SLEEPER.apiValue -> SleeperViewHolder(
                ItemSleeperBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            // Seater and semi-sleeper items both arrive here, since getItemViewType returns the
            // seater type for both.
            SeatType.SEATER.apiValue -> SeaterViewHolder(
                SeaterLayoutBinding.inflate(LayoutInflater.from(parent.context))
            )

            SeatType.SEMI_SLEEPER.apiValue -> SeaterViewHolder(
                SeaterLayoutBinding.inflate(LayoutInflater.from(parent.context))
            )

            else -> GangyardViewHolder(
                GangYardItemBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }
    }
}
