/*
 * Stand-in for the Unity player's overlay state that its touch layout reads: the overlay's alpha.
 */
package app.ui2;

public class OverlayState {
    public float alpha;
}
