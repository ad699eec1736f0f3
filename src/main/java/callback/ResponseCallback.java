package callback;

/**
 * Receives the outcome of a request: a result code such as SUCCESS, ELSE or ERROR, and its text.
 */
public interface ResponseCallback {
    void onResult(String result, String data);
}
