package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley queue of the app. It is built from the application context, so it never
 * keeps an activity alive.
 */
public class RequestQueueProvider {
    public static RequestQueueProvider instance;
    public Context context;
    public RequestQueue requestQueue;

    public RequestQueueProvider(Context ctx) {
        this.context = ctx.getApplicationContext();
    }

    /**
     * Only the first call builds the instance. The context on later calls is ignored.
     */
    public static synchronized RequestQueueProvider getInstance(Context ctx) {
        if (instance == null) {
            instance = new RequestQueueProvider(ctx);
        }
        return instance;
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }
}
