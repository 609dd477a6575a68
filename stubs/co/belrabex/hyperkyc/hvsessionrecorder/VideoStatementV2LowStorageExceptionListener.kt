/*
 * Stand-in for the KYC vendor SDK's session recorder callback, missing from the bundled copy: told
 * when a recording stops because the device ran out of storage.
 */
package co.belrabex.hyperkyc.hvsessionrecorder

fun interface VideoStatementV2LowStorageExceptionListener {
    fun invoke()
}
