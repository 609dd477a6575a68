/*
 * Stand-in for a name node of Sentry's JSON object deserializer (obfuscated name U_2).
 */
package io.sentry;

public class U_2 extends Q_2 {
    public final String a;

    public U_2(String name) {
        this.a = name;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
