/*
 * Stands in for the usability server, which can't be had: it takes the JSON records that the library posts
 * to /AuxiliaryService.svc/CommitUsabilityInfo on port 16132, keeps them in the order received, prints each,
 * and answers with how many it holds. Run it by itself as `java stubs/UsabilityServer.java`.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UsabilityServer {

    public static final int PORT = 16132;
    public static final String PATH = "/AuxiliaryService.svc/CommitUsabilityInfo";

    private final HttpServer server;
    private final List<String> records = new ArrayList<>();

    public UsabilityServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext(PATH, this::commit);
    }

    private void commit(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int count;
        synchronized (records) {
            records.add(body);
            count = records.size();
        }
        System.out.println(body);
        byte[] answer = ("{\"records\":" + count + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> records() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    public static void main(String[] args) throws IOException {
        new UsabilityServer(PORT).start();
        System.out.println("usability server stand-in on port " + PORT + PATH);
    }
}
