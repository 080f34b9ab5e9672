/*
 * Receives the app set ID reply over Binder and turns it into a task outcome. onTransact forwards
 * to dispatchTransact, which checks the interface token and reads an optional Status and an
 * optional AppSetIdResult from the parcel. It then completes the TaskCompletion held by the
 * AppSetIdCallbackImpl subclass. Because of the cast there, dispatch works only when the stub is
 * instantiated as that subclass.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import appsetid.AppSetIdInfo;
import appsetid.AppSetIdResult;

import com.google.android.gms.common.api.Status;

import gmsapi.ApiException;
import gmsapi.ResolvableApiException;

import tasks.TaskCompletion;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        // Attaching the descriptor makes getInterfaceDescriptor return it, so enforceInterface
        // below checks the incoming token against this same string.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user transaction range are offered to Binder's own handling first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Only transaction code 1 is handled; returning false tells Binder the code was not
        // recognized.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int initMarker = ParcelReader.initMarker;
        // An int flag comes before each parcelable: 0 means null, and any other value means the
        // object follows in the parcel.
        Status status = data.readInt() == 0 ? null : creator.createFromParcel(data);
        Parcelable.Creator<AppSetIdResult> resultCreator = AppSetIdResult.CREATOR;
        AppSetIdResult result = data.readInt() == 0 ? null : resultCreator.createFromParcel(data);
        AppSetIdCallbackImpl appSetIdCallbackImpl = (AppSetIdCallbackImpl) this;
        AppSetIdInfo info = result != null ? new AppSetIdInfo(result.id, result.scope) : null;
        int statusCode = status.J;
        TaskCompletion completionSource = appSetIdCallbackImpl.completionSource;
        // A status code of zero or below counts as success and completes the task with the info,
        // which is null if no result was sent. A positive code fails the task, with a
        // ResolvableApiException when the status's L field is non-null and a plain ApiException
        // otherwise.
        if (statusCode <= 0) {
            completionSource.setResult(info);
            return true;
        }
        completionSource.setException(status.L != null ? new ResolvableApiException(status) : new ApiException(status));
        return true;
    }
}
