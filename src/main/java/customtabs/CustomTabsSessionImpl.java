/*
 * A concrete CustomTabsClientBase that only forwards the service and component name to its
 * superclass.
 */
package customtabs;

import android.content.ComponentName;

public final class CustomTabsSessionImpl extends CustomTabsClientBase {

    public CustomTabsSessionImpl(c.d_2 service, ComponentName componentName) {
        super(service, componentName);
    }
}
