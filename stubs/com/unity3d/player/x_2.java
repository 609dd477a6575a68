/*
 * Stand-in for the Unity player's soft-input handler (obfuscated name x_2): a() reads the typed
 * text, a(text, canceled) hands it back and closes the input, e() shows the keyboard.
 */
package com.unity3d.player;

public class x_2 {
    private String text = "";
    private boolean canceled;

    public String a() {
        return text;
    }

    public void a(String text, boolean canceled) {
        this.text = text;
        this.canceled = canceled;
    }

    public void e() {
    }
}
