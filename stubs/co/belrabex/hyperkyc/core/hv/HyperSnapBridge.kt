/*
 * Stand-ins for the KYC vendor SDK's bridge to its capture SDK, missing from the bundled copy:
 * HSBridgeException carries a capture's error (and its response) out of the capture flow, and
 * isHyperSnapSDKInitialised tells whether the capture SDK was started. The capture SDK needs the
 * vendor's servers and a camera, neither of which this host has, so it is never initialised.
 */
package co.belrabex.hyperkyc.core.hv

import co.belrabex.hypersnapsdk.objects.HVError
import co.belrabex.hypersnapsdk.objects.HVResponse

class HSBridgeException(val hvError: HVError, val hvResponse: HVResponse?) :
    Exception("${hvError.errorCode}: ${hvError.errorMessage}")

fun isHyperSnapSDKInitialised(): Boolean = false
