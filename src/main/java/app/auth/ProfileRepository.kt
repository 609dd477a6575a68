/*
 * The user repository under the name the age-verification view model gives it (the DI graph hands
 * it the user repository).
 */
package app.auth

typealias ProfileRepository = UserRepository
