/*
 * Stand-in name for lifecycle-viewmodel's CreationExtras.Empty under the readable
 * lifecycleextras.* name some decompiled files give it.
 */
package lifecycleextras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
