/*
 * Copies one list row's status text to the clipboard and shows a long Copied toast, using the
 * adapter's activity for both.
 */
package app.attitude;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norbetro.attitude.ItemClass;

public class CopyClickListener implements View.OnClickListener {
    public final AttitudeStatusAdapter adapter;
    public final ItemClass item;


    public CopyClickListener(AttitudeStatusAdapter attitudeStatusAdapter, ItemClass item2) {
        this.adapter = attitudeStatusAdapter;
        this.item = item2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) this.adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The raw getStText string is copied, so any markup in it goes to the clipboard as is,
        // unlike the row, which renders it through Html.fromHtml.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.item.getStText()));
        Toast.makeText(this.adapter.activity, "Copied", Toast.LENGTH_LONG).show();
    }
}
