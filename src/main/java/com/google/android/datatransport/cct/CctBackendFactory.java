package com.google.android.datatransport.cct;

/** A transport backend factory, found by name through the TransportBackendDiscovery service's meta-data. */
public class CctBackendFactory {
}
