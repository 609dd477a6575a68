/*
 * Stand-in for a library's one-value mapping function (s.ValueMapper, decompiled name): apply.
 */
package s

interface ValueMapper {
    fun apply(mediaChunks: Any): Any
}
