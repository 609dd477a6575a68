/*
 * Stand-in for a class that R8 merged into io.sentry (obfuscated name k_2): made as a named data
 * store (name, corruption handler, migrations, scope) and also used as an event processor (h).
 * Nothing is stored or processed on this host.
 */
package io.sentry;

public class k_2 {
    public final String name;
    public final Object corruptionHandler;
    public final Object migrations;
    public final Object scope;

    public k_2(String name, Object corruptionHandler, Object migrations, Object scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrations = migrations;
        this.scope = scope;
    }

    public void h(Z0_2 event) {
    }
}
