/*
 * Stand-in for Compose UI's DrawScope under the readable pseudo-package (drawscope) some decompiled
 * files give it: the same draw scope as androidx.compose.ui.graphics.drawscope (R8: T0.d_2).
 */
package drawscope

typealias DrawScope = T0.d_2
