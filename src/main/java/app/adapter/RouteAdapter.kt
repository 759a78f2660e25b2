/*
 * Shows routes as one capitalised "From-To" label per row and passes the tapped Results back to
 * the listener. ListAdapter keeps the rows in currentList and compares updates with
 * RouteDiffCallback. onCreateViewHolder inflates a binding per holder, and onBindViewHolder passes
 * the item at that position to RouteViewHolder.bindData.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRouteNameBinding
import com.bribeza.bus.captain.model.routes.Results

/**
 * Lists routes as "From-To" city names.
 * A tap hands the chosen route back through [RouteItemListener].
 */
class RouteAdapter(private val itemListener: RouteItemListener) :
    ListAdapter<Results, RecyclerView.ViewHolder>(RouteDiffCallback()) {

    /**
     * Each onCreateViewHolder call overwrites this; the holders read their own binding instead.
     */
    private lateinit var binding: ItemRouteNameBinding
    private var context: Context? = null

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder " + holder.absoluteAdapterPosition + " ")
        val results = currentList[position]
        Log.e(
            "checkLogTTT113: ",
            "onBindViewHolder " + holder.absoluteAdapterPosition + " cityModel " + results
        )
        (holder as RouteViewHolder).bindData(results)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemRouteNameBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return RouteViewHolder(binding)
    }

    inner class RouteViewHolder(val binding: ItemRouteNameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Results) {
            binding.apply {
                // Each city becomes its first character upper-cased plus the rest lower-cased, and
                // the two are joined with a hyphen; for example fromCity "dELHI" and toCity "agra"
                // give "Delhi-Agra". Names must have at least one character, because substring(0,
                // 1) needs one.
                tvCityName.text = data.fromCity?.substring(0, 1)
                    ?.uppercase() + data.fromCity?.substring(1)?.lowercase() +
                        "-" + data.toCity?.substring(0, 1)?.uppercase() +
                        data.toCity?.substring(1)?.lowercase()
                // The listener is set again on each bind, so a recycled row reports the route it
                // shows now.
                mainParent.setOnClickListener {
                    itemListener.onRouteItemClick(data)
                }
            }
        }
    }

    private class RouteDiffCallback : DiffUtil.ItemCallback<Results>() {
        /**
         * Using equality for both checks means any changed field makes DiffUtil treat the route as
         * a different item.
         */
        override fun areItemsTheSame(oldItem: Results, newItem: Results): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Results, newItem: Results): Boolean {
            return oldItem == newItem
        }
    }

}
