/*
 * Sets a held flag state, as the reward screen's effects do once their wait is over.
 */
package app.reward

import y0.c0_2

fun setFlag(store: c0_2<Any?>, value: Boolean) {
    store.value = value
}
