package app.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;

import callback.ResponseCallback;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the Robolectric tests: one loopback server for the process, whose address is the
 * app.server setting (set before AppConfig loads), fresh handler singletons for each test, and the
 * wait for Volley's replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** path -> {status, body} of the reply; a path with none gets 404. */
    public static final Map<String, String[]> replies = new ConcurrentHashMap<>();
    /** path -> the last form body posted there. */
    public static final Map<String, String> posted = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static synchronized String url(String path) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", exchange -> {
                String path1 = exchange.getRequestURI().getPath().substring(1);
                posted.put(path1, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String[] reply = replies.getOrDefault(path1, new String[] {"404", "not found"});
                byte[] body = reply[1].getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(Integer.parseInt(reply[0]), body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        return System.getProperty("app.server") + path;
    }

    public static void reply(String path, String body) {
        replies.put(path, new String[] {"200", body});
    }

    public static void replyStatus(String path, int status) {
        replies.put(path, new String[] {String.valueOf(status), "error"});
    }

    /** A handler's send method: callback, URL, form params. */
    public interface Sender {
        void send(ResponseCallback callback, String url, Map params);
    }

    /** Sends {id=7} to path, which answers body (or the HTTP status when body is null); returns the first callback. */
    public static String[] call(Sender sender, String path, String body, int httpStatus) {
        if (body != null) reply(path, body); else replyStatus(path, httpStatus);
        List<String[]> results = new ArrayList<>();
        sender.send((result, data) -> results.add(r(result, data)), url(path), Map.of("id", "7"));
        await(() -> !results.isEmpty());
        return results.get(0);
    }

    /** A loopback URL that nothing listens on: a request there fails with no response. */
    public static String unreachable(String path) {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/" + path;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends one request that gets no response and then one answered 404, both before any reply is
     * handled; returns what each of the two callbacks got.
     */
    public static List<List<String>> overlapping(Sender sender) {
        replyStatus("missing", 404);
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        sender.send((result, data) -> first.add(result + "|" + data), unreachable("none"), Map.of("id", "7"));
        sender.send((result, data) -> second.add(result + "|" + data), url("missing"), Map.of("id", "8"));
        await(() -> first.size() + second.size() >= 2);
        return List.of(first, second);
    }

    /** What overlapping gives when each caller gets its own reply. */
    public static final List<List<String>> OWN_REPLIES = List.of(List.of("ERROR|" + config.AppConfig.MSG_UNKNOWN_ERROR),
            List.of("ERROR|" + config.AppConfig.MSG_NOT_FOUND));

    public static String[] call(Sender sender, String path, String body) {
        return call(sender, path, body, 200);
    }

    public static String[] r(String result, String data) {
        return new String[] {result, data};
    }

    /** Idles the main looper until done holds, for 15 s at most. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    @Before
    public void resetApp() throws Exception {
        url("");
        replies.clear();
        posted.clear();
        if (network.RequestQueueProvider.instance != null) {
            network.RequestQueueProvider.instance.getRequestQueue().stop();
        }
        for (Class<?> c : new Class<?>[] {network.RequestQueueProvider.class, app.account.LoginHandler.class,
                app.account.AccountFillsLoader.class, app.account.BillListLoader.class,
                app.account.CodeStatusRequest.class, app.account.CommissionListListener.class,
                app.account.CompanyStatusListener.class, app.account.GenericStatusListener.class,
                app.account.HistoryLoader.class, app.account.PeriodReportListener.class,
                app.account.RechargeListener.class, app.account.RequestManager.class,
                app.account.ResultStatusRequest.class, app.account.RpmReportListener.class,
                app.account.StatusCodeListener.class, app.account.StatusRequest.class,
                app.account.UpdateStatusRequest.class, app.account.UserListLoader.class,
                aeps.AepsRequest.class}) {
            c.getField("instance").set(null, null);
        }
        config.AppConfig.rechargeResultListener = null;
    }
}
