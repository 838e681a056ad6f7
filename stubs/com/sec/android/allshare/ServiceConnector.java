// Stand-in for Samsung's screen-cast framework's ServiceConnector (not served by the registries
// here). A device framework is not rebuilt: the provider is created at once and does nothing.
package com.sec.android.allshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ServiceConnector {
    /**
     * Only a test sets it false, as on a device without the framework.
     */
    public static boolean frameworkPresent = true;

    /**
     * Throws when the framework is absent. Otherwise the listener gets onCreated with the
     * provider and ENABLED on the main looper after this returns.
     */
    public static ServiceProvider createServiceProvider(Context context, IServiceConnectEventListener listener) {
        if (!frameworkPresent) {
            throw new IllegalStateException("screen-cast framework not installed");
        }
        ServiceProvider provider = new ServiceProvider();
        new Handler(Looper.getMainLooper()).post(() -> listener.onCreated(provider, ServiceState.ENABLED));
        return provider;
    }

    public interface IServiceConnectEventListener {
        void onCreated(ServiceProvider provider, ServiceState state);

        void onDeleted(ServiceProvider provider);
    }

    public enum ServiceState {
        ENABLED, DISABLED
    }
}
