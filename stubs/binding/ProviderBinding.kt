/*
 * Stand-in for Dagger's generated SwitchingProvider under the readable name some decompiled files
 * give it: a numbered binding of a component that supplies the value of its dependency provider.
 */
package binding

class ProviderBinding(
    val id: Int,
    val component: Any?,
    private val dependency: javax.inject.Provider<*>,
    val scoped: Boolean
) : javax.inject.Provider<Any?> {
    override fun get(): Any? = dependency.get()
}
