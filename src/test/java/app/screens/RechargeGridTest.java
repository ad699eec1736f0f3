/*
 * Checks the recharge grid and news marquee on HomeActivity after a login through Sessions, where
 * the flags in the login reply decide which tiles appear and whether the marquee shows.
 */
package app.screens;

import static app.screens.Sessions.codes;
import static app.screens.Sessions.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appmypaywallet.R;
import com.appmypaywallet.activity.HomeActivity;
import com.appmypaywallet.activity.NotificationsActivity;
import com.appmypaywallet.activity.OperatorsActivity;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.recharge.RechargeFragment;
import app.support.AppTest;
import config.AppConfig;

public class RechargeGridTest extends AppTest {

    @Test
    public void tilesFollowTheFlagsAndGateways() throws Exception {
        // Overrides are key/value pairs applied to login.json: native UPI on with two APIs listed,
        // the payment gateway on, and AEPS and postpaid off.
        login("enableupinative", "true", "upinativeapi", "native,razorpaypg",
                "enablepg", "true", "enableaeps", "false", "enablepostpaid", "false");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The exact codes in order, with 1001 twice and no 52, since AEPS is off.
        assertEquals(List.of("50", "54", "0", "3", "5", "22", "1001", "1001"), codes(fragment(home).gridView));
        TextView marquee = home.findViewById(R.id.marqueetext);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        // The marquee shows the news text that the login stub supplies.
        assertEquals("Welcome to the wallet | Recharge services run 24x7", marquee.getText().toString());
    }

    @Test
    public void tileAndFabOpenTheirScreens() throws Exception {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RechargeFragment grid = fragment(home);

        // Tile 0 opens the operator list for prepaid recharge.
        grid.gridView.performItemClick(null, codes(grid.gridView).indexOf("0"), 0);
        Intent tile = shadowOf(home).getNextStartedActivity();
        assertEquals(OperatorsActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals(AppConfig.PREPAID, tile.getStringExtra(AppConfig.KEY_SERVICE_TYPE));

        // The grid's floating button opens the notifications screen.
        grid.rootView.findViewById(R.id.fab).performClick();
        Intent fab = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), fab.getComponent().getClassName());
    }

    @Test
    public void marqueeHidesWithoutNews() throws Exception {
        // An empty notices array leaves no news, so the marquee is hidden.
        login("notices", new JSONArray());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.marqueetext).getVisibility());
    }

    private static RechargeFragment fragment(HomeActivity home) {
        return (RechargeFragment) home.getSupportFragmentManager().findFragmentById(R.id.recharge_container);
    }
}
