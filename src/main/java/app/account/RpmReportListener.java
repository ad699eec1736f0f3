/*
 * Requests a payment summary report and copies the twelve string fields of its flat JSON object
 * reply into a PaymentSummary. sendRequest queues the request with lambdas that restore the
 * caller's callback. handleResponse stores the result in the report field and in
 * AppData.paymentSummary, then signals "RPM" with an empty message. Empty bodies give "ELSE";
 * parse failures and network errors give "ERROR" and are recorded in Crashlytics with lastRequest.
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
import app.model.PaymentSummary;
import callback.ResponseCallback;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;
import data.AppData;
import config.AppConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class RpmReportListener implements Response.Listener, Response.ErrorListener {
    public static final String LOG_TAG = "k0";

    public RequestQueue requestQueue;
    public static RpmReportListener instance;
    /**
     * Static, built once with the first instance from that call's Context.
     */
    public static SessionStore prefs;
    public Context context;
    /**
     * Replaced by each sendRequest and restored per request by its lambdas.
     */
    public ResponseCallback callback;
    /**
     * Latest parsed summary; it is reset to empty at the start of each reply.
     */
    public PaymentSummary report;
    public String lastRequest = "blank";

    public RpmReportListener(final Context context) {
        this.context = context;
        this.requestQueue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Lazily creates the single shared listener; later Contexts are ignored.
     */
    public static RpmReportListener getInstance(Context mContext) {
        if (instance == null) {
            instance = new RpmReportListener(mContext);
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
        // The catch below also catches exceptions thrown by the callback and then calls it again
        // with MSG_UNKNOWN_ERROR.
        try {
            // An error with a response body gets a status-specific message. Without one, such as
            // no connection or a timeout, the callback gets the generic message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Example: a 503 with a body gives MSG_SERVICE_UNAVAILABLE; a 403 with a body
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
        // Sent for every error, after the callback.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    public void handleResponse(String response) {
        try {
            // Leaves report empty after an empty or failed reply; AppData.paymentSummary is left
            // as it was.
            report = new PaymentSummary();
            JSONObject jsonObject;
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                // This path is neither parsed nor recorded in Crashlytics.
                callback.onResult("ELSE", "Server not Responding!");
            } else {
                // A body that is not a JSON object throws here, and the result is "ERROR".
                jsonObject = new JSONObject(response);

                // Every value is read before any is stored, so a missing key aborts the reply and
                // no partial summary is kept.
                String juser, jrole, jopen, jaddbal, jtrans, jadhor, jcommission;
                String jsurcharge, jtotal, jclosing, jexclosing, jdiff;

                // Android's getString also returns numbers as text, for example 300 as "300".
                juser = jsonObject.getString("user");
                jrole = jsonObject.getString("Rolename");
                jopen = jsonObject.getString("openingbal");
                jaddbal = jsonObject.getString("addbalance");
                jtrans = jsonObject.getString("baltransfer");
                jadhor = jsonObject.getString("addoldrefund");
                jcommission = jsonObject.getString("commission");
                jsurcharge = jsonObject.getString("surcharge");
                jtotal = jsonObject.getString("totalrecharge");
                jclosing = jsonObject.getString("closingbalance");
                jexclosing = jsonObject.getString("expectedclosing");
                jdiff = jsonObject.getString("diff");

                // Keys map to PaymentSummary setters by position: user to receiptNo, Rolename to
                // purpose, openingbal to totalAmount, addbalance to taxAmount, baltransfer to
                // netAmount and addoldrefund to discount.
                PaymentSummary bill = new PaymentSummary();
                bill.setReceiptNo(juser);
                bill.setPurpose(jrole);
                bill.setTotalAmount(jopen);
                bill.setTaxAmount(jaddbal);
                bill.setNetAmount(jtrans);
                bill.setDiscount(jadhor);
                // commission goes to penalty, surcharge to lateFee, totalrecharge to interest,
                // closingbalance to payable, expectedclosing to paidAmount and diff to balance.
                bill.setPenalty(jcommission);
                bill.setLateFee(jsurcharge);
                bill.setInterest(jtotal);
                bill.setPayable(jclosing);
                bill.setPaidAmount(jexclosing);
                bill.setBalance(jdiff);

                // The same object is kept here and in AppData.paymentSummary.
                report = bill;
                AppData.paymentSummary = bill;

                // Callers read the summary from AppData.paymentSummary; the message is always
                // empty.
                callback.onResult("RPM", "");
            }
        } catch (Exception e) {
            // Reached on parse failures, missing keys and callback exceptions.
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
            if (AppConfig.DEBUG) {
                Log.e(LOG_TAG, e.toString());
            }
        }
        // Logged on all paths, after the callback.
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, "Response  :: " + response);
        }
    }

    public void sendRequest(ResponseCallback responseCallback, String rq, Map params) {
        callback = responseCallback;
        // The lambdas restore this request's callback, so an earlier request's reply still goes to
        // its own caller.
        Request request = new JsonRequest(rq, params,
                r -> { callback = responseCallback; onResponse(r); },
                e -> { callback = responseCallback; onErrorResponse(e); });
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, rq.toString() + params.toString());
        }
        // Used only to label Crashlytics reports.
        lastRequest = rq.toString() + params.toString();

        // Five minutes (300000 ms) for the first attempt and 600000 ms for the single retry.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1,
                1.0f));
        requestQueue.add(request);
    }
}
