/*
 * Stand-in for a Sentry JSON value provider under its obfuscated name (N_2): reads the reader's
 * current string (kind 0) or boolean (kind 1).
 */
package io.sentry;

public class N_2 implements P_2 {
    private final W_2 reader;
    private final int kind;

    public N_2(W_2 reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object f() {
        try {
            return kind == 0 ? reader.nextString() : (Object) reader.nextBoolean();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
