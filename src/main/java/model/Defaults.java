package model;

import android.util.Log;

import java.util.Map;

/** Handles the response to an upload: it went through on a 2xx status with no error. */
public class Defaults {
    public void handleResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        if (error == null && status >= 200 && status < 300) {
            Log.d(MeasurementLog.TAG, "Upload " + name + " succeeded, response size: " + (body == null ? 0 : body.length));
        } else {
            Log.w(MeasurementLog.TAG, "Upload " + name + " failed, status: " + status, error);
        }
    }
}
