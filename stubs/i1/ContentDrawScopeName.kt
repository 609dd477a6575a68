/*
 * Stand-in name for Compose UI's ContentDrawScope under R8's name (i1.M_2).
 */
package i1

typealias M_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
