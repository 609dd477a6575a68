/*
 * Stand-in for the KYC vendor camera SDK's barcode analyzer (HyperSnap SDK, not bundled). No
 * camera frames are scanned on this host; its static callbacks (obfuscated names a, b, c) take a
 * finished scan task, the found barcodes and a scan failure.
 */
package co.belrabex.hypersnapsdk.utils

import android.util.Log
import com.google.android.gms.tasks.Task

open class BarcodeAnalyzer {
    var lastBarcodes: List<Any?> = emptyList()
        private set

    companion object {
        @JvmStatic
        fun a(frame: Any?, task: Task<*>) {
            (frame as? AutoCloseable)?.close()
        }

        @JvmStatic
        fun b(analyzer: BarcodeAnalyzer?, barcodes: List<Any?>?) {
            analyzer?.lastBarcodes = barcodes.orEmpty()
        }

        @JvmStatic
        fun c(e: Exception) {
            Log.w("BarcodeAnalyzer", "Barcode scan failed", e)
        }
    }
}
