/*
 * Stand-in for Unity's player bound to an activity or service; see UnityPlayer. Field e is the
 * back-press dispatcher its soft-input dialog consults.
 */
package com.unity3d.player;

import android.content.Context;

import app.ui2.BackPressedDispatcher;

public class UnityPlayerForActivityOrService extends UnityPlayer {
    public BackPressedDispatcher e;

    public UnityPlayerForActivityOrService(Context context) {
        super(context);
    }
}
