/*
 * Receives Firebase Cloud Messaging callbacks and only logs them under a fixed tag. It logs the
 * sender of each incoming message and each newly issued registration token.
 */
package org.lanvetor.runraces.android.components

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class AppFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "AppFirebaseMsgService"
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag(TAG).d("From: ${remoteMessage.from!!}")
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("New FCM token: $token")
    }
}
