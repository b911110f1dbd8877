/*
 * Turns a status card into a shared JPEG image after a runtime permission check through Dexter. A
 * click picks the permission set for the device's API level and asks Dexter. Once every permission
 * is granted, the holder's plate view is drawn into a bitmap, written to a folder under the public
 * Downloads directory and offered through a share chooser as a FileProvider content URI. When any
 * permission is permanently denied, a dialog points the user to the app's settings screen, and
 * Dexter errors end in a toast.
 */
package app.attitude;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.R;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ShareImageClickListener implements View.OnClickListener {
    public final AttitudeStatusAdapter adapter;
    public final AttitudeStatusAdapter.AttitudeViewHolder holder;


    public ShareImageClickListener(AttitudeStatusAdapter attitudeStatusAdapter, AttitudeStatusAdapter.AttitudeViewHolder attitudeViewHolder) {
        this.adapter = attitudeStatusAdapter;
        this.holder = attitudeViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String[] strArr;
        // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions ask for both
        // the external storage write and read permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            strArr = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            strArr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // onSameThread makes Dexter call these listeners on the calling thread, here the UI thread
        // of the click, where the view drawing, the toasts and the dialog run.
        Dexter.withContext(this.adapter.activity).withPermissions(strArr).withListener(new MultiplePermissionsListener() { // from class: app.attitude.ShareImageClickListener.1
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // No rationale is shown; the request simply continues, so the system prompt
                // appears straight away.
                permissionToken.continuePermissionRequest();
            }

            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // Saving runs only when every requested permission is granted; with a partial
                // grant nothing is saved, and the user sees something only if the permanent-denial
                // check below applies.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    LinearLayout linearLayout = ShareImageClickListener.this.holder.plate;
                    // The bitmap takes the plate's current laid-out size; Bitmap.createBitmap
                    // rejects a zero width or height, so the plate must already be laid out when
                    // the button is clicked.
                    Bitmap createBitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    // Laying the view out again with its own current bounds leaves its position
                    // unchanged before it is drawn onto the canvas.
                    linearLayout.layout(linearLayout.getLeft(), linearLayout.getTop(), linearLayout.getRight(), linearLayout.getBottom());
                    linearLayout.draw(canvas);
                    // The target is a subfolder of the public Downloads directory named by the
                    // app_name string; mkdirs creates any missing levels.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + ShareImageClickListener.this.adapter.activity.getResources().getString(R.string.app_name));
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    try {
                        // The name comes from System.currentTimeMillis, so saves made in different
                        // milliseconds get different files: a time of 1234 gives 1234p.jpg.
                        String fileName = System.currentTimeMillis() + "p.jpg";
                        // Quality 100 is the JPEG maximum; the stream is closed before sharing.
                        File imageFile = new File(file, fileName);
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The stream extra is a content URI from the app's file provider.
                        Uri uri = FileProvider.getUriForFile(ShareImageClickListener.this.adapter.activity, ShareImageClickListener.this.adapter.activity.getPackageName() + ".provider", imageFile);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content
                        // URI; the MIME type is image/jpg, and a short line of text goes along as
                        // EXTRA_TEXT.
                        intent.setType("image/jpg").putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, "Download the app-").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ShareImageClickListener.this.adapter.activity.startActivity(Intent.createChooser(intent, "Share Image Using"));
                    } catch (Exception e) {
                        Toast.makeText(ShareImageClickListener.this.adapter.activity, "Error" + e, Toast.LENGTH_LONG).show();
                    }
                }
                // This check is separate from the grant check above, so it runs whenever a
                // permanent denial is reported and offers either the settings screen or cancel.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShareImageClickListener.this.adapter.activity);
                    builder.setTitle("Need Permissions");
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    builder.setPositiveButton("GOTO SETTINGS", new OpenSettingsClickListener(ShareImageClickListener.this.adapter));
                    builder.setNegativeButton("Cancel", CancelClickListener.INSTANCE);
                    builder.create().show();
                }
            }
        }).withErrorListener(new PermissionErrorListener(this)).onSameThread().check();
    }
}
