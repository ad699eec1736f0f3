package config;

import android.content.Context;

/**
 * Keeps the context of the screen that created it.
 */
public class DataHelper {
    public Context context;

    public DataHelper(Context context) {
        this.context = context;
    }
}
