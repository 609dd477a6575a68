/*
 * Reports whether the device shows signs of being rooted or running a modified build, returning
 * true as soon as any one of six independent probes finds evidence. The probes check build tags,
 * known su binary paths, read-write mounts of protected paths, the `which su` command, installed
 * packages from configured lists, and two system properties. Failures inside a probe are caught
 * and count as "no evidence", never as an error. The object holds no state, so calls can happen in
 * any order.
 */
package co.belrabex.hyperkyc.stateCheck.checkers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import co.belrabex.hyperkyc.stateCheck.utils.Constants
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object Check1 {
    /**
     * Because `||` short-circuits, later probes, some of which spawn shell processes, run only
     * when every earlier one returned false.
     */
    fun isCheck1Positive(context: Context): Boolean {
        return internalCheck1() || internalCheck2() || internalCheck3() ||
                internalCheck4() || internalCheck5(context) || internalCheck6()
    }

    private fun internalCheck1(): Boolean {
        val buildTags = Build.TAGS
        // Build.TAGS can be null, so null counts as no match instead of throwing.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun internalCheck2(): Boolean {
        for (path in Constants.suPaths) {
            if (File(path).exists()) {
                return true
            }
        }
        return false
    }

    // Looks for system paths that are mounted read-write
    private fun internalCheck3(): Boolean {
        // Any exception while reading or parsing is swallowed, and the method falls through to
        // false.
        runCatching {

            val rows = mountReader() ?: return false
            for (row in rows) {
                // For a row like "/dev/block/x on /system type ext4 (rw,seclabel)", splitting on
                // single spaces gives index 2 "/system" and index 5 "(rw,seclabel)".
                val argsOfRow = row.split(" ")
                if (argsOfRow.size >= 6) {
                    val pointOfMount = argsOfRow[2]
                    var optionsOfMount = argsOfRow[5]

                    for (path in Constants.pathsThatShouldNotBeWritable) {
                        if (pointOfMount.equals(path, ignoreCase = true)) {
                            // The parentheses are stripped so the first option reads "rw" rather
                            // than "(rw".
                            optionsOfMount = optionsOfMount.replace("(", "")
                                .replace(")", "")
                            for (option in optionsOfMount.split(",").toTypedArray()) {
                                if (option.equals("rw", ignoreCase = true)) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }

        }
        return false
    }

    private fun internalCheck4(): Boolean {
        return runCatching {
            val process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )
            bufferedReader.use {
                // Only the first output line is read. Any non-blank text means `which` resolved an
                // su path.
                val readLine = it.readLine()
                process.destroy()
                (readLine != null) && readLine.isNotBlank()
            }
        }.getOrDefault(false)


    }

    private fun internalCheck5(context: Context): Boolean {
        val packageManager = context.packageManager
        val packages = (Constants.knownRootAppsPackages +
                Constants.knownRootCloakingApps + Constants.knownDangerousApps)

        return packages.any { packageName ->
            runCatching {
                // getPackageInfo throws when the package is not installed, so a successful call
                // means the package is present.
                packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            }.isSuccess
        }
    }

    private fun internalCheck6(): Boolean {
        return runCatching {
            val secureProcess = Runtime.getRuntime().exec("getprop ro.secure")
            val dolReader = BufferedReader(InputStreamReader(secureProcess.inputStream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
            val doL = dolReader.use { reader ->
                reader.readLine()
            } ?: ""
            secureProcess.destroy()

            val debuggableProcess = Runtime.getRuntime().exec("getprop ro.debuggable")
            val dodReader = BufferedReader(InputStreamReader(debuggableProcess.inputStream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
            var doD = ""
            dodReader.use { reader ->
                reader.readLine()?.let { doD = it }
            }
            debuggableProcess.destroy()

            doL.trim() == "0" || doD.trim() == "1"
        }.getOrDefault(false)

    }

    private fun mountReader(): Array<String>? {
        // Any failure yields null, which internalCheck3 treats as no mounts found.
        return runCatching {
            val reader = BufferedReader(
                InputStreamReader(Runtime.getRuntime().exec("mount").inputStream, Charsets.UTF_8),
                8192
            )

            val output = reader.use { it.readText() }
            // This return exits mountReader directly with the non-empty lines.
            return (output.split("\n")
                .filter { it.isNotEmpty() }).toTypedArray()
        }.getOrNull()
    }
}
