/*
 * Stand-in for Compose UI graphics' shader brush and outline bases under the readable package that
 * the merged brush classes use (ui.graphics.brush): ShaderBrush (a Brush that makes an Android
 * shader for a size), RectData (an outline with its bounding rectangle), and the Compose
 * stand-in's Color, TileMode and Path with the conversions the brushes call.
 */
package ui.graphics.brush

import android.graphics.Shader
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toArgb as colorToArgb

typealias Color = androidx.compose.ui.graphics.Color
typealias TileMode = androidx.compose.ui.graphics.TileMode
typealias Path = androidx.compose.ui.graphics.Path

/** A brush drawn through an Android shader made for the size being drawn. */
abstract class ShaderBrush : R0.p_2() {
    abstract fun createShader(size: Size): Shader
}

/** An outline; getRect is its bounding rectangle. */
abstract class RectData : androidx.compose.ui.graphics.Outline() {
    abstract fun getRect(): Rect
}

fun Color.toArgb(): Int = colorToArgb()

fun TileMode.toAndroidTileMode(): Shader.TileMode = when (this) {
    TileMode.Clamp -> Shader.TileMode.CLAMP
    TileMode.Repeated -> Shader.TileMode.REPEAT
    TileMode.Mirror -> Shader.TileMode.MIRROR
    TileMode.Decal -> Shader.TileMode.DECAL
}

/** Without stops a gradient needs two colours at least; with stops, one stop a colour. */
fun validateColorStops(colors: List<Color>, colorStops: List<Float>?) {
    if (colorStops == null) {
        require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
    } else {
        require(colors.size == colorStops.size) { "colors and colorStops arguments must have equal length." }
    }
}
