/*
 * Stand-in for a Compose UI graphics class under R8's name (W0.f_2) that the app's window setup
 * builds and does not keep; it holds nothing.
 */
package W0

class f_2
