/*
 * Stand-in for Compose's LayoutCoordinates in the call form some decompiled files use:
 * localToRoot(offset) gives the packed root offset and size() the packed IntSize. Nothing is laid
 * out headless, so no coordinates are ever handed to the callbacks that take one.
 */
package layout

interface Coordinates {
    fun localToRoot(offset: Long): Long
    fun size(): Long
}
