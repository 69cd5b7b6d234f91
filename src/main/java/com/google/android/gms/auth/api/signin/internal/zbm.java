/*
 * Clears stored sign-in data through the zbn singleton, calls h on every GoogleApiClient in the
 * shared set, and, if a GoogleApiManager instance exists, increments its counter and queues a
 * message with what-code 10 on its handler.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import java.util.Set;

public abstract class zbm {
    public static final Logger a = new Logger("GoogleSignInCommon");

    public static void a(Context context) {
        zbn.a(context).b();
        Set clients = GoogleApiClient.a;
        synchronized (clients) {
        }
        for (GoogleApiClient client : (Set<GoogleApiClient>) clients) {
            client.h();
        }
        synchronized (GoogleApiManager.r) {
            GoogleApiManager manager = GoogleApiManager.s;
            // Under the manager lock, the counter and handler step is skipped when no manager
            // instance exists yet.
            if (manager != null) {
                manager.i.incrementAndGet();
                Handler handler = manager.n;
                // sendMessageAtFrontOfQueue places this message ahead of anything already queued
                // on that handler.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
