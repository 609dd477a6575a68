/*
 * Stand-in for a Firebase components type under R8's name u5.A0_2, which app.util.Helpers names
 * only as the item its isSupported check is given.
 */
package u5

interface A0_2
