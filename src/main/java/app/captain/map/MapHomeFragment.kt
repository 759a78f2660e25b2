/*
 * Shows a map with a fixed marker and, over it, one of two bottom sheets picked from the dashboard
 * data held by the activity-shared DashboardViewModel. onViewCreated requests the map, registers
 * the LiveData observers and then asks for the dashboard, whose response decides the sheet: a
 * boarding with no end time gets the navigation sheet, anything else gets the trip sheet. From the
 * trip sheet the passenger list is opened through tripLauncher, and its return dismisses the sheet
 * and reloads the dashboard. The directions button turns the trip's hops into a driving URL for
 * the maps app, using originCoordinates and destinationCoordinates as scratch state.
 */
package app.captain.map

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.activity.PassengerListActivity
import com.bribeza.bus.captain.activity.SupportActivity
import com.bribeza.bus.captain.data.model.CaptainBoardingPojo
import com.bribeza.bus.captain.data.model.ServiceHopsPojo
import com.bribeza.bus.captain.parent.BaseActivity

import app.booking.DashboardViewModel
import app.analytics.PreferenceUtil
import app.resources.Layout
import app.resources.ViewIds
import app.binding.BottomSheetHomeCaptainBinding
import app.binding.BottomSheetHomeCaptainEmptyBinding2

class MapHomeFragment : Fragment() {

    /**
     * Obtained from the activity's ViewModelProvider, so the instance and its LiveData belong to
     * the hosting activity rather than to this fragment.
     */
    private lateinit var viewModel: DashboardViewModel

    /**
     * Re-inflated each time showTripSheet runs; bindTripDetails reads it, and is only called after
     * that inflation.
     */
    private lateinit var mDataBindingOne: BottomSheetHomeCaptainBinding
    private var tripSheet: BottomSheetDialog? = null
    private lateinit var mDataBindingTwo: BottomSheetHomeCaptainEmptyBinding2
    private var navigationSheet: BottomSheetDialog? = null
    /**
     * Written only by buildWaypoints as "latitude,longitude" text and read right afterwards by
     * openMapsDirections.
     */
    private var originCoordinates: String? = null
    private var destinationCoordinates: String? = null

    companion object{
        /**
         * Set just before the passenger list is launched; it lives in the companion object, so it
         * stays set after this fragment is destroyed.
         */
        var selectedTrip : CaptainBoardingPojo? = null
    }

    /**
     * Places the marker at the fixed point -34, 151 and ignores the trip data.
     */
    private val mapReadyCallback = OnMapReadyCallback { googleMap ->
        val sydney = LatLng(-34.0, 151.0)
        googleMap.addMarker(MarkerOptions().position(sydney).title("Marker in Sydney"))
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started.
     * It ignores the result code: any return dismisses the trip sheet and refreshes the dashboard.
     */
    private val tripLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        tripSheet?.dismiss()
        loadDashboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cast happens in loadDashboard instead; here the provider only needs the activity as
        // owner.
        viewModel = ViewModelProvider(requireActivity())[DashboardViewModel::class.java]
        return inflater.inflate(Layout.fragment_map_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment?)?.getMapAsync(mapReadyCallback)
        // Observers use viewLifecycleOwner, so they are removed with the view and added again on
        // each new view.
        observeViewModel()
        loadDashboard()
    }

    override fun onDestroyView() {
        // A shown dialog is attached to the activity window, so both sheets are closed here rather
        // than left open after the view is gone.
        tripSheet?.dismiss()
        navigationSheet?.dismiss()
        super.onDestroyView()
    }

    private fun loadDashboard() {
        // Throws ClassCastException if the host activity is not a BaseActivity; the same cast is
        // used for the progress bar.
        viewModel.getCaptainDashboardList(requireActivity() as BaseActivity)
    }

    private fun observeViewModel() {
        // On expiry the stored user and token are cleared, the splash screen is started, and
        // finishAffinity closes this activity and those below it in the task.
        viewModel.sessionExpired.observe(viewLifecycleOwner) {
            if (it) {
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                startActivity(Intent(requireActivity(), SplashActivity::class.java))
                requireActivity().finishAffinity()
            }
        }

        viewModel.apiError.observe(viewLifecycleOwner) {
            // Only non-empty messages are shown, in a dialog that the OK button alone can close.
            if (it!!.isNotEmpty()) okDialogue(it, "Alert!")
        }

        // The safe call makes a null boarding count as "no end time", so null goes to the
        // navigation sheet; the else branch is reached only with a non-null boarding, which is
        // what the !! relies on. Each branch cancels the other sheet so that only one is open.
        viewModel.captainBoardingResponse.observe(viewLifecycleOwner) { boarding ->
            if (boarding?.trip_end_time.isNullOrEmpty()) {
                navigationSheet?.cancel()
                showCurrentTripSheet()
            } else {
                tripSheet?.cancel()
                showTripSheet(boarding!!)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                (requireActivity() as BaseActivity).showProgressBar()
            } else {
                (requireActivity() as BaseActivity).hideProgressBar()
            }
        }
    }

    /**
     * Cancelling the old sheet before building a new one keeps repeated responses from stacking
     * dialogs.
     */
    private fun showCurrentTripSheet() {
        navigationSheet?.cancel()
        mDataBindingTwo = BottomSheetHomeCaptainEmptyBinding2.inflate(layoutInflater, null, false)
        navigationSheet = BottomSheetDialog(requireContext())
        navigationSheet?.setContentView(mDataBindingTwo.root)
        navigationSheet?.show()

        mDataBindingTwo.tvNavigation.setOnClickListener {
            startActivity(
                Intent(requireActivity(), SupportActivity::class.java)
            )
        }
    }

