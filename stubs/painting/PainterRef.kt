/* Stand-in for Compose UI's Painter under the readable painting.* name some decompiled files give it. */
package painting

typealias PainterRef = androidx.compose.ui.graphics.painter.Painter
