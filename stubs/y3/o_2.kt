/*
 * Stand-in for a bundled library's value type under R8's name (y3.o_2), as a function returns it.
 */
package y3

class o_2
