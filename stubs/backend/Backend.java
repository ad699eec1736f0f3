// Stand-in for the app's recharge and payments server (login, AEPS, payment requests and the other
// handlers' URLs), which can't be had here. For a request to /<name> it answers with the file
// stubs/backend/<name>.json beside this one, or 404 when there is none.
// Run: java stubs/backend/Backend.java [port]   (127.0.0.1, port 8080 by default)

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class Backend {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Path.of("stubs/backend");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            Path reply = dir.resolve(exchange.getRequestURI().getPath().substring(1) + ".json");
            boolean found = Files.isRegularFile(reply);
            byte[] body = found ? Files.readAllBytes(reply) : "not found".getBytes();
            System.out.println(exchange.getRequestURI() + " -> " + (found ? reply : "404"));
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ serving " + dir);
    }
}
