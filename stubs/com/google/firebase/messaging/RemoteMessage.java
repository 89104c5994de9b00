// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging; not served for the
// support library): a received message with its sender.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final String from;

    public RemoteMessage(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
