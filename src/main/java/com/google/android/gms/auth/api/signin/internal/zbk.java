/*
 * Packs a service call into a Parcel manually: interface token first, then the binder of a zbj
 * callback tied to this operation, then the client's parcelable if any, before passing it to r0
 * with code 103. d hands a Status back as is, since Status already implements Result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbk extends zbl {
    @Override
    public final Result d(Status status) {
        return status;
    }

    @Override
    public final void k(Api.AnyClient anyClient) throws RemoteException {
        zbe clientImpl = (zbe) anyClient;
        com.google.android.gms.internal.auth_api.zba service = (zbs) clientImpl.w();
        // The callback keeps this operation, so a Status arriving at its d0 is routed to this
        // object's g.
        IInterface callbacks = new zbj(this);
        Parcelable options = clientImpl.F;
        // Builds the binder call by hand: token, callback binder, then the optional options parcel
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.b);
        // Reading the field initializes the parcel helper class
        int ignored = com.google.android.gms.internal.auth_api.zbc.a_4;
        parcel.writeStrongBinder(callbacks.asBinder());
        // The int flag tells the reader what follows: 0 means no parcelable was written, and 1
        // means it follows at once.
        if (options == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
        }
        // Code 103 is the only difference from zbi's identical packing, which uses 102.
        service.r0(parcel, 103);
    }

    public zbk(GoogleApiClient client) {
        super(client);
    }
}
