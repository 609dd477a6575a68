/*
 * Composes one cached lazy item from a composer and an integer flags value. Unless the flags' low
 * two bits equal 2 and D() holds, it re-resolves the item's index through the provider from
 * factory.b, hosts the content via e_2.p only when that index exists, then passes L_2.b the item
 * key and a disposal function. itemContent.c caches the index across invocations.
 */
package lazy.items

import b0.q0_2
import lazy.items.A_2
import lazy.items.B_2
import lazy.items.C_2
import kotlin.jvm.internal.Lambda
import y0.L_2
import y0.l_2
import y0.m
import y0.p_2
import app.ui7.e_2

/**
 * Content of a cached lazy item. On each composition it looks the item's index up again by its
 * key, hosts the item only while that key is still present and keys a disposable effect on the
 * item key.
 */
class KeyedItemContent(
    @JvmField val factory: B_2,
    @JvmField val itemContent: A_2,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as m
        // Example: changed = 6 gives 6 and 3 = 2, so R() runs alone if D() is true; changed = 4
        // gives 0, so the full path always runs.
        if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
            (composer as p_2).R()
        } else {
            val itemProvider = factory.b.invoke() as C_2
            var index = itemContent.c
            val itemCount = itemProvider.b()
            val key = itemContent.a
            // The remembered index is stale when it is out of range or points at another key.
            if (index >= itemCount || itemProvider.c(index) != key) {
                index = itemProvider.a(key)
                // A -1 lookup is not stored, so itemContent.c keeps the last valid index.
                if (index != -1) {
                    itemContent.c = index
                }
            }
            val active = index != -1
            val composerImpl = composer as p_2
            composerImpl.a0(active)
            val activeChanged = composerImpl.g(active)
            composerImpl.X(-869707859)
            if (active) {
                composerImpl.X(-2120139493)
                // index is never -1 here, because this branch runs only when active is true.
                e_2.p(itemProvider, factory.a, index, itemContent.a, composerImpl, 0)
                composerImpl.q(false)
            } else {
                composerImpl.n(activeChanged)
            }
            composerImpl.q(false)
            composerImpl.v()
            val itemContentChanged = composerImpl.h(itemContent)
            var disposeEffect = composerImpl.N()
            // A new q0_2 is built only when h reports true or N returns l_2.a; otherwise the value
            // from N is reused.
            if (itemContentChanged || disposeEffect == l_2.a) {
                disposeEffect = q0_2(itemContent, 6)
                composerImpl.h0(disposeEffect)
            }
            L_2.b(key, disposeEffect as Function1<*, *>, composerImpl)
        }
    }
}
