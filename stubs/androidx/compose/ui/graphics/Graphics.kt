/*
 * Stand-in for Compose UI graphics (androidx.compose.ui.graphics) under its real names: Color,
 * Brush, Shape and Outline, Path, ColorFilter, Paint and the graphics-layer modifier. Nothing is
 * drawn: the values are kept on the modifiers that carry them. R8's names are in R0/.
 */
package androidx.compose.ui.graphics

import K0.PlainElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56).toLong() and 0xff) / 255f
    val red: Float get() = ((value shr 48).toLong() and 0xff) / 255f
    val green: Float get() = ((value shr 40).toLong() and 0xff) / 255f
    val blue: Float get() = ((value shr 32).toLong() and 0xff) / 255f
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        Color(red, green, blue, alpha)

    override fun toString() = "Color(#%08x)".format(toArgb())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10UL)

        // R8's names of the constants and of copy(alpha), for the decompiled code that reaches
        // them through this class
        val b: Color get() = Black
        val e: Color get() = White
        val i: Color get() = Transparent
        fun c(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
        fun c(color: Long, alpha: Float): Long = R0.t_2.c(color, alpha)
    }
}

/** Compose packs an sRGB colour as ARGB in the high 32 bits. */
fun Color(color: Long): Color = Color((color.toULong() and 0xffffffffUL) shl 32)
fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(
        ((alpha * 255 + .5f).toLong() shl 24) or ((red * 255 + .5f).toLong() shl 16) or
            ((green * 255 + .5f).toLong() shl 8) or (blue * 255 + .5f).toLong()
    )
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color.toArgb(): Int = (value shr 32).toInt()
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction,
)
fun Color.compositeOver(background: Color): Color = this
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
val Color.isSpecified: Boolean get() = value != 0x10UL
val Color.isUnspecified: Boolean get() = value == 0x10UL

typealias Brush = R0.p_2
typealias SolidColor = R0.W_2
typealias LinearGradient = R0.E_2
typealias Shape = R0.U_2
/** Outline: the shape of a node's edge, as a path, rectangle or rounded rectangle. */
abstract class Outline {
    class Generic(@JvmField val a: Path) : Outline() {
        val path: Path get() = a
    }
    class Rectangle(val rect: androidx.compose.ui.geometry.Rect) : Outline()
    class Rounded(val roundRect: androidx.compose.ui.geometry.RoundRect) : Outline()
}
typealias Path = R0.Q_2Path
typealias ColorFilter = R0.l_2

val RectangleShape: Shape get() = R0.N_2.a


fun R0.l_2.Companion.tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = R0.l_2(color.value.toLong())

class ColorMatrix(val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f)) {
    fun setToSaturation(sat: Float) {}
}

enum class BlendMode { SrcIn, SrcOver, Src, Dst, DstIn, Multiply, Screen, Modulate, Clear }
enum class StrokeCap { Butt, Round, Square }
enum class StrokeJoin { Miter, Round, Bevel }
enum class TileMode { Clamp, Repeated, Mirror, Decal }
enum class PaintingStyle { Fill, Stroke }
enum class PathFillType { NonZero, EvenOdd }

class Paint {
    var color: Color = Color.Black
    var alpha: Float = 1f
    var strokeWidth: Float = 0f
    var style: PaintingStyle = PaintingStyle.Fill
    var strokeCap: StrokeCap = StrokeCap.Butt
    var isAntiAlias: Boolean = true
    var colorFilter: ColorFilter? = null
    fun asFrameworkPaint(): android.graphics.Paint = android.graphics.Paint()
}


/** Canvas: what drawIntoCanvas hands out; headless, so its calls draw nothing. */
interface Canvas {
    fun save() {}
    fun restore() {}
    fun saveLayer(bounds: androidx.compose.ui.geometry.Rect, paint: Paint) {}
}

/** GraphicsLayerScope: the values graphicsLayer's block sets; kept, never drawn. */
interface GraphicsLayerScope : Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var shadowElevation: Float
    var cameraDistance: Float
    var transformOrigin: TransformOrigin
    var shape: Shape
    var clip: Boolean
    var compositingStrategy: Int
    var renderEffect: RenderEffect?
    val size: Size

    // R8's names of the setters of alpha and the rotations
    fun a(v: Float) { alpha = v }
    fun f(v: Float) { rotationY = v }
    fun g(v: Float) { rotationX = v }
    fun i(v: Float) { rotationZ = v }
    fun u(origin: Long) { transformOrigin = TransformOrigin(origin) }
}

/** RenderEffect: an effect a graphics layer keeps (a blur, for one); nothing applies it. */
abstract class RenderEffect

@JvmInline
value class TransformOrigin(val packedValue: Long) {
    companion object {
        val Center = TransformOrigin(Offset.pack(.5f, .5f))
    }
}

fun TransformOrigin(pivotFractionX: Float, pivotFractionY: Float) = TransformOrigin(Offset.pack(pivotFractionX, pivotFractionY))

class SimpleGraphicsLayerScope : GraphicsLayerScope {
    override val density = 1f
    override val fontScale = 1f
    override var scaleX = 1f
    override var scaleY = 1f
    override var alpha = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var rotationX = 0f
    override var rotationY = 0f
    override var rotationZ = 0f
    override var shadowElevation = 0f
    override var cameraDistance = 8f
    override var transformOrigin = TransformOrigin.Center
    override var shape: Shape = RectangleShape
    override var clip = false
    override var compositingStrategy = 0
    override var renderEffect: RenderEffect? = null
    override val size = Size.Zero
}

/** graphicsLayer's block runs when the layer is drawn, which never happens here. */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = then(PlainElement("graphicsLayer", block))

fun Modifier.graphicsLayer(
    scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, translationX: Float = 0f, translationY: Float = 0f,
    shadowElevation: Float = 0f, rotationX: Float = 0f, rotationY: Float = 0f, rotationZ: Float = 0f,
    cameraDistance: Float = 8f, transformOrigin: TransformOrigin = TransformOrigin.Center,
    shape: Shape = RectangleShape, clip: Boolean = false,
): Modifier = then(PlainElement("graphicsLayer", alpha))

interface ImageBitmap {
    val width: Int
    val height: Int
}

class AndroidImageBitmap(val bitmap: android.graphics.Bitmap) : ImageBitmap {
    override val width get() = bitmap.width
    override val height get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)
fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = (this as AndroidImageBitmap).bitmap

/** Outline.createOutline's inputs for a shape of given size; kept so shapes can be built. */
fun Shape.outline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    e(size.packedValue, layoutDirection, density)
