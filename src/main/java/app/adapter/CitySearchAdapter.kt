/*
 * Renders city search results, one row per SearchCityPojo, showing the name with its first letter
 * upper-case and a select label. ListAdapter keeps the current list and diffs updates with
 * CityDiffCallback. onCreateViewHolder inflates a row and records the parent context. bindData
 * fills the row and wires both the row and its label to CityClickListener.onItemClick. In drop
 * mode the label text comes from the drop_at string resource, read through the context saved at
 * creation.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CityNameItemBinding
import app.resources.Strings
import com.bribeza.bus.captain.data.model.SearchCityPojo
import java.util.Locale

class CitySearchAdapter(
    private val itemListener: CityClickListener, private val isDropMode: Boolean
) : ListAdapter<SearchCityPojo, RecyclerView.ViewHolder>(
    CityDiffCallback()
) {
    /**
     * Overwritten on each onCreateViewHolder call, so it refers only to the last inflated row;
     * each CityViewHolder uses its own binding property, which shadows this one.
     */
    private lateinit var binding: CityNameItemBinding
    /**
     * Set before any bind can happen, since RecyclerView creates a holder before binding it;
     * bindData still falls back to a fixed label if it is null.
     */
    private var context: Context? = null

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} ")
        val item = getItem(position)
        Log.e(
            "checkLogTTT113: ",
            "onBindViewHolder ${holder.absoluteAdapterPosition} cityModel $item"
        )
        holder as CityViewHolder
        holder.bindData(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = CityNameItemBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return CityViewHolder(binding)
    }

    inner class CityViewHolder(val binding: CityNameItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bindData(data: SearchCityPojo) {
            // The name must be non-empty because substring(0, 1) needs at least one character; for
            // example "nEW DELHI" is shown as "New delhi".
            val item = data
            // Capitalize the first letter, lower-case the rest
            binding.tvCityName.setText(
                item.searchCitySourcePojo.name.substring(0, 1)
                    .uppercase(Locale.ROOT) + item.searchCitySourcePojo.name.substring(1)
                    .lowercase(Locale.ROOT)
            )
            // Both listeners pass the clicked view and its id, so the listener can tell a row tap
            // from a label tap by id; the position is read at click time, so it follows any later
            // moves.
            binding.mainParent.setOnClickListener {
                onMainParentClick(item, this, it)
            }
            binding.tvSelect.setOnClickListener {
                onSelectClick(item, this, it)
            }

            // The label is only written in drop mode; since the mode is fixed per adapter, a
            // recycled row never needs it reset.
            if (isDropMode) binding.tvSelect.text =
                context?.resources?.getString(Strings.drop_at) ?: "Drop off at"

        }

        private fun onMainParentClick(
            pojo: SearchCityPojo,
            holder: CityViewHolder,
            it: View
        ) {
            itemListener.onItemClick(
                pojo,
                it.id,
                it,
                holder.absoluteAdapterPosition
            )
        }

        private fun onSelectClick(
            pojo: SearchCityPojo,
            holder: CityViewHolder,
            it: View
        ) {
            itemListener.onItemClick(
                pojo,
                it.id,
                it,
                holder.absoluteAdapterPosition
            )
        }
    }

    private class CityDiffCallback : DiffUtil.ItemCallback<SearchCityPojo>() {
        override fun areItemsTheSame(
            oldItem: SearchCityPojo,
            newItem: SearchCityPojo
        ): Boolean {
            // Both checks use equals, so an edited city counts as a different item and DiffUtil
            // treats it as a removal plus an insertion rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SearchCityPojo,
            newItem: SearchCityPojo
        ): Boolean {
            return oldItem == newItem
        }
    }
}
