/*
 * Base Retrofit callback that hands each call's outcome to subclass hooks: onSuccess for a
 * non-null body on a successful response, onSessionExpired for HTTP 401, and onFail with a
 * user-facing message otherwise. It holds the calling BaseActivity weakly, so a pending request
 * does not keep a closed screen alive, and it hides that activity's progress bar on every outcome.
 * Error bodies are decoded by trying three JSON shapes in turn (parseResponse, parseResponseOne,
 * parseResponseTwo), each falling back to the next and finally to the generic api_err_msg string.
 */
package com.bribeza.bus.captain.listener;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bribeza.bus.captain.AppController;
import com.bribeza.bus.captain.data.model.ErrorResponse;
import com.bribeza.bus.captain.network.response.ApiResponseError;
import com.bribeza.bus.captain.network.response.ApiResponseErrorOne;
import com.bribeza.bus.captain.network.response.ErrorOne;
import com.bribeza.bus.captain.parent.BaseActivity;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.analytics.PreferenceUtil;
import app.resources.Strings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {
    public static final String TAG = "BaseCallback";
    /**
     * Becomes empty once the activity is garbage-collected; every use goes through
     * hideProgressBar, which checks for that.
     */
    private WeakReference<BaseActivity> ref;

    public abstract void onSuccess(T t);

    public abstract void onFail(String errorMessage);

    public abstract void onSessionExpired();

    public void on(Throwable t, String errorMessage) {
    }
    public BaseCallback(BaseActivity baseActivity) {
        ref = new WeakReference<>(baseActivity);
    }

    /** Hides the activity's progress bar, unless the activity is already gone. */
    private void hideProgressBar() {
        BaseActivity activity = ref.get();
        if (activity != null) activity.hideProgressBar();
    }

    private String parseResponse(String message) {


        // A body that is not valid JSON throws JsonSyntaxException here, and onResponse catches
        // it.
        ApiResponseError errorResponse = new Gson().fromJson(message, ApiResponseError.class);
        Log.d("checkLogError", "parseResponse is " + errorResponse);
        // First shape: an errors list whose first entry nests an error object with a detail; only
        // entry 0 is read.
        if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0
                && errorResponse.getErrors().get(0).getError() != null) {
            Log.d("checkLogError", "message.getError().getDetail() " + errorResponse.getErrors().get(0).getError().getDetail());
            String errorMessage = errorResponse.getErrors().get(0).getError().getDetail();
            Log.e("onResponse: ", " #" + errorMessage);
            return errorMessage;
        } else {
            String parseResponse =  parseResponseOne(message);
            Log.d("checkLogError", "parseResponse else " + parseResponse);
            return parseResponse;
        }

    }
    private String parseResponseOne(String message) {
        ApiResponseErrorOne errorResponse = new Gson().fromJson(message, ApiResponseErrorOne.class);
        Log.d("checkLogError", "errorResponse is " + errorResponse);
        // Second shape: an errors list whose entries carry the message directly; only the first
        // message is returned.
        if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
            Log.d("checkLogError", "message.getError().getDetail() " + errorResponse.getErrors().get(0).getMessage());
            String errorMessage = errorResponse.getErrors().get(0).getMessage();
            Log.e("onResponse: ", " #" + errorMessage);
            return errorMessage;
        } else {
            String error =  parseResponseTwo(message);
            if (!error.isEmpty()) {
                return error;
            }
            return AppController.getAppContext().getString(Strings.api_err_msg);
        }
    }
    private String parseResponseTwo(String message) {

        ErrorOne errorResponse = new Gson().fromJson(message, ErrorOne.class);
        Log.d("checkLogError", "errorResponse is " + errorResponse);
        // Third shape: a single top-level error string; when it is empty, the generic message is
        // returned.
        if (!errorResponse.getError().isEmpty()) {

            return errorResponse.getError();
        } else {
            return AppController.getAppContext().getString(Strings.api_err_msg);
        }
    }
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("onResponse: ", "onFailure " + t.getLocalizedMessage());
        String errCause = t.getLocalizedMessage();
        if (ref != null) {
            // A timeout maps to slow_internet_connection, and a refused connection or unresolved
            // host maps to no_internet_msg. Other failures keep the throwable's own message, or
            // api_err_msg when that is null or empty.
            if (t instanceof SocketTimeoutException) {
                hideProgressBar();
                errCause = AppController.getAppContext().getString(Strings.slow_internet_connection);
            } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
                hideProgressBar();
                errCause = AppController.getAppContext().getString(Strings.no_internet_msg);
            } else {
                if (errCause != null && !errCause.isEmpty()) {
                    hideProgressBar();
                } else {
                    hideProgressBar();
                    errCause = AppController.getAppContext().getString(Strings.api_err_msg);
                }
            }
        }
        onFail(errCause);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.d("onResponse: ", " " + response + " message " + response.message() +" code " + response.code());

        // The progress bar is hidden before branching, so every response path, session expiry
        // included, clears it.
        hideProgressBar();
        if (ref != null) {

            // A successful status with no body, such as 204, is not treated as success: it falls
            // to the else branch and, having no error body, reports api_err_msg.
            if (response.body() != null && response.isSuccessful()) {
                T value = response.body();

                onSuccess(value);
            } else if (response.code() == 401) {

                // The session status is saved before the hook runs, so code in onSessionExpired
                // already reads the new value.
                PreferenceUtil.setSessionStatus("2");
                onSessionExpired();
            } else {
                String errCause = AppController.getAppContext().getString(Strings.api_err_msg);
                // Statuses 500 to 503 skip body parsing and report the generic message directly.
                if (response.code() == 503 || response.code() == 500 || response.code() == 502 || response.code() == 501) {
                    onFail(errCause);
                    return;
                }
                try {
                    if (response.errorBody() != null) {
                        // string() consumes the body, so it can be read only once; the text is
                        // kept in a local and passed to the parsers.
                        String errorBody = response.errorBody().string();
                        Log.d("checkLogError", "response.errorBodyOne " + errorBody);

                            onFail(parseResponse(errorBody));

                        return;
                    } else {
                        onFail(AppController.getAppContext().getString(Strings.api_err_msg));
                    }

                } catch (JsonSyntaxException jsonSyntaxException) {
                    // Malformed JSON in any of the three parse attempts ends here and is reported
                    // with the generic message.
                    Log.e("onResponse: ", " JSONException " + jsonSyntaxException.getMessage());

                    onFail(AppController.getAppContext().getString(Strings.api_err_msg));
                } catch (IllegalStateException iOException) {
                    Log.e("onResponse: ", " JSONException " + iOException.getMessage());

                    onFail(AppController.getAppContext().getString(Strings.api_err_msg));
                } catch (Exception e) {
                    // Any other failure, such as an IOException while reading the body or a null
                    // field met during parsing, also ends with the generic message.
                    Log.e("onResponse: ", " JSONException " + e.getMessage());

                    onFail(AppController.getAppContext().getString(Strings.api_err_msg));
                }
            }
        }
    }
}
