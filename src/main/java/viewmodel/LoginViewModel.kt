/*
 * Runs the two-step OTP login. initOtpRequest asks for a code and verifyOtpRequest checks it; each
 * builds its request, raises loading and enqueues a call. The call's callback, a nested class,
 * writes the result back into this ViewModel's LiveData. The screen observes loginFinished after
 * the first step, otpVerifiedResponse after the second, and apiError or sessionExpired for
 * failures in either step.
 */
package viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.PreferenceUtil
import com.bribeza.bus.captain.data.model.OtpResponse
import com.bribeza.bus.captain.listener.BaseCallback
import com.bribeza.bus.captain.model.User
import com.bribeza.bus.captain.network.RequestControllerKtx
import com.bribeza.bus.captain.network.request.InitOtpRequest
import com.bribeza.bus.captain.network.request.OtpVerifyRequest
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.network.retro.BaseWebServices
import com.bribeza.bus.captain.parent.BaseActivity

/**
 * Holds the LiveData for the OTP login. The OTP request and its check go to the auth host, without
 * a token.
 */
class LoginViewModel : ViewModel() {
    /**
     * Starts as an empty string, so an observer receives "" when it subscribes, before any error.
     */
    var apiError = MutableLiveData("")
    var sessionExpired = MutableLiveData(false)
    var otpVerifiedResponse = MutableLiveData<User?>()
    /**
     * Only this class and its nested callbacks can change it; the screen reads it through
     * isLoginFinished.
     */
    private val loginFinished = MutableLiveData<Boolean>()
    private val loading = MutableLiveData(false)

    fun isLoginFinished(): LiveData<Boolean> = loginFinished

    fun isLoading(): LiveData<Boolean> = loading

    /**
     * A mobile number is ten digits; the country code goes separately.
     */
    fun isPhoneValid(phone: String): Boolean {
        // Kotlin's isDigit accepts any Unicode digit. "9876543210" passes, while "987654321" (nine
        // characters) and "+919876543" (contains a plus sign) fail.
        return phone.length == 10 && phone.all { it.isDigit() }
    }

    fun initOtpRequest(activity: BaseActivity, countryCode: String, mobile: Long, androidId: String) {
        // Set through value, so both requests must be started on the main thread.
        loading.value = true
        val request = InitOtpRequest()
        request.phone_code = countryCode
        request.phone_number = mobile
        request.google_profile_id = androidId
        request.deviceToken = PreferenceUtil.getDeviceToken()
        RequestControllerKtx.INSTANCE.createServiceOne(
            BaseWebServices::class.java, false
        ).getOtp(request).enqueue(OtpRequestCallback(activity, this))
    }

    fun verifyOtpRequest(activity: BaseActivity, countryCode: String, mobile: Long, otp: Int) {
        loading.value = true
        val request = OtpVerifyRequest()
        request.phone_code = countryCode
        request.phone_number = mobile
        request.otp = otp
        request.deviceToken = PreferenceUtil.getDeviceToken()
        RequestControllerKtx.INSTANCE.createServiceOne(
            BaseWebServices::class.java, false
        ).verifyOtp(request).enqueue(OtpVerifyCallback(activity, this))
    }

    /**
     * Nested rather than inner: it holds the ViewModel explicitly and reaches its private LiveData
     * through that reference.
     */
    class OtpRequestCallback(
        activity: BaseActivity,
        private val viewModel: LoginViewModel
    ) : BaseCallback<ApiResponseTwo<OtpResponse>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTwo<OtpResponse>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.loading.value = false
            // Any status other than 200, including a null body, posts false instead of leaving the
            // value unset.
            viewModel.loginFinished.value = baseObjectPojo?.status?.http_status_code == 200
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.loading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.loading.value = false
            // postValue delivers later on the main thread, so observers see loading turn false
            // before sessionExpired turns true.
            viewModel.sessionExpired.postValue(true)
        }
    }

    class OtpVerifyCallback(
        activity: BaseActivity,
        private val viewModel: LoginViewModel
    ) : BaseCallback<ApiResponseTwo<User>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTwo<User>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.loading.value = false
            // Without a 200 status only loading changes; a 200 with null data posts null.
            if (baseObjectPojo?.status?.http_status_code == 200) {
                viewModel.otpVerifiedResponse.value = baseObjectPojo.data
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.loading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.loading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }
}
