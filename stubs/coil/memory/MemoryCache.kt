/*
 * Stand-in for Coil 2's MemoryCache: a bounded size in bytes, set from a share of the app's memory
 * class as Coil's builder does.
 */
package coil.memory

import android.app.ActivityManager
import android.content.Context

interface MemoryCache {
    val maxSize: Int

    class Builder(private val context: Context) {
        private var percent = 0.25

        fun maxSizePercent(percent: Double) = apply { this.percent = percent }

        fun build(): MemoryCache {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val megabytes = manager?.memoryClass ?: 256
            val size = (percent * megabytes * 1024 * 1024).toInt()
            return object : MemoryCache {
                override val maxSize = size
            }
        }
    }
}
