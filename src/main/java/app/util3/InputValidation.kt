/*
 * Holds a set of allowed input characters (ASCII letters, digits, space and #./-:@) and a
 * precompiled email Pattern.
 */
package app.util3

import java.util.regex.Pattern

object InputValidation {
    val allowedChars: Set<Char> = buildSet {
        addAll('A'..'Z')
        addAll('a'..'z')
        addAll('0'..'9')
        addAll(listOf(' ', '#', '.', '/', '-', ':', '@'))
    }

    val emailPattern: Pattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
}
