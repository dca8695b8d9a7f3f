// Stand-in for the app's config backend, which can't be had here. Answers GET /apps/{app_number}
// with the JSON stored in stubs/configs/{app_number}.json, and 404 for a number it doesn't hold.
// Run from the project folder: java stubs/ConfigServer.java (it listens on localhost:8090, the
// endpoint in strings.xml).
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8090), 0);
        server.createContext("/apps/", exchange -> {
            Path stored = Path.of("stubs/configs", exchange.getRequestURI().getPath().substring(6) + ".json");
            if (Files.isRegularFile(stored)) {
                byte[] body = Files.readAllBytes(stored);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }
}
