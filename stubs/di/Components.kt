/*
 * Stand-in for Firebase Components' component model as its cycle check reads it, under the
 * readable di.* names some decompiled files give it: a component names the interfaces it provides
 * (type 0 a sole provider, else one of a set) and its dependencies (injection 0 direct, type 2 a
 * set); the check's graph nodes and keys; and the exception a cycle raises.
 */
package di

class Dependency(@JvmField val serviceKey: Any, @JvmField val type: Int, @JvmField val injection: Int)

class Component(@JvmField val providedInterfaces: Set<Any>, @JvmField val type: Int, @JvmField val dependencies: Set<Dependency>) {
    override fun toString() = "Component<$providedInterfaces>{$type, deps=${dependencies.map { it.serviceKey }}}"
}

/** One component in the cycle check's graph, with the nodes it depends on and the nodes that depend on it. */
class ComponentNode(@JvmField val component: Component) {
    @JvmField val dependencies: MutableSet<ComponentNode> = HashSet()
    @JvmField val dependents: MutableSet<ComponentNode> = HashSet()
}

/** A provided interface, as a sole provider (isSet false) or as a member of a set. */
data class DependencyKey(val anInterface: Any, val isSet: Boolean)

class DependencyCycleException(message: String) : RuntimeException(message)
