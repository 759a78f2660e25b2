/*
 * Shows popular routes as rows that reuse the city-name row layout, each labelled with its from
 * and to cities and a Select label. ListAdapter holds the list and diffs it with
 * RouteDiffCallback. onCreateViewHolder inflates rows and stores the parent context, which
 * bindData uses to read the select string. Taps on the row or on its label both go to
 * RouteClickListener.onRouteItemClick with the route, the clicked view, its id and the adapter
 * position.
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
import com.bribeza.bus.captain.data.model.PopularRoutePojo

class PopularRouteAdapter(
    private val itemListener: RouteClickListener
) : ListAdapter<PopularRoutePojo, RecyclerView.ViewHolder>(
    RouteDiffCallback()
) {
    /**
     * Holds only the most recently inflated row; each RouteViewHolder uses its own binding
     * property.
     */
    private lateinit var binding: CityNameItemBinding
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
        holder as RouteViewHolder
        holder.bindData(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = CityNameItemBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return RouteViewHolder(binding)
    }

    inner class RouteViewHolder(val binding: CityNameItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bindData(data: PopularRoutePojo) {
            val item = data
            // Joins the cities with a hyphen, so from_city "Pune" and to_city "Mumbai" show as
            // "Pune-Mumbai", keeping the source's letter case.
            binding.tvCityName.setText(item._source.from_city + "-" + item._source.to_city)
            binding.mainParent.setOnClickListener {
                onMainParentClick(item, this, it)
            }
            binding.tvSelect.setOnClickListener {
                onSelectClick(item, this, it)
            }
            // Set on every bind, unlike the mode-dependent label in CitySearchAdapter; a null
            // context falls back to the fixed English text.
            binding.tvSelect.text = context?.resources?.getString(Strings.select) ?: "Select"
        }

        private fun onMainParentClick(
            pojo: PopularRoutePojo,
            holder: RouteViewHolder,
            it: View
        ) {
            itemListener.onRouteItemClick(
                pojo,
                it.id,
                it,
                holder.absoluteAdapterPosition
            )
        }

        private fun onSelectClick(
            pojo: PopularRoutePojo,
            holder: RouteViewHolder,
            it: View
        ) {
            itemListener.onRouteItemClick(
                pojo,
                it.id,
                it,
                holder.absoluteAdapterPosition
            )
        }
    }

    private class RouteDiffCallback : DiffUtil.ItemCallback<PopularRoutePojo>() {
        override fun areItemsTheSame(
            oldItem: PopularRoutePojo,
            newItem: PopularRoutePojo
        ): Boolean {
            // Items match only when equal as a whole, so a route with a changed field is replaced
            // rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PopularRoutePojo,
            newItem: PopularRoutePojo
        ): Boolean {
            return oldItem == newItem
        }
    }
}
