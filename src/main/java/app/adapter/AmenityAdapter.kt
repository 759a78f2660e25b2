package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAmenitiesBinding
import app.bus.fragments.AmenitiesFragment
import app.resources.DrawableIds
import com.bribeza.bus.captain.data.model.VehicleAmenityPojo

/**
 * Shows one row per VehicleAmenityPojo. The listener must be an AmenitiesFragment, because
 * bindData casts it to read the icon map; any other implementation throws ClassCastException on
 * the first bind.
 */
class AmenityAdapter(
    private val itemListener: AmenityItemListener
) : ListAdapter<VehicleAmenityPojo, RecyclerView.ViewHolder>(AmenityDiffCallback()) {

    /**
     * Holds only the most recently inflated binding. Each view holder keeps its own, so rows must
     * bind through the holder's binding.
     */
    private lateinit var binding: ItemAmenitiesBinding

    private var context: Context?=null

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} ")

        // Position is always below currentList.size, because getItemCount reports that size.
        val cityModel = currentList[position]

        Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} cityModel $cityModel")

        (holder as AmenityViewHolder).bindData(cityModel)
    }

    /**
     When we create a view holder, we do not provide any data to the view holder, but when binding the view holder, we provide our data.
     This function takes two arguments: a ViewGroup parent, which is our RecyclerView, and an int viewType.
     The binding is inflated with a LayoutInflater from the parent's context.
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = ItemAmenitiesBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return AmenityViewHolder(binding)
    }


    private class AmenityDiffCallback : DiffUtil.ItemCallback<VehicleAmenityPojo>() {
        /**
         * Identity is full equality, so an edited amenity is treated as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: VehicleAmenityPojo,
            newItem: VehicleAmenityPojo
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: VehicleAmenityPojo,
            newItem: VehicleAmenityPojo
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
    inner class AmenityViewHolder(val binding: ItemAmenitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: VehicleAmenityPojo) {
            with(binding) {
                tvStartCityName.text = data.amenity?.name


                // The amenity name is the key, and the map value is used as a drawable resource
                // id. A null name is looked up as a null key.
                val amenitiesHashMap = (itemListener as AmenitiesFragment).amenitiesHashMap[data.amenity?.name]

                if(amenitiesHashMap != null){
                    ivClock.setImageResource(
                        amenitiesHashMap
                    )
                }else{
                    ivClock.setImageResource(
                        DrawableIds.baseline_alt_route_24
                    )
                }
            }
        }
    }
}
