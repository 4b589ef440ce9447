package com.google.android.libraries.navigation.internal.cronet.engine;

import http.HttpEngineProvider;

import java.util.Comparator;

/**
 * Comparators chosen by variant; 16, the only one used, orders engine providers: the fallback
 * provider last, the others newest version first.
 */
public final class CronetProviderComparator implements Comparator<HttpEngineProvider> {
    public CronetProviderComparator(int variant) {
    }

    @Override
    public int compare(HttpEngineProvider a, HttpEngineProvider b) {
        boolean aFallback = HttpEngineProvider.PROVIDER_NAME_FALLBACK.equals(a.getName());
        boolean bFallback = HttpEngineProvider.PROVIDER_NAME_FALLBACK.equals(b.getName());
        if (aFallback != bFallback) {
            return aFallback ? 1 : -1;
        }
        return compareVersions(b.getVersion(), a.getVersion());
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int diff = Integer.compare(i < as.length ? Integer.parseInt(as[i]) : 0, i < bs.length ? Integer.parseInt(bs[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
