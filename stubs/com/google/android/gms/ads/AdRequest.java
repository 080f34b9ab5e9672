// Stand-in for Google Mobile Ads SDK AdRequest: holds the keywords/content URL it is given; the
// ads stand-in sends it nowhere.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;
    private final String contentUrl;

    /** Public here (protected in the real SDK) so `new AdRequest(builder)` call sites also work. */
    public AdRequest(Builder builder) {
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(builder.keywords));
        this.contentUrl = builder.contentUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();
        private String contentUrl;

        public Builder() {
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        /**
         * This accepts any value, including null or empty; the SDK's builder rejects a content URL
         * that is null, empty or over its length limit.
         */
        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
