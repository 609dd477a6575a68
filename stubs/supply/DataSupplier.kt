/*
 * Stand-in for a Dagger factory under the readable name some decompiled files give it: it supplies
 * what its provider gives.
 */
package supply

class DataSupplier(private val provider: javax.inject.Provider<*>) : javax.inject.Provider<Any?> {
    override fun get(): Any? = provider.get()
}
