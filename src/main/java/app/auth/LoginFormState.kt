/*
 * The login form's state under the name the form (BattleScreenContent kind 0) reads it by.
 */
package app.auth

typealias LoginFormState = login.UserLoginState
