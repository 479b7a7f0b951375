// Stand-in for the threat report backend (a server that can't be had here): it accepts the app's
// POST /report on this machine and prints each report it gets.
// Run: java stubs/reportbackend/ReportBackend.java [port]   (default port 8080)
package reportbackend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ReportBackend {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/report", exchange -> {
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                System.out.println("report: " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                status = 200;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Report backend listening on http://127.0.0.1:" + port + "/");
    }
}
