// Stand-in for Firebase (com.google.firebase:firebase-common) FirebaseOptions: the ids an app is
// configured with, read from the usual string resources when present (empty/null otherwise).
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public final class FirebaseOptions {
    private final String applicationId;
    private final String apiKey;
    private final String gcmSenderId;
    private final String projectId;

    private FirebaseOptions(Builder builder) {
        // A missing application id becomes an empty string here; the real FirebaseOptions will not
        // build without one.
        this.applicationId = builder.applicationId == null ? "" : builder.applicationId;
        this.apiKey = builder.apiKey;
        this.gcmSenderId = builder.gcmSenderId;
        this.projectId = builder.projectId;
    }

    /** Reads google_app_id, google_api_key, gcm_defaultSenderId and project_id string resources. */
    public static FirebaseOptions fromResource(Context context) {
        // This stub always returns options, but the real fromResource returns null when
        // google_app_id is absent.
        return new Builder()
                .setApplicationId(stringResource(context, "google_app_id"))
                .setApiKey(stringResource(context, "google_api_key"))
                .setGcmSenderId(stringResource(context, "gcm_defaultSenderId"))
                .setProjectId(stringResource(context, "project_id"))
                .build();
    }

    private static String stringResource(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public String getProjectId() {
        return projectId;
    }

    @Override
    public String toString() {
        return "FirebaseOptions{applicationId=" + applicationId + ", gcmSenderId=" + gcmSenderId
                + ", projectId=" + projectId + "}";
    }

    public static final class Builder {
        private String applicationId;
        private String apiKey;
        private String gcmSenderId;
        private String projectId;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions(this);
        }
    }
}
