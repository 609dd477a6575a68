/*
 * Stand-in for OneSignal's Play services upgrade prompt (obfuscated name a_2): b.b handles the
 * prompt dialog's buttons; on this host it only closes the dialog.
 */
package com.onesignal.notifications.internal.registration.impl

import android.content.DialogInterface

class a_2 {
    object b {
        @JvmStatic
        fun b(prompt: a_2, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
