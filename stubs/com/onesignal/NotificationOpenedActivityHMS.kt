/*
 * Stand-in for OneSignal v5's activity that receives a tapped Huawei (HMS) push: it hands the
 * intent to the SDK's HMS open processor through the app's vendored app.push.HmsOpenIntentHandler
 * and closes.
 */
package com.onesignal

import android.app.Activity
import android.os.Bundle
import app.push.HmsOpenIntentHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import yb.NotificationPayloadProcessorHMS
import yb.b_2

open class NotificationOpenedActivityHMS : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val processor = Ref.ObjectRef<b_2?>().apply { element = NotificationPayloadProcessorHMS() }
        runBlocking { HmsOpenIntentHandler(processor, this@NotificationOpenedActivityHMS, intent).run() }
        finish()
    }
}
