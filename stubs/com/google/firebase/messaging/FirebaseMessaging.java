// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (obfuscated): one instance per process holding
// the topic subscriber.
package com.google.firebase.messaging;

import f.d.b.p.w;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The topic subscriber. */
    public final w c = new w();

    private FirebaseMessaging() {
    }

    /** getInstance(). */
    public static FirebaseMessaging a() {
        return INSTANCE;
    }
}
