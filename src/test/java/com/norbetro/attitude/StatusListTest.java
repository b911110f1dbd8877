/*
 * Exercises the copy, share and save buttons on row 1 of one category's status list, plus the
 * empty list for a type with no data file. Saving needs the READ_MEDIA_IMAGES permission, which is
 * requested through Dexter. When the permission is granted, the image is written under Downloads
 * and offered through a content URI. When it is denied, the test plays the Dexter activity's
 * result by hand to reach the settings dialog.
 */
package com.norbetro.attitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {

    private final ActivityAttitudeStatus status = Screens.open("दर्द Shayari");
    /**
     * Field initialisers run in order, so the row is laid out after the screen opens, and the text
     * comes from the same item that row shows.
     */
    private final View row = Screens.row(status.recyclerView, 1);
    private final String text = status.items.get(1).getStText();

    @Test
    public void copyPutsTheRowOnTheClipboard() {
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) status.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheRowsText() {
        row.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(status).getNextStartedActivity();
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text + "\n\n\nDownload the app- ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveWithThePermissionWritesTheImageAndOffersIt() {
        // With the permission granted, the next started activity is expected to be the share
        // chooser, so no permission request screen comes in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Downloads lies in the external storage root, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        row.findViewById(R.id.save).performClick();
        // Idling the main looper lets any posted part of the save finish before the file and
        // chooser are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The image is expected to be the only file in an Attitude Status folder under public
        // Downloads, with a .jpg name and non-empty content.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Attitude Status");
        File[] images = folder.listFiles();
        assertEquals(1, images.length);
        assertTrue(images[0].getName().endsWith(".jpg"));
        assertTrue(images[0].length() > 0);
        Intent chooser = shadowOf(status).getNextStartedActivity();
        assertEquals("Share Image Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI, not a file path. Querying it must report the same display
        // name and size as the file on disk, which ties the shared URI to the saved image.
        assertEquals("content", image.getScheme());
        try (Cursor file = status.getContentResolver().query(image, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(images[0].getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(images[0].length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aTypeWithoutADataFileOpensAnEmptyList() {
        // A type with no matching data file must still open the screen, with an empty items list.
        assertTrue(Screens.open("Missing Shayari").items.isEmpty());
    }

    @Test
    public void saveWithThePermissionDeniedForGoodOffersTheSettings() {
        // Without the permission, the first tap starts Dexter's request activity, and that intent
        // is kept to build the activity by hand below.
        row.findViewById(R.id.save).performClick();
        Intent request = shadowOf(status).getNextStartedActivity();
        // A second tap while the first request is still open makes the request itself fail.
        row.findViewById(R.id.save).performClick();
        // The toast text ends with a space and is compared exactly.
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());

        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        // A denied result for READ_MEDIA_IMAGES is delivered straight to the Dexter activity, and
        // the looper is idled so the response reaches the status screen and its dialog is shown.
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Need Permissions", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Earlier starts are cleared so that the next intent read is the one started by the
        // dialog's positive button.
        shadowOf(status).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(status).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opened is the application details page for the app's own package.
        assertEquals(Uri.fromParts("package", "com.norbetro.attitude", null), settings.getData());
    }
}
