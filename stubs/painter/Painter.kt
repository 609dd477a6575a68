/*
 * Stand-in names for Compose UI's Painter and painterResource under the readable painter.* and
 * support.* names some decompiled files give them.
 */
package painter

typealias Painter = androidx.compose.ui.graphics.painter.Painter
