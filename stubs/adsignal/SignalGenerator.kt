/*
 * Stand-ins for Google Mobile Ads' signal generator (collects ad signals in a web view) and its
 * web view. No signals are collected on this host: initializing reports failure to whoever waits.
 */
package adsignal

import adsreport.SignalReporter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class SignalWebView

class SignalGenerator(val reporter: SignalReporter?) {
    val retryCount = AtomicInteger()
    val initialized = AtomicBoolean()

    fun initializeWebView() {
    }
}
