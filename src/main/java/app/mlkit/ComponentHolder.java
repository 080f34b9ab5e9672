/*
 * Wraps one ie.c_2 component in a final field set at construction.
 */
package app.mlkit;

public final class ComponentHolder {
    public final ie.c_2 component;

    public ComponentHolder(ie.c_2 component) {
        this.component = component;
    }
}
