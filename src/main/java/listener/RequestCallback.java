package listener;

/**
 * Told when a row of a list changes its data.
 */
public interface RequestCallback {
    void onDataChanged(String old, String newval, String userId);
}
