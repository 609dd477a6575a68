/*
 * Provides 3x3 float-matrix helpers for color-space conversion, all in column-major order (row r,
 * column c sits at index c*3+r), and uses them to adapt sRGB-id spaces to the D50 white point and
 * to choose a connector between two spaces. adaptToD50 calls computeAdaptationMatrix, which maps
 * both white points through the Bradford matrix, scales by their ratio and maps back. The result
 * is then placed in front of the space's own transform with multiply3x3.
 */
package app.colorspace

import kotlin.math.abs

object ColorSpaceMath {
    val ILLUMINANT_C: WhitePoint = WhitePoint(0.31006f, 0.31616f)

    val ILLUMINANT_D50 = WhitePoint(0.34567f, 0.35850f)
    val ILLUMINANT_D60 = WhitePoint(0.32168f, 0.33767f)
    val ILLUMINANT_D65 = WhitePoint(0.31271f, 0.32902f)

    val D50_XYZ_WHITE = floatArrayOf(0.964212f, 1f, 0.825188f)

    /**
     * Returns the space unchanged unless its id matches SRGB and its white point differs from D50
     * by 0.001 or more; otherwise it returns a new Rgb with the same name, primaries, transfer
     * functions and range, D50 as white point and the adapted transform.
     */
    fun adaptToD50(space: ColorSpace): ColorSpace {
        val adaptation = Adaptation.BRADFORD
        if (ColorSpaceIds.matches(space.id, ColorSpaceIds.SRGB)) {
            space as Rgb
            val whitePoint = space.whitePoint
            if (!isSameWhitePoint(whitePoint, ILLUMINANT_D50)) {
                val sourceXyz = whitePoint.toArray()
                val d50Xyz = ILLUMINANT_D50.toArray()
                val transform = computeAdaptationMatrix(adaptation.matrix, sourceXyz, d50Xyz)
                // The adaptation is multiplied on the left, so a vector goes through the space's
                // own transform first and then through the white-point adaptation.
                val adapted = multiply3x3(transform, space.transform)

                return Rgb(
                    space.name,
                    space.primaries,
                    ILLUMINANT_D50,
                    adapted,
                    space.oetf,
                    space.eotf,
                    space.minValue,
                    space.maxValue,
                    space.transferParams,
                    -1
                )
            }
        }
        return space
    }

    // Area of the triangle spanned by the three (x, y) points in t
    fun computeTransformDeviation(t: FloatArray): Float {
        // Shoelace formula over (t[0],t[1]), (t[2],t[3]), (t[4],t[5]); e.g. (0,0), (1,0), (0,1)
        // gives 1 * 0.5 = 0.5, and the sign flip below makes the point order irrelevant.
        val area = (t[0] * t[3] + t[1] * t[4] + t[2] * t[5] - t[3] * t[4] - t[1] * t[2] - t[0] * t[5]) * 0.5f
        return if (area < 0f) -area else area
    }

    // Matrix creation

    fun computeAdaptationMatrix(adaptationMatrix: FloatArray, sourceXyz: FloatArray, destinationXyz: FloatArray): FloatArray {
        val source = sourceXyz
        val destination = destinationXyz

        transformVector(adaptationMatrix, source)
        transformVector(adaptationMatrix, destination)

        val gain = floatArrayOf(destination[0]/source[0], destination[1]/source[1], destination[2]/source[2])
        val gainAdaptation = multiplyDiagonal(gain, adaptationMatrix)
        val transform = multiply3x3(invert3x3(adaptationMatrix), gainAdaptation)

        return transform
    }

    fun isSameWhitePoint(a: WhitePoint, b: WhitePoint): Boolean {
        if (a === b) return true
        // Reference-equal points return at once; otherwise x and y must each lie within 0.001, so
        // D65 against D60 (x differs by about 0.009) is not the same.
        return abs(a.x - b.x) < 0.001f && abs(a.y - b.y) < 0.001f
    }


    fun createConnector(source: ColorSpace, destination: ColorSpace, renderIntent: Int): Connector {
        // The same instance gets an identity connector; only when both ids match SRGB is the Rgb
        // connector used, and each space is then cast to Rgb, which throws ClassCastException for
        // any other type.
        return if (source === destination) {
            IdentityConnector(source, source, 1)
        } else if (ColorSpaceIds.matches(source.id, ColorSpaceIds.SRGB) && ColorSpaceIds.matches(destination.id, ColorSpaceIds.SRGB)) {
            RgbConnector(source as Rgb, destination as Rgb, renderIntent)
        } else Connector(source, destination, renderIntent)
    }

    /**
     * Determinant of the 2x2 matrix [a b; c d], e.g. (1, 2, 3, 4) gives 4 - 6 = -2.
     */
    fun cross2x2(a: Float, b: Float, c: Float, d: Float): Float =
        a * d - b * c

    fun invert3x3(m: FloatArray): FloatArray {
        val i00 = cross2x2(m[4], m[7], m[5], m[8])
        val i01 = cross2x2(m[7], m[1], m[8], m[2])
        val i02 = cross2x2(m[1], m[4], m[2], m[5])
        // This holds the determinant, expanded with the three cofactors above; a singular matrix
        // makes it zero, so every entry below becomes infinite or NaN.
        val inverted = i00 * m[0] + i01 * m[3] + i02 * m[6]

        val i = FloatArray(m.size)
        i[0] = i00 / inverted
        i[1] = i01 / inverted
        i[2] = i02 / inverted
        i[3] = cross2x2(m[6], m[3], m[8], m[5]) / inverted
        i[4] = cross2x2(m[8], m[6], m[2], m[0]) / inverted
        i[5] = cross2x2(m[2], m[5], m[0], m[3]) / inverted
        i[6] = cross2x2(m[3], m[6], m[4], m[7]) / inverted
        i[7] = cross2x2(m[6], m[7], m[0], m[1]) / inverted
        i[8] = cross2x2(m[0], m[3], m[1], m[4]) / inverted

        return i
    }

    fun multiply3x3(a: FloatArray, b: FloatArray): FloatArray {
        val r = FloatArray(9)
        // Each result column is a times the matching column of b, so applying the product to a
        // vector applies b first and a second.
        r[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2]
        r[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2]
        r[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2]
        r[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5]
        r[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5]
        r[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5]
        r[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8]
        r[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8]
        r[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8]

        return r
    }

    /**
     * Scales row i of m by d[i], which in column-major order equals diag(d) * m.
     */
    fun multiplyDiagonal(d: FloatArray, m: FloatArray): FloatArray {
        val r = FloatArray(9)
        r[0] = m[0] * d[0]
        r[1] = m[1] * d[1]
        r[2] = m[2] * d[2]
        r[3] = m[3] * d[0]
        r[4] = m[4] * d[1]
        r[5] = m[5] * d[2]
        r[6] = m[6] * d[0]
        r[7] = m[7] * d[1]
        r[8] = m[8] * d[2]
        return r
    }

    fun transformVector(m: FloatArray, v: FloatArray) {
        // The inputs are copied first because v is overwritten in place and the later rows still
        // need the original x and y.
        val x = v[0]
        val y = v[1]
        val z = v[2]
        v[0] = m[0] * x + m[3] * y + m[6] * z
        v[1] = m[1] * x + m[4] * y + m[7] * z
        v[2] = m[2] * x + m[5] * y + m[8] * z
    }
}
