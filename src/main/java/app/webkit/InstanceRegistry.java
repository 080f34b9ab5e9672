/*
 * Every subclass instance adds itself to the static INSTANCES set when it is constructed.
 */
package app.webkit;

import java.util.HashSet;

public abstract class InstanceRegistry {
    public static final HashSet INSTANCES = new HashSet();

    public InstanceRegistry() {
        INSTANCES.add(this);
    }
}
