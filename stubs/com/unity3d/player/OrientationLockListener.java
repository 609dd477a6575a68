/*
 * Stand-in for the Unity player's orientation-lock listener: b is the context whose settings it
 * reads; the engine would receive the lock state.
 */
package com.unity3d.player;

import android.content.Context;

public class OrientationLockListener {
    public final Context b;
    public int lockState;

    public OrientationLockListener(Context context) {
        this.b = context;
    }

    public void nativeUpdateOrientationLockState(int state) {
        this.lockState = state;
    }
}
