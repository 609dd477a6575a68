/*
 * Stand-in for Play services basement's ConnectionResult: the outcome of connecting to a Play
 * service. e (its obfuscated name) is the success result.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final ConnectionResult e = new ConnectionResult(SUCCESS);

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    /** isSuccess under its obfuscated name. */
    public boolean b0() {
        return isSuccess();
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }
}
