/*
 * Adds a HashMap from key to node so get is a direct lookup instead of a list scan; putIfAbsent
 * appends new nodes at the tail and records them in the index, and remove keeps list and index in
 * step.
 */
package app.collections;

import java.util.HashMap;

public final class SafeIterableHashMap<K, V> extends SafeIterableCollection<K, V> {

    public final HashMap<K, Node<K, V>> entryIndex = new HashMap<>();

    @Override
    public final Node<K, V> get(K n) {
        return this.entryIndex.get(n);
    }

    @Override
    public final V remove(K n) {
        // super.remove locates the node through the overridden get, so the index entry must still
        // exist until after it runs.
        V removed = super.remove(n);
        this.entryIndex.remove(n);
        return removed;
    }

    public final V putIfAbsent(K n, V v) {
        Node<K, V> node = get(n);
        if (node != null) {
            return node.value;
        }
        HashMap<K, Node<K, V>> index = this.entryIndex;
        Node<K, V> newNode = new Node<>(n, v);
        size++;
        Node<K, V> tail = last;
        if (tail == null) {
            first = newNode;
        } else {
            tail.next = newNode;
            newNode.previous = tail;
        }
        last = newNode;
        index.put(n, newNode);
        return null;
    }
}
