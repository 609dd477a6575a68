/*
 * Stand-in for Play In-App Updates' update types (com.google.android.play:app-update).
 */
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}
