package app.screens;

import static app.support.AppTest.await;
import static app.support.AppTest.reply;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import app.account.LoginHandler;
import app.model.SessionInfo;
import config.AppConfig;

/** What the screen tests share: a real login, and the codes of a grid's tiles. */
final class Sessions {
    static final String USER = "9876543210";

    /** Logs in as USER through LoginHandler, answered by login.json with these key/value overrides. */
    static void login(Object... overrides) throws Exception {
        reply("login", loginReply(overrides));
        String[] result = new String[1];
        LoginHandler.getInstance(RuntimeEnvironment.getApplication()).requestLogin(
                (r, d) -> result[0] = r, USER, "secret", true, AppConfig.LOGIN_URL, new HashMap<>());
        await(() -> result[0] != null);
        assertEquals("SUCCESS", result[0]);
    }

    /** login.json with these key/value overrides. */
    static String loginReply(Object... overrides) throws Exception {
        JSONObject json = new JSONObject(Files.readString(Path.of("stubs/backend/login.json")));
        for (int i = 0; i < overrides.length; i += 2) json.put((String) overrides[i], overrides[i + 1]);
        return json.toString();
    }

    static List<String> codes(GridView grid) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            codes.add(((SessionInfo) grid.getAdapter().getItem(i)).getDeviceId());
        }
        return codes;
    }
}
