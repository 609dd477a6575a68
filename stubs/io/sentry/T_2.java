/*
 * Stand-in for a map node of Sentry's JSON object deserializer (obfuscated name T_2).
 */
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public class T_2 extends Q_2 {
    public final Map<String, Object> a = new HashMap<>();

    @Override
    public Object getValue() {
        return a;
    }
}
