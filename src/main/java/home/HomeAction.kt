/*
 * Base of the home tab's actions that GamesNowViewModel handles.
 */
package home

abstract class HomeAction
