/*
 * Looks for signs of runtime instrumentation by running eight independent probes: the process
 * listing, this process's memory maps, local TCP endpoints, a class lookup and the presence of two
 * app data directories. Each probe wraps its work in runCatching, so any exception counts as a
 * negative result instead of propagating. isCheck2Positive is the only public entry and ORs the
 * probes in a fixed order. The object keeps no state, so calls can repeat in any order.
 */
package co.belrabex.hyperkyc.stateCheck.checkers

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket

object Check2 {

    // helper to parse all open TCP ports from /proc/net/tcp
    private fun getOpenTcpPorts(): List<Int> {
        return runCatching {
            // drop(1) skips the column header row of /proc/net/tcp; any read failure yields an
            // empty list, so internalCheck4 then probes nothing.
            val lines = File("/proc/net/tcp").readLines().drop(1)
            // A row with fewer than two fields, or whose second field doesn't split into exactly
            // two parts on ":", or whose port text toIntOrNull rejects, is dropped.
            lines.mapNotNull { line ->
                val parts = line.trim().split(Regex("\\s+"))
                if (parts.size > 1) parts[1].split(":").let {
                    if (it.size == 2) it[1].toIntOrNull(16) else null
                } else null
            }
        }.getOrElse { emptyList() }
    }

    private fun internalCheck1(): Boolean {
        return runCatching {
            // Reads the ps output line by line and stops at the first case-insensitive match;
            // failure to start the command or to read its output gives false.
            val process = Runtime.getRuntime().exec("ps")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
                reader.useLines { lines ->
                    lines.any { line ->
                        line.lowercase().contains("frida-server")
                    }
                }
            } finally {
                process.destroy()
                process.waitFor()
            }
        }.getOrDefault(false)
    }

    private fun internalCheck2(): Boolean {
        return runCatching {
            val mapsFile = File("/proc/self/maps")
            // Scans the address-space mappings of the current process with a case-insensitive
            // match.
            mapsFile.useLines { lines ->
                lines.any { line ->
                    line.lowercase().contains("frida")
                }
            }
        }.getOrDefault(false)
    }

    private fun internalCheck3(): Boolean {
        return runCatching {
            java.net.Socket().use { socket: Socket ->
                socket.connect(InetSocketAddress("127.0.0.1", 27042), 2000)
                true
            }
        }.getOrDefault(false)
    }


    private fun internalCheck4(): Boolean {
        val ports = getOpenTcpPorts()
        for (port in ports) {
            // Each port gets its own runCatching, so a failing connection on one port doesn't stop
            // the loop.
            val isFridaPort = runCatching {
                java.net.Socket("127.0.0.1", port).use { socket ->
                    socket.soTimeout = 1000
                    // the output stream is not closed here, since closing it would close the socket before the reply is read
                    val out = socket.getOutputStream()
                    out.write("AUTH ANONYMOUS\r\n".toByteArray())
                    out.flush()
                    val buffer = ByteArray(1024)
                    val len = socket.getInputStream().read(buffer)
                    // read returns -1 at end of stream, so len > 0 excludes closed connections;
                    // only a first reply containing "OK" counts.
                    len > 0 && String(buffer, 0, len).contains("OK")
                }
            }.getOrDefault(false)
            // The scan ends at the first matching port.
            if (isFridaPort) return true
        }
        return false
    }

    private fun internalCheck5(): Boolean {
        return runCatching {
            val mapsFile = File("/proc/self/maps")
            mapsFile.useLines { lines ->
                lines.any { line ->
                    line.contains("LIBFRIDA") || line.lowercase().contains("frida")
                }
            }
        }.getOrDefault(false)
    }
    private fun internalCheck6(): Boolean {
        return runCatching {
            // Class.forName throws when the class can't be loaded, which runCatching turns into
            // false.
            Class.forName("de.robv.android.xposed.XposedBridge")
            true
        }.getOrDefault(false)
    }

    private fun internalCheck7(): Boolean {
        return runCatching {
            File("/proc/self/maps").useLines { lines ->
                lines.any { line ->
                    line.lowercase().contains("xposed") || line.lowercase().contains("lsposed")
                }
            }
        }.getOrDefault(false)
    }

    private fun internalCheck8(): Boolean {
        return runCatching {
            // Only existence is tested; an exception while checking also gives false.
            File("/data/data/de.robv.android.xposed.installer/").exists() ||
                    File("/data/data/com.lsposed.manager/").exists()
        }.getOrDefault(false)
    }

    fun isCheck2Positive(): Boolean {
        // || short-circuits, so later probes, including the socket ones, run only when every
        // earlier probe returned false.
        return internalCheck1() || internalCheck2() || internalCheck3() ||
                internalCheck4() || internalCheck5() || internalCheck6() ||
                internalCheck7() || internalCheck8()
    }
}
