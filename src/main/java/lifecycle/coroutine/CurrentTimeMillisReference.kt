/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference and shares one
 * instance of it.
 */
package lifecycle.coroutine

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CurrentTimeMillisReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        return System.currentTimeMillis()
    }

    companion object {
        /**
         * Arity 0 and the JVM signature currentTimeMillis()J describe the target, and invoke
         * returns the time boxed as Any?.
         */
        @JvmField
        val CURRENT_TIME_MILLIS = CurrentTimeMillisReference(
            0, System::class.java, "currentTimeMillis",
            "currentTimeMillis()J", 0
        )
    }
}
