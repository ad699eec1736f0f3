/*
 * Drives LoginActivity under Robolectric: it fills the two fields, clicks login, then polls the
 * main looper until the app either starts another activity or shows a dialog. When an activity is
 * started, it builds that activity from the same intent. It then walks the new screen's view tree
 * depth-first, printing each visible text on its own line.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.appmypaywallet.R;
import com.appmypaywallet.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app under Robolectric, its host here. Logs in with the system properties
 * login.user and login.password against the server in app.server, then prints what the screen
 * that the login opened shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(System.getProperty("login.user", ""));
        ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("login.password", ""));
        login.findViewById(R.id.login).performClick();

        Intent next = null;
        Dialog dialog = null;
        // At most 300 rounds of 100 ms, so about 30 seconds; the loop ends on the first started
        // activity or the first dialog, whichever appears first.
        for (int i = 0; i < 300 && next == null && dialog == null; i++) {
            Thread.sleep(100);
            // Tasks posted to the main thread run only when the looper is idled here, so this is
            // what lets the login reply's callbacks run.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            dialog = ShadowDialog.getLatestDialog();
        }
        if (next == null) {
            // Any dialog ends the wait, but only a SweetAlertDialog has its text printed; when
            // neither a dialog nor an activity appears within the wait, it is reported as no
            // reply.
            System.out.println(dialog instanceof SweetAlertDialog
                    ? "Login failed: " + ((SweetAlertDialog) dialog).getContentText()
                    : "No reply from " + System.getProperty("app.server", "http://localhost:8080/"));
            return;
        }
        // Passing the intent keeps its extras available to the new screen; the intent's component
        // must be set, or getClassName is called on null.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is also a TextView, so excluding it keeps typed input out of the printout.
        if (view instanceof TextView && !(view instanceof EditText)) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) System.out.println(text.replace('\n', ' '));
        }
        // Rows come from the adapter with no recycled view, so each row is inflated afresh. The
        // else keeps the adapter view's own children from being printed a second time.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
