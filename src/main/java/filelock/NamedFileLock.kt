/*
 * Serialises work on a named resource. acquire takes the process-wide ReentrantLock for that name
 * and, if asked, an exclusive lock on a file, and release closes the file channel before
 * unlocking. Each acquire must be paired with release on the same thread, because
 * ReentrantLock.unlock throws IllegalMonitorStateException otherwise.
 */
package filelock

import util.HashUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Lock on a named resource. Within the process all instances of the same name share one
 * [ReentrantLock]; across processes an exclusive lock on a `.lck` file in the given directory
 * can be taken as well.
 */
class NamedFileLock(
    name: String,
    dataTransactionsDirectory: File?,
    @JvmField val shared: Boolean,
) {
    /**
     * Null when no directory is given; acquire with the file lock requested then takes its
     * IOException path.
     */
    @JvmField
    val lockFile =
        dataTransactionsDirectory?.let {
            File(it, HashUtils.withSuffix(name, ".lck"))
        }

    @JvmField
    val lock: Lock = synchronized(locks) { locks.getOrPut(name) { ReentrantLock() } }

    @JvmField
    var lockChannel: FileChannel? = null

    /**
     * Acquires the cross-thread [lock] and, if requested, the cross-process lock on [lockFile].
     *
     * A failure to lock the file is not reported; [lockChannel] is then left `null`.
     *
     * @param isLockFileLockCritical whether the file lock is taken as well
     */
    fun acquire(isLockFileLockCritical: Boolean) {
        lock.lock()
        if (isLockFileLockCritical) {
            try {
                val file = lockFile ?: throw IOException("No lock directory was provided.")
                file.parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                // Blocks until no other process holds the lock on this file.
                try {
                    channel.lock()
                } catch (e: IOException) {
                    channel.close()
                    throw e
                }
                lockChannel = channel
            } catch (e: IOException) {
                // The in-process lock stays held even when the file lock fails.
                lockChannel = null
            }
        }
    }

    /**
     * Closes the file lock channel, if any, and unlocks the cross-thread [lock]; a failure to
     * close the channel is ignored.
     */
    fun release() {
        try {
            lockChannel?.close()
        } catch (ignored: IOException) {
        }

        lock.unlock()
    }

    companion object {
        @JvmField
        val locks = HashMap<String, Lock>()
    }
}
