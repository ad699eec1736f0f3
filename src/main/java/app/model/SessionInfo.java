/*
 * Holds a session's timestamp, retry count, token and device id, all set once by the constructor.
 * With no setters, they keep those values after construction.
 */
package app.model;

import annotation.ExportField;

public class SessionInfo extends BaseModel {
    /**
     * timestamp has no getter and is reachable only inside this class.
     */
    @ExportField    private long timestamp;
    @ExportField    private int retryCount;
    @ExportField    private String token;
    @ExportField    private String deviceId;

    public SessionInfo(long timestamp, int retryCount, String token, String deviceId) {
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        this.token = token;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getToken() {
        return token;
    }
}
