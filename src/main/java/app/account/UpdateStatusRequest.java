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
 * Sends a status update and turns the statuscode/status reply into one listener call.
 */
public class UpdateStatusRequest implements o_2.b_2, o_2.a_2 {
    public static final String TAG = "t0";
    public static UpdateStatusRequest instance = null;
    public static SessionStore store;
    public ResponseCallback listener;
    public String lastRequest = "blank";

    public Context context;
    public n_2 queue;


    public UpdateStatusRequest(Context context) {
        this.context = context;
        queue = RequestQueueProvider.getInstance(context).getQueue();
    }

    /**
     * The first call creates the instance and the SessionStore from its context. Every later call
     * returns that instance and ignores the context it is given.
     */
    public static UpdateStatusRequest getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateStatusRequest(context);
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
                // Values 404, 500, 503 and 504 get their own message and others get the default.
                // With error.f or its b null, the listener is never called, and only the report
                // runs.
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


    /**
     * Any body that is not a JSON object throws on this line, including "", "null" and "[]". It
     * then reaches the catch, which reports "ERROR".
     */
    public void parseResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Both keys are required, and a missing one also lands in the catch.
                String statusCode = jsonObject.getString("statuscode");
                String responseStatus  = jsonObject.getString("status");

                // The match is exact and case-sensitive. SUCCESS is reported as "UPDATE" and
                // FAILED as "FAILED". Any other code, e.g. "PENDING", is passed through with a
                // fixed message in place of the server's status.
                if(statusCode.equals("SUCCESS")) {
                    listener.onResult("UPDATE",  responseStatus);
                }else if(statusCode.equals("FAILED")) {
                    listener.onResult(statusCode, responseStatus);
                }else
                    listener.onResult(statusCode, "Server not Responding!");
            } else
                listener.onResult("ELSE", "Server not Responding!");

        } catch (Exception e) {
            listener.onResult("ERROR", "Something wrong happening!!");

            if (AppConfig.DEBUG) Log.e(TAG, e.toString());

            // Report the failure
            h_2.b().e(new Exception(lastRequest + " " + response));
        }

        if (AppConfig.DEBUG) Log.e(TAG, "Response  :: " + response);
    }


    public void sendRequest(ResponseCallback listener, String url, final Map param) {
        // This replaces the previous listener, so earlier pending requests report here.
        this.listener = listener;
        m_2 volleyRequest = new JsonRequest(url, param, this, this);
        if (AppConfig.DEBUG) Log.e(TAG,  url.toString() + param.toString());
        // This is kept for failure reports. For example, url ".../update" with {id=7} gives
        // ".../update{id=7}".
        lastRequest =  url.toString() + param.toString();
        volleyRequest.R(new e_2(300000, 1, 1.0f));
        queue.a(volleyRequest);
    }

}
