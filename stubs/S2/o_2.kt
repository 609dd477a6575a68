/*
 * Stand-in for Media3's Player interface (obfuscated S2.o_2): the type a PlayerView shows. Nothing
 * is played here, so it has no members yet.
 */
package S2

interface o_2
