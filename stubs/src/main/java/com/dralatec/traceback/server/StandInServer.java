// Stand-in for the library's server, which can't be had here: on 127.0.0.1 (an ephemeral port) it
// answers each path with the document it was given for that path (with the status it was told to
// answer with), 404 for a path it has none for, and keeps the bodies it receives per path.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    private final HttpServer server;
    private final Map<String, List<String>> received = new LinkedHashMap<String, List<String>>();
    private final Map<String, String> documents = new HashMap<String, String>();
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

    /** The document to answer path (relative to the address, e.g. "EventTracker") with. */
    public synchronized void setDocument(String path, String document) {
        documents.put(path, document);
    }

    public void setStatus(int code) {
        status = code;
    }

    /** The bodies received so far, in order, by path. */
    public synchronized Map<String, List<String>> getReceived() {
        return new LinkedHashMap<String, List<String>>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String document;
        synchronized (this) {
            received.computeIfAbsent(path, key -> new ArrayList<String>()).add(body.toString(StandardCharsets.UTF_8.name()));
            document = documents.get(path);
        }
        byte[] answer = (document == null ? "" : document).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(document == null ? 404 : status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
