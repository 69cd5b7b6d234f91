// Stand-in for AppGallery Connect crash reporting (no public registry serves it): it collects
// nothing and sends nothing.
package com.huawei.agconnect.crash;

public final class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();
    private boolean collectionEnabled;

    private AGConnectCrash() {}

    public static AGConnectCrash getInstance() { return INSTANCE; }

    public void enableCrashCollection(boolean enable) { collectionEnabled = enable; }

    public void log(String message) {}

    public void recordException(Throwable throwable) {}
}
