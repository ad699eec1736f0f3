/*
 * Sends an AEPS POST through the app-wide Volley queue and turns the outcome into a two-code
 * callback. request stores the caller's callback and the URL in shared fields, builds a
 * JsonRequest with this object as both listeners, and queues it. Volley later calls onResponse or
 * onErrorResponse, which read those fields. Because the instance is shared, the callback and
 * requestInfo belong to the most recent call of request.
 */
package aeps;

import android.content.Context;
import android.util.Log;

import callback.ResponseCallback;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import config.AppConfig;
import network.JsonRequest;
import network.RequestQueueProvider;

import java.util.Map;

/**
 * Singleton that sends the AEPS request. A reply goes to the callback untouched as "100"; any
 * error goes as "101" with a readable message, so every request calls back exactly once.
 */
public class AepsRequest implements Response.Listener, Response.ErrorListener {
    public static final String TAG = "a";
    public static AepsRequest instance;
    public Context context;
    public ResponseCallback callback;
    public RequestQueue requestQueue;
    /**
     * Holds its placeholder until request stores the URL there; it only tags the crash reports
     * sent on errors.
     */
    public String requestInfo = "blank";

    public AepsRequest(Context ctx) {
        this.context = ctx;
        // The queue comes from the shared provider, so this request runs alongside the app's
        // others on one queue.
        requestQueue = RequestQueueProvider.getInstance(ctx).getRequestQueue();
    }

    /**
     * Only the first call builds the instance. The context on later calls is ignored.
     */
    public static AepsRequest getInstance(Context ctx) {
        if (instance == null) {
            instance = new AepsRequest(ctx);
        }
        return instance;
    }

    //----- success response handler
    @Override
    public void onResponse(Object object) {
        if (AppConfig.DEBUG) Log.e(TAG, "Response  :: " + object);
        // The caller parses the body itself.
        callback.onResult("100", (String) object);
    }

    //------ error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        String message = AppConfig.MSG_UNKNOWN_ERROR;
        NetworkResponse response = error.networkResponse;
        // An error that has no response, such as a timeout, keeps the generic message.
        if (response != null && response.data != null) {
            // For example, a 503 with a body gives MSG_SERVICE_UNAVAILABLE, while a 401 falls to
            // the default generic text.
            switch (response.statusCode) {
                case 404:
                    message = AppConfig.MSG_NOT_FOUND;
                    break;
                case 500:
                    message = AppConfig.MSG_SERVER_ERROR;
                    break;
                case 503:
                    message = AppConfig.MSG_SERVICE_UNAVAILABLE;
                    break;
                case 504:
                    message = AppConfig.MSG_GATEWAY_TIMEOUT;
                    break;
                default:
                    message = AppConfig.MSG_UNKNOWN_ERROR;
                    break;
            }
        }
        if (AppConfig.DEBUG) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
        // Every error is logged to Crashlytics with the latest URL before the caller hears of it.
        FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo + " " + error.toString()));
        callback.onResult("101", message);
    }

    // ------- Initiate service call
    public void request(ResponseCallback callback, String url, Map mParams) {
        this.callback = callback;
        Request request = new JsonRequest(url, mParams, this, this);
        if (AppConfig.DEBUG) Log.e(TAG, url.toString() + mParams.toString());
        requestInfo = url.toString();
        // The 300000 ms timeout with 1 retry and a backoff multiplier of 1 gives two attempts of
        // up to five minutes each before the error handler runs.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
        requestQueue.add(request);
    }

}
