// Plain stand-in for the Eko payment gateway's screen, which is not served here: it cancels at once.
package in.co.eko.ekopay;

import android.app.Activity;
import android.os.Bundle;

/**
 * Returns RESULT_CANCELED to the caller right away, so the caller's result path runs.
 */
public class EkoPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
