/*
 * Keeps key/value nodes in a doubly linked list in insertion order and hands out iterators that
 * are registered so removal can notify them. Lookups in get are linear scans; remove finds the
 * node, tells every live iterator about it, then unlinks it and adjusts first, last and size.
 * equals, hashCode and toString each walk the list through iterator().
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * LinkedList, which pretends to be a map and supports modifications during iterations.
 *
 * It is NOT thread safe.
 *
 * @param <K> type of key
 * @param <V> type of value
 */
public class SafeIterableCollection<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> first;
    public Node<K, V> last;
    /** Live iterators, notified when a node is removed. */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    public Node<K, V> get(K k) {
        Node<K, V> iterator = first;
        // Walks from first and returns null when no node key equals k.
        while (iterator != null && !(iterator.key.equals(k))) {
            iterator = iterator.next;
        }
        return iterator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableCollection)) {
            return false;
        }
        SafeIterableCollection<K, V> other = (SafeIterableCollection<K, V>) obj;
        // Different sizes cannot match, so the pairwise walk is skipped; otherwise entries are
        // compared in order, so the same pairs in another order are unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = other.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // Both walks must end together for the lists to be equal.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        int h = 0;
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext(); ) {
            // Summing entry hashes makes the result independent of order.
            h += i.next().hashCode();
        }
        return h;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        ForwardIterator iterator = new ForwardIterator(first, last, 0);
        // Registering the iterator lets remove reach it later.
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (Iterator<Map.Entry<K, V>> iterator = iterator(); iterator.hasNext(); ) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }

    public V remove(K k) {
        Node<K, V> toRemove = get(k);
        if (toRemove == null) {
            return null;
        }

        --size;

        // Iterators are told before the node is unlinked, while its previous and next links still
        // point into the list.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            first = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            last = toRemove.previous;
        }

        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }
}
