/*
 * Event that dismisses the in-app notification (the incoming-challenge prompt) shown over the
 * navigation graph.
 */
package challenge

import app.ui6.AppUtils

object NotificationActionLambda : AppUtils()
