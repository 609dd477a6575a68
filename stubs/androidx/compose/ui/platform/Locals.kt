/*
 * Stand-in for Compose UI's platform composition locals (androidx.compose.ui.platform):
 * LocalContext, LocalView, LocalDensity, LocalConfiguration, LocalLifecycleOwner and the
 * keyboard, focus, clipboard and haptics services. A headless root gets the application as its
 * context unless its host provides one (an activity's setContent provides the activity).
 */
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The process's application (Robolectric's under test). */
fun currentApplication(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

/**
 * Compose's LocalContext throws when no value is provided, but this stub falls back to the
 * process's application. LocalConfiguration, LocalView, LocalDensity and LocalLayoutDirection
 * below fall back in the same way instead of throwing.
 */
val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { currentApplication() }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    staticCompositionLocalOf { currentApplication().resources.configuration }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { View(currentApplication()) }
val LocalDensity: ProvidableCompositionLocal<Density> =
    staticCompositionLocalOf { Density(currentApplication().resources.displayMetrics.density) }
val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = staticCompositionLocalOf { LayoutDirection.Ltr }
val LocalLifecycleOwner: ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> =
    androidx.lifecycle.compose.LocalLifecycleOwner
val LocalFontFamilyResolver: ProvidableCompositionLocal<w1.m> = staticCompositionLocalOf { w1.o_2() }

typealias SoftwareKeyboardController = j1.N0_2

typealias FocusManager = P0.k_2

interface ClipboardManager {
    fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString)
    fun getText(): androidx.compose.ui.text.AnnotatedString?
}

interface UriHandler {
    fun openUri(uri: String)
}

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> =
    staticCompositionLocalOf { j1.n0_2() }
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { object : FocusManager {} }
/**
 * This default keeps the clip only in this object and never on the system clipboard. Compose's
 * default throws when no clipboard manager is provided.
 */
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> = staticCompositionLocalOf {
    object : ClipboardManager {
        private var clip: androidx.compose.ui.text.AnnotatedString? = null
        override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) {
            clip = annotatedString
        }
        override fun getText() = clip
    }
}
val LocalHapticFeedback: ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> =
    staticCompositionLocalOf { object : androidx.compose.ui.hapticfeedback.HapticFeedback {} }
val LocalGraphicsContext: ProvidableCompositionLocal<androidx.compose.ui.graphics.GraphicsContext> =
    staticCompositionLocalOf { object : androidx.compose.ui.graphics.GraphicsContext {} }
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf {
    object : UriHandler {
        override fun openUri(uri: String) {
            currentApplication().startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
val LocalInspectionMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/** The Android composition locals under their JVM class's R8 field names. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}
