/*
 * Checks seven singleton request handlers by sending form requests to the loopback server from
 * AppTest and comparing the result and data each handler passes to its callback. Each handler is
 * wrapped as a Sender through a method reference to its sendRequest, so AppTest.call and
 * overlapping can drive all of them the same way. AppTest's @Before clears the queued replies and
 * nulls every handler's instance field before each test. The tests cover how SUCCESS and FAILED
 * are mapped, how unmapped codes and malformed bodies are reported, and which AppConfig message
 * each HTTP error status yields.
 */
package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.account.CodeStatusRequest;
import app.account.CompanyStatusListener;
import app.account.GenericStatusListener;
import app.account.ResultStatusRequest;
import app.account.StatusCodeListener;
import app.account.StatusRequest;
import app.account.UpdateStatusRequest;
import app.support.AppTest;
import config.AppConfig;

import org.junit.Test;

public class StatusHandlersTest extends AppTest {
    /**
     * Expected data when the reply's statuscode is one the handler does not map, as PENDING below,
     * and for CompanyStatusListener's empty body.
     */
    private static final String NOT_RESPONDING = "Server not Responding!";
    /**
     * Expected data when the body parses as JSON but not as an object, as the "[1]" array below.
     */
    private static final String WRONG = "Something wrong happening!!";

    /**
     * Robolectric's application context, passed to every getInstance call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a reply body, e.g. status("SUCCESS", "done") gives
     * {"statuscode":"SUCCESS","status":"done"}; values are not escaped, so they must hold no
     * quotes or backslashes.
     */
    private static String status(String code, String text) {
        return "{\"statuscode\":\"" + code + "\",\"status\":\"" + text + "\"}";
    }

    @Test
    public void eachCallerGetsItsOwnReplyAndAnErrorWhenNoResponseComes() {
        // Every handler gets two requests in flight at once: one to a port nothing listens on, and
        // one answered 404. OWN_REPLIES expects exactly one unknown-error callback for the first
        // and exactly one not-found callback for the second, so a reply delivered to the wrong
        // caller, or delivered twice, fails the comparison.
        for (Sender s : new Sender[] {StatusRequest.getInstance(context)::sendRequest,
                CodeStatusRequest.getInstance(context)::sendRequest, ResultStatusRequest.getInstance(context)::sendRequest,
                UpdateStatusRequest.getInstance(context)::sendRequest, CompanyStatusListener.getInstance(context)::sendRequest,
                StatusCodeListener.getInstance(context)::sendRequest, GenericStatusListener.getInstance(context)::sendRequest}) {
            assertEquals(OWN_REPLIES, overlapping(s));
        }
    }

    @Test
    public void statusRequestPassesSuccessAndFailedThroughWithTheServersStatus() {
        Sender s = StatusRequest.getInstance(context)::sendRequest;
        assertArrayEquals(r("SUCCESS", "done"), call(s, "status", status("SUCCESS", "done")));
        // AppTest.call always sends the form map {id=7}, so the posted body must carry it.
        assertTrue(posted.get("status").contains("id=7"));
        assertArrayEquals(r("FAILED", "no funds"), call(s, "status", status("FAILED", "no funds")));
        // PENDING is not passed through: the server's "wait" is replaced by NOT_RESPONDING.
        assertArrayEquals(r("PENDING", NOT_RESPONDING), call(s, "status", status("PENDING", "wait")));
        // "[1]" is valid JSON but an array, so it is reported as ERROR rather than read for a
        // statuscode.
        assertArrayEquals(r("ERROR", WRONG), call(s, "status", "[1]"));
        // A null body makes call queue replyStatus, so the server answers 404 with the body
        // "error" and the handler reports MSG_NOT_FOUND.
        assertArrayEquals(r("ERROR", AppConfig.MSG_NOT_FOUND), call(s, "status", null, 404));
    }

    @Test
    public void codeStatusRequestShortensToSAndF() {
        Sender s = CodeStatusRequest.getInstance(context)::sendRequest;
        // Unlike StatusRequest, SUCCESS is shortened to S and FAILED to F, while the status text
        // passes through unchanged.
        assertArrayEquals(r("S", "done"), call(s, "code", status("SUCCESS", "done")));
        assertArrayEquals(r("F", "no funds"), call(s, "code", status("FAILED", "no funds")));
        assertArrayEquals(r("PENDING", NOT_RESPONDING), call(s, "code", status("PENDING", "wait")));
        // A 500 answer maps to MSG_SERVER_ERROR.
        assertArrayEquals(r("ERROR", AppConfig.MSG_SERVER_ERROR), call(s, "code", null, 500));
    }

