/*
 * Base of the username screen's events that UsernameSelectionViewModel handles.
 */
package app.username

abstract class UsernameEvent
