/*
 * Stand-in for an array node of Sentry's JSON object deserializer (obfuscated name S_2).
 */
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class S_2 extends Q_2 {
    public final List<Object> a = new ArrayList<>();

    @Override
    public Object getValue() {
        return a;
    }
}
