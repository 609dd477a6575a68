/*
 * Stand-ins for a node's key and binding, which CommonHelpers checks before it makes a renderable.
 */
package nodes

class NodeKey(@JvmField val name: String)

class NodeBinding(@JvmField val key: NodeKey)
