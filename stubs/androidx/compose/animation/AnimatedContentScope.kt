/*
 * Stand-in for Compose animation's AnimatedContentScope (androidx.compose.animation), the receiver
 * a navigation destination's content gets. Nothing is animated headless: the scope is a marker.
 */
package androidx.compose.animation

interface AnimatedContentScope {
    /** The one scope the headless NavHost hands every destination. */
    companion object Instance : AnimatedContentScope
}
