/*
 * An image from a drawable resource, with its content description. Called in the decompiled form
 * (modifier, resource, alignment, content scale, tint, clip, description, placeholder resource,
 * composer, change bits, defaults mask); the headless tree shows the image and its description.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object ImageViews {
    @Composable
    fun ResourceImage(
        modifier: Modifier, resId: Int, alignment: Any?, contentScale: Any?, tint: Long, clip: Boolean,
        contentDescription: String?, placeholder: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        Image(painterResource(resId), contentDescription, modifier)
    }

    /** The same image with every other argument at its default (the readable screens' call). */
    @Composable
    fun ResourceImage(modifier: Modifier, resId: Int) =
        ResourceImage(modifier, resId, null, null, 0L, false, null, 0, currentComposer, 0, 0)
}
