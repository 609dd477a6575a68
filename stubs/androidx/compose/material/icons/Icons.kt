/*
 * Stand-in for Compose's material-icons (androidx.compose.material.icons): the icon sets the app
 * names; each icon is a named ImageVector (filled/), shown by its name and never drawn.
 */
package androidx.compose.material.icons

object Icons {
    object Filled
}
