/*
 * Sends requests over Volley and reports each reply's statuscode, with either its status text or a
 * fixed message, to the callback bound to that request. sendRequest queues the request with
 * lambdas that restore that callback before handing off to onResponse or onErrorResponse.
 * onResponse passes the body to handleResponse, and onErrorResponse maps HTTP status codes to
 * AppConfig messages. Empty bodies yield "ELSE" and failures yield "ERROR"; parse and network
 * failures are also recorded in Crashlytics together with the stored request text.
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

/**
 * Volley listener for replies that are one flat object with "statuscode" and "status". Results go
 * to the callback given with their request.
 */
public class StatusCodeListener implements Response.Listener, Response.ErrorListener {
    public static final String LOG_TAG = "k";

    public RequestQueue requestQueue;
    public static StatusCodeListener instance;
    /**
     * Static, and created only when the first instance is built.
     */
    public static SessionStore prefs;
    public Context context;
    public ResponseCallback callback;
    /**
     * Overwritten by each sendRequest; read only for Crashlytics reports.
     */
    public String lastRequest = "blank";

    public StatusCodeListener(final Context context) {
        this.context = context;
        this.requestQueue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call's Context is used, to build the queue and prefs.
     */
    public static StatusCodeListener getInstance(Context mContext) {
        if (instance == null) {
            instance = new StatusCodeListener(mContext);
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
        // A callback that throws inside this try is called a second time from the catch with
        // MSG_UNKNOWN_ERROR.
        try {
            // An error with a response body gets a status-specific message. Failures without one
            // get the generic message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Example: a 500 with a body gives MSG_SERVER_ERROR; any unlisted status gives
                // MSG_UNKNOWN_ERROR.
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
        // Runs for every error, after the callback.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    public void handleResponse(String response) {
        try {

            JSONObject jStatus;
            // A body of "null", "" or "[]" gets "ELSE" without parsing or a Crashlytics report.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "Server not Responding!");
            } else {
                // A body that is not a JSON object throws here and ends in the catch with "ERROR".
                jStatus = new JSONObject(response);
                String code, msg;
                // Both keys are required. getString turns a numeric statuscode such as 200 into
                // "200", which then matches neither branch.
                code = jStatus.getString("statuscode");
                msg = jStatus.getString("status");
                // Matching is exact and case-sensitive. {"statuscode":"SUCCESS","status":"Saved"}
                // gives ("SUCCESS", "Saved"), while "success" falls to the last branch.
                if (code.equals("SUCCESS")) {
                    callback.onResult(code, msg);
                } else if (code.equals("FAILED")) {
                    callback.onResult(code, msg);
                } else {
                    // Any other code is passed on unchanged, but its status text is replaced. For
                    // example, "PENDING" gives ("PENDING", "Server not Responding!").
                    callback.onResult(code, "Server not Responding!");
                }
            }
        } catch (Exception e) {
            // Covers parse errors, missing keys and exceptions thrown by the callback.
            callback.onResult("ERROR", "Something wrong happening!!");
            if (AppConfig.DEBUG) {
                Log.e(LOG_TAG, e.toString());
            }
            // Pairs lastRequest with the raw body.
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
        }
        // Logged on every path, after the callback.
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, "Response  :: " + response);
        }
    }

    public void sendRequest(ResponseCallback responseCallback, String rq, Map params) {
        // Each request's reply goes to the callback given with it, even when another request is
        // sent before that reply arrives.
        callback = responseCallback;
        // The lambdas are the request's listeners; each one sets callback and then delegates to
        // this object.
        Request request = new JsonRequest(rq, params,
                r -> { callback = responseCallback; onResponse(r); },
                e -> { callback = responseCallback; onErrorResponse(e); });
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, rq.toString() + params.toString());
        }
        // Kept only as a label for Crashlytics reports.
        lastRequest = rq.toString() + params.toString();

        // A 300000 ms timeout and one retry, which the 1.0 multiplier gives 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1,
                1.0f));
        requestQueue.add(request);
    }
}
