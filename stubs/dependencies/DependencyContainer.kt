/*
 * Stand-in for Firebase components' ComponentContainer under a decompiled name: besides a single
 * component (u5.Q0_2.get) it gives every component registered under a key (setOf).
 */
package dependencies

import components.ComponentKey

interface DependencyContainer : u5.Q0_2 {
    fun getAll(key: ComponentKey): Set<Any?>
}
