/*
 * Stand-in for kotlinx-serialization under the decompiled names the Java route objects use
 * (app/navigation2/{FriendRequestRoute,InventoryScreen,KYCScreen}.java): a_2 is KSerializer and
 * g_2 the @Serializable marker. Java sees no typealias, so both are real types here: a_2 a
 * KSerializer sub-interface that such serializers implement, g_2 an annotation.
 */
package app.serialization

import kotlinx.serialization.KSerializer

interface a_2<T> : KSerializer<T>

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class g_2
