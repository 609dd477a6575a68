/*
 * Stand-in for the Unity player (com.unity3d.player, shipped inside a Unity export, not in any
 * registry). No engine runs here: the player is an empty frame that the host activity shows, and
 * input events handed to it are accepted and dropped.
 */
package com.unity3d.player;

import android.content.Context;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer {
    protected final Context context;
    private final FrameLayout frame;

    public UnityPlayer(Context context) {
        this.context = context;
        this.frame = new FrameLayout(context);
    }

    public View getView() {
        return frame;
    }

    public FrameLayout getFrameLayout() {
        return frame;
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }

    public void destroy() {
        frame.removeAllViews();
    }
}
