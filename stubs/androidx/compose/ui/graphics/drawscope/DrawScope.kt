/*
 * Stand-in for Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope). Draw blocks never
 * run headless; the types exist for the code that declares them. R8's name: T0.d_2.
 */
package androidx.compose.ui.graphics.drawscope

typealias DrawScope = T0.d_2
typealias Stroke = T0.h_2

interface ContentDrawScope : DrawScope {
    fun drawContent() {}
}

class Fill private constructor() {
    companion object {
        val Instance = Fill()
    }
}

fun DrawScope.drawIntoCanvas(block: (androidx.compose.ui.graphics.Canvas) -> Unit) {}
