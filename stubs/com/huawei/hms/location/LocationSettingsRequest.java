// Stand-in for Huawei Mobile Services (no public registry serves it): HMS Core is never available
// here, so availability answers "missing" and the services fail their tasks.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;

    private LocationSettingsRequest(List<LocationRequest> requests) { this.requests = requests; }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public LocationSettingsRequest build() { return new LocationSettingsRequest(new ArrayList<>(requests)); }
    }
}
