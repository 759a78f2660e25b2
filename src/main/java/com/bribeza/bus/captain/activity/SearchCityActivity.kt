/*
 * Lets the user pick a departure or destination city, or a whole popular route, and hands the
 * choice back by writing DashboardActivity's static toCity/fromCity before finishing with a result
 * code. Each edit in the search field restarts a one-second coroutine wait. After the wait, three
 * or more characters call BookingViewModel.searchCityList, and its cityListResponse LiveData
 * refills the city adapter. Clearing the field after a search restores cityList, and the
 * keyboard's search key runs the same branches with no wait. The popular route list is read from
 * DashboardActivity.popularRoutePojoList.
 */
package com.bribeza.bus.captain.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CitySearchAdapter
import app.adapter.PopularRouteAdapter
import app.adapter.CityClickListener
import app.adapter.RouteClickListener
import app.analytics.PreferenceUtil
import app.binding.SearchCityBinding
import app.booking.BookingViewModel
import app.resources.ViewIds
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.data.model.PopularRoutePojo
import com.bribeza.bus.captain.data.model.SearchCityPojo
import com.bribeza.bus.captain.data.model.SearchCitySourcePojo
import com.bribeza.bus.captain.parent.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements TextWatcher for the debounced search, and the adapters' click listeners so that a
 * tapped city or route ends the activity.
 */
class SearchCityActivity : BaseActivity(), TextWatcher, CityClickListener, RouteClickListener {

    private lateinit var binding: SearchCityBinding
    private lateinit var viewModel: BookingViewModel

    /* ---------------------------
       Adapters
    ----------------------------*/

    private lateinit var cityListAdapter: CitySearchAdapter
    /**
     * Shown before any search and resubmitted when the query is cleared after a search.
     */
    private var cityList = arrayListOf<SearchCityPojo>()
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private lateinit var popularRouteListAdapter: PopularRouteAdapter
    private lateinit var popularLinearLayoutManager: LinearLayoutManager

    /* ---------------------------
       State variables
    ----------------------------*/

    private var isSearchActive: Boolean = false
    /**
     * Read from the toCity extra; it picks which DashboardActivity endpoint a tapped city fills
     * and is also passed to the city adapter.
     */
    private var isToCity: Boolean = false
    /**
     * Read from the toRoute extra; when true, only the popular route list stays visible.
     */
    private var isRouteMode: Boolean = false

    /* ---------------------------
       Coroutine search debounce
    ----------------------------*/

    private var searchJob: Job? = null
    /**
     * Milliseconds afterTextChanged waits before reading the field.
     */
    private val debounceTime = 1000L
    /**
     * Applies to the debounced path only; for example, "Pu" waits one second and then shows the
     * toast instead of searching.
     */
    private val minSearchCount = 3

    /* ---------------------------
       Lifecycle
    ----------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchCityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[BookingViewModel::class.java]

        setContentView(binding.root)

        val main: ConstraintLayout = findViewById(ViewIds.main)
        adjustScreenContent(main)

        // Order matters: isToCity must be read before setupCityList builds the adapter with it,
        // and setupRouteMode runs last so its GONE overrides the VISIBLE set earlier.
        setupIntentExtras()
        setupListeners()
        observeViewModel()
        setupCityList()
        setupPopularRoutes()
        setupRouteMode()
    }

    override fun onDestroy() {
        // The search coroutine runs in a scope not tied to the lifecycle, so a pending search is
        // cancelled here before it can touch the views or view model after destruction.
        searchJob?.cancel()
        super.onDestroy()
    }

    /* ---------------------------
       Initialization
    ----------------------------*/

    private fun setupIntentExtras() {
        isToCity = intent.getBooleanExtra("toCity", false)
        binding.etSearch.requestFocus()
    }

