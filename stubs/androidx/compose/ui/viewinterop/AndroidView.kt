/*
 * Stand-in for Compose UI's AndroidView (androidx.compose.ui.viewinterop), headless: the view is
 * made once by its factory with the composition's context and kept while composed, update runs
 * after each composition, and the tree shows an AndroidView node naming the view's class (the node
 * holds the view). While composed the view sits in the activity's window, as the real one does
 * inside its ComposeView, so what it posts to itself runs. R8's name is a_2.a.
 */
package androidx.compose.ui.viewinterop

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.platform.LocalContext
import y0.m

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    emitNode("AndroidView", modifier, setup = { it.note = view.javaClass.simpleName; it.view = view })
    DisposableEffect(view) {
        val window = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull()?.window?.decorView as? ViewGroup
        if (view.parent == null) window?.addView(view)
        onDispose { window?.removeView(view) }
    }
    SideEffect { update(view) }
}

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) = AndroidView(factory, modifier, update)

object a_2 {
    /** AndroidView(factory, modifier, onReset, onRelease, update). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: K0.r_2?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?, update: Function1<*, *>?, composer: m, changed: Int) =
        AndroidView(factory as (Context) -> View, modifier ?: K0.r_2.Companion, update = (update ?: { _: View -> }) as (View) -> Unit)
}
