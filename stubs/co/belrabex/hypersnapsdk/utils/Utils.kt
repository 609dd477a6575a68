/*
 * Stand-in for the KYC vendor camera SDK's utilities (HyperSnap SDK, not bundled): a hands a
 * written file to the file-operation callback.
 */
package co.belrabex.hypersnapsdk.utils

import java.io.File

object Utils {
    fun interface FileOperationCallback {
        fun onFile(file: File?)
    }

    @JvmStatic
    fun a(callback: FileOperationCallback?, file: File?) {
        callback?.onFile(file)
    }
}
