/*
 * Sends a request whose reply carries "statuscode" and "status" fields and reports the outcome
 * through a ResponseCallback. In sendRequest, the shared instance from getInstance queues a
 * JsonRequest. Volley then calls onResponse, which sends the body through parseResponse, or
 * onErrorResponse for network failures. A "SUCCESS" statuscode reaches the caller as ("UPDATE",
 * status) and "FAILED" as ("FAILED", status). Any other code arrives as that code with a fixed
 * message. Empty bodies give "ELSE", and network or parse failures give "ERROR" plus a Crashlytics
 * report carrying the last request.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import callback.ResponseCallback;
import config.AppConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;

public class ResultStatusRequest implements Response.Listener, Response.ErrorListener {
    public static final String TAG = "v";
    public static ResultStatusRequest instance = null;
    public static SessionStore store;
    public ResponseCallback listener;
    /**
     * The last request's URL and parameters as one string, used to prefix Crashlytics reports; it
     * reads "blank" before any request.
     */
    public String lastRequest = "blank";

    public Context context;
    public RequestQueue queue;


    public ResultStatusRequest(Context context) {
        this.context = context;
        queue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call builds the instance and SessionStore; the contexts passed on later calls
     * are ignored.
     */
    public static ResultStatusRequest getInstance(Context context) {
        if (instance == null) {
            instance = new ResultStatusRequest(context);
            store = new SessionStore(context);
        }
        return instance;
    }

    @Override
    public void onResponse(Object response) {
        // Volley's untyped listener gives an Object, which is cast here to String for parsing.
        parseResponse((String) response);
    }



    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;

            if (networkResponse != null && networkResponse.data != null) {
                // Values 404, 500, 503 and 504 get their own message and the rest get the default.
                // If error.networkResponse or its data is null, the listener gets the default.
                switch (networkResponse.statusCode) {
                    case 404:
                        listener.onResult("ERROR", AppConfig.MSG_NOT_FOUND);
                        break;

                    case 500:
                        listener.onResult("ERROR", AppConfig.MSG_SERVER_ERROR);
                        break;

                    case 503:
                        listener.onResult("ERROR", AppConfig.MSG_SERVICE_UNAVAILABLE);
                        break;

                    case 504:
                        listener.onResult("ERROR", AppConfig.MSG_GATEWAY_TIMEOUT);
                        break;

                    default:
                        listener.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
                }

                if (AppConfig.DEBUG) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else
                listener.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        } catch (Exception e) {
            // Falls back to the default message if anything in the try throws.
            e.printStackTrace();
            listener.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        }

        // Report the failure
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }


    public void parseResponse(String response) {
        try {
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Any other body that is not a JSON object throws here, and the catch then
                // reports "ERROR".
                JSONObject jsonObject = new JSONObject(response);
                // Both keys must be present: {"statuscode":"FAILED"} alone throws and gives
                // "ERROR", not "FAILED".
                String statusCode = jsonObject.getString("statuscode");
                String responseStatus  = jsonObject.getString("status");

                // The match is exact and case-sensitive, so "Success" is not matched and is passed
                // on as ("Success", "Server not Responding!").
                if(statusCode.equals("SUCCESS")) {
                    // A success is reported under the type "UPDATE", so callers check for that
                    // word rather than "SUCCESS".
                    listener.onResult("UPDATE",  responseStatus);
                }else if(statusCode.equals("FAILED")) {
                    listener.onResult(statusCode, responseStatus);
                }else
                    listener.onResult(statusCode, "Server not Responding!");
            } else
                listener.onResult("ELSE", "Server not Responding!");

        } catch (Exception e) {
            // Reached for a body that is not a JSON object or one with a missing key; the raw body
            // goes into the Crashlytics report.
            listener.onResult("ERROR", "Something wrong happening!!");

            if (AppConfig.DEBUG) Log.e(TAG, e.toString());

            // Report the failure
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
        }

        if (AppConfig.DEBUG) Log.e(TAG, "Response  :: " + response);
    }


    public void sendRequest(ResponseCallback listener, String url, final Map param) {
        // Each request's reply goes to the listener given with it, even when another request is
        // sent before that reply arrives.
        this.listener = listener;
        Request volleyRequest = new JsonRequest(url, param,
                r -> { this.listener = listener; onResponse(r); },
                e -> { this.listener = listener; onErrorResponse(e); });
        if (AppConfig.DEBUG) Log.e(TAG,  url.toString() + param.toString());
        // url and param must not be null, because both are turned into text here on every call.
        lastRequest =  url.toString() + param.toString();
        // The first try gets 300000 ms and there is one retry. Volley's backoff of 1.0 doubles the
        // retry's timeout to 600000 ms.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        queue.add(volleyRequest);
    }

}
