/*
 * Stand-in for a Sentry value picked by platform (obfuscated name d0_2): the kind it was made
 * with.
 */
package io.sentry;

public class d0_2 {
    public final int a;

    public d0_2(int kind) {
        this.a = kind;
    }
}
