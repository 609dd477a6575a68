/*
 * Stand-in for the KYC vendor SDK's base activity, missing from the bundled copy: the common base
 * of the SDK's screens (a fragment host).
 */
package co.belrabex.hyperkyc.ui

import androidx.fragment.app.FragmentActivity

open class BaseActivity : FragmentActivity()
