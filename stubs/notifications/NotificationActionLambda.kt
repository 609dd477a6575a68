/*
 * Stand-in for a one-argument function interface (apply) a merged class implements, under the
 * decompiled name notifications.NotificationActionLambda.
 */
package notifications

interface NotificationActionLambda {
    fun apply(db: Any?): Any?
}
