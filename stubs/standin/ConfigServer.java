package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's remote config server (a web app that can't be reached here): a small HTTP
 * server on this machine that serves the primary config and the promo-app list from the data files
 * beside it (config.json, apps.json), at the paths of the settings config.primary.url and
 * config.secondary.url, which RemoteConfig reads.
 */
public class ConfigServer {
    private final HttpServer server;
    private final Map<String, String> documents = new ConcurrentHashMap<>();

    private ConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server where the settings point, serving the data files from dataDir. */
    public static ConfigServer start(Path dataDir) throws IOException {
        URI primary = URI.create(System.getProperty("config.primary.url"));
        URI secondary = URI.create(System.getProperty("config.secondary.url"));
        ConfigServer configServer = new ConfigServer(primary.getPort());
        configServer.serve(primary.getPath(), Files.readString(dataDir.resolve("config.json")));
        configServer.serve(secondary.getPath(), Files.readString(dataDir.resolve("apps.json")));
        return configServer;
    }

    /** Serves body at path from now on. */
    public void serve(String path, String body) {
        documents.put(path, body);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = documents.get(exchange.getRequestURI().getPath());
        byte[] bytes = (body == null ? "Not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/standin"));
    }
}
