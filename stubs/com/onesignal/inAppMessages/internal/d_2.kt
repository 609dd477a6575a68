/*
 * Stand-in for OneSignal v5's in-app message content (obfuscated name d_2), carried by the
 * vendored app.inappmessage.InAppResult.
 */
package com.onesignal.inAppMessages.internal

class d_2(val contentHtml: String?)
