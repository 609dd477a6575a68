/*
 * Stand-in for androidx.profileinstaller's startup initializer (the real AAR needs Startup's
 * resources); the delayed install it schedules runs the profile stand-in's task.
 */
package androidx.profileinstaller

open class ProfileInstallerInitializer
