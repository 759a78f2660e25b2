/*
 * Lists popular routes as from-city and to-city pairs, showing at most four until
 * setIsTotalRequired(true) lifts the cap. getItemCount and setIsTotalRequired share the
 * totalRequired flag. setIsTotalRequired calls notifyDataSetChanged so the RecyclerView reads the
 * new count. Each row sends taps on its card to itemListener with the route, the tapped view's id,
 * the view and the holder's current position.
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
import app.binding.PopularRouteItemBinding
import com.bribeza.bus.captain.data.model.PopularRoutePojo

class PopularRouteAdapter2(private val itemListener: PopularRouteListener)
    : ListAdapter<PopularRoutePojo, RecyclerView.ViewHolder>(PopularRouteDiffCallback()){

    /**
     * When false, the visible rows are capped at four. When true, every route in currentList is
     * shown.
     */
    private var totalRequired: Boolean = false
    private lateinit var binding: PopularRouteItemBinding
    private lateinit var context: Context

    /**
     * For example, ten routes show four rows when capped and ten when totalRequired is true. Three
     * routes show three rows either way.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (totalRequired) {
            size =  currentList.size
        }else {
            if(currentList.size > 4){
                size = 4
            }else{
                size = currentList.size
            }
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" ")

        // position stays below getItemCount, which is never more than currentList.size.
        val cityModel: PopularRoutePojo = currentList[position]

        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" cityModel "+cityModel)

        (holder as PopularRouteViewHolder).bindData(cityModel)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = PopularRouteItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        context = parent.context
        return PopularRouteViewHolder(binding)
    }

    inner class PopularRouteViewHolder(
        val binding: PopularRouteItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onRouteClick(popularRoutePojo: PopularRoutePojo, view: View) {
            // absoluteAdapterPosition is read at tap time, so it gives the row's current position.
            // It can be NO_POSITION (-1) while the row is being removed.
            itemListener.onItemClick(popularRoutePojo, view.id, view, absoluteAdapterPosition)
        }

        fun bindData(data: PopularRoutePojo) {
            binding.tvStartCityName.text = data._source.from_city
            binding.tvEndCityName.text = data._source.to_city
            binding.clParent.setOnClickListener { onRouteClick(data, it) }
        }
    }

    /**
     * Routes count as the same item only when they are equal, so any changed field is handled as a
     * removal plus an insertion.
     */
    private class PopularRouteDiffCallback : DiffUtil.ItemCallback<PopularRoutePojo>() {
        override fun areItemsTheSame(oldItem: PopularRoutePojo, newItem: PopularRoutePojo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PopularRoutePojo, newItem: PopularRoutePojo): Boolean {
            return oldItem == newItem
        }
    }

    fun setIsTotalRequired(required: Boolean){
        totalRequired = required
        // Refreshes the whole list, because changing the cap can add or remove several rows at
        // once.
        notifyDataSetChanged()
    }

    /**
     * Sets the same false default as the field declaration.
     */
    init{
        totalRequired = false
    }
}
