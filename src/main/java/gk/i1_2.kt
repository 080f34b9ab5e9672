/*
 * Abstract lock-free list node bound to a job through the lateinit job field, which must be set
 * before a() or toString() runs. a() detaches the node using compare-and-set retries, never locks.
 */
package gk

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import app.context.r_2

abstract class i1_2 : LockFreeLinkedListNode(), m0_2, a1_2 {
    lateinit var job: m1_2

    final override fun a() {
        val owner = job
        while (true) {
            // Each pass rereads the state, so a lost compare-and-set retries against the current
            // value.
            val state = owner.Q()
            if (state !is i1_2) {
                // The job keeps a node list: unlink this node from it
                if (state is a1_2 && state.d() != null) {
                    while (true) {
                        val next = h()
                        // An r_2 link or a link back to itself ends the removal with no change.
                        if (next is r_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as LockFreeLinkedListNode
                        // Reuses the r_2 cached on nextNode, creating one only when absent, so
                        // concurrent removals share one wrapper.
                        var removed = LockFreeLinkedListNode.L.get(nextNode) as r_2?
                        if (removed == null) {
                            removed = r_2(nextNode)
                            LockFreeLinkedListNode.L.set(nextNode, removed)
                        }
                        while (true) {
                            if (LockFreeLinkedListNode.J.compareAndSet(this, next, removed)) {
                                nextNode.f()
                                return
                            }
                            // Another thread changed the link, so h() is reread.
                            if (LockFreeLinkedListNode.J.get(this) !== next) {
                                break
                            }
                        }
                    }
                }
                return
            }
            // Another i1_2 holds the state, so this node is left alone.
            if (state !== this) {
                return
            }
            // This node is the job's whole state: swap it for the empty state
            do {
                if (m1_2.J.compareAndSet(owner, state, n1_2.g)) {
                    return
                }
            } while (m1_2.J.get(owner) === state)
        }
    }

    final override fun c(): Boolean {
        return true
    }

    final override fun d(): r1_2? {
        return null
    }

    open val parent: e1_2
        get() = job

    abstract fun m(): Boolean

    abstract fun invoke(p0: Throwable?)

    final override fun toString(): String {
        // Reading job here throws if it was never set.
        return "${javaClass.simpleName}@${c0_2.m(this)}[job@${c0_2.m(job)}]"
    }
}
