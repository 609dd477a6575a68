/*
 * Stand-in for Sentry's SentryStackFrame with the obfuscated fields the decompiled frame builder
 * sets: a file name, b method, c module (class), d line number, h in-app, j native.
 */
package io.sentry.protocol;

public final class SentryStackFrame {
    public String a;
    public String b;
    public String c;
    public Integer d;
    public Boolean h;
    public Boolean j;
}
