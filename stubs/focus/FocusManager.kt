/* Stand-in name for Compose UI's FocusManager under the readable focus.* name some decompiled files give it. */
package focus

typealias FocusManager = androidx.compose.ui.platform.FocusManager
