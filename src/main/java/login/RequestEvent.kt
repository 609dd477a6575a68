/*
 * Base of the login screen's events that LoginViewModel handles.
 */
package login

abstract class RequestEvent
