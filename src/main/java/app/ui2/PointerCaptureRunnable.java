/*
 * Toggles pointer capture on the held Unity player's view: kind 0 requests it and any other kind
 * releases it.
 */
package app.ui2;

public final class PointerCaptureRunnable implements Runnable {
    public final int kind;
    public final UnityPlayerHolder holder;

    public PointerCaptureRunnable(UnityPlayerHolder unityPlayerHolder, int i) {
        this.kind = i;
        this.holder = unityPlayerHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.holder.player.getView().requestPointerCapture();
                return;
            default:
                this.holder.player.getView().releasePointerCapture();
                return;
        }
    }
}
