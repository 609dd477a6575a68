/*
 * The activity that hosts the KYC vendor SDK's web views, named here as the SDK's permission
 * handler names it: the SDK's base activity (a fragment host), missing from the bundled copy.
 */
package host

typealias HostActivity = co.belrabex.hyperkyc.ui.BaseActivity
