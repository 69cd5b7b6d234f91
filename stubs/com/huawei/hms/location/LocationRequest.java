// Stand-in for Huawei Mobile Services (no public registry serves it): HMS Core is never available
// here, so availability answers "missing" and the services fail their tasks.
package com.huawei.hms.location;

public class LocationRequest {
    private long interval;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
