package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** A server's answer: its status, its body and how long the request took. */
final class HttpResponse {

    static final class Status {
        private final int code;
        private final String reason;

        Status(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }

        int getCode() {
            return code;
        }

        String getReason() {
            return reason;
        }
    }

    private final Status status;
    private final String text;
    private final long duration;

    HttpResponse(int code, String reason, String text, long duration) {
        this.status = new Status(code, reason);
        this.text = text;
        this.duration = duration;
    }

    Status getStatus() {
        return status;
    }

    /** The body as JSON; an empty object where it is none. */
    JSONObject getBody() {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    String getText() {
        return text;
    }

    long getDuration() {
        return duration;
    }
}
