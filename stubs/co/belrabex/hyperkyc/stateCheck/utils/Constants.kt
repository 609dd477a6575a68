/*
 * Stand-in for the KYC vendor SDK's device-check constants, missing from the bundled copy: where a
 * rooted device keeps its su binary, the system paths that must not be mounted writable, and the
 * packages of well-known root managers, root cloaking apps and hooking frameworks.
 */
package co.belrabex.hyperkyc.stateCheck.utils

object Constants {
    val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/sd/xbin/su",
    )

    val pathsThatShouldNotBeWritable = listOf(
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc",
    )

    val knownRootAppsPackages = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser",
    )

    val knownRootCloakingApps = listOf(
        "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "com.amphoras.hidemyroot",
    )

    val knownDangerousApps = listOf(
        "de.robv.android.xposed.installer", "com.saurik.substrate", "com.chelpus.lackypatch",
    )
}
