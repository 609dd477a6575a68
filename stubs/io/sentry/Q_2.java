/*
 * Stand-in for the node type of Sentry's JSON object deserializer under its obfuscated name (Q_2);
 * S_2 (array), T_2 (map), U_2 (name) and V_2 (value) are its kinds.
 */
package io.sentry;

public abstract class Q_2 {
    public abstract Object getValue();
}
