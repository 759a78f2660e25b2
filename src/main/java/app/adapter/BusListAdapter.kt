package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAmenitiesBinding
import app.resources.DrawableIds
import com.bribeza.bus.service.BusListFragment

/**
 * Each string is both the row label and the key into the fragment's icon map.
 */
class BusListAdapter(val busListFragMent: BusListFragment) : ListAdapter<String, RecyclerView.ViewHolder>(CityDiffCallback()) {
	private lateinit var binding: ItemAmenitiesBinding
	private var context: Context? = null

	override fun getItemCount(): Int = currentList.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} ")

		val cityModel = currentList[position]

		Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} cityModel $cityModel")

		(holder as CityViewHolder).bindData(cityModel)
	}

	/**
	When we create a view holder, we do not provide any data to the view holder, but when binding the view holder, we provide our data.
	This function takes two arguments: a ViewGroup parent, which is our RecyclerView, and an int viewType.
	The binding is inflated with a LayoutInflater from the parent's context.
	 * */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// The binding is inflated without a parent, so root layout params from the item XML are
		// not applied.
		binding = ItemAmenitiesBinding.inflate(LayoutInflater.from(parent.context))
		context = parent.context
		return CityViewHolder(binding)
	}

	/**
	 * Strings are compared by value, so renaming an entry is seen as a remove plus an insert.
	 */
	private class CityDiffCallback : DiffUtil.ItemCallback<String>() {
		override fun areItemsTheSame(
			oldItem: String,
			newItem: String
		) = oldItem == newItem

		override fun areContentsTheSame(
			oldItem: String,
			newItem: String
		) = oldItem == newItem
	}


	/**
	ViewHolder is used to hold several views of item layout.
	ViewHolder uses a binding object that contains the item layout to set up the views.
	This concept is used to improve performance.

	The bindData function sets the data to the view.

	This class is the inner class of Adapter class, so it can access the
	properties and methods of the Adapter class.

	 * */
	inner class CityViewHolder(val binding: ItemAmenitiesBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bindData(data: String) {
			with(binding) {
				tvStartCityName.text = data

				// A missing key falls back to the generic icon below, so every row sets an image
				// and recycled rows never show stale icons.
				val amenitiesHashMap = busListFragMent.amenitiesHashMap[data]

				if (amenitiesHashMap != null) {
					ivClock.setImageResource(
						amenitiesHashMap
					)
				} else {
					ivClock.setImageResource(
						DrawableIds.baseline_alt_route_24
					)
				}
			}
		}
	}
}
