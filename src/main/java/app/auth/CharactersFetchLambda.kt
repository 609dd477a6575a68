/*
 * Suspending call returning the characters property of the user API.
 */
package app.auth

internal class CharactersFetchLambda(private val `this$0`: UserRepository) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.userApi.getCharacters()
  }
}
