/*
 * Stand-in for the game's online score server, which cannot be had: it listens on 127.0.0.1 only
 * and keeps, for the run, every score it is sent.
 *   GET /wapsite/SubmitScore.asp?game=G&name=N&score=S&series=X  keeps the entry
 *   GET /wapsite/ShowScore.asp?game=G&series=X&top=N            answers the best N entries,
 *       highest score first, as name~~score~~name~~score (scores in hundredths of a metre)
 * Start: java stubs/server/ScoreServer.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        final List<String[]> entries = new ArrayList<String[]>(); // {game/series, name, score}
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wapsite/SubmitScore.asp", exchange -> {
            Map<String, String> q = query(exchange);
            synchronized (entries) {
                entries.add(new String[] {q.get("game") + "/" + q.get("series"), q.get("name"), q.get("score")});
            }
            reply(exchange, 200, "OK");
        });
        server.createContext("/wapsite/ShowScore.asp", exchange -> {
            Map<String, String> q = query(exchange);
            List<String[]> best = new ArrayList<String[]>();
            synchronized (entries) {
                for (String[] e : entries) {
                    if (e[0].equals(q.get("game") + "/" + q.get("series"))) {
                        best.add(e);
                    }
                }
            }
            best.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < best.size() && i < Integer.parseInt(q.get("top")); i++) {
                body.append(i == 0 ? "" : "~~").append(best.get(i)[1]).append("~~").append(best.get(i)[2]);
            }
            reply(exchange, 200, body.toString());
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new HashMap<String, String>();
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return q;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes("ISO-8859-1");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
