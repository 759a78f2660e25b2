/*
 * Drives a RecyclerView of five ReviewItemBinding rows, and the row count does not depend on the
 * submitted string list. Each bind passes the constant 0 to the holder, which only logs it, so
 * every row keeps the layout as inflated.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewItemBinding
import app.resources.MipmapIds

class BusIconAdapter :
    ListAdapter<String, RecyclerView.ViewHolder>(IconDiffCallback()) {
    private lateinit var binding: ReviewItemBinding
    private var context: Context? = null

    /**
     * Fixed at five rows whatever currentList holds, so onBindViewHolder never indexes into the
     * list.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" ")
        // Every position binds the same value 0, so all rows are identical.
        val cityModel = 0
        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" cityModel "+cityModel)
        val holder = holder as BusIconViewHolder
        holder.bindData(cityModel)
    }

    private val busIcons =arrayOf(
        MipmapIds.ic_bus_four, MipmapIds.ic_bus_one,MipmapIds.ic_bus_two
    )

    /**
     * There is only one view type. Each call inflates a new row and stores its binding and the
     * parent context in the fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ReviewItemBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return BusIconViewHolder(binding)
    }

    inner class BusIconViewHolder(val binding: ReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Int) {
            Log.d("bindData", "bindData $data")
        }

    }

    /**
     * Strings compare by value for both identity and content.
     */
    private class IconDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }
    }
}
