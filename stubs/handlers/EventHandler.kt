/*
 * Stand-in for a touch-event callback (five integer arguments, true when consumed) a merged class
 * implements, under a decompiled name.
 */
package handlers

interface EventHandler {
    fun onTouchEvent(host: Int, measurable: Int, scrollTarget: Int, layoutDirection: Int, initialVelocity: Int): Boolean
}
