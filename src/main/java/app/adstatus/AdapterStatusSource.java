/*
 * Declares one accessor that returns a raw, untyped Map; implementers decide what its keys and
 * values are.
 */
package app.adstatus;

import java.util.Map;

public interface AdapterStatusSource {
    Map getAdapterStatusMap();
}
