/*
 * Stand-in for the property reference `state::value` the lazy layouts pass around (a Kotlin
 * PropertyReference0Impl subclass R8 merged under this readable name): reading it reads the
 * bound state's value.
 */
package coroutines

class StateValueReference(
    private val variant: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as y0.Z0_2<*>).value
}
