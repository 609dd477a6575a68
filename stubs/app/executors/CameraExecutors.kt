/*
 * Stand-ins for CameraX camera2's executors as the decompiled camera code types them: the camera
 * executor and the scheduled one; both run work on their own single thread.
 */
package app.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

open class CameraExecutor : Executor {
    private val delegate = Executors.newSingleThreadExecutor()
    override fun execute(command: Runnable) = delegate.execute(command)
}

class ScheduledCameraExecutor(private val delegate: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()) :
    ScheduledExecutorService by delegate

/** CameraX's DirectExecutor: runs each task on the calling thread. */
open class InlineExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
