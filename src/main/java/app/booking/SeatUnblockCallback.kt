/*
 * Turns a seat-unblock reply into a boolean on BookingViewModel: every outcome clears isLoading, a
 * success code sets unBlockSeat true, any other code sets it false with a fixed error text, and
 * failure or expiry go to apiError and sessionExpired.
 */
package app.booking

import android.util.Log

import com.bribeza.bus.captain.listener.BaseCallback
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.parent.BaseActivity

private const val TAG = "checkLogData"

class SeatUnblockCallback(activity: BaseActivity,
                          private val viewModel: BookingViewModel
) : BaseCallback<ApiResponseTwo<String>>(activity) {


    override fun onSuccess(response: ApiResponseTwo<String>?) {
        Log.d(TAG, "response is $response")
        viewModel.isLoading.value = false
        // 200 (OK) and 202 (Accepted) both count as a successful unblock
        if (response?.status?.http_status_code == 200
                || response?.status?.http_status_code == 202){
            viewModel.unBlockSeat.value = true
        }
        else {
            // A null response or status also lands here, so observers get an explicit false plus a
            // message.
            viewModel.unBlockSeat.value = false
            viewModel.apiError.value = "Seat unBlocking failed.."
        }

    }


    override fun onFail(errorMessage: String) {
        Log.d(TAG, "errorMessage is $errorMessage")
        viewModel.isLoading.value = false
        viewModel.apiError.value = errorMessage
    }

    override fun onSessionExpired() {
        viewModel.isLoading.value = false
        // postValue queues the update for the main thread, unlike the direct value assignments
        // above.
        viewModel.sessionExpired.postValue(true)
    }
}
