/*
 * Stand-in for the offsets a text transformation's OffsetMapping reads under the decompiled name
 * OffsetBounds: the transformed text inserts one character before firstInsert and one before
 * secondInsert, and length is the original text's length.
 */
package concludeTournament

class OffsetBounds(val firstInsert: Int, val secondInsert: Int, val length: Int)
