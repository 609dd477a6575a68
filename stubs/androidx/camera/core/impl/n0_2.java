/*
 * Stand-in for CameraX's UseCaseConfig under its obfuscated name (n0_2).
 */
package androidx.camera.core.impl;

public interface n0_2 {
}
