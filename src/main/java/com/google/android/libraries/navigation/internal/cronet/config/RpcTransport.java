package com.google.android.libraries.navigation.internal.cronet.config;

/** A transport of the RPC stack. */
public interface RpcTransport {
}
