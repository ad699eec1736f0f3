/*
 * Loads transaction history over Volley and stores it as HistoryModel objects in AppData.history.
 * The caller takes the shared instance from getInstance and calls sendRequest with a
 * ResponseCallback, a URL and parameters. Volley replies into onResponse, which hands the body to
 * parseResponse, or into onErrorResponse. The reply is a top-level JSON array with one object per
 * entry. The caller learns the outcome through onResult: "HISTORY" once AppData.history is
 * replaced, "ELSE" for an empty body, and "ERROR" for network or parse failures, which are also
 * reported to Crashlytics.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.model.HistoryModel;
import callback.ResponseCallback;
import config.AppConfig;
import data.AppData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;

public class HistoryLoader implements Response.Listener, Response.ErrorListener {
    public static final String TAG = "s";
    public static HistoryLoader instance = null;
    public static SessionStore store;
    public ResponseCallback listener;
    /**
     * URL and parameters of the latest sendRequest, added to each Crashlytics report; it reads
     * "blank" before the first request.
     */
    public String lastRequest = "blank";

    public Context context;
    public RequestQueue queue;
    /**
     * A new list is made on every parseResponse call. It is handed to AppData.history only when
     * every entry has parsed.
     */
    public List items;

    public HistoryLoader(Context context) {
        this.context = context;
        queue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * The first call builds the instance and its SessionStore; later calls return that instance
     * whatever context they pass.
     */
    public static HistoryLoader getInstance(Context context) {
        if (instance == null) {
            instance = new HistoryLoader(context);
            store = new SessionStore(context);
        }
        return instance;
    }

    @Override
    public void onResponse(Object response) {
        // Volley hands the body over as an Object; it is cast to String and parsed.
        parseResponse((String) response);
    }



    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;

            if (networkResponse != null && networkResponse.data != null) {
                // Values 404, 500, 503 and 504 get their own message, and any other value gets the
                // default. When error.networkResponse or its data is null, the listener gets the
                // default.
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
            // If anything in the try throws, the caller still gets the default unknown-error
            // message.
            e.printStackTrace();
            listener.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        }

        // Report the failure
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }


    public void parseResponse(String response) {
        try {
            items = new ArrayList<>();
            // Exactly "null", "" and "[]" give ("ELSE", "No record found!"). They leave
            // AppData.history as it was, since neither this method nor sendRequest clears it.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // The body must be a JSON array; an object body throws and the caller gets
                // "ERROR". A spaced empty array such as "[ ]" passes the check above, parses to
                // zero entries and gives an empty history with ("HISTORY", "History Load").
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The local variable takes the class's name, so inside this loop HistoryModel
                    // means this object, not the type.
                    HistoryModel HistoryModel = new HistoryModel();

                    // All eight keys are required in every entry. One missing key throws, and
                    // AppData.history keeps its earlier list.
                    HistoryModel.setSummary(jsonObject.getString("summary"));
                    HistoryModel.setDeduction(jsonObject.getString("deduction"));
                    HistoryModel.setBalance(jsonObject.getString("balance"));
                    HistoryModel.setStatus(jsonObject.getString("status"));
                    HistoryModel.setTimestamp(jsonObject.getString("timestamp"));
                    HistoryModel.setIsRefundRequest(jsonObject.getString("isrefundrequest"));
                    HistoryModel.setIsRefundProcessed(jsonObject.getString("isrefundprocessed"));
                    HistoryModel.setTranId(jsonObject.getString("tranid"));
                    items.add(HistoryModel);
                }

                // Set before the callback so that AppData.history already holds the new list when
                // onResult runs.
                AppData.history = items;
                listener.onResult("HISTORY", "History Load");
            } else
                listener.onResult("ELSE", "No record found!");

        } catch (Exception e) {
            listener.onResult("ERROR", "Something wrong happening!!");

            // Report the failure
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));

            if (AppConfig.DEBUG) Log.e(TAG, e.toString());
        }

        // Logged on every path, after the listener call.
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
        // Both url and param must be non-null for this concatenation.
        lastRequest =  url.toString() + param.toString();
        // The first try times out after 300000 ms. Under Volley's DefaultRetryPolicy, the single
        // retry with backoff 1.0 waits 600000 ms.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        queue.add(volleyRequest);
    }

}
