/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl (androidx.compose.runtime.internal): a
 * composable lambda object that the compiler plugin would make, here wrapping a block of either
 * kind this code base holds: a decompiled one that takes the composer and changed flags after its
 * own parameters, or a real-name composable (no composer parameters) that reaches the composer
 * through currentComposer. Invoked with the composer and changed flags, it runs the block inside
 * a group of its key.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.TypeIntrinsics

class ComposableLambdaImpl(val key: Int, private val tracked: Boolean, private var block: Any?) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?> {

    fun update(block: Any?) {
        this.block = block
    }

    /** Calls the block with [args] (its own parameters) and, when it takes them, the composer and flags. */
    private fun call(composer: Composer, changed: Int, vararg args: Any?): Any? {
        composer.startReplaceGroup(key)
        try {
            val target = block
            val full = args.size + 2
            @Suppress("UNCHECKED_CAST")
            return when {
                TypeIntrinsics.isFunctionOfArity(target, full) -> {
                    val all = arrayOf(*args, composer, changed)
                    when (full) {
                        2 -> (target as (Any?, Any?) -> Any?)(all[0], all[1])
                        3 -> (target as (Any?, Any?, Any?) -> Any?)(all[0], all[1], all[2])
                        4 -> (target as (Any?, Any?, Any?, Any?) -> Any?)(all[0], all[1], all[2], all[3])
                        else -> (target as (Any?, Any?, Any?, Any?, Any?) -> Any?)(all[0], all[1], all[2], all[3], all[4])
                    }
                }
                TypeIntrinsics.isFunctionOfArity(target, args.size) -> when (args.size) {
                    0 -> (target as () -> Any?)()
                    1 -> (target as (Any?) -> Any?)(args[0])
                    2 -> (target as (Any?, Any?) -> Any?)(args[0], args[1])
                    else -> (target as (Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2])
                }
                else -> invokeByReflection(target, args)
            }
        } finally {
            composer.endReplaceGroup()
        }
    }

    /** A content object that is no function type but has an operator invoke over the same parameters. */
    private fun invokeByReflection(target: Any?, args: Array<out Any?>): Any? {
        val method = target!!.javaClass.methods.firstOrNull { it.name == "invoke" && it.parameterCount == args.size }
            ?: error("${target.javaClass.name} cannot be invoked with ${args.size} arguments")
        return try {
            method.invoke(target, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    override fun invoke(c: Composer, changed: Int): Any? = call(c, changed)
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = call(c, changed, p1)
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? = call(c, changed, p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? = call(c, changed, p1, p2, p3)

    /** Real-name callers invoke it without composer arguments. */
    fun invoke(): Any? = call(currentComposer, 0)
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaImpl(key, tracked, block)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl {
    composer.startReplaceGroup(key)
    var lambda = composer.rememberedValue()
    if (lambda !is ComposableLambdaImpl) {
        lambda = ComposableLambdaImpl(key, tracked, block)
        composer.updateRememberedValue(lambda)
    } else {
        lambda.update(block)
    }
    composer.endReplaceGroup()
    return lambda
}
