/*
 * Updates two shared states from page-change events or from layout coordinates, depending on the
 * id. Id 0 sets two fixed flags. Id 1 copies the page title and active flag, and on product pages
 * it replaces the title with the decoded product name. Every other id stores the element's root
 * position in the first state and its size in the second.
 */
package app.callbacks

import app.event.PageChangeData
import dimension.PixelOffset
import dimension.PixelSize
import fetchGameData.MutableState2
import geometry.Position
import layout.Coordinates
import packing.IntPacking
import java.net.URLDecoder

/**
 * Writes values into [firstState] and [secondState]; [id] selects which of the state updates runs.
 */
class WebUrlStateUpdater(val firstState: MutableState2, val secondState: MutableState2, val id: Int) : Function1<Any?, Any?> {
    /**
     * The else branch catches every id other than 0 and 1, so ids 2, 3 and any higher id all
     * record position and size.
     */
    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                firstState.value = false
                secondState.value = true
                return Unit
            }
            1 -> {
                val change = o as PageChangeData
                firstState.value = change.title
                secondState.value = change.isActive
                val path = change.url
                // Only URLs that contain this substring override the title; all others keep
                // change.title in firstState.
                if (path.contains("/shopify-products")) {
                    // The third path segment holds the URL-encoded product name.
                    val segment = path.split("/").getOrNull(2)
                    val decoded = if (segment != null) {
                        // If the escape is malformed, decode throws and the raw segment is stored
                        // instead. When there is no segment, the title is set to an empty string.
                        try {
                            URLDecoder.decode(segment, "UTF-8")
                        } catch (e: Exception) {
                            segment
                        } ?: ""
                    } else {
                        ""
                    }
                    firstState.value = decoded
                }
                return Unit
            }
            2 -> {
                storePositionAndSize(o as Coordinates)
                return Unit
            }
            3 -> {
                storePositionAndSize(o as Coordinates)
                return Unit
            }
            else -> {
                storePositionAndSize(o as Coordinates)
                return Unit
            }
        }
    }

    private fun storePositionAndSize(coordinates: Coordinates) {
        val position = coordinates.localToRoot(0L)
        // toInt truncates toward zero, so 12.7 becomes 12, before x and y are packed into one
        // PixelOffset.
        val packed = IntPacking.pack(Position.x(position).toInt(), Position.y(position).toInt())
        // Both states are written on every call, the position first and then the size.
        firstState.value = PixelOffset(packed)
        val size = coordinates.size()
        secondState.value = PixelSize(size)
    }
}
