/*
 * Overrides d0 to pass the received Status to the stored zbk's g method. W keeps the throwing
 * default from zba.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class zbj extends zba {

    public final zbk a;

    public zbj(zbk operation) {
        super();
        this.a = operation;
    }

    @Override
    public final void d0(Status status) {
        this.a.g(status);
    }
}
