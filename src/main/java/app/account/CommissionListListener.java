/*
 * Fetches a commission list over Volley and turns the JSON array reply into a three-level tree:
 * ItemList groups hold MenuItem providers, and each provider may hold RangeConfig slabs.
 * sendRequest clears AppData.commissionList, queues the request and ties its reply to the caller's
 * callback. onResponse hands the body to handleResponse, which builds the tree and publishes it to
 * AppData.commissionList only after the whole reply parses. Empty replies, parse failures and
 * network errors all reach the callback as "ERROR", and parse and network failures are also
 * recorded in Crashlytics together with lastRequest.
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.model.ItemList;
import app.model.MenuItem;
import app.model.RangeConfig;
import callback.ResponseCallback;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;
import data.AppData;
import config.AppConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CommissionListListener implements Response.Listener, Response.ErrorListener {
    public static final String LOG_TAG = "i";

    public RequestQueue requestQueue;
    public static CommissionListListener instance;
    /**
     * Static, and created only together with the first instance, so later getInstance calls with
     * another Context keep the first one.
     */
    public static SessionStore prefs;
    public Context context;
    /**
     * Set by sendRequest, then set again by each request's own lambdas just before its reply is
     * handled.
     */
    public ResponseCallback callback;
    /**
     * Request URL and parameters joined as text; every sendRequest overwrites it, and both failure
     * paths put it in front of the Crashlytics report.
     */
    public String lastRequest = "blank";

    /**
     * Rebuilt from empty on every reply; after a successful parse it is the same list that is
     * stored in AppData.commissionList.
     */
    public List<ItemList> commissions;
    /**
     * Scratch list for parsing: it is replaced for each group and ends as the last group's
     * provider list.
     */
    public List<MenuItem> items;
    /**
     * Replaced for each provider and ends as the slab list of the last provider parsed.
     */
    public List<RangeConfig> slabs;

    public CommissionListListener(final Context context) {
        this.context = context;
        this.requestQueue = RequestQueueProvider.getInstance(context).getRequestQueue();
    }

    /**
     * Returns the one shared listener; the Context matters only on the first call, where it builds
     * the instance, its queue and prefs.
     */
    public static CommissionListListener getInstance(Context mContext) {
        if (instance == null) {
            instance = new CommissionListListener(mContext);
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
        // The try also covers the callback calls, so an exception thrown by the callback lands in
        // the catch, which calls it again with the generic message.
        try {
            // An error with a response body gets a status-specific message. Without one, such as
            // no connection or a timeout, the callback gets the generic message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Example: a 503 with a body gives ("ERROR", MSG_SERVICE_UNAVAILABLE), while a 401
                // with a body falls to the last branch and gives MSG_UNKNOWN_ERROR.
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
        // Runs after every branch above, including the catch, so each error is sent to Crashlytics
        // once.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    public void handleResponse(String response) {
        try {
            commissions = new ArrayList<>();
            items = new ArrayList<>();
            slabs = new ArrayList<>();

            JSONObject jsonObject;
            // A body of "null", "" or "[]" counts as no data and gets "ERROR" rather than the
            // "ELSE" code; AppData.commissionList stays null as sendRequest left it.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ERROR", "Server not Responding!");
            } else {

                // The server returns a bare array; wrap it in an object under "listview"
                StringBuffer jsonBuilder = new StringBuffer();
                // Example: [{...},{...}] becomes {"listview":[{...},{...}]}; a body that is an
                // object instead of an array makes getJSONArray throw, which ends in the catch.
                jsonBuilder.append("{\"listview\":").append(response).append("}");
                JSONArray jArray = new JSONObject(jsonBuilder.toString()).getJSONArray("listview");

                for (int i = 0; i < jArray.length(); i++) {
                    // jsonObject is reused for providers and slabs below. It is fetched again
                    // from jArray on each outer pass, so provider-type fields must be read before
                    // the inner loop.
                    jsonObject = jArray.getJSONObject(i);

                    // providerscount is stored as sent and is not compared with the length of
                    // "data".
                    ItemList commission = new ItemList();
                    MenuItem item;
                    // A fresh list for each group, so no two groups share a provider list.
                    items = new ArrayList<>();
                    commission.setCustomerId(jsonObject.getString("providertype"));
                    commission.setCustomerName(jsonObject.getString("icon"));
                    commission.setCount(jsonObject.getInt("providerscount"));
                    JSONArray sArray = jsonObject.getJSONArray("data");

                    for (int j=0; j<sArray.length(); j++){
                        jsonObject = sArray.getJSONObject(j);
                        item = new MenuItem();
                        // A fresh list for each provider; without it, each provider would also
                        // collect the slabs of every provider parsed before it.
                        slabs = new ArrayList<>();
                        item.setTitle(jsonObject.getString("providername"));
                        item.setSize(jsonObject.getInt("providercode"));
                        item.setEnabled(jsonObject.getBoolean("ispercent"));
                        item.setLabel(jsonObject.getString("commission"));
                        item.setVisible(jsonObject.getBoolean("isslab"));
                        item.setPageNo(jsonObject.getInt("slabcount"));
                        // A provider whose isslab is false gets no children set. slabcount goes
                        // into pageNo as sent and is not checked against the slab array.
                        if (jsonObject.getBoolean("isslab")){
                            JSONArray lArray = jsonObject.getJSONArray("slab");
                            for (int k=0; k<lArray.length(); k++){
                                jsonObject = lArray.getJSONObject(k);
                                RangeConfig slab = new RangeConfig();
                                slab.setMinCount(jsonObject.getInt("min"));
                                slab.setMaxCount(jsonObject.getInt("max"));
                                slab.setActive(jsonObject.getBoolean("ispercent"));
                                slab.setLabel(jsonObject.getString("commission"));
                                slabs.add(slab);
                                // Called on every pass with the same list, so after the loop the
                                // item holds all of its slabs; an empty slab array leaves children
                                // unset.
                                item.setChildren(slabs);
                            }
                        }
                        items.add(item);
                        // Repeated for each provider with the same list; a group whose "data" is
                        // empty never has setItems called.
                        commission.setItems(items);
                    }
                    commissions.add(commission);
                }
                // Runs only after every group has parsed, so a failure partway through leaves no
                // partial tree in AppData.
                AppData.commissionList = commissions;
                // The success message is the literal text "null"; callers read the data from
                // AppData.commissionList.
                callback.onResult("COMM", "null");
            }
        } catch (Exception e) {
            // A missing key, a wrong value type, a non-array body or an exception thrown by the
            // callback all lead here.
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
            if (AppConfig.DEBUG) {
                Log.e(LOG_TAG, e.toString());
            }
        }
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, "Response  :: " + response);
        }
    }

    public void sendRequest(ResponseCallback responseCallback, String rq, Map params) {
        // Cleared before queuing, so until this request succeeds, readers see null rather than the
        // previous list.
        AppData.commissionList = null;
        callback = responseCallback;
        // Each lambda restores this request's responseCallback, so a late reply to an earlier
        // request does not reach the callback of a newer one.
        Request request = new JsonRequest(rq, params,
                r -> { callback = responseCallback; onResponse(r); },
                e -> { callback = responseCallback; onErrorResponse(e); });
        if (AppConfig.DEBUG) {
            Log.e(LOG_TAG, rq.toString() + params.toString());
        }
        lastRequest = rq.toString() + params.toString();

        // Volley DefaultRetryPolicy: a 300000 ms timeout, one retry and a multiplier of 1.0, so
        // the retry's timeout is 300000 + 300000 × 1.0 = 600000 ms before onErrorResponse runs.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1,
                1.0f));
        requestQueue.add(request);
    }
}
