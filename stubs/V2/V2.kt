/*
 * Stand-ins for Media3 DRM session types under R8's names: e_2 an event dispatcher, c_2 a session.
 */
package V2

open class e_2

open class c_2
