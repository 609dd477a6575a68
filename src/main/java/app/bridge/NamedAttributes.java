/*
 * Mutable holder that pairs a name with an attribute map; the map starts out null.
 */
package app.bridge;

import java.util.HashMap;

public final class NamedAttributes {

    public String name;
    public HashMap attributes;

    public NamedAttributes(String str) {
        this.name = str;
    }

    public NamedAttributes() {}
}
