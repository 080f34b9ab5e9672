/*
 * Holds a base URL and appends query parameters to it. The no-argument constructor takes the URL
 * from hi_2.a.l(), the String one uses the given value, and the int one leaves url null, so url
 * must be assigned before buildUrl is used.
 */
package app.billing.tasks;

import android.net.Uri;

import com.google.android.gms.internal.ads.hi_2;

import java.util.Map;
import java.util.Set;

public final class UrlBuilder {
    public String url;

    public UrlBuilder() {
        this.url = (String) hi_2.a.l();
    }

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder(int i) {}

    /**
     * Appends every map entry as a query parameter to the url.
     */
    public final String buildUrl(Map parameters) {
        Uri uri = Uri.parse(this.url);
        Uri.Builder builder = uri.buildUpon();

        // Keys and values are cast to String, so a non-String entry throws ClassCastException;
        // pairs are appended in the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }
}
