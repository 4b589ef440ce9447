package com.google.firebase.messaging;

import messaging.JsonCodec;
import messaging.Messenger;

/** A named message channel over the program's messenger, its messages in the codec's encoding. */
public final class ServiceStarter {
    public Messenger messenger;
    public String name;
    public JsonCodec codec;

    public ServiceStarter(Messenger messenger, String name, JsonCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
