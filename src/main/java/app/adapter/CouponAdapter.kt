/*
 * Shows a list of CouponPojo rows and passes an Apply tap to the listener. Items live in
 * ListAdapter's currentList, and CouponDiffCallback compares old and new items when a new list is
 * submitted. onCreateViewHolder inflates one ItemCouponBinding per holder, and onBindViewHolder
 * hands the item at that position to the holder's bindData.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCouponBinding
import com.bribeza.bus.captain.model.CouponPojo

/**
 * Renders coupon rows.
 * Binds display name, description and the Apply tap via [CouponItemListener].
 */
class CouponAdapter(private val itemListener: CouponItemListener) :
    ListAdapter<CouponPojo, RecyclerView.ViewHolder>(CouponDiffCallback()) {

    /**
     * Holds only the binding inflated last, because each onCreateViewHolder call overwrites it;
     * every holder keeps and uses its own binding.
     */
    private lateinit var binding: ItemCouponBinding
    private var context: Context? = null

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" ")
        val pojo = currentList[position]
        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" cityModel "+pojo)
        (holder as CouponViewHolder).bindData(pojo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return CouponViewHolder(binding)
    }

    inner class CouponViewHolder(val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder reports the coupon
         * it shows now, not one it showed before.
         */
        fun bindData(data: CouponPojo) {
            Log.d("bindData", "bindData $data")
            binding.apply {
                tvCouponCode.text = data.displayName.toString()
                tvCouponDescription.text = data.description.toString()
                tvApply.setOnClickListener {
                    itemListener.onCouponClick(data)
                }
            }
        }
    }

    private class CouponDiffCallback: DiffUtil.ItemCallback<CouponPojo>() {
        /**
         * Both checks use equals, so an item counts as the same only when all compared fields
         * match; an edited coupon is diffed as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CouponPojo, newItem: CouponPojo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CouponPojo, newItem: CouponPojo): Boolean {
            return oldItem == newItem
        }

    }

}
