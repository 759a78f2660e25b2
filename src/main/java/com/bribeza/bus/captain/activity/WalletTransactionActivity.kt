/*
 * Shows the user's wallet balance and a paged transaction history, fed by BookingViewModel
 * LiveData. onCreate sets up the observers and the list, then asks for the balance. Each balance
 * response clears the history and requests its first page. Each history response appends its rows
 * and stores the cursor for the next page. A second after each scroll, the list is checked again,
 * and a new page is requested only when the last fully visible row's id equals that cursor and no
 * scroll-driven request is pending. The fields loading, atTop, nextCursor and transactions are
 * shared by the observers and the scroll listener.
 */
package com.bribeza.bus.captain.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WalletAdapter
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.WalletTransactionBinding
import app.booking.BookingViewModel
import app.resources.ViewIds
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.model.WalletDetailResponse
import com.bribeza.bus.captain.model.WalletItem
import com.bribeza.bus.captain.model.WalletItemPojo
import com.bribeza.bus.captain.parent.BaseActivity
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletTransactionActivity : BaseActivity() {

    private lateinit var binding: WalletTransactionBinding
    private lateinit var viewModel: BookingViewModel
    private lateinit var walletHistoryAdapter: WalletAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the cursor from the last history page; null makes loadTransactions ask for the first
     * page, and handleWalletDetail resets it to null on every balance response.
     */
    var nextCursor : String? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Set true just before a scroll-triggered request and false on any history response, so the
     * scroll listener does not issue a second request while one is pending.
     */
    var loading = false
    /**
     * When false, the scroll listener may load more; onScrollStateChanged sets it false at the
     * bottom edge and true at the top edge or when a drag starts.
     */
    var atTop = true
    /**
     * Holds all loaded rows in page order; the scroll check indexes it by adapter position, so it
     * must match the adapter's list order.
     */
    val transactions: ArrayList<WalletItemPojo> = ArrayList()


    private fun loadWalletInfo() {
        viewModel.getWalletInfo(this)
    }
    fun loadTransactions() {
        // Sends the stored cursor, so the page requested depends on the last history response or
        // on the reset in handleWalletDetail.
        viewModel.getWalletTransactions(this , PreferenceUtil.getUser().id, nextCursor)
    }
    /**
     * LiveData delivers values only while the activity is at least started, so these handlers run
     * on the main thread after onCreate has finished.
     */
    private fun observeViewModel() {
        viewModel.isLoading.observe(this, { isLoading ->
            updateLoading(isLoading)
        })

        viewModel.sessionExpired.observe(this, { expired ->
            handleSessionExpired(expired)
        })

        viewModel.apiError.observe(this, { message ->
            showApiError(message)
        })

        viewModel.walletDetailResponse.observe(this, { response ->
            handleWalletDetail(response)
        })

        viewModel.walletHistoryResponse.observe(this, { response ->
            handleHistoryPage(response)
        })

    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    /**
     * Clears the stored user and token, opens SplashActivity and logs SessionOut with
     * error=timeout; finishAffinity then closes this activity and those below it in the task.
     */
    private fun handleSessionExpired(expired: Boolean) {
        if (expired) {
            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            startActivity(Intent(this, SplashActivity::class.java))
            val bundle = Bundle()
            bundle.putString("error", "timeout")
            AnalyticsLogger.logEvent("SessionOut", bundle)
            finishAffinity()
        }
    }

    private fun showApiError(message: String?) {
        message?.let {
            if (it.isNotEmpty()) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                // LiveData re-delivers its last value to new observers, for example after
                // recreation, so clearing it stops the same toast from showing again; the let
                // above ignores the null this emits.
                viewModel.apiError.value = null
            }
        }
    }
   /**
    * Runs on startup and on each refresh tap; it relies on setupRecyclerView having created the
    * adapter, which onCreate does before any value can be delivered.
    */
   private fun handleWalletDetail(response: WalletDetailResponse?) {
       response?.let {

           showBalance(it)
           // Restart paging from the first page after the balance is refreshed
           nextCursor = null
           transactions.clear()
           walletHistoryAdapter.notifyDataSetChanged()
           loadTransactions()
       }
    }
    private fun handleHistoryPage(item: WalletItem?) {
        // Cleared before the null check so that an empty response does not leave later scroll
        // loads blocked.
        loading = false

        item?.let {
            // The scroll listener loads more only when a visible row's id equals this value.
            nextCursor = it.next
            it.data?.let { data ->
                transactions.addAll(data)
            }
            // Hands the whole accumulated list to the adapter, not just this page, and then
            // rebinds every row.
            walletHistoryAdapter.submitList(transactions)


            walletHistoryAdapter.notifyDataSetChanged()

        }
    }
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this) {
            onPressBackAction()
        }
    }

    private fun setupRecyclerView(){
        walletHistoryAdapter = WalletAdapter()
        binding.rvTransactionHistory.visibility = View.VISIBLE
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTransactionHistory.layoutManager = layoutManager
        binding.rvTransactionHistory.adapter = walletHistoryAdapter
        binding.rvTransactionHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                // canScrollVertically(1) returns false when no content is left below, meaning the
                // list is at its bottom edge.
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")
                    atTop = false

                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")
                    atTop = true
                }
                // Every new drag sets atTop back to true, so a load needs the list to settle at
                // the bottom again after the drag.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    atTop = true
                }


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Check the scroll position a second later on the main thread
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(1000)
                        var lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount

                        Log.d("checkLogScroll" , "outside last item position ${lastVisibleItemPosition} mVisibleItemCount ${visibleItemCount} mTotalItemCount $totalItemCount scrollTop $atTop")
                        // Example: with 20 rows loaded and position 19 fully visible,
                        // transactions[19].id is compared with nextCursor, and a match requests
                        // the next page. findLastCompletelyVisibleItemPosition returns -1 when no
                        // row is fully visible, and the indices check rejects that.
                        if (!atTop && !loading && lastVisibleItemPosition in transactions.indices) {
                            val lastVisibleItemId = transactions[lastVisibleItemPosition].id?.asString
                            if (lastVisibleItemId == nextCursor) {
                                // Load more items when end of the list is reached
                                Log.d("checkLogScroll" , "inside scroll condition ")

                                loading = true
                                loadTransactions()
                            }

                        }
                    }
                }

            }
        })
    }
    private fun showBalance(walletDetailResponse: WalletDetailResponse) {
        binding.tvMoneyValue.text = walletDetailResponse.amount.toString()
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivReferesh.setOnClickListener { onRefreshClicked(it) }
    }

    private fun onBackClicked(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
    /**
     * Refreshing goes through the balance call, whose handler then reloads the history from its
     * first page.
     */
    private fun onRefreshClicked(view: View) {
        loadWalletInfo()
    }

    /**
     * The back key or gesture leaves with RESULT_CANCELED, the same as the toolbar back icon.
     */
    private fun onPressBackAction() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
    /**
     * setupRecyclerView runs before loadWalletInfo, so the adapter exists before any balance or
     * history response is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WalletTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mainLayout = findViewById<ConstraintLayout>(ViewIds.main)
        adjustScreenContent(mainLayout)

        viewModel = ViewModelProvider(this).get(BookingViewModel::class.java)
        setupClickListeners()
        registerBackCallback()
        observeViewModel()
        setupRecyclerView()
        loadWalletInfo()
        AnalyticsLogger.logScreenView("wallet_history","WalletTransactionActivity")
    }

}
