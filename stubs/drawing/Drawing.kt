/*
 * Stand-in for Compose UI's DrawScope and Stroke under the readable pseudo-package (drawing) some
 * decompiled files give them: the same classes as R8's T0.d_2 (DrawScope) and T0.h_2 (Stroke).
 */
package drawing

typealias DrawContext = T0.d_2
typealias StrokeStyle = T0.h_2
