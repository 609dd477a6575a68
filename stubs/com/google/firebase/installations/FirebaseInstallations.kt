/*
 * Stand-in for Firebase Installations: its registrar's factory (obfuscated a) makes the
 * installations component, whose id is made on the device (no Firebase server here).
 */
package com.google.firebase.installations

import java.util.UUID

class FirebaseInstallations {
    val id: String = UUID.randomUUID().toString()
}

object FirebaseInstallationsRegistrar {
    @JvmStatic
    fun a(container: u5.Q0_2): Any = FirebaseInstallations()
}
