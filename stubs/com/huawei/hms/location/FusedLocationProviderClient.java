// Stand-in for Huawei Mobile Services (no public registry serves it): HMS Core is never available
// here, so availability answers "missing" and the services fail their tasks.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.ApiException;

public class FusedLocationProviderClient {
    private static <T> Task<T> missing() {
        return Task.fromException(new ApiException(ConnectionResult.SERVICE_MISSING, "HMS Core is not available"));
    }

    public Task<Location> getLastLocation() { return missing(); }

    public Task<LocationAvailability> getLocationAvailability() { return missing(); }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) { return missing(); }

    public Task<Void> removeLocationUpdates(LocationCallback callback) { return missing(); }
}
