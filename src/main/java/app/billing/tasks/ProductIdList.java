/*
 * Snapshots a set into a new ArrayList in the set's iteration order, so later changes to the set
 * don't show in productIds.
 */
package app.billing.tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class ProductIdList {
    public final ArrayList productIds;

    public ProductIdList(Set skuDetails) {
        ArrayList arrayList = new ArrayList(skuDetails);
        this.productIds = new ArrayList(Collections.unmodifiableList(arrayList));
    }
}
