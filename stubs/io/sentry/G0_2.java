/*
 * Stand-in for a holder class that R8 moved into io.sentry (obfuscated name G0_2): a is the app
 * context holder it was made with.
 */
package io.sentry;

public class G0_2 {
    public final Object a;

    public G0_2(Object value) {
        this.a = value;
    }
}
