/*
 * Shows two horizontal lists inside one inflated binding: an image gallery, which is always shown,
 * and an amenity list, which appears only when the shared companion amenitiesList holds at least
 * one item. onCreateView inflates the binding first and then runs the two setup steps, because
 * both steps read it. The fragment acts as click listener for both adapters, but both callbacks
 * have empty bodies. Construction also fills amenitiesHashMap, which maps amenity keys to drawable
 * ids.
 */
package app.bus.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AmenityAdapter
import app.adapter.AmenityItemListener
import app.adapter.GalleryAdapter
import app.adapter.GalleryListener
import app.analytics.BusAmenity
import app.binding.AmenitiesFragmentBinding
import app.resources.DrawableIds
import com.bribeza.bus.captain.data.model.PopularRoutePojo
import com.bribeza.bus.captain.data.model.VehicleAmenityPojo

class AmenitiesFragment : Fragment(), GalleryListener, AmenityItemListener {

    private lateinit var binding: AmenitiesFragmentBinding
    private lateinit var busImageAdapter: GalleryAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var amenityListAdapter: AmenityAdapter
    private lateinit var nLinearLayoutManager: LinearLayoutManager


    /**
     * Creates the gallery adapter with this fragment as its listener and attaches it through a
     * left-to-right horizontal layout manager. The view must already be inflated, and the adapter
     * is given no data here.
     */
    private fun setupOffers() {
        busImageAdapter = GalleryAdapter(this)
        binding.rvOffers.visibility = View.VISIBLE
        mLinearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvOffers.layoutManager = mLinearLayoutManager
        binding.rvOffers.adapter = busImageAdapter

    }

    private fun setupAmenities() {

        // A null list counts as size 0, so both null and empty hide the list; for example, null
        // gives 0 and 0 > 0 is false, so the list is set to GONE.
        if ((amenitiesList?.size ?: 0) > 0) {
            binding.rvAmenities.visibility = View.VISIBLE
            amenityListAdapter = AmenityAdapter(this)
            // The adapter receives the shared companion list itself, so whatever that list holds
            // at this moment is what gets displayed.
            amenityListAdapter.submitList(amenitiesList)
            binding.rvAmenities.visibility = View.VISIBLE
            nLinearLayoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvAmenities.layoutManager = nLinearLayoutManager
            binding.rvAmenities.adapter = amenityListAdapter
        } else {
            binding.rvAmenities.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // machinery. Binding must be assigned here before setupOffers and setupAmenities run.
        binding = AmenitiesFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupOffers()
        setupAmenities()
        return root
    }

    /**
     * Empty handler; clicks from the adapters have no effect.
     */
    override fun onItemClick(tripPojo: PopularRoutePojo, viewID: Int, view: View, appointmentItemPosition: Int) {

    }

    companion object {

        /**
         * Shared by every instance of this fragment, and it outlives any single one. It must be
         * set before onCreateView runs, or the amenity list stays hidden.
         */
        var amenitiesList: ArrayList<VehicleAmenityPojo>? = null
    }

    override fun onItemClick(image: Int) {

    }

    /**
     * Must be declared above the init block, because property initializers and init blocks run in
     * source order, and the block writes into this map.
     */
    var amenitiesHashMap = HashMap<String, Int>()

    /**
     * Each BusAmenity key maps to one drawable id; if two keys were equal, the later put would
     * overwrite the earlier one.
     */
    init {
        amenitiesHashMap[BusAmenity.AC.key] = DrawableIds.ac
        amenitiesHashMap[BusAmenity.FREE_WIFI.key] = DrawableIds.wifi
        amenitiesHashMap[BusAmenity.USB_CHARGING.key] = DrawableIds.usb_charging
        amenitiesHashMap[BusAmenity.SLEEPING_KIT.key] = DrawableIds.sleeping_kit
        amenitiesHashMap[BusAmenity.EMERGENCY_EXIT.key] = DrawableIds.emergency_exit
        amenitiesHashMap[BusAmenity.FIRE.key] = DrawableIds.fire_extinguiser
        amenitiesHashMap[BusAmenity.HAMMER.key] = DrawableIds.hammer
        amenitiesHashMap[BusAmenity.LIVE_TRACKING.key] = DrawableIds.live_tracking
        amenitiesHashMap[BusAmenity.READING_LIGHT.key] = DrawableIds.ic_reading_light
        amenitiesHashMap[BusAmenity.CCTV.key] = DrawableIds.ic_cctv_camera
        amenitiesHashMap[BusAmenity.WASHROOM.key] = DrawableIds.ic_washroom
        amenitiesHashMap[BusAmenity.BLANKET.key] = DrawableIds.ic_blanket_view
        amenitiesHashMap[BusAmenity.SNACKS.key] = DrawableIds.ic_snacks
        amenitiesHashMap[BusAmenity.WATER_BOTTLE.key] = DrawableIds.ic_water_bottle
        amenitiesHashMap[BusAmenity.FIRST_AID.key] = DrawableIds.ic_first_aid_box
        amenitiesHashMap[BusAmenity.VOMITING.key] = DrawableIds.baseline_alt_route_24
    }
}
