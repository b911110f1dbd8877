/*
 * Handles the GOTO SETTINGS dialog button by closing the dialog and opening this app's details
 * screen in the system settings.
 */
package app.attitude;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final AttitudeStatusAdapter adapter;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from the app's own package name selects its details page, and the
        // result returns to the activity under request code 101.
        intent.setData(Uri.fromParts("package", this.adapter.activity.getPackageName(), null));
        this.adapter.activity.startActivityForResult(intent, 101);
    }

    public OpenSettingsClickListener(AttitudeStatusAdapter attitudeStatusAdapter) {
        this.adapter = attitudeStatusAdapter;
    }
}
