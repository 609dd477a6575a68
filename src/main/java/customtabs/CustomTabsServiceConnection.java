/*
 * Turns the raw Binder from a Custom Tabs service binding into a client and hands it to the
 * subclass. bindCustomTabsService sets the application context first; onServiceConnected then
 * wraps the binder and calls onCustomTabsServiceConnected with a CustomTabsSessionImpl.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    private Context mApplicationContext;

    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    public void setApplicationContext(Context applicationContext) {
        this.mApplicationContext = applicationContext;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClientBase client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (this.mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        // Reading the stub's static field initializes its class.
        int stubState = c.c_2.a;
        c.d_2 serviceWrapper;
        // A null binder still produces a client, whose service is null.
        if (service == null) {
            serviceWrapper = null;
        } else {
            // An object registered under c.d_2.w0 in this process is used directly; any other
            // binder is wrapped in a new c.b_2 whose field a holds it.
            IInterface serviceInterface = service.queryLocalInterface(c.d_2.w0);
            if (serviceInterface != null && serviceInterface instanceof c.d_2) {
                serviceWrapper = (c.d_2) serviceInterface;
            } else {
                c.b_2 proxy = new c.b_2();
                proxy.a = service;
                serviceWrapper = proxy;
            }
        }
        this.onCustomTabsServiceConnected(name, new CustomTabsSessionImpl(serviceWrapper, name));
    }
}
