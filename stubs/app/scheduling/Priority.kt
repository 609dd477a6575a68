/*
 * Stand-in for datatransport's event priority under the decompiled scheduler's package: the
 * transport stand-in's Priority.
 */
package app.scheduling

typealias Priority = transport.Priority
