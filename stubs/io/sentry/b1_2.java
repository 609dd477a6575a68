/*
 * Stand-in for a Sentry transaction under its obfuscated name (b1_2): a is its start time.
 */
package io.sentry;

import java.util.Date;

public class b1_2 {
    public Date a;
}
