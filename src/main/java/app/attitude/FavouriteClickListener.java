/*
 * Toggles a status in and out of favourites stored in the private SHAYARI_APP SharedPreferences,
 * keyed by the status text. A click removes the key if it is present; otherwise it stores the
 * TextView's current text under that key. It then shows a toast and swaps which heart view is
 * visible, so the page matches the new state without a rebind.
 */
package app.attitude;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class FavouriteClickListener implements View.OnClickListener {
    public final StatusPagerAdapter adapter;
    public final String text;
    public final TextView redHeart;
    public final TextView whiteHeart;
    public final TextView quoteText;


    public FavouriteClickListener(StatusPagerAdapter statusPagerAdapter, String text, TextView redHeart, TextView whiteHeart, TextView quoteText) {
        this.adapter = statusPagerAdapter;
        this.text = text;
        this.redHeart = redHeart;
        this.whiteHeart = whiteHeart;
        this.quoteText = quoteText;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only whether the key is present matters here; this class never reads the stored value.
        if (this.adapter.context.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE).contains(this.text)) {
            Context context = this.adapter.context;
            SharedPreferences.Editor editor = context.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE).edit();
            editor.remove(this.text);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next click's contains check already sees the change.
            editor.apply();
            Toast.makeText(context, "Remove from Favourite", Toast.LENGTH_LONG).show();
            this.redHeart.setVisibility(View.GONE);
            this.whiteHeart.setVisibility(View.VISIBLE);
            return;
        }
        Context context = this.adapter.context;
        // The value comes from the displayed TextView, while the key is the text field;
        // StatusPagerAdapter passes the same string for both.
        String quote = this.quoteText.getText().toString();
        SharedPreferences.Editor editor = context.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE).edit();
        editor.putString(this.text, quote);
        editor.apply();
        Toast.makeText(context, "Added to Favourite", Toast.LENGTH_LONG).show();
        this.whiteHeart.setVisibility(View.GONE);
        this.redHeart.setVisibility(View.VISIBLE);
    }
}
