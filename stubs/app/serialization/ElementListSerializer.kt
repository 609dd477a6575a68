/*
 * Stand-in for kotlinx-serialization's list serializer under the decompiled name (ef.d_2).
 */
package app.serialization

typealias ElementListSerializer<E> = ef.d_2<E>
