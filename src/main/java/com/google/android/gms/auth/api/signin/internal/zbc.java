/*
 * Sets up an AsyncTaskLoader that also acts as a sign-in connection listener, holding a semaphore
 * and the set it was given.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class zbc extends AsyncTaskLoader implements SignInConnectionListener {
    public final Semaphore i;
    public final Set j;

    public zbc(Context context, Set set) {
        super(context);
        // Starting with zero permits, any acquire on this semaphore blocks until a matching
        // release occurs.
        this.i = new Semaphore(0);
        this.j = set;
    }
}
