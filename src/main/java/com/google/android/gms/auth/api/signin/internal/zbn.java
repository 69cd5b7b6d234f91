/*
 * Keeps a single instance for the process, built on first use by a and wrapping Storage. The
 * constructor calls b on the storage, then looks up the default account entry. When that entry is
 * non-empty, it reads the matching options JSON and parses it, discarding both the result and any
 * JSONException. b clears every stored entry while holding the storage's lock.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class zbn {
    public static zbn b;
    public final Storage a;

    public zbn(Context context) {
        Storage storage = Storage.a(context);
        this.a = storage;
        storage.b();
        String defaultAccount = storage.d("defaultGoogleSignInAccount");
        // TextUtils.isEmpty treats both null and an empty string as absent, so either one skips
        // the options lookup.
        if (!TextUtils.isEmpty(defaultAccount)) {
            String optionsJson = this.a.d(Storage.f("googleSignInOptions", defaultAccount));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.G(optionsJson);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public static synchronized zbn a(Context context) {
        // Taking the application context means the cached instance never keeps a passed-in
        // Activity alive.
        Context applicationContext = context.getApplicationContext();
        zbn instance;
        synchronized (zbn.class) {
            zbn existing = b;
            // Only the first caller constructs the instance. Every later call gets that same
            // instance, whatever Context it passes.
            if (existing == null) {
                instance = new zbn(applicationContext);
                b = instance;
            } else {
                instance = existing;
            }
        }
        return instance;
    }

    public final synchronized void b() {
        Storage storage = this.a;
        ReentrantLock reentrantLock = storage.a_4;
        reentrantLock.lock();
        try {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so this returns before the write completes.
            storage.b.edit().clear().apply();
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }
}
