/*
 * Stand-in for ConstraintLayout motion's arc curve segment (ArcCurveFit.Arc): one quarter-ellipse
 * or straight piece between two points over a time span (mode 1 starts vertical, 2 starts
 * horizontal, 3 is a straight line, 4 and 5 are the flipped arcs); nothing is traced headlessly.
 */
package animation

class ArcSegment(
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
    @JvmField val mode: Int,
)
