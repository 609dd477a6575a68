/*
 * Stand-in for a value node of Sentry's JSON object deserializer (obfuscated name V_2).
 */
package io.sentry;

public class V_2 extends Q_2 {
    public final Object a;

    public V_2(Object value) {
        this.a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
