/*
 * Stand-in name for kotlinx-serialization's SealedClassSerializer under R8's name (af.f_2): the
 * real class behind it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package af

typealias f_2<T> = kotlinx.serialization.SealedClassSerializer<T>
