// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth) FirebaseAuth: the app
// only passes it around as a type; no sign-in service exists here, so no user is ever signed in.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static volatile FirebaseAuth instance;

    private final FirebaseApp app;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            synchronized (FirebaseAuth.class) {
                if (instance == null) {
                    instance = new FirebaseAuth(FirebaseApp.getInstance());
                }
            }
        }
        return instance;
    }

    public FirebaseApp getApp() {
        return app;
    }
}
