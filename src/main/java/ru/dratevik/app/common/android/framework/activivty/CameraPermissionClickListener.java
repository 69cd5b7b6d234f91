/*
 * Dialog click handler that asks for the camera permission through the search activity's launcher,
 * whichever button was pressed.
 */
package ru.dratevik.app.common.android.framework.activivty;

import android.content.DialogInterface;

public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {
    public final BaseSearchActivity activity;

    public CameraPermissionClickListener(BaseSearchActivity baseSearchActivity) {
        this.activity = baseSearchActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, and the request array holds only the camera permission
        // string.
        activity.getCameraPermissionLauncher().launch(new String[]{"android.permission.CAMERA"});
    }
}