    private fun showTripSheet(trip: CaptainBoardingPojo) {
        tripSheet?.cancel()
        mDataBindingOne = BottomSheetHomeCaptainBinding.inflate(layoutInflater, null, false)
        tripSheet = BottomSheetDialog(requireContext())
        tripSheet?.setContentView(mDataBindingOne.root)
        tripSheet?.show()

        // The trip is also stored in selectedTrip, and its id and end time are passed as extras;
        // launching through tripLauncher is what triggers the reload on return.
        mDataBindingOne.tvPassengerList.setOnClickListener {
            selectedTrip = trip
            (this.activity).apply {
                Log.e("handleIntent:", "inside else handleIntent ${trip.id}" )
                val intent = Intent(this, PassengerListActivity::class.java)
                intent.putExtra("tripId", trip.id)
                intent.putExtra("endTime", trip.trip_end_time)
                tripLauncher.launch(intent)
            }
        }

        bindTripDetails(trip)

        mDataBindingOne.tvNavigation.setOnClickListener {
            openMapsDirections(trip)
        }
    }

    private fun bindTripDetails(response: CaptainBoardingPojo) {
        Log.d("checkLogHops", " hop list are ${response.service_template_details.service_hops.size}")

            // The match is exact and case-sensitive: "Past" gives "Past Trip", while "past", any
            // other status or null gives "Upcoming Trip".
            if (response.trip_status.equals("Past")) {
                mDataBindingOne.tvServiceType.text = "Past Trip"
            } else {
                mDataBindingOne.tvServiceType.text = "Upcoming Trip"
            }

            // String templates turn a null field into the literal text null.
            mDataBindingOne.tvTripId.text = "Trip ID : ${response.id}"
            mDataBindingOne.tvServiceId.text = "Service Id : ${response.service_template_id}"
            mDataBindingOne.tvServiceName.text = "Service Name : ${response.route_details.template_name}"
            mDataBindingOne.tvStartCity.text = "${response.route_details.from_city_name}"
            mDataBindingOne.tvEndCity.text = "${response.route_details.to_city_name}"
            mDataBindingOne.tvStartDate.text = "${response.route_details.start_time}"
            mDataBindingOne.tvEndDate.text = "${response.route_details.end_time}"


    }

    private fun openMapsDirections(trip: CaptainBoardingPojo) {
        // This call also sets originCoordinates and destinationCoordinates, so it must run before
        // urlOne is built. With hops A, B, C, D the URL gets origin A, destination D and waypoints
        // "B|C". With one hop that hop is both origin and destination. With no hops neither is
        // set, and no directions are opened.
        val waypoints = buildWaypoints(trip.service_template_details.service_hops)
        if (destinationCoordinates == null) {
            Toast.makeText(requireActivity(), "No stops available for this trip", Toast.LENGTH_LONG).show()
            return
        }
        Log.d("checkLogUrl", "url is $waypoints")
        // Coordinates are inserted without encoding. With hops A and B the waypoints part is
        // empty, giving "waypoints=&travelmode=driving".
        val urlOne = "https://www.google.com/maps/dir/?api=1&origin=$originCoordinates&destination=$destinationCoordinates&waypoints=${waypoints}&travelmode=driving"
        Log.d("checkLogUrl", "urlOne is $urlOne")

        val mapUri = Uri.parse(urlOne)

        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
        // Restricting to the maps package can fail with ActivityNotFoundException; the catch then
        // retries with no package, so any handler such as a browser may open the URL, and a toast
        // is shown only if nothing can.
        mapIntent.setPackage("com.google.android.apps.maps")

        try {

            startActivity(mapIntent)

        } catch (e: ActivityNotFoundException) {
            try {
                val unrestrictedIntent = Intent(Intent.ACTION_VIEW, mapUri)
                startActivity(unrestrictedIntent)
            } catch (innerException: ActivityNotFoundException) {
                Toast.makeText(requireActivity(), "Please install a maps application", Toast.LENGTH_LONG).show()
            }
        }
    }

    // First hop becomes the origin, last hop the destination, the rest are joined with "|" as waypoints
    private fun buildWaypoints(serviceHopsPojoList: ArrayList<ServiceHopsPojo>): String {
        // Reset on every call so a previous trip's coordinates cannot survive; openMapsDirections
        // relies on a null destination to detect an empty hop list.
        originCoordinates = null
        destinationCoordinates = null
        val waypoints = StringBuilder()
        for ((index, element) in serviceHopsPojoList.withIndex()) {
            if (index == 0) {
                originCoordinates = "${element.stop.latitude},${element.stop.longitude}"
            } else if (index == serviceHopsPojoList.size - 1) {
                destinationCoordinates = "${element.stop.latitude},${element.stop.longitude}"
            } else {
                // The "|" separator goes only between entries: hops B and C give "B|C", with no
                // leading or trailing bar.
                if (waypoints.isEmpty())
                    waypoints.append("${element.stop.latitude},${element.stop.longitude}")
                else
                    waypoints.append("|${element.stop.latitude},${element.stop.longitude}")
            }
        }
        if (destinationCoordinates == null) destinationCoordinates = originCoordinates
        return waypoints.toString()
    }

    private fun okDialogue(msg: String, title: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(title)
        // setCancelable(false) stops back presses and outside taps from closing the dialog.
        builder.setMessage(msg).setCancelable(false)
            .setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }


}
