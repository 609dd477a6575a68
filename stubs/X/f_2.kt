/*
 * Stand-in for a lambda class R8 merged under X.f_2 (Compose foundation's lazy-layout helpers):
 * kind 3 is the content type LazyGridScope.item wraps, `{ _: Int -> contentType }`, returning
 * the captured value for any index.
 */
package X

class f_2(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = when (kind) {
        3 -> captured
        else -> throw IllegalStateException("X.f_2 kind $kind")
    }
}
