/*
 * Stand-in for a CameraX hook that gives an empty result config (Q_2, a mutable option bundle).
 */
package hooks

import androidx.camera.core.impl.Q_2

interface LifecycleHook {
    fun emptyResult(): Q_2
}
