/*
 * Shows bookings in a RecyclerView as trip cards, one per BookingPojo in the list last given to
 * submitList. onCreateViewHolder inflates a TripsItemBinding and wraps it in a BookingViewHolder.
 * onBindViewHolder takes the item at the position and passes it to bindData. bindData fills in the
 * date, seat count, stop names and times, the price and the refund, sets the cancel banner, and
 * sends card taps to itemListener. DiffUtil compares whole items by equality.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TripsItemBinding
import com.bribeza.bus.captain.model.bookings.BookingPojo
import java.util.Locale

class BookingAdapter(private val itemListener: BookingListener)
    : ListAdapter<BookingPojo, RecyclerView.ViewHolder>(BookingDiffCallback()){

    /**
     * Holds only the most recently inflated row binding. Each holder keeps its own binding, so
     * this field is overwritten on every onCreateViewHolder call.
     */
    private lateinit var binding: TripsItemBinding
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.e( "checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" ")

        // currentList is the submitted list, and position stays below its size because
        // getItemCount returns that size.
        val cityModel: BookingPojo = currentList[position]

        Log.e( "checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" cityModel "+cityModel)

        (holder as BookingViewHolder).bindData(cityModel)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // No parent is passed, so the row root is not attached here. RecyclerView attaches it when
        // it adds the holder.
        binding = TripsItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        context = parent.context
        return BookingViewHolder(binding)
    }

    inner class BookingViewHolder(
        val binding: TripsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the booking is passed on to the listener; the tapped view is not.
         */
        private fun onBookingClick(bookingPojo: BookingPojo, view: View) {
            itemListener.onBookingClick(bookingPojo)
        }

        fun bindData(data: BookingPojo) {
            Log.d("bindData","bindData $data");

            // Keeps the first ten characters of journeyDate. If journeyDate is null, toString() on
            // the null result shows the text "null".
            binding.tvDateTime.text = data.journeyDate?.substring(0,10).toString()
            // The count is the number of seat entries, so three seats show "3 Person".
            binding.tvPersonCount.text = data.seats.size.toString() + " Person"

            // Upper-cases only the first letter with Locale.ROOT and keeps the rest unchanged, so
            // "city centre" becomes "City centre". A missing boarding stop gives empty text.
            val serviceNumberString = data.boarding?.stop?.name?.let { "${it.substring(0,1).uppercase(
                Locale.ROOT)}${it.substring(1)}" }.orEmpty()
            // Turns off auto-linking and clears only the underline paint flag, so the stop name
            // shows as plain text. The AND with the inverted flag keeps all other paint flags.
            binding.tvStartPoint.autoLinkMask = 0
            binding.tvStartPoint.paintFlags = (binding.tvStartPoint.paintFlags
                    and Paint.UNDERLINE_TEXT_FLAG.inv())
            binding.tvStartPoint.setText(serviceNumberString)

            // Shows the first five characters of the departure time, so "09:30:00" shows "09:30".
            binding.tvStartTime.text = data.boarding?.estDepTime?.substring(0,5)
            val serviceNumberString1 = data.dropping?.stop?.name?.let { "${it.substring(0,1).uppercase(Locale.ROOT)}${it.substring(1)}" }.orEmpty()
            binding.tvEndPoint.autoLinkMask = 0
            binding.tvEndPoint.paintFlags = (binding.tvEndPoint.paintFlags
                    and Paint.UNDERLINE_TEXT_FLAG.inv())
            binding.tvEndPoint.setText(serviceNumberString1)
            binding.tvEndTime.text = data.dropping?.estArrTime?.substring(0,5)
            // Adds a non-breaking space and the rupee sign, so a finalPrice of 450 shows as " ₹
            // 450 /-".
            binding.tvAmount.text = "\u00A0" + "\u20B9 " + data.finalPrice.toString() + " /-"
            binding.clParent.setOnClickListener { onBookingClick(data, it) }

            // The banner is visible only when tripStatus is "CANCEL" and status is "CANCEL" or
            // "CONFLICT". Every other branch sets GONE, which also resets a recycled row.
            if(data.tripStatus == "CANCEL"){
                if(data.status=="CANCEL" || data.status=="CONFLICT"){
                    binding.rlTicketCancel.visibility = View.VISIBLE
                }else{
                    binding.rlTicketCancel.visibility = View.GONE
                }
            }else{
                binding.rlTicketCancel.visibility = View.GONE
            }
            // A missing refundPercent or finalPrice counts as 0, which makes the refund show ₹ 0.
            binding.tvRefundAmount.text = "\u00A0" + "\u20B9 " + calculatePercent(data.refundPercent?:0, data.finalPrice ?: 0).toString() + " /-"
        }
    }

    /**
     * Multiplies before dividing, and integer division drops the remainder: 25 percent of 450 is
     * 11250/100 = 112.
     */
    private fun calculatePercent(refundPercentage: Int, finalPrice: Int): Int{
       return (refundPercentage * finalPrice)/100
    }

    /**
     * Removes every UnderlineSpan from the given spannable in place and returns that same object.
     */
    fun removeUnderline(spannable: SpannableString): SpannableString {
        val l_Spans: Array<UnderlineSpan> = spannable.getSpans(
            0,
            spannable.length,
            UnderlineSpan::class.java
        )
        for (i in l_Spans.indices) {
            spannable.removeSpan(l_Spans[i])
        }
        return spannable
    }

    /**
     * Two bookings count as the same item only when they are equal. Any changed field therefore
     * makes DiffUtil treat the row as removed and inserted rather than updated.
     */
    private class BookingDiffCallback : DiffUtil.ItemCallback<BookingPojo>() {
        override fun areItemsTheSame(oldItem: BookingPojo, newItem: BookingPojo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BookingPojo, newItem: BookingPojo): Boolean {
            return oldItem == newItem
        }
    }
}
