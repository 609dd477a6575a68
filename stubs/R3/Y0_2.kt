/*
 * Stand-in for kotlinx.coroutines' onEach operator as R8 placed it (R3.Y0_2): a flow that runs
 * action on each value of flow before passing it on. kind is R8's lambda-kind number and is not
 * used. Hands on to the real onEach.
 */
package R3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class Y0_2<T>(flow: Flow<T>, action: suspend (T) -> Unit, kind: Int) : Flow<T> by flow.onEach(action)
