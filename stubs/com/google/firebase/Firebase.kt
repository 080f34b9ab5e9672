// Stand-in for Firebase (com.google.firebase:firebase-common) Firebase object: the receiver of the
// Kotlin extensions (Firebase.app, Firebase.analytics); no network.
package com.google.firebase

object Firebase

/** The default FirebaseApp (see FirebaseApp.getInstance). */
val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
