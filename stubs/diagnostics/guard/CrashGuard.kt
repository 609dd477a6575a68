/*
 * The Facebook SDK's crash shield under the name the vendored ANR detector uses; see V5.CrashGuard.
 */
package diagnostics.guard

typealias CrashGuard = V5.CrashGuard