    private fun setupListeners() {

        binding.ivArr.setOnClickListener {
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.etSearch?.addTextChangedListener(this)

        // Handles the keyboard search key at once, with no wait; here any non-blank text is
        // searched, even below minSearchCount.
        binding.etSearch?.setOnEditorActionListener { _, actionId, _ ->

            Log.d("checkLogSearch", " etSearch setOnEditorActionListener ")

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                binding.etSearch?.clearFocus()

                val search = binding.etSearch.text.toString()

                if (search.trim().isNotEmpty()) {
                    isSearchActive = true
                    searchCities(search)

                } else if (search.trim().isEmpty() && isSearchActive) {

                    // A blank query after a search returns to the initial list.
                    isSearchActive = false
                    cityListAdapter.submitList(cityList)
                    cityListAdapter.notifyDataSetChanged()

                } else {

                    // Reached only when the field is blank and no search is active.
                    Toast.makeText(
                        this,
                        "Min $minSearchCount letter required",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Returns true for every action id, so the editor event is consumed even when it is
            // not IME_ACTION_SEARCH.
            true
        }
    }

    /* ---------------------------
       ViewModel Observers
    ----------------------------*/

    private fun observeViewModel() {

        viewModel.isLoading.observe(this) {
            if (it) showProgressBar() else hideProgressBar()
        }

        viewModel.sessionExpired.observe(this) {
            // On session expiry, clears the stored user and token, starts SplashActivity, and
            // finishAffinity closes this activity and those below it in the task.
            if (it) {
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                startActivity(Intent(this, SplashActivity::class.java))
                finishAffinity()
            }
        }

        viewModel.apiError.observe(this) {
            if (it.isNotEmpty()) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.cityListResponse.observe(this) {

            // A null response is ignored, leaving the previous list on screen.
            it?.let { list ->

                Log.e("checkLogTTT113: ", "cityListResponse ${list.size} ")

                cityListAdapter.submitList(list)
                cityListAdapter.notifyDataSetChanged()
            }
        }
    }

    /* ---------------------------
       City List Setup
    ----------------------------*/

    private fun setupCityList() {

        // The adapter receives isToCity here, so setupIntentExtras must already have run.
        cityListAdapter = CitySearchAdapter(this, isToCity)

        cityListAdapter.submitList(cityList)

        binding.rvCityList.visibility = View.VISIBLE

        mLinearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvCityList.layoutManager = mLinearLayoutManager

        binding.rvCityList.adapter = cityListAdapter
    }

    /* ---------------------------
       Popular Route Setup
    ----------------------------*/

    private fun setupPopularRoutes() {

        popularRouteListAdapter = PopularRouteAdapter(this)

        // Reads the shared DashboardActivity list once, at creation.
        popularRouteListAdapter.submitList(DashboardActivity.popularRoutePojoList)

        binding.rvPopularRouteList.visibility = View.VISIBLE

        popularLinearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvPopularRouteList.layoutManager = popularLinearLayoutManager

        binding.rvPopularRouteList.adapter = popularRouteListAdapter
    }

    private fun setupRouteMode() {

        isRouteMode = intent.getBooleanExtra("toRoute", false)

        if (isRouteMode) {

            // Hides the search bar and city list, leaving only popular routes selectable.
            binding.rlSearch.visibility = View.GONE
            binding.rvCityList.visibility = View.GONE
            binding.tvTitle.text = "Select From popular routes"
        }
    }

    /* ---------------------------
       Search Logic
    ----------------------------*/

    private fun searchCities(searchString: String) {
        // Results arrive asynchronously through the cityListResponse observer set up in
        // observeViewModel.
        viewModel.searchCityList(this, searchString)
    }

    /* ---------------------------
       TextWatcher
    ----------------------------*/

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {

        // Cancels the previous wait, so each keystroke restarts the timer; edits at 0 ms and 600
        // ms give one search at about 1600 ms.
        searchJob?.takeIf { it.isActive }?.cancel()

        // Uses the main dispatcher so the coroutine can read the EditText, update the adapter and
        // show toasts.
        searchJob = CoroutineScope(Dispatchers.Main).launch {

            delay(debounceTime)

            if (isActive) {

                // Reads the field when the timer fires, so it holds the latest text, not the edit
                // that started this job.
                val search = binding.etSearch.text.toString()

                // Length counts spaces, unlike the trim checks: three spaces have length 3 and are
                // sent as a search.
                if (search.length >= minSearchCount) {

                    isSearchActive = true
                    searchCities(search)

                } else if (search.trim().isEmpty() && isSearchActive) {

                    isSearchActive = false
                    cityListAdapter.submitList(cityList)
                    cityListAdapter.notifyDataSetChanged()

                } else {

                    // Reached for one or two characters, or for a blank field when no search is
                    // active, for example after typing "a" and deleting it.
                    Toast.makeText(
                        this@SearchCityActivity,
                        "Min $minSearchCount letter required",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /* ---------------------------
       City Click
    ----------------------------*/

    override fun onItemClick(
        searchCityPojo: SearchCityPojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {

        Log.d("ItemClick", "inside result $isToCity")

        if (isToCity) {
            // Only the endpoint chosen by isToCity is replaced; the other keeps its earlier value.
            DashboardActivity.toCity = searchCityPojo.searchCitySourcePojo
        } else {
            DashboardActivity.fromCity = searchCityPojo.searchCitySourcePojo
        }

        hideKeyboard(this)

        val intent = Intent()

        // RESULT_OK tells the caller to read DashboardActivity's static fields; the empty intent
        // carries no data.
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    /* ---------------------------
       Route Click
    ----------------------------*/

    override fun onRouteItemClick(
        tripPojo: PopularRoutePojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {

        // A route fills both endpoints at once, building each SearchCitySourcePojo from the
        // route's id and name with a third argument of 1.
        DashboardActivity.toCity =
            SearchCitySourcePojo(
                tripPojo._source.to_city_id,
                tripPojo._source.to_city,
                1
            )

        DashboardActivity.fromCity =
            SearchCitySourcePojo(
                tripPojo._source.from_city_id,
                tripPojo._source.from_city,
                1
            )

        hideKeyboard(this)

        Log.d("routeClick", "inside result ")

        val intent = Intent()

        // Result code 1 equals Activity.RESULT_FIRST_USER, which differs from RESULT_OK (-1) used
        // for a single city, so the caller can tell the two apart.
        setResult(1, intent)

        finish()
    }

    /* ---------------------------
       Utils
    ----------------------------*/

    private fun hideKeyboard(activity: Activity) {

        // With no focused view there is no window token, so nothing is hidden.
        activity.currentFocus?.let { focus ->

            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager

            imm.hideSoftInputFromWindow(focus.windowToken, 0)
        }
    }
}
