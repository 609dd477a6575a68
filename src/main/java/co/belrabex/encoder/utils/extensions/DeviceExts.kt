/*
 * Computes free bytes on the app's external files volume, and from that whether storage is low.
 */
package co.belrabex.encoder.utils.extensions

import android.content.Context
import android.os.StatFs

fun Context.getFreeStorage(): Long? {
    return try {
        // Any failure, including an unavailable directory, is caught and yields null.
        val externalFilesDir = getExternalFilesDir(null)
        val stat = StatFs(externalFilesDir?.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        blockSize * availableBlocks
    } catch (e: Throwable) {
        null
    }
}

/**
 * Whether the device has less than 2MB of free storage
 */
fun Context.isLowStorage(): Boolean {
    val freeStorage = getFreeStorage()
    // Integer division in MiB: 1,999,999 bytes gives 1, so low; 2,097,152 gives 2, so not low.
    // Null gives false.
    return (freeStorage != null && freeStorage/(1024 * 1024) <= 1)
}
