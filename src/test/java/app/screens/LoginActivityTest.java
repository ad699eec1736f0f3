/*
 * Drives the login screen and LoginHandler against the loopback server, with
 * stubs/backend/login.json as the base reply. The screen tests type credentials, click login, then
 * poll for the started activity or dialog and read back what SessionStore holds. The handler tests
 * call requestLogin directly and record the "result|data" string their callback receives.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.appmypaywallet.R;
import com.appmypaywallet.activity.HomeActivity;
import com.appmypaywallet.activity.LoginActivity;
import com.appmypaywallet.activity.OTPActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.account.LoginHandler;
import app.support.AppTest;
import config.AppConfig;
import session.SessionStore;

public class LoginActivityTest extends AppTest {

    @Test
    public void successStoresTheSessionAndOpensHome() throws Exception {
        // The values asserted below, such as SDealer, token-1 and the news text, come from this
        // stub.
        reply("login", Files.readString(Path.of("stubs/backend/login.json")));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("9876543210");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();

        // A one-element array lets the lambda passed to await store the intent, since a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // A new SessionStore on the same context reads back the values the login stored.
        SessionStore store = new SessionStore(login);
        assertEquals("SDealer", store.getUserType());
        assertEquals("true", store.getPrepaidStatus());
        assertEquals("token-1", store.getSessionId());
        assertEquals("9876543210", store.getUserName());
        assertEquals("Welcome to the wallet | Recharge services run 24x7", store.getNewsText());
    }

    @Test
    public void loginOtpStoresALoggedOutSessionAndOpensOtp() throws Exception {
        JSONObject json = new JSONObject(Files.readString(Path.of("stubs/backend/login.json")));
        // JSONObject.put returns the same object, so the chain switches statuscode to LOGINOTP and
        // adds otpstatus before serializing.
        reply("login", json.put("statuscode", "LOGINOTP").put("otpstatus", "true").toString());
        LoginActivity login = loginAs("9876543210", "secret");

        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(OTPActivity.class.getName(), next[0].getComponent().getClassName());
        SessionStore store = new SessionStore(login);
        // The OTP path stores the user name but marks the session as logged out, with session id
        // "0".
        assertEquals("logout", store.get("loginAction"));
        assertEquals("0", store.getSessionId());
        assertEquals("9876543210", store.getUserName());
    }

    @Test
    public void otherResultsShowTheHandlersMessage() throws Exception {
        reply("login", "{\"statuscode\": \"FAILED\", \"status\": \"Wrong password\"}");
        LoginActivity login = loginAs("9876543210", "bad");

        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Wrong password", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // A failed login must not start any activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void handlerMapsFailedAndUnknownCodes() throws Exception {
        // FAILED passes through; an unknown code such as BUSY becomes ERROR with the server's
        // text.
        assertEquals("FAILED|Wrong password", send("{\"statuscode\": \"FAILED\", \"status\": \"Wrong password\"}"));
        assertEquals("ERROR|Try later", send("{\"statuscode\": \"BUSY\", \"status\": \"Try later\"}"));
        // Either OTP flag alone, without the other, is reported as ERROR with the stub's status
        // text, unlike the combined reply in the OTP test.
        assertEquals("ERROR|Login successful", send(Sessions.loginReply("otpstatus", "true")));
        assertEquals("ERROR|Login successful", send(Sessions.loginReply("statuscode", "LOGINOTP")));
        // An empty reply goes out with no body and is reported as ELSE with the not-responding
        // text.
        assertEquals("ELSE|Server not Responding!", send(""));
    }

    @Test
    public void notFoundCallsBackOnceWithItsMessage() {
        replyStatus("login", 404);
        List<String> results = new ArrayList<>();
        LoginHandler.getInstance(RuntimeEnvironment.getApplication()).requestLogin(
                (r, d) -> results.add(r + "|" + d), "u", "p", true, AppConfig.LOGIN_URL, new HashMap<>());
        // After the first callback, the looper keeps idling for another 300 ms, so a late second
        // callback would still land in the list and fail the comparison.
        await(() -> !results.isEmpty());
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(List.of("ERROR|" + AppConfig.MSG_NOT_FOUND), results);
    }

    private static String send(String body) {
        reply("login", body);
        String[] got = new String[1];
        LoginHandler.getInstance(RuntimeEnvironment.getApplication()).requestLogin(
                (r, d) -> got[0] = r + "|" + d, "u", "p", true, AppConfig.LOGIN_URL, new HashMap<>());
        await(() -> got[0] != null);
        return got[0];
    }

    private static LoginActivity loginAs(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Credentials go in through the activity's userName and password fields rather than
        // through findViewById.
        login.userName.setText(user);
        login.password.setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }
}
