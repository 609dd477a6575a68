/*
 * Builds one of the image loader's caches when Coil first needs it: kind 1 the memory cache (a
 * quarter of the app's memory class), kind 0 the disk cache (image_cache in the app's cache
 * folder, 2% of its disk).
 */
package app.di

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import java.io.File

class AppComponentFactory<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> MemoryCache.Builder(context).maxSizePercent(0.25).build()
        else -> DiskCache.Builder()
            .directory(File(context.cacheDir, "image_cache"))
            .maxSizePercent(0.02)
            .build()
    } as T
}
