/*
 * Draw block that ignores its scope; GraphicsLayer uses it as the default drawBlock.
 */
package app.graphics

import drawscope.DrawScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {}
}
