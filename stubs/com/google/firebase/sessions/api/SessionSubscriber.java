// Stand-in for Firebase Sessions (com.google.firebase:firebase-sessions) SessionSubscriber: the
// first commit's copy of its Dependency holder only names it as a type; no session service runs here.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
}
