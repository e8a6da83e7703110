/*
 * Sends one JSON POST per request call and returns an HttpResponse holding the status code, reason
 * phrase, body text and elapsed time, or null on any IOException. The connection is opened,
 * written, read to the end and disconnected within one call, so nothing is kept between requests.
 */
package com.dralatec.traceback.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Posts JSON to the server over {@link HttpURLConnection}. */
final class HttpClient {

    private HttpClient() {
    }

    /** Posts params to url; null where the server can't be reached. */
    static HttpResponse request(JSONObject params, String url) {
        // The clock starts before the connection opens, so the duration covers connecting, sending
        // and reading the whole body.
        long start = ClassNameUtils.uptimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // String.valueOf turns a null params into the text "null" rather than failing.
            byte[] body = String.valueOf(params).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // For codes of 400 and up, getInputStream throws, so the body is taken from the error
            // stream instead.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can return null when there is no body; the response text is then
            // null.
            String text = in == null ? null : readAll(in);
            return new HttpResponse(code, connection.getResponseMessage(), text,
                    ClassNameUtils.uptimeMillis() - start);
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                // This runs after readAll has read the body, so disconnecting loses no data.
                connection.disconnect();
            }
        }
    }

    static String readBody(HttpResponse response) {
        return response.getText();
    }

    /**
     * Collects all the bytes before decoding them as UTF-8, so a multi-byte char split between two
     * reads is not broken; the try closes the stream.
     */
    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
