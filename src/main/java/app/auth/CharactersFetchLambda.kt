/*
 * Suspending call returning the characters property of the user API.
 */
package app.auth

internal class CharactersFetchLambda(private val `this$0`: UserRepository) : Lambda {
  public override suspend fun invoke(): Any? {
    return `this$0`.userApi.getCharacters()
  }
}

/** The name the dashboard's character check (app.loading.ResetLambda) gives this call. */
internal typealias ApiILambda = CharactersFetchLambda
