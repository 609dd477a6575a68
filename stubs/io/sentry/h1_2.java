/*
 * Stand-in for Sentry's bounded breadcrumb queue under its obfuscated name (h1_2).
 */
package io.sentry;

import java.util.concurrent.ConcurrentLinkedQueue;

public class h1_2 extends ConcurrentLinkedQueue<Object> {
}
