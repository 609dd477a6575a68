/*
 * Keeps a fixed reference to one UnityPlayer for code that needs it later.
 */
package app.ui2;

import com.unity3d.player.UnityPlayer;

public final class UnityPlayerHolder {
    public final UnityPlayer player;

    public UnityPlayerHolder(UnityPlayer unityPlayer) {
        this.player = unityPlayer;
    }
}
