/*
 * The notification screen's actions under the name its screen imports.
 */
package com.fenvetra.battlebucks.presentation.notification.viewmodel

typealias NotificationEvent = notification.NotificationAction
