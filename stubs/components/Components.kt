/*
 * Stand-ins for Firebase components' ComponentFactory (ComponentCreator: makes a component from
 * the container) and Qualified (ComponentKey: the type a component is registered under) under the
 * readable names a merged class gives them.
 */
package components

import dependencies.DependencyContainer

interface ComponentCreator {
    fun createComponent(container: DependencyContainer): Any
}

data class ComponentKey(val type: Class<*>) {
    companion object {
        @JvmStatic
        fun of(type: Class<*>): ComponentKey = ComponentKey(type)
    }
}
