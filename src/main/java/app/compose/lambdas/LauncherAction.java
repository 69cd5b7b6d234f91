/*
 * Launches one of two activity-result requests through the captured launcher when invoked, and
 * kind picks which request.
 */
package app.compose.lambdas;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;

    public LauncherAction(ManagedActivityResultLauncher managedActivityResultLauncher, int kind) {
        this.kind = kind;
        this.launcher = managedActivityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 asks the system speech recognizer for free-form dictation.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                this.launcher.launch(intent);
                return Unit.INSTANCE;
            default:
                // Any other kind launches with a file name string, made of "Log at ", the current
                // Date's toString and ".txt". The launcher's input type must therefore accept a
                // String.
                StringBuilder sb = new StringBuilder("Log at ");
                sb.append(new Date());
                sb.append(".txt");
                this.launcher.launch(sb.toString());
                return Unit.INSTANCE;
        }
    }
}
