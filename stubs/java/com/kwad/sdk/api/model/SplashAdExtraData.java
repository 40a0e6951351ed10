// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// splash request extras.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    public boolean disableShakeStatus;

    public void setDisableShakeStatus(boolean disable) {
        disableShakeStatus = disable;
    }
}
