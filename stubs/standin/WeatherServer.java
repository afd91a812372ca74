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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather service (a web service that can't be reached here): a small HTTP server
 * on this machine that answers the current-weather request (?lat=..&lon=..) at the path of the
 * setting weather.url with the observation of the nearest place in weather_observations.csv, in
 * the usual current-weather JSON shape (main.temp, weather[0].description, sys.sunrise, ...).
 */
public class WeatherServer {
    private final HttpServer server;
    private final List<String[]> observations = new ArrayList<>();
    private final String path;

    private WeatherServer(int port, String path, Path data) throws IOException {
        this.path = path;
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                observations.add(line.split(","));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server where the setting weather.url points, serving the observations in dataDir. */
    public static WeatherServer start(Path dataDir) throws IOException {
        URI url = URI.create(System.getProperty("weather.url"));
        return new WeatherServer(url.getPort(), url.getPath(), dataDir.resolve("weather_observations.csv"));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int status = 200;
        String body;
        if (!path.equals(exchange.getRequestURI().getPath())) {
            status = 404;
            body = "{\"cod\":\"404\",\"message\":\"not found\"}";
        } else {
            try {
                body = toJson(nearest(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon"))));
            } catch (RuntimeException e) {
                status = 400;
                body = "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String[] nearest(double lat, double lon) {
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] row : observations) {
            double distance = distanceKm(lat, lon, Double.parseDouble(row[2]), Double.parseDouble(row[3]));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = row;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // columns: name,country,latitude,longitude,dt,temp,feels_like,humidity,pressure,description,icon,wind_speed,clouds,visibility,sunrise,sunset
    private static String toJson(String[] row) {
        return String.format(Locale.ROOT,
                "{\"coord\":{\"lon\":%s,\"lat\":%s},"
                        + "\"weather\":[{\"description\":\"%s\",\"icon\":\"%s\"}],"
                        + "\"main\":{\"temp\":%s,\"feels_like\":%s,\"pressure\":%s,\"humidity\":%s},"
                        + "\"visibility\":%s,\"wind\":{\"speed\":%s},\"clouds\":{\"all\":%s},\"dt\":%s,"
                        + "\"sys\":{\"country\":\"%s\",\"sunrise\":%s,\"sunset\":%s},\"name\":\"%s\",\"cod\":200}",
                row[3], row[2], row[9], row[10], row[5], row[6], row[8], row[7], row[13], row[11], row[12], row[4], row[1], row[14], row[15], row[0]);
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/standin"));
    }
}
