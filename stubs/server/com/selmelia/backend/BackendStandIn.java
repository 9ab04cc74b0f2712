// Plain stand-in for the game's backend server (the purchase API that billing/network calls): it
// answers the four endpoints on this machine as for a player who paid nothing. No purchase verifies
// ("invalid") or consumes, and there is no subscription. Start: java BackendStandIn.java [port]
package com.selmelia.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class BackendStandIn
{
    public static void main(String[] args) throws IOException
    {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Bodies are JSON, as the client's Gson converter reads them: a quoted string or a list.
        server.createContext("/iap/v2/verify", exchange -> answer(exchange, "POST", 200, "\"invalid\""));
        server.createContext("/iap/v2/consume", exchange -> answer(exchange, "POST", 400, "\"invalid\""));
        server.createContext("/iap/v2/subscriptions", exchange -> answer(exchange, null, 200, "[]"));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String method, int code, String body) throws IOException
    {
        exchange.getRequestBody().readAllBytes();
        if (method != null && !method.equals(exchange.getRequestMethod()))
        {
            code = 405;
            body = "\"method not allowed\"";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }
}
