/*
 * The Compose add-on calls R8 merged under the readable extensions.ComposeExtensions name:
 * hilt-navigation-compose's view-model factory, which is Hilt's own factory class in this source
 * tree (hilt.viewmodel.DelegatingViewModelFactory over the owner's default factory), and the
 * Compose stand-in's rememberLauncherForActivityResult and Modifier.clip. It sits beside the
 * project's sources because that factory class does.
 */
package extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import hilt.viewmodel.DelegatingViewModelFactory
import y0.m

object ComposeExtensions {
    /**
     * hiltViewModelFactory(owner): Hilt's factory, falling back on the owner's default factory. As
     * in hilt-navigation-compose, Hilt's components come from the activity (the composition's
     * context), not from the owner, which may be a navigation back-stack entry.
     */
    @JvmStatic
    fun hiltViewModelFactory(owner: ViewModelStoreOwner, composer: m): DelegatingViewModelFactory {
        var context = (composer as y0.p_2).k(AndroidCompositionLocals_androidKt.b) as Context
        while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
        return DelegatingViewModelFactory.create(
            context as ComponentActivity,
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory(),
        )
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberLauncherForActivityResult(contract: Any, onResult: Function1<Any?, Any?>, composer: m) =
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult(it) }

    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: K0.r_2, shape: Shape): K0.r_2 = modifier.clip(shape)
}
