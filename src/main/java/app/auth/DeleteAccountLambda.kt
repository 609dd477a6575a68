/*
 * Suspending call that asks the user API to delete the account.
 */
package app.auth

internal class DeleteAccountLambda(private val `this$0`: UserRepository) : Lambda {
  public override suspend fun invoke(): Any? {
    return `this$0`.userApi.deleteAccount()
  }
}
