/*
 * Feeds the result of a city search into BookingViewModel: every outcome clears isLoading, then
 * success fills cityListResponse, failure sets apiError and an expired session raises
 * sessionExpired.
 */
package app.booking

import android.util.Log

import com.bribeza.bus.captain.data.model.SearchCityPojo
import com.bribeza.bus.captain.listener.BaseCallback
import com.bribeza.bus.captain.network.response.ApiResponse
import com.bribeza.bus.captain.parent.BaseActivity

private const val TAG = "checkLogData"

class CitySearchCallback(activity: BaseActivity,
                         private val viewModel: BookingViewModel
) : BaseCallback<ApiResponse<SearchCityPojo>>(activity) {


    override fun onSuccess(response: ApiResponse<SearchCityPojo>?) {
        Log.d(TAG, "response is $response")
        viewModel.isLoading.value = false
        // A null response, a null status or any code other than 200 publishes an empty list, so
        // observers get no cities rather than an earlier result.
        if (response?.status?.http_status_code == 200)
            viewModel.cityListResponse.value = response.data
        else
            viewModel.cityListResponse.value = ArrayList()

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
