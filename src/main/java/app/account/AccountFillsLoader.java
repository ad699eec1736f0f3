/*
 * Fetches a list of account entries over Volley and publishes it to the rest of the app.
 * requestFills stores the caller's callback and URL, then queues a JsonRequest whose success and
 * error paths lead to handleResponse or onErrorResponse. handleResponse parses a JSON array into
 * ComplaintDetails objects, stores the list in AppData.accountFills and reports through the
 * callback, while onErrorResponse turns the HTTP status into a message. One shared instance from
 * getInstance holds the callback and the last request URL between the two halves of each call.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import app.model.ComplaintDetails;
import callback.ResponseCallback;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import config.AppConfig;
import data.AppData;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountFillsLoader implements Response.Listener, Response.ErrorListener {
    public static final String TAG = "z";
    /**
     * Set once by getInstance; the Context passed on that first call is the one kept, and later
     * calls ignore their argument.
     */
    public static AccountFillsLoader instance;
    /**
     * Created together with instance in getInstance, so it stays null if the class is only built
     * through the constructor.
     */
    public static SessionStore sessionStore;
    public Context context;
    /**
     * Overwritten by each requestFills; the response lambdas set it again before they dispatch.
     */
    public ResponseCallback callback;
    public RequestQueue requestQueue;
    public List fills;
    /**
     * URL of the latest request, prefixed to Crashlytics reports; stays "blank" until requestFills
     * runs.
     */
    public String requestInfo="blank";

    public AccountFillsLoader(Context ctx) {
        this.context = ctx;
        requestQueue = RequestQueueProvider.getInstance(ctx).getRequestQueue();
    }

    public static AccountFillsLoader getInstance(Context ctx) {
        if (instance == null) {
            instance = new AccountFillsLoader(ctx);
            sessionStore = new SessionStore(ctx);
        }
        return instance;
    }

    //----- success response handler
    @Override
    public void onResponse(Object object) {
        // The cast expects the request to deliver a String body; any other type throws
        // ClassCastException here, outside handleResponse's try.
        handleResponse((String) object);
    }


    //------ error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // When the error has no response body, the callback gets the generic message.
            if (response != null && response.data  != null) {
                // Only 404, 500, 503 and 504 get their own message; any other status, e.g. 401,
                // falls to MSG_UNKNOWN_ERROR.
                switch (response.statusCode) {
                    case 404:
                        callback.onResult("ERROR", AppConfig.MSG_NOT_FOUND);
                        break;
                    case 500:
                        callback.onResult("ERROR", AppConfig.MSG_SERVER_ERROR);
                        break;
                    case 503:
                        callback.onResult("ERROR", AppConfig.MSG_SERVICE_UNAVAILABLE);
                        break;
                    case 504:
                        callback.onResult("ERROR", AppConfig.MSG_GATEWAY_TIMEOUT);
                        break;
                    default:
                        callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
                        break;
                }
                if (AppConfig.DEBUG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else
                callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        }
        // Runs after the callback in both branches, so the report carries the request URL followed
        // by the VolleyError text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo+" "+ error.toString()));
    }

    //------ Response Handler
    public void handleResponse(String response) {
        try {
            fills = new ArrayList();
            // The bodies "null", "" and "[]" all count as no data: AppData.accountFills is
            // replaced with the fresh empty list and the callback gets ELSE instead of PAYMENT.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ComplaintDetails fillItem = new ComplaintDetails();
                    // Each element must have all six keys; a missing one makes getString throw,
                    // the catch reports ERROR, and AppData.accountFills keeps its previous list.
                    // The keys go through setters of other names: credit via setComplaintType,
                    // debit via setDescription, balance via setTitle, summary via setCreatedDate,
                    // timestamp via setResolution.
                    fillItem.setComplaintId(jsonObject.getString("id"));
                    fillItem.setComplaintType(jsonObject.getString("credit"));
                    fillItem.setDescription(jsonObject.getString("debit"));
                    fillItem.setTitle(jsonObject.getString("balance"));
                    fillItem.setCreatedDate(jsonObject.getString("summary"));
                    fillItem.setResolution(jsonObject.getString("timestamp"));
                    fills.add(fillItem);
                }
                // Published before the callback, so the PAYMENT handler already sees the new list.
                AppData.accountFills = fills;
                callback.onResult("PAYMENT", "Load");
            } else {
                AppData.accountFills = fills;
                callback.onResult("ELSE", "Account fills not found!");

            }
        } catch (Exception e) {
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo+" "+ e.getClass().getName()));
            if (AppConfig.DEBUG) Log.e(TAG, e.toString());
        }
        if (AppConfig.DEBUG) Log.e(TAG, "Response  :: " + response);
    }


    // ------- Initiate service call
    public void requestFills(ResponseCallback callback, String url, Map mParams) {
        this.callback = callback;
        // The lambdas set this.callback again because the shared instance may have served a later
        // requestFills meanwhile; each reply is then reported to the callback of the call that
        // queued it.
        Request request = new JsonRequest(url, mParams,
                r -> { this.callback = callback; onResponse(r); },
                e -> { this.callback = callback; onErrorResponse(e); });
        if (AppConfig.DEBUG) Log.e(TAG, url.toString() + mParams.toString());
        requestInfo =url.toString();
        // 300000 ms timeout, one retry, multiplier 1: Volley adds the timeout times the multiplier
        // on the retry, so the second attempt waits 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000,1,1f));
        requestQueue.add(request);
    }

}
