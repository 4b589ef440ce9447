package model;

import java.util.Map;

/** Told of the response to a network request. */
public interface ResponseCallback {
    void onResponse(String name, int status, Throwable error, byte[] body, Map headers);
}
