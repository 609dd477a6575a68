/*
 * The app's preferences under the name the remote-config code gives them.
 */
package utils

typealias AppPreferences = app.util3.UserPreferences
