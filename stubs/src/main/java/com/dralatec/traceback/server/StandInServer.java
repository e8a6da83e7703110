// Stand-in for the library's server, which can't be had here: on 127.0.0.1 (an ephemeral port) it
// answers every request with the settings document it was given (or the status it was told to
// answer with) and keeps the bodies it receives.
package com.dralatec.traceback.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInServer {
    private final HttpServer server;
    private final List<String> received = new ArrayList<String>();
    private volatile String settings = "{}";
    private volatile int status = 200;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to point the library at, ending in a slash. */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void setSettings(String document) {
        settings = document;
    }

    public void setStatus(int code) {
        status = code;
    }

    /** The bodies received so far, in order. */
    public synchronized List<String> getReceived() {
        return new ArrayList<String>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        synchronized (this) {
            received.add(body.toString(StandardCharsets.UTF_8.name()));
        }
        byte[] answer = settings.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
