/*
 * Stand-in for the Facebook SDK's Logger companion as some decompiled files reach it
 * (LoggerHolder.logger): the SdkLogger itself.
 */
package sdklogging

import sdklog.SdkLogger

object LoggerHolder {
    @JvmField val logger: SdkLogger = SdkLogger
}
