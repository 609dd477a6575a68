/*
 * Sentry's SentryOptions under its obfuscated name (V0_2), as an options-configuration callback
 * receives it.
 */
package io.sentry

typealias V0_2 = SentryOptions
