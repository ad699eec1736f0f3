/*
 * Checks the payment request list in PaymentRequestActivity. Rows come from the paymentrequests
 * reply, an empty list swaps the background to the no-records drawable, an HTTP error shows a
 * dialog, and no network means nothing is sent. Pull-to-refresh and onDataChanged reload the list.
 * load judges a load finished when AppData.requests has been replaced and the list's adapter holds
 * that same new list.
 */
package app.screens;

import static app.screens.Sessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.appmypaywallet.R;
import com.appmypaywallet.activity.PaymentRequestActivity;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adapter.RequestAdapter;
import app.recharge.PaymentRequestFragment;
import app.support.AppTest;
import config.AppConfig;
import data.AppData;

public class PaymentRequestTest extends AppTest {
    /**
     * Assigned inside the action passed to load, because load reads its listView.
     */
    private PaymentRequestFragment screen;

    @Test
    public void showsTheUsersRequests() throws Exception {
        // Logging in first makes the request carry USER as the user id, checked below.
        login();
        reply("paymentrequests", Files.readString(Path.of("stubs/backend/paymentrequests.json")));
        RequestAdapter rows = load(() -> screen = open(), 2);

        // The row is built with the wrapped list as parent, as the list view itself would build
        // it.
        View row = rows.getView(0, null, screen.listView.getWrappedList());
        assertEquals("500", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertTrue(posted.get("paymentrequests").contains(AppConfig.KEY_USER_ID + "=" + Sessions.USER));
        // A non-empty list keeps the gray background.
        assertEquals(R.color.gray, shadowOf(screen.listView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void emptyReplyShowsNoRecords() {
        reply("paymentrequests", "[]");
        load(() -> screen = open(), 0);
        assertEquals(R.drawable.no_records, shadowOf(screen.listView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void serverErrorShowsItsMessage() {
        replyStatus("paymentrequests", 500);
        open();
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals(AppConfig.MSG_SERVER_ERROR, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void offlineShowsTheNetworkDialogAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        screen = open();
        // Nothing marks the end of this path, so a short sleep and an idle give any stray request
        // time to reach the server before posted is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.network_conn),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertFalse(posted.containsKey("paymentrequests"));
    }

    @Test
    public void refreshAndRowChangesLoadAgain() throws Exception {
        reply("paymentrequests", Files.readString(Path.of("stubs/backend/paymentrequests.json")));
        load(() -> screen = open(), 2);

        reply("paymentrequests", "[{\"requestid\": \"7\", \"amount\": \"90\", \"name\": \"A\", \"status\": \"Pending\", \"remark\": \"\"}]");
        // The refresh listener is read from SwipeRefreshLayout's private mListener so the
        // fragment's own handler can be called directly.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) field.get(screen.refreshLayout);
        // Set to refreshing first, so the check below proves the reload turned it off.
        screen.refreshLayout.setRefreshing(true);
        load(pull::onRefresh, 1);
        assertFalse(screen.refreshLayout.isRefreshing());

        reply("paymentrequests", "[]");
        // A status change on row 7 reloads the list; the [] reply leaves it with zero rows.
        load(() -> screen.onDataChanged("Pending", "Accepted", "7"), 0);
    }

    private static PaymentRequestFragment open() {
        PaymentRequestActivity activity = Robolectric.buildActivity(PaymentRequestActivity.class).setup().get();
        return (PaymentRequestFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the action, waits until the list shows the new reply's rows, and checks their count. */
    private RequestAdapter load(Runnable action, int count) {
        // Captures the list object itself. The await compares references, so it passes only once a
        // new list has been assigned and the adapter shows that exact object; e.g. after the pull,
        // the 2-row list must give way to the 1-row one.
        Object before = AppData.requests;
        action.run();
        await(() -> AppData.requests != before && ((RequestAdapter) screen.listView.getAdapter()).items == AppData.requests);
        assertEquals(count, screen.listView.getAdapter().getCount());
        return (RequestAdapter) screen.listView.getAdapter();
    }
}
