/*
 * Adapts an AnalyticsDeferredProxy to both the BreadcrumbSource and the AnalyticsEventLogger
 * interfaces, so one object can take breadcrumb handlers and event bundles. Handler registration
 * runs under the proxy's own lock. Bundles go straight to the proxy's field a without locking.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class CrashlyticsBridge implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override
    public void a(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy analyticsDeferredProxy = this.proxy;
        // Locking on the proxy makes the instanceof check and both calls one step, so no other
        // block synchronized on the same proxy can run between them.
        synchronized (analyticsDeferredProxy) {
            // Keep the handler while the breadcrumb source is still the disabled one
            if (analyticsDeferredProxy.b instanceof DisabledBreadcrumbSource) {
                analyticsDeferredProxy.c.add(breadcrumbHandler);
            }
            analyticsDeferredProxy.b.a(breadcrumbHandler);
        }
    }

    @Override
    public void b(Bundle bundle) {
        this.proxy.a.b(bundle);
    }
}
