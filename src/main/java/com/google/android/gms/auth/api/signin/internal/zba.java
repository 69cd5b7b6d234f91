/*
 * Gives both status callbacks W and d0 a default that throws UnsupportedOperationException, so
 * each subclass overrides only the callback it expects.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

public abstract class zba extends zbq {

    @Override
    public void W(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void d0(Status status) {
        throw new UnsupportedOperationException();
    }
}
