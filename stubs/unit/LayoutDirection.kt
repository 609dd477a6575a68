/* Stand-in name for Compose UI's LayoutDirection under the readable unit.* name some decompiled files give it. */
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
