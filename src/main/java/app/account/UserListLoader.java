/*
 * Loads a list of users over Volley and stores each one as a BillerPayment in AppData.userList.
 * Callers take the shared instance from getInstance and call sendRequest with a ResponseCallback,
 * a URL and parameters. Volley replies into onResponse, which hands the body to parseResponse, or
 * into onErrorResponse. The reply must be a top-level JSON array of user objects. The caller hears
 * back through onResult: "USER" once the list is stored, "ELSE" for an empty body, and "ERROR" for
 * network or parse failures, which also go to Crashlytics with the last request.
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
import app.model.BillerPayment;
import callback.ResponseCallback;
import config.AppConfig;
import data.AppData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;

public class UserListLoader  implements Response.Listener, Response.ErrorListener {
    public static final String TAG = "s0";
    public static UserListLoader instance = null;
    public static SessionStore store;
    public ResponseCallback listener;
    /**
     * Text of the latest request's URL and parameters, prefixed to Crashlytics reports; it reads
     * "blank" before any request.
     */
    public String lastRequest = "blank";

    public Context context;
    public RequestQueue queue;
    /**
     * Rebuilt on every parseResponse call and handed to AppData.userList only when every entry has
     * parsed.
     */
    public List items;

    public UserListLoader(Context context) {
        this.context = context;
        queue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call builds the instance and SessionStore; later calls ignore their context
     * and return the same instance.
     */
    public static UserListLoader getInstance(Context context) {
        if (instance == null) {
            instance = new UserListLoader(context);
            store = new SessionStore(context);
        }
        return instance;
    }

    @Override
    public void onResponse(Object response) {
        // Volley passes the body as Object; it is cast to String and parsed.
        parseResponse((String) response);
    }



    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;

            if (networkResponse != null && networkResponse.data != null) {
                // Values 404, 500, 503 and 504 get their own message and anything else gets the
                // default. If error.networkResponse or its data is null, the listener gets the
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
            // Any exception in the try leads to the default unknown-error message.
            e.printStackTrace();
            listener.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        }

        // Report the failure
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }


    public void parseResponse(String response) {
        try {
            items = new ArrayList<>();
            // Exactly "null", "" and "[]" give ("ELSE", "Server not Responding!") and leave
            // AppData.userList unchanged, since sendRequest does not clear it.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // An object body throws here and gives "ERROR". A spaced "[ ]" passes the check
                // above and stores an empty list with ("USER", "Load").
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    BillerPayment billerPayment = new BillerPayment();
                    // The user's username, name, balance and userid go into billerId, billerName,
                    // customerRef and receiptUrl in that order. Readers of AppData.userList must
                    // read each value back through the same field.
                    billerPayment.setBillerId(jsonObject.getString("username"));
                    billerPayment.setBillerName(jsonObject.getString("name"));
                    billerPayment.setCustomerRef(jsonObject.getString("balance"));
                    billerPayment.setReceiptUrl(jsonObject.getString("userid"));
                    items.add(billerPayment);
                }

                // Set before the callback, so the new list is in AppData.userList when onResult
                // runs. A missing key in any entry throws first and keeps the earlier list.
                AppData.userList = items;
                listener.onResult("USER", "Load");
            } else
                listener.onResult("ELSE", "Server not Responding!");

        } catch (Exception e) {
            listener.onResult("ERROR", "Something wrong happening!!");

            // Report the failure
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));

            if (AppConfig.DEBUG) Log.e(TAG, e.toString());
        }

        // Logged on every path, after the listener has been called.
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
        // url and param must be non-null, because both are converted to text here.
        lastRequest =  url.toString() + param.toString();
        // Volley's DefaultRetryPolicy: 300000 ms for the first try, then one retry at 600000 ms
        // because the backoff is 1.0.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        queue.add(volleyRequest);
    }

}
