/*
 * Stand-in for Crashlytics' file-list helper under the decompiled name: a listing as a list (none
 * when the folder could not be listed).
 */
package app.crashfiles

import java.io.File

object StringUtils {
    @JvmStatic
    fun toList(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
}
