/*
 * Resume frame for DependencyRegistry.resolve. invokeSuspend keeps the delivered value in result,
 * sets the sign bit of label, and calls resolve again with this frame, returning whatever resolve
 * returns.
 */
package app.session;

import app.coroutine.ResumeCallback;
import app.coroutineimpl.SuspendFrame;
import app.sync.MutexLock;

import java.util.Iterator;
import java.util.Map;

public final class DependencyResolveContinuation extends SuspendFrame {
    /**
     * The maps, iterator, subscriber key, mutex and current entry are not read or written by this
     * class itself.
     */
    public Map dependencies;
    public Iterator iterator;
    public SubscriberKey subscriber;
    public MutexLock mutex;
    public Map resolved;
    public Object current;
    public Object result;
    public int label;
    public final DependencyRegistry owner;

    public DependencyResolveContinuation(DependencyRegistry dependencyRegistry, ResumeCallback completion) {
        super(completion);
        this.owner = dependencyRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj2 = this.owner.resolve(this);
        return obj2;
    }
}
