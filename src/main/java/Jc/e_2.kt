/*
 * The progress of one bar in Helpers.ProgressSection: reads the section's shared progress state,
 * so every bar follows it. column is the bar's position (1 to 3).
 */
package Jc

import y0.Z0_2

class e_2(private val column: Int, private val progress: Z0_2<Any?>) : Function0<Float> {
    override fun invoke(): Float = (progress.value as Number).toFloat()
}
