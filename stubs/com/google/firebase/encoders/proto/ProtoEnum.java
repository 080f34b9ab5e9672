// Stand-in for Firebase's com.google.firebase.encoders.proto.ProtoEnum (firebase-encoders-proto),
// which the Firebase Messaging event enums in messaging/ implement; no Firebase here.
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
