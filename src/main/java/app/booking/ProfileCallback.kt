/*
 * Relays a profile request's outcome to BookingViewModel: each outcome clears isLoading, success
 * passes the body and status code on unchecked, failure sets apiError and expiry raises
 * sessionExpired.
 */
package app.booking

import android.util.Log

import com.bribeza.bus.captain.listener.BaseCallback
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.parent.BaseActivity

private const val TAG = "checkLogData"

class ProfileCallback(activity: BaseActivity,
                      private val viewModel: BookingViewModel
) : BaseCallback<ApiResponseTwo<String>>(activity) {


    override fun onSuccess(response: ApiResponseTwo<String>?) {
        Log.d(TAG, "response is $response")
        viewModel.isLoading.value = false
        // The body is set before the status code, so an observer of profileResponse already sees
        // the new profileResponseValue; both become null when response is null.
        viewModel.profileResponseValue.value = response?.data
        viewModel.profileResponse.value = response?.status?.http_status_code
    }


    override fun onFail(errorMessage: String) {
        Log.d(TAG, "errorMessage is $errorMessage")
        viewModel.isLoading.value = false
        viewModel.apiError.value = errorMessage
    }

    override fun onSessionExpired() {
        viewModel.isLoading.value = false
        viewModel.sessionExpired.postValue(true)
    }
}
