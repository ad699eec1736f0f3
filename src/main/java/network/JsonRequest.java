package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A POST that sends the params as form fields and hands the reply body to the listener as a
 * String.
 */
public class JsonRequest extends StringRequest {
    public Map params;

    public JsonRequest(String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
