/*
 * Stand-in for parts of the KYC vendor SDK missing from the bundled copy: its build checks and the
 * log-tag pattern its logging uses. The SDK is bundled as a release build, so its extra logcat output (meant for the vendor's own debug apps) stays off.
 */
package co.belrabex.hyperkyc.utils.extensions

import java.util.regex.Pattern

/** Matches the "$1", "$2$1" ... suffixes of anonymous and lambda class names, to strip from tags. */
internal val ANON_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")

internal fun isDebug(): Boolean = false

internal fun isRelease(): Boolean = !isDebug()
