/*
 * Copies one pager page's status text to the clipboard under the label text and confirms with a
 * long Copied toast.
 */
package app.attitude;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norbetro.attitude.ItemClass;

public class CopyAdapterClickListener implements View.OnClickListener {
    public final StatusPagerAdapter adapter;
    public final int position;


    public CopyAdapterClickListener(StatusPagerAdapter statusPagerAdapter, int i) {
        this.adapter = statusPagerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) this.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The item is fetched by the stored position when clicked, so it reflects the items list
        // at that moment; an index past the end throws IndexOutOfBoundsException.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.adapter.items.get(this.position).getStText()));
        Toast.makeText(this.adapter.context, "Copied", Toast.LENGTH_LONG).show();
    }
}
