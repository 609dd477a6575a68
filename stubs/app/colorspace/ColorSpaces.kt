/*
 * Stand-in for Compose ui-graphics' colour-space classes (androidx.compose.ui.graphics.colorspace)
 * under the names that R8's merged ColorSpaceMath and RgbRangeMapper use: a space with its colour
 * model (id), the RGB space with its primaries, white point, transform, transfer functions and
 * range, white points, the Bradford adaptation and the connectors between two spaces. The headless
 * Compose stand-in converts no colours, so these only hold what they are built with.
 */
package app.colorspace

/** A transfer function (DoubleFunction): oetf or eotf of an RGB space. */
fun interface DoubleFunction {
    fun transfer(x: Double): Double
}

/** A white point in xyY; toArray gives its XYZ with Y = 1. */
class WhitePoint(val x: Float, val y: Float) {
    fun toArray(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

/** ColorModel's packed values, and their comparison. */
object ColorSpaceIds {
    /** The RGB model (three components). */
    const val SRGB: Long = (3L shl 32) or 0L

    fun matches(a: Long, b: Long): Boolean = a == b
}

/** A colour space: its name and colour model. */
abstract class ColorSpace(val name: String, val id: Long)

/** The parameters of an ICC parametric transfer curve. */
class TransferParameters(
    val gamma: Double, val a: Double, val b: Double, val c: Double, val d: Double,
    val e: Double = 0.0, val f: Double = 0.0,
)

/** An RGB colour space; spaceId is its registry id (-1 for one made at run time). */
class Rgb(
    name: String,
    val primaries: FloatArray,
    val whitePoint: WhitePoint,
    val transform: FloatArray,
    val oetf: DoubleFunction,
    val eotf: DoubleFunction,
    val minValue: Float,
    val maxValue: Float,
    val transferParams: TransferParameters?,
    val spaceId: Int,
) : ColorSpace(name, ColorSpaceIds.SRGB)

/** Chromatic adaptation methods, as 3x3 column-major matrices. */
enum class Adaptation(val matrix: FloatArray) {
    BRADFORD(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)),
}

/** Converts colours from one space to another under a render intent. */
open class Connector(val source: ColorSpace, val destination: ColorSpace, val renderIntent: Int)

/** The connector from a space to itself. */
class IdentityConnector(source: ColorSpace, destination: ColorSpace, renderIntent: Int) :
    Connector(source, destination, renderIntent)

/** The connector between two RGB spaces. */
class RgbConnector(source: Rgb, destination: Rgb, renderIntent: Int) :
    Connector(source, destination, renderIntent)
