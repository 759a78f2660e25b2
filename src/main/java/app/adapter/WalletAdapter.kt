/*
 * Renders wallet history entries as rows showing an id, a record kind, a signed rupee amount, a
 * debit or credit label, a detail, a local date and a status badge. WalletViewHolder.bindData
 * binds each WalletItemPojo from currentList. It calls formatDate for the timestamp and reads
 * colors and drawables through the context captured in onCreateViewHolder. Rows are diffed with
 * the item's equals for both identity and contents.
 */
package app.adapter

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.BookingStatus
import app.binding.WalletHistoryItemBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import com.bribeza.bus.captain.model.WalletItemPojo
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class WalletAdapter : ListAdapter<WalletItemPojo, RecyclerView.ViewHolder>(WalletDiffCallback()) {
    private var context: Context? = null
    private lateinit var binding: WalletHistoryItemBinding

    /**
     * java.time needs API 26. Instant.parse accepts only ISO-8601 instants such as one ending in
     * Z, and throws on anything else. An instant at 07:53 UTC becomes 13:23 in Kolkata (+05:30)
     * and prints as "01:23 PM" because hh is 12-hour.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun formatDate(isoDate: String): String {
        val instant = Instant.parse(isoDate)
        // The zone is fixed, so times print the same whatever the device's own zone is.
        val zonedDate = instant.atZone(ZoneId.of("Asia/Kolkata"))
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a")
        return zonedDate.format(formatter)
    }
    override fun getItemCount(): Int {
      return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e(
            "checkLogTTT113: ",
            "${holder.absoluteAdapterPosition}"
        )
        val data = currentList[position]
        (holder as WalletViewHolder).bindData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = WalletHistoryItemBinding.inflate(layoutInflater)
        context = parent.context
        return WalletViewHolder(binding)
    }

    private class WalletDiffCallback : DiffUtil.ItemCallback<WalletItemPojo>() {
        override fun areItemsTheSame(
            oldItem: WalletItemPojo,
            newItem: WalletItemPojo
        ): Boolean {
            // Uses the model's equals for both checks, so any changed field makes DiffUtil treat
            // the row as a different item rather than an update of the same one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WalletItemPojo,
            newItem: WalletItemPojo
        ): Boolean {
            return oldItem == newItem
        }
    }


    internal inner class WalletViewHolder(val binding: WalletHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Needs API 26 because it calls formatDate.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun bindData(data: WalletItemPojo) {
            // Strips one double quote at the start and one at the end, so an id that prints as
            // "\"BN12\"" shows as BN12. A null id prints as "null".
            binding.tvId.text = "Id : ${data?.id?.toString()?.replace(
                Regex("^\"|\"$"), ""
            )}"
            // The check runs on the displayed text, so it matches BN anywhere in the id. A
            // non-null bookId alone also marks the row as Booking.
            if(binding.tvId.text.contains("BN") || data.bookId != null){
                binding.tvRecordType.text = "Booking"

            }else{
                binding.tvRecordType.text = "Recharge"
            }

            // Only the exact type "DR" is a debit. Any other value, including null, is shown as a
            // credit with a plus sign.
            if(data.type == "DR"){
                binding.tvAmount.text = "-₹${data.amount}"
                // Context.getColor(int) resolves the color against the context's theme.
                context?.let {
                    binding.tvAmount.setTextColor(it.getColor(ColorResources.red))
                }
                binding.tvTransactionType.text = "Debit"
                // A null detail falls back to a default caption that matches the direction.
                binding.tvCityName.text = data.detail?:"Ticket Booking"
            }else{
                binding.tvAmount.text = "+₹${data.amount}"
                context?.let {
                    binding.tvAmount.setTextColor(it.getColor(ColorResources.green_500))
                }
                binding.tvTransactionType.text = "Credit"
                binding.tvCityName.text = data.detail?:"Wallet recharge"
            }

            // A null createdAt leaves the date blank.
            binding.tvdateTime.text = data?.createdAt?.let { formatDate(it) } ?: ""

            // Status is compared with the BookingStatus values in order. An unmatched status shows
            // "Transaction Failed" on a blue badge, while the FAILED branch uses a red one. Every
            // branch sets both text and background, so recycled rows never keep an earlier badge.
            if(data.status==BookingStatus.DONE.value){
                binding.tvStatus.text = "Confirmed"
                binding.tvStatus.background = context?.getDrawable(DrawableIds.bg_gray_dark)
            }else if(data.status==BookingStatus.INIT.value){
                binding.tvStatus.text = "Confirmation pending"
                binding.tvStatus.background = context?.getDrawable(DrawableIds.bg_blue_dark)
            }else if(data.status==BookingStatus.FAILED.value){
                binding.tvStatus.text = "Transaction Failed"
                binding.tvStatus.background = context?.getDrawable(DrawableIds.bg_red_dark)
            }else if(data.status==BookingStatus.CANCEL.value){
                binding.tvStatus.text = "Transaction Cancelled"
                binding.tvStatus.background = context?.getDrawable(DrawableIds.bg_red_dark)
            }else if(data.status==BookingStatus.REVERT.value){
                binding.tvStatus.text = "Revert back to source"
                binding.tvStatus.background = context?.getDrawable(DrawableIds.bg_blue_dark)
            }else{
                binding.tvStatus.text = "Transaction Failed"
                binding.tvStatus.background = context?.getDrawable(DrawableIds.bg_blue_dark)
            }

        }

    }

}
