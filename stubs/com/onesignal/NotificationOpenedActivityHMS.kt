/*
 * Stand-in for OneSignal v5's activity that receives a tapped Huawei (HMS) push.
 */
package com.onesignal

import android.app.Activity

open class NotificationOpenedActivityHMS : Activity()
