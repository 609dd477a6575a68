/*
 * Suspending call returning the notifications property of the user API.
 */
package app.auth

internal class NotificationsFetchLambda(private val `this$0`: UserRepository) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.userApi.getNotifications()
  }
}
