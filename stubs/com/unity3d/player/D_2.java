/*
 * Stand-in for the Unity player's soft-input dialog (obfuscated name D_2): h is its player,
 * whose back dispatcher the dialog's text field consults.
 */
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;

public class D_2 extends Dialog {
    public final UnityPlayerForActivityOrService h;

    public D_2(Context context, UnityPlayerForActivityOrService player) {
        super(context);
        this.h = player;
    }

    public void reportSoftInputArea() {
    }

    public void invokeOnClose() {
        dismiss();
    }
}
