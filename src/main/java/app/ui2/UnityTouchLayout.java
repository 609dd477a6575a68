/*
 * Frame layout that forwards key and motion input to the Unity player and hosts a T_2 child built
 * from the same player. Touch and generic motion events are withheld while the overlay state read
 * from that child exists with positive alpha. Key events always go to the player.
 */
package app.ui2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.unity3d.player.T_2;
import com.unity3d.player.UnityPlayerForActivityOrService;

public final class UnityTouchLayout extends FrameLayout {
    public final UnityPlayerForActivityOrService player;
    public final T_2 touchHandler;

    public UnityTouchLayout(Context context, UnityPlayerForActivityOrService unity3dPlayer) {
        super(context);
        this.player = unity3dPlayer;
        this.touchHandler = new T_2(unity3dPlayer);
        addView(this.touchHandler);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        OverlayState overlay = this.touchHandler.a;
        // Returning false while the overlay is visible leaves the event unconsumed by this layout;
        // with a null overlay, or alpha of 0 or less, the player's injectEvent result is returned.
        return overlay != null && overlay.alpha > 0.0f ? false : this.player.injectEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        return this.player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onKeyLongPress(int i, KeyEvent keyEvent) {
        return this.player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onKeyMultiple(int i, int i2, KeyEvent keyEvent) {
        return this.player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        return this.player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        OverlayState overlay = this.touchHandler.a;
        return overlay != null && overlay.alpha > 0.0f ? false : this.player.injectEvent(motionEvent);
    }
}
