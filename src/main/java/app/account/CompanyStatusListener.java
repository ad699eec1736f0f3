/*
 * Sends a request over Volley and passes the "status" text of the JSON object reply to the
 * caller's callback under the code "COMP". sendRequest stores the caller's callback and the
 * request text, then queues a request whose lambdas send the reply to onResponse or
 * onErrorResponse. onResponse hands the body to handleResponse for parsing. Empty replies are
 * reported as "ELSE"; parse failures and network errors are reported as "ERROR" and are also
 * recorded in Crashlytics.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import callback.ResponseCallback;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;
import config.AppConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CompanyStatusListener implements Response.Listener, Response.ErrorListener {
    public static final String LOG_TAG = "j";

    public RequestQueue requestQueue;
    public static CompanyStatusListener instance;
    /**
     * Static, and built once along with the first instance from that first Context.
     */
    public static SessionStore prefs;
    public Context context;
    public ResponseCallback callback;
    /**
     * Overwritten by each sendRequest and used only to label Crashlytics reports.
     */
    public String lastRequest = "blank";

    public CompanyStatusListener(final Context context) {
        this.context = context;
        this.requestQueue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Lazily creates the shared listener; any Context passed on a later call is ignored.
     */
    public static CompanyStatusListener getInstance(Context mContext) {
        if (instance == null) {
            instance = new CompanyStatusListener(mContext);
            prefs = new SessionStore(mContext);
        }
        return instance;
    }

    /**
     * Called when a response is received.
     *
     * @param response parsed response.
     */

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    /**
     * Callback method that an error has been occurred with the
     * provided error code and optional user-readable message.
     *
     * @param error the request error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // Exceptions thrown by the callback inside this try are caught below and cause a second
        // callback call with the generic message.
        try {
            // An error with a response body gets a status-specific message. Without one, such as
            // no connection or a timeout, the callback gets the generic message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Example: a 504 with a body gives MSG_GATEWAY_TIMEOUT; any status not listed here
                // gives MSG_UNKNOWN_ERROR.
                if ((error.networkResponse.statusCode == 404)) {
                    callback.onResult("ERROR", AppConfig.MSG_NOT_FOUND);
                } else if ((error.networkResponse.statusCode == 500)) {
                    callback.onResult("ERROR", AppConfig.MSG_SERVER_ERROR);
                } else if ((error.networkResponse.statusCode == 503)) {
                    callback.onResult("ERROR", AppConfig.MSG_SERVICE_UNAVAILABLE);
                } else if ((error.networkResponse.statusCode == 504)) {
                    callback.onResult("ERROR", AppConfig.MSG_GATEWAY_TIMEOUT);
                } else {
                    callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
                }

                if (AppConfig.DEBUG) {
                    Log.e(LOG_TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        }
        // Every error is recorded, whichever branch ran above.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    public void handleResponse(String response) {
        try {

            JSONObject jStatus;
            // A body of "null", "" or "[]" gets "ELSE" and is neither parsed nor sent to
            // Crashlytics.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "Server not Responding!");
            } else {
                // Throws for a body that is not a JSON object, such as a bare array, and the
                // result is then "ERROR".
                jStatus = new JSONObject(response);
                // This always holds in this branch because of the check above, so a parsed reply
                // always reaches the status read.
                if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                    String msg;
                    // A reply without a "status" key throws here. For example, {"status":"Active"}
                    // gives ("COMP", "Active").
                    msg = jStatus.getString("status");
                    callback.onResult("COMP", msg);
                }
            }
        } catch (Exception e) {
            // Reached on parse failures, on a missing "status" key and on exceptions thrown by the
            // callback itself.
            callback.onResult("ERROR", "Something wrong happening!!");
            if (AppConfig.DEBUG) {
                Log.e(LOG_TAG, e.toString());
            }
            // Pairs lastRequest with the raw body; the empty-reply path does not record anything.
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
        }
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, "Response  :: " + response);
        }
    }

    public void sendRequest(ResponseCallback responseCallback, String rq, Map params) {
        // Each request's reply goes to the callback given with it, even when another request is
        // sent before that reply arrives.
        callback = responseCallback;
        // The lambdas, not this object, are the request's listeners, and they still end in this
        // object's onResponse and onErrorResponse.
        Request request = new JsonRequest(rq, params,
                r -> { callback = responseCallback; onResponse(r); },
                e -> { callback = responseCallback; onErrorResponse(e); });
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, rq.toString() + params.toString());
        }
        lastRequest = rq.toString() + params.toString();

        // A 300000 ms (five-minute) timeout with one retry; a multiplier of 1.0 gives the retry
        // 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1,
                1.0f));
        requestQueue.add(request);
    }
}
