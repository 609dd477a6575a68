/*
 * Stand-in for Compose UI's PositionCalculator: turns a screen position (a packed Offset) into the
 * root's local position.
 */
package positioning

interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}
