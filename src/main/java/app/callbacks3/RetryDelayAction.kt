package app.callbacks3

import j0.d_2
import j0.g

/*
 Suspends on the notification state with the given value
 */
suspend fun Any.asChallengeRetry(
    notificationState: d_2,
    delay: Int
) { g(notificationState, delay) }
