/*
 * Stand-in for Media3's spherical/video surface holder: the current SurfaceTexture and Surface and
 * the viewers (players' listener holders) told of a new surface.
 */
package app.surface

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

open class SurfaceHolder {
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField val surfaceViewers: Any = CopyOnWriteArrayList<Any?>()
}
