package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the two servers that the app reaches over plain HTTP and that can't be reached
 * here: the news API and the order server. It listens on 127.0.0.1 and points the JVM's
 * http.proxyHost and http.proxyPort at itself, so the app's fixed URLs reach it unchanged; it
 * answers by the request's Host.
 * <ul>
 * <li>News API host: the task list ({@code newsId=...index-gold}) as data.limitTasks of the data
 * file, in its order; a request with {@code type=N} as data, the data file's item "N".</li>
 * <li>Any other host: a billing stand-in for the order server that answers unpaid. The query
 * answers the account's pay codes as a JSON array, {@code []} unless a test's own call to
 * {@link #setBag} set one; an order answers a payment page's URL and makes nobody paid; an
 * unsubscribe removes a held pay code and answers "ok", or "fail" when the account holds none.</li>
 * </ul>
 */
public class StandInServer {
    private static final String NEWS_HOST = "newsapi.sina.cn";

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, List<String>> bags = new HashMap<>();

    private StandInServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a stand-in that serves the news API from the given data file, and sends every plain
     * HTTP request of this JVM to it.
     */
    public static StandInServer start(Path dataFile) throws IOException {
        StandInServer standIn = new StandInServer(dataFile);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(standIn.server.getAddress().getPort()));
        return standIn;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** A test's own call: the account now holds the bag of this pay code. */
    public synchronized void setBag(String account, String payCode) {
        bags.computeIfAbsent(account, k -> new ArrayList<>()).add(payCode);
    }

    public synchronized List<String> bagsOf(String account) {
        return new ArrayList<>(bags.getOrDefault(account, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String answer = NEWS_HOST.equals(host) ? news(query) : order(host, exchange.getRequestURI().getPath(), query);
        byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String news(Map<String, String> query) {
        JsonObject answer = new JsonObject();
        if (query.containsKey("type")) {
            JsonElement item = data.get(query.get("type"));
            if (item == null) {
                return null;
            }
            answer.add("data", item);
        } else if (query.getOrDefault("newsId", "").endsWith("index-gold")) {
            JsonObject list = new JsonObject();
            list.add("limitTasks", data.get("limitTasks"));
            answer.add("data", list);
        } else {
            return null;
        }
        return answer.toString();
    }

    private synchronized String order(String host, String path, Map<String, String> query) {
        String account = query.get("account");
        if (path.endsWith("/sina_news_query.jsp")) {
            return new Gson().toJson(bagsOf(account));
        } else if (path.endsWith("/sina_news_pay.jsp")) {
            return "http://" + host + "/mm/pay_page.jsp?account=" + account + "&paycode=" + query.get("paycode");
        } else if (path.endsWith("/ximalaya_unsub.jsp")) {
            List<String> held = bags.get(account);
            return held != null && held.remove(query.get("paycode")) ? "ok" : "fail";
        }
        return null;
    }
}
