package com.belvatro.smarthome.android.app.event.response;

/**
 * Reply of UploadImageBase64: status "success" and the stored image's url.
 */
public class UploadResponse {
    String status;
    String msg;
    String url;

    /**
     * Lower-cases the status, as the other upload callers compare it.
     */
    public void verify() {
        if (status != null) status = status.toLowerCase();
    }

    public String getStatus() {
        return status;
    }

    public String getData() {
        return url;
    }
}
