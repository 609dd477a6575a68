/*
 * The Facebook SDK's crash shield under the name the restrictive parameter filter uses; see V5.CrashGuard.
 */
package crashguard

typealias CrashGuard = V5.CrashGuard
