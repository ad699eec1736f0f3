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
 * Sends a result update and turns the statuscode/status reply into one listener call.
 */
public class ResultStatusRequest implements o_2.b_2, o_2.a_2 {
    public static final String TAG = "v";
    public static ResultStatusRequest instance = null;
    public static SessionStore store;
    public ResponseCallback listener;
    public String lastRequest = "blank";

    public Context context;
    public n_2 queue;


    public ResultStatusRequest(Context context) {
        this.context = context;
        queue = RequestQueueProvider.getInstance(context).getQueue();
    }

    /**
     * The first call creates the instance and the SessionStore. Later calls return it and ignore
     * the context passed.
     */
    public static ResultStatusRequest getInstance(Context context) {
        if (instance == null) {
            instance = new ResultStatusRequest(context);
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
                // Values 404, 500, 503 and 504 get their own message and the rest get the default.
                // If error.f or its b is null, no callback happens and only the report runs.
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
                // Both keys are required, and a missing one also lands in the catch.
                String statusCode = jsonObject.getString("statuscode");
                String responseStatus  = jsonObject.getString("status");

                // The match is case-sensitive. SUCCESS is reported as "UPDATE", the same tag
                // UpdateStatusRequest uses, and FAILED as "FAILED". Any other code is the tag with
                // a fixed message.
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
        // This replaces the previous listener, so an earlier pending request reports here.
        this.listener = listener;
        m_2 volleyRequest = new JsonRequest(url, param, this, this);
        if (AppConfig.DEBUG) Log.e(TAG,  url.toString() + param.toString());
        // This is kept for failure reports. For example, url ".../result" with {id=7} gives
        // ".../result{id=7}".
        lastRequest =  url.toString() + param.toString();
        volleyRequest.R(new e_2(300000, 1, 1.0f));
        queue.a(volleyRequest);
    }

}
