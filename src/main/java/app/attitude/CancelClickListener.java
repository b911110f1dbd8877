/*
 * Acts as one shared dialog button listener that only cancels its dialog; ShareImageClickListener
 * uses it for the Cancel button.
 */
package app.attitude;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
