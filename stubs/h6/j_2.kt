/*
 * Stand-in for Google datatransport's persisted event under R8's name (h6.j_2).
 */
package h6

class j_2
