// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging; not served for the
// support library, and messages come from a Google service): a plain Service whose callbacks
// the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
