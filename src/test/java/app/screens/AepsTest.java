/*
 * Checks the AEPS tile, code "52", on the home screen's recharge grid after a login with
 * enableaeps set to true. The tap posts to the aeps path, and the server's reply decides what
 * follows: EkoPayActivity opens with the reply's fields as extras, a toast shows a refusal, or a
 * dialog shows an HTTP error. The last test feeds the gateway's result back to HomeActivity and
 * checks that it triggers a fresh login that shows the new balance.
 */
package app.screens;

import static app.screens.Sessions.codes;
import static app.screens.Sessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.appmypaywallet.R;
import com.appmypaywallet.activity.HomeActivity;

import in.co.eko.ekopay.EkoPayActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.recharge.RechargeFragment;
import app.support.AppTest;
import config.AppConfig;

public class AepsTest extends AppTest {
    /**
     * Set by tapAeps and reused by tap and by the result test, so later taps and results reach the
     * same screen.
     */
    private HomeActivity home;

    @Test
    public void tileOpensTheGatewayWithTheServersValues() throws Exception {
        JSONObject aeps = new JSONObject(Files.readString(Path.of("stubs/backend/aeps.json")));
        reply("aeps", aeps.toString());
        Intent gateway = tapAeps();

        assertEquals(EkoPayActivity.class.getName(), gateway.getComponent().getClassName());
        // token-1 is the session id stored from the login reply, sent with the AEPS request.
        assertTrue(posted.get("aeps").contains("sessionid=token-1"));
        // statuscode and status are not passed on. The extras must number exactly ten and carry
        // each remaining key with the same string value.
        aeps.remove("statuscode");
        aeps.remove("status");
        Bundle extras = gateway.getExtras();
        assertEquals(10, extras.size());
        for (Iterator<String> keys = aeps.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(key, aeps.getString(key), extras.getString(key));
        }
    }

    @Test
    public void refusalShowsTheServersStatusAndHttpErrorsTheMessage() throws Exception {
        reply("aeps", "{\"statuscode\": \"FAILED\", \"status\": \"AEPS is off\"}");
        assertNull(tapAeps());
        assertEquals("AEPS is off", ShadowToast.getTextOfLatestToast());

        // The second tap reuses the screen already open; with a 500 answer no activity starts and
        // the dialog shows MSG_SERVER_ERROR.
        replyStatus("aeps", 500);
        assertNull(tap());
        assertEquals(AppConfig.MSG_SERVER_ERROR, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void gatewayResultLogsInAgainAndShowsTheNewBalance() throws Exception {
        reply("aeps", Files.readString(Path.of("stubs/backend/aeps.json")));
        Intent gateway = tapAeps();
        // Queued before the result arrives so the login it triggers gets balance 2750.25.
        reply("login", Sessions.loginReply("balance", "2750.25"));

        // Even a cancelled result with no data intent leads to the new login.
        shadowOf(home).receiveResult(gateway, Activity.RESULT_CANCELED, null);
        TextView balance = home.findViewById(R.id.balance);
        await(() -> balance.getText().toString().contains("2750.25"));
        assertTrue(posted.get("login").contains("username=" + Sessions.USER));
    }

    /** Logs in with AEPS on, opens home and taps the AEPS tile; returns the screen it opened. */
    private Intent tapAeps() throws Exception {
        login("enableaeps", "true");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return tap();
    }

    private Intent tap() {
        RechargeFragment grid = (RechargeFragment) home.getSupportFragmentManager().findFragmentById(R.id.recharge_container);
        // Cleared first so the await below waits for this tap's post, not an earlier one.
        posted.remove("aeps");
        // The tile is found by its code's position in the adapter; the clicked view is passed as
        // null.
        grid.gridView.performItemClick(null, codes(grid.gridView).indexOf("52"), 0);
        // Waits until the request has been posted and the progress dialog has closed, meaning the
        // reply has been handled.
        await(() -> posted.containsKey("aeps") && !grid.progressDialog.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }
}
