/*
 * Base of the app's navigation routes (the typed destinations of the navigation graph); Navigate
 * effects carry one.
 */
package app.navigation2

interface BattleBucksRoute
