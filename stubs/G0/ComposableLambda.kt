/*
 * Stand-in for the Compose runtime's composable lambdas (androidx.compose.runtime.internal
 * ComposableLambdaImpl and its factories) under R8's names: s_2 is the lambda, t_2.d
 * rememberComposableLambda, t_2.b composableLambda. A composable lambda holds a key and the
 * block the compiler wrote; called with its arguments, a composer and the changed bits, it runs
 * the block in a restart group under its key. Callers use it with 0 to 5 arguments before the
 * composer, so it is a Function2 to Function7 at once.
 */
package G0

import kotlin.jvm.internal.TypeIntrinsics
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

    /**
     * Runs the block in a restart group under the key. The block takes the composer and the changed
     * bits after its own parameters (decompiled code), or only its own parameters (a real-name
     * composable that reaches the composer through currentComposer), or is a content object with an
     * operator invoke over its own parameters.
     */
    private fun call(composer: m, changed: Int, vararg args: Any?): Any? {
        composer.startRestartGroup(key)
        try {
            val target = block
            val all = arrayOf(*args, composer, changed)
            return when {
                // Another composable lambda takes the same arguments (TypeIntrinsics would see only
                // its first function arity).
                target is s_2 -> target.call(composer, changed, *args)
                TypeIntrinsics.isFunctionOfArity(target, all.size) -> invokeFunction(target, all)
                TypeIntrinsics.isFunctionOfArity(target, args.size) -> invokeFunction(target, arrayOf(*args))
                isFunctionOfArity(target, all.size) -> invokeInterface(target, all)
                isFunctionOfArity(target, args.size) -> invokeInterface(target, arrayOf(*args))
                else -> invokeByReflection(target, args)
            }
        } finally {
            composer.endRestartGroup()
        }
    }

    /**
     * A content object may implement several FunctionN at once (R8 merged contents of different
     * arities into one class); TypeIntrinsics (and so Kotlin's "is" and "as") sees only its first
     * arity, so the JVM interface is asked.
     */
    private fun isFunctionOfArity(target: Any?, arity: Int): Boolean = functionTypes.getOrNull(arity)?.isInstance(target) == true

    /** Calls FunctionN.invoke through the interface (a Kotlin cast would ask TypeIntrinsics again). */
    private fun invokeInterface(target: Any?, a: Array<Any?>): Any? = try {
        functionTypes[a.size].getMethod("invoke", *Array(a.size) { Any::class.java }).invoke(target, *a)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeFunction(target: Any?, a: Array<Any?>): Any? = when (a.size) {
        0 -> (target as () -> Any?)()
        1 -> (target as (Any?) -> Any?)(a[0])
        2 -> (target as (Any?, Any?) -> Any?)(a[0], a[1])
        3 -> (target as (Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2])
        4 -> (target as (Any?, Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2], a[3])
        5 -> (target as (Any?, Any?, Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2], a[3], a[4])
        6 -> (target as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2], a[3], a[4], a[5])
        else -> (target as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2], a[3], a[4], a[5], a[6])
    }

    private fun invokeByReflection(target: Any?, args: Array<out Any?>): Any? {
        val method = target!!.javaClass.methods.firstOrNull { it.name == "invoke" && it.parameterCount == args.size }
            ?: error("${target.javaClass.name} cannot be invoked with ${args.size} arguments")
        return try {
            method.invoke(target, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    override fun invoke(composer: m, changed: Int): Any? = call(composer, changed)
    override fun invoke(p1: Any?, composer: m, changed: Int): Any? = call(composer, changed, p1)
    override fun invoke(p1: Any?, p2: Any?, composer: m, changed: Int): Any? = call(composer, changed, p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: m, changed: Int): Any? =
        call(composer, changed, p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: m, changed: Int): Any? =
        call(composer, changed, p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: m, changed: Int): Any? =
        call(composer, changed, p1, p2, p3, p4, p5)

    /** Real-name callers invoke it without composer arguments. */
    fun invoke(): Any? = call(androidx.compose.runtime.currentComposer, 0)
}

private val functionTypes = listOf(
    Function0::class.java, Function1::class.java, Function2::class.java, Function3::class.java,
    Function4::class.java, Function5::class.java, Function6::class.java, Function7::class.java,
)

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
