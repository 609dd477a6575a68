/*
 * Base of the friends screen's events that EltaVanViewModel handles.
 */
package app.eltavan

abstract class EltaVanEvent
