/*
 * Declares a remote interface whose methods all declare RemoteException, as IInterface calls may
 * fail across the process boundary. Most methods take a CallContext as their last argument.
 * queryEntries, listItems, exportData and scheduleEvent do not take one.
 */
package app.compose;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteApi extends IInterface {
    void disconnect(CallContext callContext) throws RemoteException;

    /**
     * Returns a raw List, so this interface fixes no element type and callers must cast the
     * entries they read.
     */
    List queryEntries(String scope, String key, String filter) throws RemoteException;

    void sendMessage(OutgoingMessage outgoingMessage, CallContext callContext) throws RemoteException;

    void acknowledge(CallContext callContext) throws RemoteException;

    void start(CallContext callContext) throws RemoteException;

    List listItems(String scope, String key, String filter, boolean includeAll) throws RemoteException;

    /**
     * Unlike the other calls that take an OutgoingMessage, this one returns the result as raw
     * bytes and takes a target string instead of a CallContext.
     */
    byte[] exportData(OutgoingMessage outgoingMessage, String target) throws RemoteException;

    List searchItems(String key, String filter, boolean includeAll, CallContext callContext) throws RemoteException;

    void stop(CallContext callContext) throws RemoteException;

    void updateSettings(Bundle bundle, CallContext callContext) throws RemoteException;

    String getToken(CallContext callContext) throws RemoteException;

    /**
     * The session data comes back as a single Bundle wrapped in a BundleParcel, which writes it as
     * field 1.
     */
    BundleParcel getSessionInfo(CallContext callContext) throws RemoteException;

    void refresh(CallContext callContext) throws RemoteException;

    List fetchBatch(Bundle bundle, CallContext callContext) throws RemoteException;

    void applyConfig(Bundle bundle, CallContext callContext) throws RemoteException;

    List findByName(String key, String filter, CallContext callContext) throws RemoteException;

    void flush(CallContext callContext) throws RemoteException;

    void register(ItemRequest itemRequest, CallContext callContext) throws RemoteException;

    void cancel(CallContext callContext) throws RemoteException;

    /**
     * The time comes first as milliseconds, followed by three strings, and no CallContext is
     * passed.
     */
    void scheduleEvent(long timeMillis, String key, String value, String scope) throws RemoteException;

    void subscribe(SubscriptionRequest subscriptionRequest, CallContext callContext) throws RemoteException;
}
