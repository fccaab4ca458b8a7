// Stand-in for the obfuscated Play services binder proxy base w_2 (com.google.android.gms.internal.
// measurement): a remote interface of the maps service reached through its IBinder; d() starts a
// call with the interface token, c() sends it and returns the reply, F() sends it and drops the reply.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class w_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected w_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel d() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel c(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void F(Parcel data, int code) throws RemoteException {
        c(data, code).recycle();
    }
}
