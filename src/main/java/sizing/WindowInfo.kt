/*
 * The preferences the onboarding destination receives (NavGraphBuilderAction's dataStore, handed
 * on by PagerLambda kind 2), under the name PagerLambda casts them to.
 */
package sizing

typealias WindowInfo = app.util3.UserPreferences
