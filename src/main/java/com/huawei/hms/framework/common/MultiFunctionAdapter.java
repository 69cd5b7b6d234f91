/*
 * Bundles many single-method callback interfaces into one class, so that one instance can serve as
 * a Firebase component factory, a registrar processor, a function, a JSON combiner or a failure
 * listener. The constructor sets a kind code once. Each interface method either switches on that
 * code to pick its delegate or ignores it. The static helpers read Android fields from newer API
 * levels, or cast and type-check 5G cell and content-capture objects, so callers can reach those
 * types through one class. The only state the instances share is the final kind.
 */
package com.huawei.hms.framework.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfoNr;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SubscriptionManager;
import android.view.WindowManager;
import android.view.contentcapture.ContentCaptureSession;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Co;
import io.appmetrica.analytics.impl.D0;
import io.appmetrica.analytics.impl.Do;
import io.appmetrica.analytics.impl.Fo;
import io.appmetrica.analytics.impl.H6;
import io.appmetrica.analytics.impl.J2;
import io.appmetrica.analytics.impl.de;
import io.appmetrica.analytics.impl.jl;
import io.appmetrica.analytics.impl.l8;
import io.appmetrica.analytics.impl.me;
import io.appmetrica.analytics.impl.n2;
import io.appmetrica.analytics.impl.on;
import io.appmetrica.analytics.impl.xl;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

public final class MultiFunctionAdapter implements ComponentFactory, Fo, FunctionWithThrowable, me, H6, ComponentRegistrarProcessor, Deferred.DeferredHandler, OnFailureListener, Transformer {
    /**
     * Each switching method checks this against its own case labels. A value that no label matches
     * falls to that method's default branch, so an unexpected kind quietly picks the default
     * delegate instead of failing.
     */
    public final int kind;

    @Override
    public final jl a(D0 d0) {
        // Example: kind 15 returns de.a(d0), while kind 12 or any other kind returns de.b(d0).
        switch (this.kind) {
            case 15:
                return de.a(d0);
            default:
                return de.b(d0);
        }
    }

    @Override
    public final JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        // Kind 12 combines the two objects through Co.a and every other kind through Do.a, passing
        // them in the same order.
        switch (this.kind) {
            case 12:
                return Co.a(jSONObject, jSONObject2);
            default:
                return Do.a(jSONObject, jSONObject2);
        }
    }

    @Override
    public final boolean a(Throwable th) {
        // Ignores kind, so every instance answers through n2.a.
        return n2.a(th);
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Ignores kind and returns the registrar's own component list unchanged.
        return componentRegistrar.getComponents();
    }

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    /**
     * The cutout-mode field exists only from Android API 28, so callers must check the platform
     * version before calling this.
     */
    public static int getLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams) {
        return layoutParams.layoutInDisplayCutoutMode;
    }

    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    /**
     * A wrong type throws ClassCastException and null passes through as null, so callers test with
     * the matching is... helper first.
     */
    public static CellIdentityNr asCellIdentityNr(Object obj) {
        return (CellIdentityNr) obj;
    }

    public static CellInfoNr asCellInfoNr(Object obj) {
        return (CellInfoNr) obj;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    /**
     * instanceof yields false for null, so these checks never throw.
     */
    public static boolean isCellSignalStrengthNr(Object obj) {
        return obj instanceof CellSignalStrengthNr;
    }

    public static boolean isCellInfoNr(Object obj) {
        return obj instanceof CellInfoNr;
    }

    public static boolean isCellIdentityNr(Object obj) {
        return obj instanceof CellIdentityNr;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type its delegate expects, and a mismatched object throws
        // ClassCastException. The default branch treats obj as a CrashlyticsReport.
        switch (this.kind) {
            case 14:
                return J2.b((ActivityManager) obj);
            case 17:
                return l8.a((UiModeManager) obj);
            case 19:
                return on.b((Activity) obj);
            case 20:
                return xl.b((SubscriptionManager) obj);
            default:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
                DataTransportCrashlyticsReportSender.b.getClass();
                CrashlyticsReportJsonTransform crashlyticsReportJsonTransform = CrashlyticsReportJsonTransform.a;
                // Serializes the report to a JSON string through the shared transform and encodes
                // it as UTF-8 bytes.
                return crashlyticsReportJsonTransform.b(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Kind 11 builds through AbtRegistrar.a, 27 through TransportRegistrar.c, 28 through
        // TransportRegistrar.b, and any other kind through TransportRegistrar.a.
        switch (this.kind) {
            case 11:
                return AbtRegistrar.a(componentContainer);
            case 27:
                return TransportRegistrar.c(componentContainer);
            case 28:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Logs the fixed message together with the exception and returns without rethrowing, so
        // the failure stops at this listener.
        com.google.firebase.crashlytics.internal.Logger.a.c("Error fetching settings.", exc);
    }
}
