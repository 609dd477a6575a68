/*
 * Stand-in for OneSignal v5's language context: the language the user's properties carry.
 */
package app.localization

interface LanguageStore {
    var language: String
}