    @Test
    public void resultStatusRequestReportsSuccessAsUpdate() {
        Sender s = ResultStatusRequest.getInstance(context)::sendRequest;
        // SUCCESS is reported as UPDATE; FAILED and unmapped codes behave as in StatusRequest.
        assertArrayEquals(r("UPDATE", "done"), call(s, "result", status("SUCCESS", "done")));
        assertArrayEquals(r("FAILED", "no funds"), call(s, "result", status("FAILED", "no funds")));
        assertArrayEquals(r("PENDING", NOT_RESPONDING), call(s, "result", status("PENDING", "wait")));
        // A 503 answer maps to MSG_SERVICE_UNAVAILABLE.
        assertArrayEquals(r("ERROR", AppConfig.MSG_SERVICE_UNAVAILABLE), call(s, "result", null, 503));
    }

    @Test
    public void updateStatusRequestReportsSuccessAsUpdate() {
        Sender s = UpdateStatusRequest.getInstance(context)::sendRequest;
        assertArrayEquals(r("UPDATE", "done"), call(s, "update", status("SUCCESS", "done")));
        assertArrayEquals(r("FAILED", "no funds"), call(s, "update", status("FAILED", "no funds")));
        assertArrayEquals(r("PENDING", NOT_RESPONDING), call(s, "update", status("PENDING", "wait")));
        // A 504 answer maps to MSG_GATEWAY_TIMEOUT.
        assertArrayEquals(r("ERROR", AppConfig.MSG_GATEWAY_TIMEOUT), call(s, "update", null, 504));
    }

    @Test
    public void companyStatusListenerReportsCompWithTheStatusWhateverTheCode() {
        Sender s = CompanyStatusListener.getInstance(context)::sendRequest;
        // SUCCESS and FAILED alike give COMP; only the data, the server's status text, tells them
        // apart.
        assertArrayEquals(r("COMP", "done"), call(s, "company", status("SUCCESS", "done")));
        assertArrayEquals(r("COMP", "no funds"), call(s, "company", status("FAILED", "no funds")));
        // AppTest sends an empty reply with no body at all, length -1, with status 200; this
        // handler reports that as ELSE rather than ERROR.
        assertArrayEquals(r("ELSE", NOT_RESPONDING), call(s, "company", ""));
        // 418 has no message of its own and falls to MSG_UNKNOWN_ERROR.
        assertArrayEquals(r("ERROR", AppConfig.MSG_UNKNOWN_ERROR), call(s, "company", null, 418));
    }

    @Test
    public void statusCodeListenerPassesCodesThroughAndRejectsAnArray() {
        Sender s = StatusCodeListener.getInstance(context)::sendRequest;
        assertArrayEquals(r("SUCCESS", "done"), call(s, "statuscode", status("SUCCESS", "done")));
        assertArrayEquals(r("FAILED", "no funds"), call(s, "statuscode", status("FAILED", "no funds")));
        assertArrayEquals(r("PENDING", NOT_RESPONDING), call(s, "statuscode", status("PENDING", "wait")));
        assertArrayEquals(r("ERROR", WRONG), call(s, "statuscode", "[1]"));
        // 502 likewise falls to MSG_UNKNOWN_ERROR.
        assertArrayEquals(r("ERROR", AppConfig.MSG_UNKNOWN_ERROR), call(s, "statuscode", null, 502));
    }

    @Test
    public void genericStatusListenerPassesCodesThroughAndRejectsAnArray() {
        Sender s = GenericStatusListener.getInstance(context)::sendRequest;
        assertArrayEquals(r("SUCCESS", "done"), call(s, "generic", status("SUCCESS", "done")));
        assertArrayEquals(r("FAILED", "no funds"), call(s, "generic", status("FAILED", "no funds")));
        assertArrayEquals(r("PENDING", NOT_RESPONDING), call(s, "generic", status("PENDING", "wait")));
        assertArrayEquals(r("ERROR", WRONG), call(s, "generic", "[1]"));
        assertArrayEquals(r("ERROR", AppConfig.MSG_NOT_FOUND), call(s, "generic", null, 404));
    }
}
