/*
 * Offers a reflective factory for async Handlers, and on first use of the companion wraps the main
 * looper's async handler in a FlushingHandler whose result is discarded.
 */
package ui.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {
    companion object {
        @JvmField
        val defaultFlags = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Failures while wrapping the main looper's async handler are ignored.
            runCatching {
                FlushingHandler(asyncHandler(Looper.getMainLooper()))
            }
        }

        /**
         * Creates an async [Handler] for [looper] by calling `Handler.createAsync` through reflection.
         */
        @JvmStatic
        fun asyncHandler(looper: Looper): Handler {
            // createAsync is static, so invoke gets a null receiver; if the platform lacks the
            // method, reflection throws.
            val handler = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            return handler as Handler
        }
    }
}
