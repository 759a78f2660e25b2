/*
 * Lists bus routes filtered by a chosen starting letter, using a booking view model shared through
 * the host activity. When its view is created, it builds the letter list and the route list, asks
 * for routes for the current letter, and then observes loading, session expiry, errors and route
 * results. Picking a letter moves the highlight and loads routes again, and each route response
 * replaces the route list. The loading, session and route-loading code casts the host activity
 * directly, so the host must be a DashboardActivity and a BaseActivity.
 */
package com.bribeza.bus.service

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AlphabetAdapter
import app.adapter.AlphabetItemListener
import app.adapter.RouteAdapter
import app.adapter.RouteItemListener
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.RoutesFragmentBinding
import app.booking.BookingViewModel
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.model.routes.Results
import com.bribeza.bus.captain.model.routes.RoutePojo
import com.bribeza.bus.captain.parent.BaseActivity

class RoutesFragment : Fragment(), AlphabetItemListener,RouteItemListener {

    private lateinit var binding: RoutesFragmentBinding
    private lateinit var viewModel: BookingViewModel
    private lateinit var alphabetAdapter: AlphabetAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    private lateinit var allRouteListAdapter: RouteAdapter
    private lateinit var nLayoutManager: LinearLayoutManager


    /**
     * The letter whose routes are shown. It starts at "A", is passed to the letter adapter for
     * highlighting, and is lowercased for the request.
     */
    private var currentAlphabet: String = "A"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoutesFragmentBinding.inflate(inflater, container, false)
        // Scoped to requireActivity(), so this view model and its LiveData are shared with the
        // activity's other fragments and outlive this view.
        viewModel = ViewModelProvider(requireActivity()).get(BookingViewModel::class.java)
        val root: View = binding.root

        // Both adapters are created before observing, because handleRouteResponse writes into
        // allRouteListAdapter, which is lateinit.
        setupAlphabetList()
        setupRouteList()

        loadRoutes()
        observeViewModel()

        AnalyticsLogger.logScreenView("RoutePage", "RoutesFragment")

        (activity as? DashboardActivity)?.setBottomVisibility(true)

        return root
    }


    private fun loadRoutes() {
        // Sends the current letter in lower case, so "B" is sent as "b". Results arrive later
        // through routeResponse rather than as a return value.
        viewModel.getRouteListByInitial(
            activity as BaseActivity,
            currentAlphabet.lowercase()
        )
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops these observers with the view, so a recreated
        // view does not stack duplicate observers.
        viewModel.isLoading.observe(viewLifecycleOwner, { showLoading(it) })
        viewModel.sessionExpired.observe(viewLifecycleOwner, { handleSessionExpired(it) })
        viewModel.apiError.observe(viewLifecycleOwner, { showApiError(it) })
        viewModel.routeResponse.observe(
            viewLifecycleOwner,
            { routeResponse -> handleRouteResponse(routeResponse) })
    }

    private fun setupRouteList() {
        allRouteListAdapter = RouteAdapter(this)
        binding.rvRoutesList.visibility = View.VISIBLE
        nLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvRoutesList.layoutManager = nLayoutManager
        binding.rvRoutesList.adapter = allRouteListAdapter
    }

    private fun setupAlphabetList() {
        alphabetAdapter = AlphabetAdapter(this, currentAlphabet)
        binding.rvAlphabetList.visibility = View.VISIBLE
        mLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvAlphabetList.layoutManager = mLayoutManager
        binding.rvAlphabetList.adapter = alphabetAdapter
    }

    private fun submitRoutes(data: List<Results>?) {
        allRouteListAdapter.submitList(data)
    }

    override fun onRouteClick(name: String) {
        // Stores the picked letter, refreshes the letter adapter so its highlight follows, and
        // then reloads the routes for that letter.
        currentAlphabet = name
        alphabetAdapter.setCurrentAlphabet(currentAlphabet)
        alphabetAdapter.notifyDataSetChanged()
        loadRoutes()
    }

    override fun onRouteItemClick(results: Results) {
        Toast.makeText(requireActivity(), "onRouteItemClick called", Toast.LENGTH_LONG)
            .show()
    }

    companion object {

        /**
         * Shows or hides the progress bar owned by the DashboardActivity host.
         */
        private fun RoutesFragment.showLoading(isLoading: Boolean) {
            (activity as DashboardActivity).apply {
                if (isLoading) showProgressBar() else hideProgressBar()
            }
        }

        private fun RoutesFragment.handleSessionExpired(isExpired: Boolean) {
            // On expiry, clears the stored user and token, opens the splash screen, and finishes
            // the dashboard together with the activities below it in the task.
            if (isExpired) {
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                startActivity(Intent(requireActivity(), SplashActivity::class.java))
                (activity as DashboardActivity).finishAffinity()
            }
        }

        private fun RoutesFragment.showApiError(message: String?) {
            // Shows only non-empty messages and then resets apiError to null, so the same toast is
            // not shown again when the observer fires later. The null value this sends is ignored.
            message?.takeIf { it.isNotEmpty() }?.let {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
                viewModel.apiError.value = null
            }
        }

        private fun RoutesFragment.handleRouteResponse(response: RoutePojo?) {
            // A null response leaves the current list as it is; otherwise the response's results
            // are handed to the adapter.
            response?.let { submitRoutes(it.results) }

        }

    }

}
