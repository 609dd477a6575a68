/*
 * Stand-in for the Custom Tabs service AIDL interface (ICustomTabsService) under its obfuscated
 * name (d_2): w0 is its binder descriptor.
 */
package c;

import android.os.IInterface;

public interface d_2 extends IInterface {
    String w0 = "android.support.customtabs.ICustomTabsService";
}
