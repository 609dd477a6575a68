/*
 * Stand-in for Play Integrity's IntegrityManagerFactory (com.google.android.play:integrity). This
 * host has no Play Store, so the manager it creates answers every request with a failed Task.
 */
package com.google.android.play.core.integrity

import android.content.Context

object IntegrityManagerFactory {
    @JvmStatic
    fun createStandard(context: Context): StandardIntegrityManager = UnavailableIntegrityManager
}
