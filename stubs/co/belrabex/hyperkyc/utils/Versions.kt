/*
 * Stand-in for the KYC vendor SDK's Android version check, missing from the bundled copy.
 */
package co.belrabex.hyperkyc.utils

import android.os.Build

val isAndroid8Plus: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
