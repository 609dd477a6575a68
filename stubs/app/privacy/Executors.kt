/*
 * Stand-in for CameraX's CameraXExecutors.directExecutor under the decompiled name
 * getTertiaryInstance: runs each task on the calling thread.
 */
package app.privacy

import java.util.concurrent.Executor

fun getTertiaryInstance(): Executor = app.utils.ExecutorUtils.directExecutor()
