/*
 * Stand-in for Play In-App Updates' AppUpdateType constants.
 */
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}
