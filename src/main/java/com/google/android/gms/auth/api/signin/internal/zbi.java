/*
 * Sends a request through the client's service by filling a Parcel by hand: the interface token, a
 * zbh callback bound to this operation, and the client's optional parcelable, then passes it to r0
 * with code 102. d returns a Status unchanged, since Status already implements Result.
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

final class zbi extends zbl {
    @Override
    public final Result d(Status status) {
        return status;
    }

    @Override
    public final void k(Api.AnyClient anyClient) throws RemoteException {
        zbe clientImpl = (zbe) anyClient;
        com.google.android.gms.internal.auth_api.zba service = (zbs) clientImpl.w();
        // The callback holds this operation, so a Status delivered to its W reaches this object's
        // g.
        IInterface callbacks = new zbh(this);
        Parcelable options = clientImpl.F;
        // Builds the binder call by hand: token, callback binder, then the optional options parcel
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.b);
        // Reading the field initializes the parcel helper class
        int ignored = com.google.android.gms.internal.auth_api.zbc.a_4;
        parcel.writeStrongBinder(callbacks.asBinder());
        // A leading int marks presence, 0 when nothing follows and 1 when the parcelable is
        // written right after it. A reader needs this flag to know whether to read on.
        if (options == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
        }
        // Code 102 separates this call from zbk's otherwise identical one, which passes 103.
        service.r0(parcel, 102);
    }

    public zbi(GoogleApiClient client) {
        super(client);
    }
}
