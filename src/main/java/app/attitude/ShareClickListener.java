/*
 * Shares the captured item's status text as plain text: a send intent with subject Status, holding
 * the text plus a fixed suffix, goes through a chooser titled Share Via that is started from the
 * adapter's activity.
 */
package app.attitude;

import android.content.Intent;
import android.view.View;

import com.norbetro.attitude.ItemClass;

/**
 * Shares one status text through a chooser; the item is captured when the row is bound.
 */
public class ShareClickListener implements View.OnClickListener {
    public final AttitudeStatusAdapter adapter;
    public final ItemClass item;


    public ShareClickListener(AttitudeStatusAdapter attitudeStatusAdapter, ItemClass item2) {
        this.adapter = attitudeStatusAdapter;
        this.item = item2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Status");
        // Three line breaks separate the status text from the suffix, and the list and pager tests
        // compare against this exact string.
        intent.putExtra(Intent.EXTRA_TEXT, this.item.getStText() + "\n\n\nDownload the app- ");
        this.adapter.activity.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}
