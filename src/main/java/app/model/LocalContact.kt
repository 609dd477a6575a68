/*
 * Holds one contact's id, name and number as strings, compared by value.
 */
package app.model

data class LocalContact(
    val id: String,
    val name: String,
    val number: String,
)
