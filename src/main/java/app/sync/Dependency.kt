/*
 * Pairs a Mutex with an optional, reassignable Subscriber.
 */
package app.sync

import app.firebase.Subscriber
import app.sync.semaphore.Mutex

data class Dependency(val mutex: Mutex, var subscriber: Subscriber? = null)
