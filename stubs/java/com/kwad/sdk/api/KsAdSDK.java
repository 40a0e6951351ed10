// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// the entry point; its load manager loads no ad.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
