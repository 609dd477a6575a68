/*
 * Stand-in for Play services basement's Status: the status code and message of a Play services
 * call.
 */
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    /** isSuccess under R8's name. */
    public boolean a0() {
        return isSuccess();
    }
}
