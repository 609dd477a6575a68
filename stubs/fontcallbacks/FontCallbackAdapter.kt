/*
 * Stand-in for Compose UI's bridge from ResourcesCompat.FontCallback to a suspended font load:
 * resumes the continuation with the loaded typeface, or with an error naming the failed request.
 */
package fontcallbacks

import android.graphics.Typeface
import fonts.FontDescriptor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FontCallbackAdapter(
    private val continuation: CancellableContinuation<Typeface>,
    private val font: FontDescriptor
) {
    fun onRetrieved(typeface: Typeface) {
        continuation.resume(typeface)
    }

    fun onFailed(reason: Int) {
        continuation.resumeWithException(IllegalStateException("Unable to load font $font (reason=$reason)"))
    }
}
