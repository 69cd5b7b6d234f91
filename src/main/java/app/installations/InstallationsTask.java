/*
 * A Runnable that, when run, calls a() on the captured FirebaseInstallations instance. Each kind
 * value takes the same path.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;

    /**
     * kind only selects a switch branch in run. Both branches make the same call, so any int is
     * accepted.
     */
    public InstallationsTask(FirebaseInstallations installations, int kind) {
        this.kind = kind;
        this.installations = installations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        FirebaseInstallations installations = this.installations;
        switch (i) {
            case 0:
                Object obj = FirebaseInstallations.m;
                installations.a();
                return;
            default:
                Object other = FirebaseInstallations.m;
                installations.a();
                return;
        }
    }
}
