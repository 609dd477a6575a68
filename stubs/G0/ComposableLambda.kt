/*
 * Stand-in for the Compose runtime's composable lambdas (androidx.compose.runtime.internal
 * ComposableLambdaImpl and its factories) under R8's names: s_2 is the lambda, t_2.d
 * rememberComposableLambda, t_2.b composableLambda. A composable lambda holds a key and the
 * block the compiler wrote; called with its arguments, a composer and the changed bits, it runs
 * the block in a restart group under its key. Callers use it with 0 to 5 arguments before the
 * composer, so it is a Function2 to Function7 at once.
 */
package G0

import y0.m

open class s_2(@JvmField val key: Int, block: Any?, @JvmField val tracked: Boolean) :
    Function2<m, Int, Any?>,
    Function3<Any?, m, Int, Any?>,
    Function4<Any?, Any?, m, Int, Any?>,
    Function5<Any?, Any?, Any?, m, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, m, Int, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, m, Int, Any?> {

    /** The compiler-written block; a recomposition of the owner may hand in a new one. */
    var block: Any? = block
        private set

    fun update(block: Any?) {
        this.block = block
    }

    private inline fun run(composer: m, call: () -> Any?): Any? {
        composer.startRestartGroup(key)
        val result = call()
        composer.endRestartGroup()
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m, changed: Int): Any? =
        run(composer) { (block as Function2<m, Int, Any?>).invoke(composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: m, changed: Int): Any? =
        run(composer) { (block as Function3<Any?, m, Int, Any?>).invoke(p1, composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: m, changed: Int): Any? =
        run(composer) { (block as Function4<Any?, Any?, m, Int, Any?>).invoke(p1, p2, composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: m, changed: Int): Any? =
        run(composer) { (block as Function5<Any?, Any?, Any?, m, Int, Any?>).invoke(p1, p2, p3, composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: m, changed: Int): Any? =
        run(composer) {
            (block as Function6<Any?, Any?, Any?, Any?, m, Int, Any?>).invoke(p1, p2, p3, p4, composer, changed)
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: m, changed: Int): Any? =
        run(composer) {
            (block as Function7<Any?, Any?, Any?, Any?, Any?, m, Int, Any?>).invoke(p1, p2, p3, p4, p5, composer, changed)
        }
}

/** The composable-lambda factories. */
object t_2 {
    /** rememberComposableLambda(key, tracked, block): one lambda per call site, its block kept current. */
    @JvmStatic
    fun d(key: Int, block: Any?, composer: m): s_2 = remember(composer, key, block)

    /** composableLambda(composer, key, tracked, block). */
    @JvmStatic
    fun b(composer: m, key: Int, block: Any?): s_2 = remember(composer, key, block)

    @JvmStatic
    fun remember(composer: m, key: Int, block: Any?): s_2 = remember(composer, key, block) { s_2(key, block, true) }

    inline fun <T : s_2> remember(composer: m, key: Int, block: Any?, create: () -> T): T {
        composer.startReplaceGroup(key)
        val remembered = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val lambda = if (remembered is s_2) (remembered as T).also { it.update(block) }
        else create().also { composer.updateRememberedValue(it) }
        composer.endReplaceGroup()
        return lambda
    }
}
