package app.account;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import a3.e_2;
import a3.k_2;
import a3.m_2;
import a3.n_2;
import a3.o_2;
import a3.t_2;
import callback.ResponseCallback;
import config.AppConfig;
import ia.h_2;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;

/**
 * Requests a status and turns the statuscode/status reply into one listener call.
 */
public class StatusRequest implements o_2.b_2, o_2.a_2 {
    public static final String TAG = "t";
    public static StatusRequest instance = null;
    public static SessionStore store;
    public ResponseCallback listener;
    public String lastRequest = "blank";

    public Context context;
    public n_2 queue;


    public StatusRequest(Context context) {
        this.context = context;
        queue = RequestQueueProvider.getInstance(context).getQueue();
    }

    /**
     * Only the first call builds the instance and the SessionStore. Later calls return it and
     * ignore their context.
     */
    public static StatusRequest getInstance(Context context) {
        if (instance == null) {
            instance = new StatusRequest(context);
            store = new SessionStore(context);
        }
        return instance;
    }

    @Override
    public void a(Object response) {
        parseResponse((String) response);
    }



    @Override
    public void b(t_2 error) {
        try {
            k_2 networkResponse = error.f;

            if (networkResponse != null && networkResponse.b != null) {
                // Values 404, 500, 503 and 504 map to their own messages and the rest to the
                // default. A null error.f or b means no listener callback, only the report below.
                switch (networkResponse.a) {
                    case 404:
                        listener.onResult("ERROR", AppConfig.ERROR_404_MESSAGE);
                        break;

                    case 500:
                        listener.onResult("ERROR", AppConfig.ERROR_500_MESSAGE);
                        break;

                    case 503:
                        listener.onResult("ERROR", AppConfig.ERROR_503_MESSAGE);
                        break;

                    case 504:
                        listener.onResult("ERROR", AppConfig.ERROR_504_MESSAGE);
                        break;

                    default:
                        listener.onResult("ERROR", AppConfig.ERROR_DEFAULT_MESSAGE);
                }

                if (AppConfig.DEBUG) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onResult("ERROR", AppConfig.ERROR_DEFAULT_MESSAGE);
        }

        // Report the failure
        h_2.b().e(new Exception(lastRequest + " " + error.toString()));
    }


    public void parseResponse(String response) {
        try {
            // A body that is not a JSON object throws here, including "", "null" and "[]". The
            // catch then reports "ERROR".
            JSONObject jsonObject = new JSONObject(response);

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Both keys are required, and a missing one reaches the catch too.
                String statusCode = jsonObject.getString("statuscode");
                String responseStatus  = jsonObject.getString("status");

                // The match is case-sensitive. SUCCESS and FAILED are passed through unchanged
                // with the server's status. Any other code, e.g. "success", keeps its own value as
                // the tag but gets a fixed message.
                if(statusCode.equals("SUCCESS")) {
                    listener.onResult(statusCode,  responseStatus);
                }else if(statusCode.equals("FAILED")) {
                    listener.onResult(statusCode, responseStatus);
                }else
                    listener.onResult(statusCode, "Server not Responding!");
            } else
                listener.onResult("ELSE", "Server not Responding!");

        } catch (Exception e) {
            listener.onResult("ERROR", "Something wrong happening!!");

            // Report the failure
            h_2.b().e(new Exception(lastRequest + " " + response));

            if (AppConfig.DEBUG) Log.e(TAG, e.toString());
        }

        if (AppConfig.DEBUG) Log.e(TAG, "Response  :: " + response);
    }

    public void sendRequest(ResponseCallback listener, String url, final Map param) {
        // This replaces the previous listener, so an earlier pending request now reports here.
        this.listener = listener;
        m_2 volleyRequest = new JsonRequest(url, param, this, this);
        if (AppConfig.DEBUG) Log.e(TAG,  url.toString() + param.toString());
        // This is kept for failure reports. For example, url ".../status" with {id=7} gives
        // ".../status{id=7}".
        lastRequest =  url.toString() + param.toString();
        volleyRequest.R(new e_2(300000, 1, 1.0f));
        queue.a(volleyRequest);
    }

}
