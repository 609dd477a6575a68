/*
 * A saved social account: its username and public flag; toString labels it Saved.
 */
package app.ui3

data class SavedItem(val username: String, val isPublic: Boolean) : AccountState() {
    override fun toString(): String = "Saved(username=$username, isPublic=$isPublic)"
}
