/*
 * Stand-in for Coil 2's ImageLoader (io.coil-kt:coil). Holds the cache policies, caches and
 * logger that the application's ImageLoaderFactory sets; nothing is fetched or decoded here. The
 * caches are built on first use, as Coil's lazy initializers are.
 */
package coil

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.util.Logger

/**
 * Holds the settings given to Builder and hands them back unchanged, with no request methods, so
 * no image is loaded. Without a memoryCache or diskCache call, both caches here are null, whereas
 * Coil builds a default memory cache and a shared disk cache.
 */
interface ImageLoader {
    val memoryCachePolicy: CachePolicy
    val diskCachePolicy: CachePolicy
    val memoryCache: MemoryCache?
    val diskCache: DiskCache?
    val logger: Logger?
    val respectCacheHeaders: Boolean

    class Builder(context: Context) {
        private val applicationContext: Context = context.applicationContext ?: context
        private var memoryCachePolicy = CachePolicy.ENABLED
        private var diskCachePolicy = CachePolicy.ENABLED
        private var memoryCache: () -> MemoryCache? = { null }
        private var diskCache: () -> DiskCache? = { null }
        private var logger: Logger? = null
        private var respectCacheHeaders = true

        fun memoryCachePolicy(policy: CachePolicy) = apply { memoryCachePolicy = policy }
        fun diskCachePolicy(policy: CachePolicy) = apply { diskCachePolicy = policy }
        fun memoryCache(memoryCache: MemoryCache?) = apply { this.memoryCache = { memoryCache } }
        fun memoryCache(initializer: () -> MemoryCache?) = apply { memoryCache = initializer }
        fun diskCache(diskCache: DiskCache?) = apply { this.diskCache = { diskCache } }
        fun diskCache(initializer: () -> DiskCache?) = apply { diskCache = initializer }
        fun logger(logger: Logger?) = apply { this.logger = logger }
        fun respectCacheHeaders(enable: Boolean) = apply { respectCacheHeaders = enable }

        fun build(): ImageLoader {
            val memory = lazy(memoryCache)
            val disk = lazy(diskCache)
            val policies = memoryCachePolicy to diskCachePolicy
            val log = logger
            val headers = respectCacheHeaders
            return object : ImageLoader {
                override val memoryCachePolicy get() = policies.first
                override val diskCachePolicy get() = policies.second
                override val memoryCache get() = memory.value
                override val diskCache get() = disk.value
                override val logger get() = log
                override val respectCacheHeaders get() = headers
            }
        }
    }
}
