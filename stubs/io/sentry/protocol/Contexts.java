/*
 * Stand-in for Sentry's protocol Contexts: named context objects.
 */
package io.sentry.protocol;

import java.util.concurrent.ConcurrentHashMap;

public final class Contexts extends ConcurrentHashMap<String, Object> {
}
