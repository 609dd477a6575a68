/*
 * Suspending call returning the avatars property of the user API.
 */
package app.auth

internal class AvatarsFetchLambda(private val `this$0`: UserRepository) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.userApi.getAvatars()
  }
}
