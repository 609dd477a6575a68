/*
 * Stand-in for Coil 2's DiskCache: a directory and a size bound; nothing is written to it here.
 */
package coil.disk

import java.io.File

interface DiskCache {
    val directory: File
    val maxSize: Long

    class Builder {
        private var directory: File? = null
        private var percent = 0.02

        fun directory(directory: File) = apply { this.directory = directory }
        fun maxSizePercent(percent: Double) = apply { this.percent = percent }

        fun build(): DiskCache {
            val dir = checkNotNull(directory) { "directory == null" }
            val size = (percent * dir.totalSpace).toLong()
            return object : DiskCache {
                override val directory = dir
                override val maxSize = size
            }
        }
    }
}
