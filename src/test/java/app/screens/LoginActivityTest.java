package app.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.appmypaywallet.R;
import com.appmypaywallet.activity.HomeActivity;
import com.appmypaywallet.activity.LoginActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.support.AppTest;
import session.SessionStore;

public class LoginActivityTest extends AppTest {

    @Test
    public void successStoresTheSessionAndOpensHome() throws Exception {
        reply("login", Files.readString(Path.of("stubs/backend/login.json")));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("9876543210");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();

        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        SessionStore store = new SessionStore(login);
        assertEquals("SDealer", store.getUserType());
        assertEquals("true", store.getPrepaidStatus());
        assertEquals("token-1", store.getSessionId());
        assertEquals("9876543210", store.getUserName());
        assertEquals("Welcome to the wallet | Recharge services run 24x7", store.getNewsText());
    }
}
