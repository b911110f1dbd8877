/*
 * Receives Dexter's request errors from the image-sharing flow and shows a short toast, reaching
 * the activity through the owning listener's adapter.
 */
package app.attitude;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final ShareImageClickListener listener;

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public final void onError(DexterError dexterError) {
        // The DexterError detail is not shown; every error gives the same message.
        Toast.makeText(this.listener.adapter.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

    public PermissionErrorListener(ShareImageClickListener shareImageClickListener) {
        this.listener = shareImageClickListener;
    }
}
