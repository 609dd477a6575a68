/*
 * Stand-in for ConstraintLayout motion's ViewTransition under its obfuscated name (C_2): the view
 * tag keys it stamps when a transition starts (p, the start time) and clears when it ends (q); -1
 * for none.
 */
package androidx.constraintlayout.motion.widget

open class C_2 {
    @JvmField var p: Int = -1
    @JvmField var q: Int = -1
}
