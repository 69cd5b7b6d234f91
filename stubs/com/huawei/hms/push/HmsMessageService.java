// Stand-in for Huawei Mobile Services (no public registry serves it): HMS Core is never available
// here, so availability answers "missing" and the services fail their tasks.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of a push service; with no HMS Core nothing delivers messages or tokens to it. */
public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
