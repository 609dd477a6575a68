/*
 * Stand-in for OneSignal v5's LogLevel.
 */
package com.onesignal.debug

enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
