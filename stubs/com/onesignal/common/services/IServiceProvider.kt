/*
 * Stand-in for OneSignal v5's IServiceProvider, the SDK's service registry (OneSignalImp is one).
 */
package com.onesignal.common.services

interface IServiceProvider
