/*
 * Checks the menu fragment inside HomeActivity: which tiles and header it shows for each role set
 * through the login reply, which screens its tiles and floating button start, and that the logout
 * tile clears the session. menuFor logs in through Sessions with a role override and builds a new
 * HomeActivity each time. tap clicks a tile by its code.
 */
package app.screens;

import static app.screens.Sessions.codes;
import static app.screens.Sessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.appmypaywallet.activity.HomeActivity;
import com.appmypaywallet.activity.PaymentRequestActivity;
import com.appmypaywallet.activity.ReportActivity;
import com.appmypaywallet.activity.UserListActivity;

import com.appmypaywallet.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.model.SessionInfo;
import app.recharge.MenuFragment;
import app.support.AppTest;
import config.AppConfig;
import session.SessionStore;

public class MenuFragmentTest extends AppTest {

    @Test
    public void tilesAndHeaderFollowTheUserType() throws Exception {
        // For API Member the history tile, code 11, comes first and code 20, the logout tile
        // tapped below, comes last.
        MenuFragment api = menuFor("API Member");
        List<String> apiCodes = codes(api.menuGrid);
        assertEquals(AppConfig.LABEL_HISTORY, ((SessionInfo) api.menuGrid.getAdapter().getItem(0)).getToken());
        assertEquals("11", apiCodes.get(0));
        assertEquals("20", apiCodes.get(apiCodes.size() - 1));
        // None of the codes 1, 3, 4 or 5 appear for this role.
        assertFalse(apiCodes.contains("1") || apiCodes.contains("3") || apiCodes.contains("4") || apiCodes.contains("5"));
        // The header stays visible but empty for API Member.
        assertEquals("", api.headerText.getText().toString());
        assertEquals(View.VISIBLE, api.headerText.getVisibility());

        MenuFragment sdealer = menuFor("SDealer");
        List<String> sdealerCodes = codes(sdealer.menuGrid);
        // SDealer gets its own header text and starts with the add-user tile.
        assertEquals(AppConfig.HEADER_SDEALER, sdealer.headerText.getText().toString());
        assertEquals(AppConfig.LABEL_ADD_USER, ((SessionInfo) sdealer.menuGrid.getAdapter().getItem(0)).getToken());
        assertTrue(sdealerCodes.containsAll(List.of("3", "4", "5", "19")));

        MenuFragment retailer = menuFor("Retailer");
        // For Retailer the header is hidden outright.
        assertEquals(View.GONE, retailer.headerText.getVisibility());
        assertFalse(codes(retailer.menuGrid).contains("1"));
    }

    @Test
    public void tilesAndFabOpenTheirScreens() throws Exception {
        MenuFragment menu = menuFor("SDealer");
        HomeActivity home = (HomeActivity) menu.getActivity();

        tap(menu, "4");
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(UserListActivity.class.getName(), list.getComponent().getClassName());
        // Tile 4 opens the user list filtered to the Dealer type.
        assertEquals("Dealer", list.getStringExtra(AppConfig.EXTRA_USER_TYPE));
        tap(menu, "18");
        assertEquals(PaymentRequestActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The floating button lives in the fragment's root view and opens the reports screen.
        menu.rootView.findViewById(R.id.fab).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutResetsTheSessionAndFinishes() throws Exception {
        MenuFragment menu = menuFor("SDealer");
        tap(menu, "20");

        SessionStore store = new SessionStore(menu.getActivity());
        // Logout empties the stored user name, marks loginAction as logout and finishes the
        // activity.
        assertEquals("", store.getUserName());
        assertEquals("logout", store.get("loginAction"));
        assertTrue(menu.getActivity().isFinishing());
    }

    private static MenuFragment menuFor(String role) throws Exception {
        login("role", role);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return (MenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.menu_container);
    }

    private static void tap(MenuFragment menu, String code) {
        menu.menuGrid.performItemClick(null, codes(menu.menuGrid).indexOf(code), 0);
    }
}
