/*
 * ThreadFactory that gives every thread it creates the same fixed name and the same daemon
 * setting.
 */
package app.util.threads;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Reading the field makes sure the utility class is initialized.
        TimeZone utc = _UtilJvmKt.UTC;
        // Every thread from this factory gets the same name, so the name cannot tell two of them
        // apart.
        Thread thread = new Thread(runnable, threadName);
        // With daemon true, these threads do not keep the JVM running once all non-daemon threads
        // have ended.
        thread.setDaemon(daemon);
        return thread;
    }
}
