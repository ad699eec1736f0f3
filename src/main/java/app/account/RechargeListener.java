/*
 * Sends a recharge request and fills a BankAccount from the single JSON object reply, using its
 * reqid, status, remark, balance, mn, field1 and ec values. The caller's RechargeCallback and the
 * RechargeResultListener taken from AppConfig at send time are captured per request, and the
 * request's lambdas restore them before the reply is handled. On success the callback gets
 * "RECHARGE" with the status value and the filled object, and then the listener, if one is set, is
 * notified. Empty bodies give "ELSE"; parse and network failures give "ERROR" with a null object
 * and are recorded in Crashlytics.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.model.BankAccount;
import callback.RechargeCallback;
import callback.RechargeResultListener;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;
import config.AppConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class RechargeListener implements Response.Listener, Response.ErrorListener {
    public static final String LOG_TAG = "i0";

    public RequestQueue requestQueue;
    public static RechargeListener instance;
    /**
     * Static, created with the first instance, and passed to the result listener on success.
     */
    public static SessionStore prefs;
    public Context context;
    public RechargeCallback callback;
    /**
     * Null means no completion notice is sent after a successful reply.
     */
    public RechargeResultListener listener;
    /**
     * Replaced by a new BankAccount once a non-empty body parses as an array.
     */
    public BankAccount report;
    public String lastRequest = "blank";

    public RechargeListener(final Context context) {
        this.context = context;
        this.requestQueue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Builds the shared instance on the first call only.
     */
    public static RechargeListener getInstance(Context mContext) {
        if (instance == null) {
            instance = new RechargeListener(mContext);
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
        // Every error result carries a null BankAccount; an exception from the callback in this
        // try causes one more call from the catch.
        try {
            // An error with a response body gets a status-specific message. Without one, such as
            // no connection or a timeout, the callback gets the generic message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Example: a 500 with a body gives MSG_SERVER_ERROR; a reply with no body, such as
                // after a timeout, gets MSG_UNKNOWN_ERROR.
                if ((error.networkResponse.statusCode == 404)) {
                    callback.onRechargeResult("ERROR", AppConfig.MSG_NOT_FOUND, null);
                } else if ((error.networkResponse.statusCode == 500)) {
                    callback.onRechargeResult("ERROR", AppConfig.MSG_SERVER_ERROR, null);
                } else if ((error.networkResponse.statusCode == 503)) {
                    callback.onRechargeResult("ERROR", AppConfig.MSG_SERVICE_UNAVAILABLE, null);
                } else if ((error.networkResponse.statusCode == 504)) {
                    callback.onRechargeResult("ERROR", AppConfig.MSG_GATEWAY_TIMEOUT, null);
                } else {
                    callback.onRechargeResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR, null);
                }

                if (AppConfig.DEBUG) {
                    Log.e(LOG_TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                callback.onRechargeResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onRechargeResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR, null);
        }
        // Recorded for every error, after the callback has run.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    public void handleResponse(String response) {
        try {

            JSONObject jsonObject;
            // The listener is not notified for empty bodies.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onRechargeResult("ELSE", "Server not Responding!", null);
            } else {
                // The server returns a single object; wrap it so it parses as an array
                StringBuffer jsonbuffer = new StringBuffer();
                // Example: {"reqid":...} becomes [{"reqid":...}], so the loop runs once. A body
                // that is already an array becomes a nested array, and getJSONObject(0) then
                // throws.
                jsonbuffer.append("[").append(response).append("]");
                JSONArray jArray = new JSONArray(jsonbuffer.toString());
                // A body made of two comma-separated objects would parse as two elements; both
                // write into this one object, so the last one's values remain.
                report = new BankAccount();
                for (int i = 0; i < jArray.length(); i++) {
                    jsonObject = jArray.getJSONObject(i);

                    String jrequest, jstatus, jremark, jbal, jmn, jmobile, jemail;
                    // All seven keys are required, and a missing one throws before this element's
                    // setters run.
                    jrequest = jsonObject.getString("reqid");
                    jstatus = jsonObject.getString("status");
                    jremark = jsonObject.getString("remark");
                    jbal = jsonObject.getString("balance");
                    jmn = jsonObject.getString("mn");
                    jmobile = jsonObject.getString("field1");
                    jemail = jsonObject.getString("ec");

                    // reqid goes to accountHolder, status to ifscCode, remark to bankBranch,
                    // balance to accountNumber, mn to upiId, field1 to mobile and ec to email.
                    report.setAccountHolder(jrequest);
                    report.setIfscCode(jstatus);
                    report.setBankBranch(jremark);
                    report.setAccountNumber(jbal);
                    report.setUpiId(jmn);
                    report.setMobile(jmobile);
                    report.setEmail(jemail);
                }
                // getIfscCode() returns the reply's "status" value, which is passed as the
                // message.
                callback.onRechargeResult("RECHARGE", report.getIfscCode(), report);
                // Runs after the callback and only on success. An exception from either the
                // callback or the listener is caught below, so a caller can get "ERROR" after
                // "RECHARGE".
                if (listener != null){
                    // "1" and "2" are passed as given, along with the shared prefs.
                    listener.onRechargeComplete(prefs, report, "1", "2");
                }
            }
        } catch (Exception e) {
            callback.onRechargeResult("ERROR", "Something wrong happening!!", null);
            // Reports lastRequest with the raw body.
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
            if (AppConfig.DEBUG) {
                Log.e(LOG_TAG, e.toString());
            }
        }
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, "Response  :: " + response);
        }
    }

    public void sendRequest(RechargeCallback responseCallback, String rq, Map theParams) {
        // Also read by handleResponse and onErrorResponse; the lambdas restore it for each reply.
        callback = responseCallback;
        // Captured per request with the callback, so a later sendRequest or a change of
        // AppConfig.rechargeResultListener does not affect a reply already in flight.
        listener = AppConfig.rechargeResultListener;
        RechargeResultListener sentListener = listener;
        // Both lambdas restore the callback and the listener that belong to this request before
        // they delegate.
        Request request = new JsonRequest(rq, theParams,
                r -> { callback = responseCallback; listener = sentListener; onResponse(r); },
                e -> { callback = responseCallback; listener = sentListener; onErrorResponse(e); });
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, rq.toString() + theParams.toString());
        }
        // Used only as the label on Crashlytics reports.
        lastRequest = rq.toString() + theParams.toString();

        // A 300000 ms timeout with one retry; the 1.0 multiplier makes the retry's timeout 600000
        // ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1,
                1.0f));
        requestQueue.add(request);
    }
}
