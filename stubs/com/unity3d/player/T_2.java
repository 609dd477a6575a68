/*
 * Stand-in for the Unity player's overlay view (obfuscated name T_2); a is the overlay's state,
 * null while nothing is shown over the game.
 */
package com.unity3d.player;

import android.view.View;

import app.ui2.OverlayState;

public class T_2 extends View {
    public OverlayState a;

    public T_2(UnityPlayerForActivityOrService player) {
        super(player.getView().getContext());
    }
}
