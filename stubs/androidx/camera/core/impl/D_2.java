/*
 * Stand-in for CameraX's Config under its obfuscated name (D_2): a set of options. The CameraX
 * stand-ins in androidx.camera.core.impl keep what the decompiled camera code reads and calls; no
 * camera runs on this host.
 */
package androidx.camera.core.impl;

public interface D_2 {
    Object retrieveOption(Object option);

    /** Adds a listener told when the config is ready; a stand-in config is ready at once. */
    default void j(Runnable listener) {
        listener.run();
    }
}
