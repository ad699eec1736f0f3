/*
 * Fetches a list of bills over Volley and turns the reply into BillDetails objects published
 * through AppData.billList. A caller gets the shared instance from getInstance and calls
 * sendRequest with a ResponseCallback, a URL and parameters. sendRequest clears AppData.billList
 * and queues a JsonRequest. Volley later calls onResponse, which goes through parseResponse, or
 * onErrorResponse. Outcomes reach the caller through onResult(type, message): "BILL" for a parsed
 * or empty reply and "ERROR" for failures. Failures are also recorded in Crashlytics together with
 * the last request sent.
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
import app.model.BillDetails;
import callback.ResponseCallback;
import config.AppConfig;
import data.AppData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;

public class BillListLoader implements Response.Listener, Response.ErrorListener {
    /**
     * Tag for the Log.e lines, which are written only when AppConfig.DEBUG is true.
     */
    public static final String TAG = "u0";
    /**
     * Shared instance built lazily by getInstance; it is null until the first call.
     */
    public static BillListLoader instance = null;
    public static SessionStore store;
    public ResponseCallback listener;
    /**
     * URL and parameters of the latest sendRequest call, joined as text. It prefixes every
     * Crashlytics report and stays "blank" until a request is sent.
     */
    public String lastRequest = "blank";

    public Context context;
    /**
     * Volley queue taken once from RequestQueueProvider in the constructor; sendRequest adds every
     * request to it.
     */
    public RequestQueue queue;
    /**
     * Bills built by the latest parseResponse call. It is replaced with a new list each time and
     * handed to AppData.billList only after every entry has parsed.
     */
    public List items;

    public BillListLoader(Context context) {
        this.context = context;
        queue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call creates the instance and the SessionStore. Later calls return that
     * instance unchanged and ignore their context, so the queue stays the one obtained with the
     * first context.
     */
    public static BillListLoader getInstance(Context context) {
        if (instance == null) {
            instance = new BillListLoader(context);
            store = new SessionStore(context);
        }
        return instance;
    }

    @Override
    public void onResponse(Object response) {
        // Volley's listener is untyped, so the body is cast to String here; parsing and all
        // reporting happen in parseResponse.
        parseResponse((String) response);
    }



    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;

            if (networkResponse != null && networkResponse.data != null) {
                // Values 404, 500, 503 and 504 get their own message and anything else gets the
                // default. With error.networkResponse or its data null, the listener gets the
                // default. AppData.billList then stays null from sendRequest.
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

                // Logged only for errors that carried a body; the Crashlytics report below runs on
                // every path.
                if (AppConfig.DEBUG) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else
                listener.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        } catch (Exception e) {
            // Reached if anything inside the try throws; the caller then gets the default
            // unknown-error message.
            e.printStackTrace();
            listener.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        }

        // Report the failure
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }


    public void parseResponse(String response) {
        try {
            items = new ArrayList<>();
            // The three literal bodies "null", "" and "[]" count as no data and give ("BILL",
            // "null"). The compare is exact, so " []" with a leading space is parsed as a JSON
            // object, throws, and gives "ERROR".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                // The flag is read as text and compared with "true" and "false". Any other value
                // skips both loops, so an empty list is still published and that value is passed
                // on as the message.
                String statusCode  = jsonObject.getString("success");
                if(statusCode.equals("true")) {
                    // A missing field in any entry throws. The catch then runs before
                    // AppData.billList is assigned, so it keeps the null that sendRequest left
                    // there.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        BillDetails billDetails = new BillDetails();
                        billDetails.setDueDate(object.getString("dueDate"));
                        billDetails.setBillAmount(object.getString("billAmount"));
                        billDetails.setStatusMessage(object.getString("statusMessage"));
                        billDetails.setAcceptPayment(object.getString("acceptPayment"));
                        billDetails.setAcceptPartPay(object.getString("acceptPartPay"));
                        billDetails.setMaxBillAmount(object.getString("maxBillAmount"));
                        billDetails.setCustomerName(object.getString("customername"));
                        billDetails.setBillNumber(object.getString("billnumber"));
                        billDetails.setBillDate(object.getString("billdate"));
                        billDetails.setBillPeriod(object.getString("billperiod"));
                        items.add(billDetails);
                    }
                }else if(statusCode.equals("false")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        BillDetails billDetails = new BillDetails();
                        billDetails.setDueDate(object.getString("dueDate"));
                        billDetails.setBillAmount(object.getString("billAmount"));
                        billDetails.setStatusMessage(object.getString("statusMessage"));
                        billDetails.setAcceptPayment(object.getString("acceptPayment"));
                        billDetails.setAcceptPartPay(object.getString("acceptPartPay"));
                        billDetails.setMaxBillAmount(object.getString("maxBillAmount"));
                        billDetails.setCustomerName(object.getString("customername"));
                        billDetails.setBillNumber(object.getString("billnumber"));
                        billDetails.setBillDate(object.getString("billdate"));
                        billDetails.setBillPeriod(object.getString("billperiod"));
                        items.add(billDetails);
                    }
                }
                // Set before the callback so that AppData.billList is already filled when onResult
                // runs.
                AppData.billList = items;
                listener.onResult("BILL", statusCode);
            } else
                listener.onResult("BILL", "null");

        } catch (Exception e) {
            // Any parse failure lands here, including a missing "success" or "data" key.
            listener.onResult("ERROR", "Something wrong happening!!");

            if (AppConfig.DEBUG) Log.e(TAG, e.toString());

            // Report the failure
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
        }

        // Runs on every path, after the listener has been called.
        if (AppConfig.DEBUG) Log.e(TAG, "Response  :: " + response);
    }




    public void sendRequest(ResponseCallback listener, String url, final Map param) {
        // Cleared first so that, after an error or a failed parse, AppData.billList holds no bills
        // from an earlier request.
        AppData.billList = null;
        // Each request's reply goes to the listener given with it, even when another request is
        // sent before that reply arrives.
        this.listener = listener;
        Request volleyRequest = new JsonRequest(url, param,
                r -> { this.listener = listener; onResponse(r); },
                e -> { this.listener = listener; onErrorResponse(e); });
        if (AppConfig.DEBUG) Log.e(TAG,  url.toString() + param.toString());
        // Both url and param must be non-null, because toString is called on them before the
        // request is queued.
        lastRequest =  url.toString() + param.toString();
        // Volley's DefaultRetryPolicy with a 300000 ms first timeout, one retry and backoff 1.0.
        // The retry's timeout grows by timeout × 1.0, so it is 300000 + 300000 = 600000 ms.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        queue.add(volleyRequest);
    }

}
