package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for the one interface of Huawei's install-referrer SDK that the Branch SDK names (no
 * registry serves it; a device without that SDK never loads it). The JVM under Robolectric loads
 * Branch's class that implements it, so the test host supplies the interface.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
