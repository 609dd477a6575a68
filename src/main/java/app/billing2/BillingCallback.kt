/*
 * The activity that connects the billing client (BillingManager.connectBillingClient): the
 * client's purchase results reach the activity's billing manager and view models through it.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.MainActivity

class BillingCallback(val activity: MainActivity)
