/*
 * Stand-in for Compose's MutableVector of modifier nodes (vectors.NodeVector): a growable array
 * that starts on the given backing array.
 */
package vectors

import modifiers.ModifierElement

class NodeVector(private var content: Array<ModifierElement?>) {
    var count: Int = 0
        private set

    fun add(node: ModifierElement) {
        if (count == content.size) content = content.copyOf(maxOf(16, content.size * 2))
        content[count++] = node
    }

    fun removeAt(index: Int): ModifierElement {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("Index $index, size $count")
        val node = content[index]!!
        System.arraycopy(content, index + 1, content, index, count - index - 1)
        content[--count] = null
        return node
    }

    fun isNotEmpty(): Boolean = count != 0
}
