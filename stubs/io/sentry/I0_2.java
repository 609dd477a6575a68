/*
 * Stand-in for an event class that R8 moved into io.sentry (obfuscated name I0_2): b is the list
 * of entries it carries.
 */
package io.sentry;

import java.util.ArrayList;

public class I0_2 {
    public Object b = new ArrayList<Object>();
}
