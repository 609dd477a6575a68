/*
 * Stand-in for the Custom Tabs callback AIDL interface (androidx.browser's ICustomTabsCallback)
 * under its obfuscated name (a_2): v0 is its binder descriptor.
 */
package c;

import android.os.IInterface;

public interface a_2 extends IInterface {
    String v0 = "android.support.customtabs.ICustomTabsCallback";
}
