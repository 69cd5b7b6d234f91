/*
 * Overrides W to pass the received Status to the stored zbi's g method. d0 keeps the throwing
 * default from zba.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class zbh extends zba {

    public final zbi a;

    public zbh(zbi operation) {
        super();
        this.a = operation;
    }

    @Override
    public final void W(Status status) {
        this.a.g(status);
    }
}
