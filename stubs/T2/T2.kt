/*
 * Stand-ins under R8's root "T2": c_2 is Media3's display listener (g: the display), i_2 the
 * ContentInfoCompat API 31 helpers R8 merged (k: a builder over clip and source, y extras, x link
 * URI, w flags).
 */
package T2

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.Display

interface c_2 {
    fun g(display: Display?)
}

object i_2 {
    @JvmStatic
    fun k(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun y(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    @JvmStatic
    fun x(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun w(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }
}
