/*
 * Stand-ins under R8's root "A": a_2 is Compose animation-core's float spring spec (damping ratio,
 * stiffness), j_2 Sentry Android's outbox sender task (logger, outbox path, envelope sender,
 * outbox folder), whose run finds nothing to send without a Sentry server.
 */
package A

import io.sentry.ILogger
import java.io.File

open class a_2(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float) : Y.s_2

open class j_2(@JvmField val logger: ILogger, @JvmField val path: String, @JvmField val sender: Any?, @JvmField val outbox: File)
