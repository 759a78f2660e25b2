/*
 * Lists a trip's boarding or dropping stops from the layout stored in the companion, switching
 * between them with two buttons. Nothing observes that field; each setupStops call reads whatever
 * it holds at that moment.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StopListAdapter
import app.binding.FragmentShowBoardingBinding
import com.bribeza.bus.captain.data.model.BusLayoutPojo

class StopsFragment : Fragment() {

    private lateinit var binding: FragmentShowBoardingBinding
    private lateinit var stopListAdapter: StopListAdapter

    /**
     * Lists the boarding points of the shared layout, or its dropping points when isForDrop.
     */
    private fun setupStops(isForDrop: Boolean) {
        // A null layout, origin or destination passes null to the adapter instead of a list.
        stopListAdapter.submitList(
            if (isForDrop) busLayoutPojo?.destination?.dropping_points
            else busLayoutPojo?.origin?.boarding_points
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShowBoardingBinding.inflate(inflater, container, false)
        stopListAdapter = StopListAdapter()
        binding.rvStops.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvStops.adapter = stopListAdapter
        binding.btnBoarding.setOnClickListener { setupStops(false) }
        binding.btnDropping.setOnClickListener { setupStops(true) }
        // Boarding points show first, before any button is tapped.
        setupStops(false)
        return binding.root
    }

    /**
     * Kept statically, so it outlives this fragment and holds the last layout set until it is
     * replaced.
     */
    companion object {

        /**
         * Set by the seat screen on each layout response, before its sheet shows this tab.
         */
        var busLayoutPojo: BusLayoutPojo? = null
    }
}
