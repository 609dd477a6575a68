/*
 * Stand-in for the Facebook SDK's model-file callback under R8's name A.i_2 (a merged lambda; case
 * 11 is the model manager's "asset file ready" step for a model and the slaves that share it).
 * There is no on-device model runtime here, so b only keeps the file it was handed.
 */
package A

import java.io.File

class i_2(@JvmField val a: Any?, @JvmField val id: Int) {
    @JvmField
    var file: File? = null

    fun b(file: File) {
        this.file = file
    }
}
