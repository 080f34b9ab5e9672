// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics) Kotlin extension
// Firebase.analytics: the in-memory FirebaseAnalytics of the default app's context.
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
