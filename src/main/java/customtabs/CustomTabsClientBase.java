/*
 * Binds to a Custom Tabs service and opens sessions on it. The static helpers pick a package and
 * start the binding. Once the service is bound, CustomTabsServiceConnection builds an instance
 * around the service interface and component name. newSession then registers a fresh callback stub
 * with that service and returns a CustomTabsSessionWrapper that shares both.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CustomTabsClientBase {

    public final c.d_2 service;

    public final ComponentName componentName;

    public CustomTabsClientBase(c.d_2 service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        // This must come before binding, because onServiceConnected throws IllegalStateException
        // while the application context is still null.
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty name leaves the intent without a package; otherwise only that package's
        // service is targeted.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        // Returns bindService's result; the service itself arrives later, in onServiceConnected.
        return context.bindService(intent, connection, 33);
    }

    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        List packagesSupportingCustomTabs = new ArrayList<>();

        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        // Only the default handler for plain http VIEW intents is considered, so the list holds
        // zero or one package.
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        if (defaultViewHandlerInfo != null) {
            String defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
            packagesSupportingCustomTabs.add(defaultViewHandlerPackageName);
        }

        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator iterator = packagesSupportingCustomTabs.iterator();

        while (iterator.hasNext()) {
            String packageName = (String) iterator.next();
            serviceIntent.setPackage(packageName);
            // That package is returned only if it also offers the Custom Tabs service; otherwise,
            // and when there is no default handler, the result is null.
            if (pm.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }
        }

        return null;
    }

    public final CustomTabsSessionWrapper newSession(CustomTabsCallback customTabsCallback) {
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(customTabsCallback);
        c.d_2 service = this.service;

        try {
            // A false result from Q and a RemoteException both yield null, so callers must handle
            // a missing session.
            if (!((c.b_2) service).Q(stub)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        return new CustomTabsSessionWrapper(service, stub, this.componentName);
    }
}
