/*
 * Stand-in for the KYC vendor camera SDK's utilities (HyperSnap SDK, not bundled): a hands a
 * written file to the file-operation callback; getErrorMessage gives an error's message for a log line.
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

    /** The error's message, or its class name when it has none. */
    @JvmStatic
    fun getErrorMessage(error: Throwable): String = error.message ?: error.javaClass.name
}
