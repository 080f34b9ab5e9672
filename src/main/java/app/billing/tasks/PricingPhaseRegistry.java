/*
 * Keeps one untyped list read in two ways: the JSON constructor fills it with PricingPhase
 * objects, while the synchronized lookups cast each element to HandlerEntry or TypeMapping, so a
 * list must hold only what its reader expects.
 */
package app.billing.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import handlers.TypeHandler;
import mapping.TypeMapping;
import registry.HandlerEntry;

/**
 * List of entries: either pricing phases read from a JSON array, or type entries
 * looked up by class.
 */
public final class PricingPhaseRegistry {
    public final ArrayList pricingPhases;

    public PricingPhaseRegistry() {
        this.pricingPhases = new ArrayList();
    }

    /**
     * Both branches create the same empty list, whatever i is.
     */
    public PricingPhaseRegistry(int i) {
        if (i != 1) {
            this.pricingPhases = new ArrayList();
            return;
        }
        this.pricingPhases = new ArrayList();
    }

    public PricingPhaseRegistry(JSONArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        // A null array gives an empty list, and elements that aren't JSON objects are skipped, so
        // an array holding one object and the number 5 yields one phase.
        if (!(jsonArray == null)) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                if (optJSONObject != null) {
                    arrayList.add(new PricingPhase(optJSONObject));
                }
            }
        }

        this.pricingPhases = arrayList;
    }

    public final synchronized TypeHandler findHandlerFor(Class type) {
        int size = this.pricingPhases.size();
        for (int i = 0; i < size; i++) {
            HandlerEntry entry = (HandlerEntry) this.pricingPhases.get(i);
            // The first entry whose type is the class or a supertype of it wins, so list order
            // decides between overlapping entries; null is returned when none match.
            if (entry.type.isAssignableFrom(type)) {
                return entry.handler;
            }
        }
        return null;
    }

    public final synchronized ArrayList getMatchingTypes(Class type, Class targetType) {
        ArrayList arrayList;
        Iterator it;
        arrayList = new ArrayList();
        // A directly assignable type returns just targetType without consulting the list;
        // otherwise targetType is added once per matching mapping, so it can repeat, and an empty
        // list means no match.
        if (targetType.isAssignableFrom(type)) {
            arrayList.add(targetType);
        } else {
            it = this.pricingPhases.iterator();
            while (it.hasNext()) {
                TypeMapping typeMapping = (TypeMapping) it.next();
                if (typeMapping.fromType.isAssignableFrom(type) && targetType.isAssignableFrom(typeMapping.toType)) {
                    arrayList.add(targetType);
                }
            }
        }
        return arrayList;
    }
}
