/*
 * Stand-in for Compose UI helpers under the readable name some decompiled files give them
 * (platform.ComposeSupport): localResources is the resources of LocalContext.
 */
package platform

import android.content.res.Resources
import androidx.compose.ui.platform.LocalContext
import y0.m

object ComposeSupport {
    @JvmStatic
    fun localResources(composer: m): Resources = composer.consume(LocalContext).resources
}
