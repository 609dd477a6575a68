/*
 * Stand-in for Compose UI's GraphicsContext (androidx.compose.ui.graphics), which would make
 * graphics layers; headless, nothing is drawn, so it holds nothing.
 */
package androidx.compose.ui.graphics

interface GraphicsContext
