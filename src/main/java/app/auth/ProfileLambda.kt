/*
 * When invoked, asks the user API to clear notifications and returns that call's result untyped.
 */
package app.auth

class ProfileLambda(private val repository: UserRepository) {
    suspend operator fun invoke(): Any? {
        return repository.userApi.clearNotifications()
    }
}
