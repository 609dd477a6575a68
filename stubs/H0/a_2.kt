/*
 * Stand-in for a lambda class R8 merged under H0.a_2 (Compose foundation's lazy-grid helpers):
 * kind 10 is the span LazyGridScope.item wraps, `{ _: Int -> span() }`, which runs the captured
 * span lambda on the LazyGridItemSpanScope and returns its GridItemSpan.
 */
package H0

@Suppress("UNCHECKED_CAST")
class a_2(private val captured: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?): Any? = when (kind) {
        10 -> (captured as Function1<Any?, Any?>).invoke(scope)
        else -> throw IllegalStateException("H0.a_2 kind $kind")
    }
}
