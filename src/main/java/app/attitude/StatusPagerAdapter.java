/*
 * Backs a ViewPager with one page per ItemClass status. instantiateItem inflates item_view, paints
 * a random two-color gradient, shows the text and sets the red or white heart from the SHAYARI_APP
 * preferences. It also wires the copy, favourite, previous, next and share buttons. The page view
 * itself is returned as the key object, which isViewFromObject and destroyItem depend on. The
 * listeners read context and items through this adapter, so reassigning those public fields
 * affects later clicks.
 */
package app.attitude;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norbetro.attitude.ItemClass;
import com.norbetro.attitude.R;

import java.util.List;
import java.util.Random;

/**
 * A pager adapter over the status items; getCount() reports the page count.
 */
public class StatusPagerAdapter extends PagerAdapter {
    public Context context;
    public List<ItemClass> items;
    public final LayoutInflater inflater;

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.items.size();
    }

    public StatusPagerAdapter(Context context2, List<ItemClass> list) {
        this.context = context2;
        this.items = list;
        this.inflater = LayoutInflater.from(context2);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The key object is the page view that instantiateItem returned, so it can be cast and
        // removed directly.
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View page = this.inflater.inflate(R.layout.item_view, viewGroup, false);
        TextView textView = page.findViewById(R.id.text);
        TextView white = page.findViewById(R.id.white);
        TextView red = page.findViewById(R.id.red);
        LinearLayout plate = page.findViewById(R.id.body);
        String[] strArr = {"4682b4", "F8ED31", "000000", "F7931D", "ED1C24", "7A1777", "ED135A", "71BF43", "6a5acd", "8A52E9", "FFA72F", "FF641A", "FFC92B", "FF7765", "F7A23C", "376DF6", "21E8AC"};
        Random random = new Random();
        // A single Random draws both indices from 0 to 16, matching the 17 entries; when the two
        // draws are equal, the gradient is one flat color.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#" + strArr[random.nextInt(17)]), Color.parseColor("#" + strArr[random.nextInt(17)])});
        gradientDrawable.setCornerRadius(0.0f);
        plate.setBackground(gradientDrawable);
        final String text = this.items.get(i).getStText();
        textView.setText(text);
        // Favourites are keyed by the text, as FavouriteClickListener saves them.
        boolean saved = this.context.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE).contains(text);
        // Exactly one heart is visible: red when the text is a saved key, white otherwise;
        // FavouriteClickListener swaps them in place after a click.
        red.setVisibility(saved ? View.VISIBLE : View.GONE);
        white.setVisibility(saved ? View.GONE : View.VISIBLE);
        page.findViewById(R.id.copy).setOnClickListener(new CopyAdapterClickListener(this, i));
        // The button with id imgshare toggles the favourite rather than sharing; text is the
        // preferences key, and textView supplies the stored value.
        page.findViewById(R.id.imgshare).setOnClickListener(new FavouriteClickListener(this, text, red, white, textView));
        page.findViewById(R.id.prev).setOnClickListener(new PreviousClickListener(this, i));
        page.findViewById(R.id.next).setOnClickListener(new NextClickListener(this, i));
        page.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Shayari");
                // The shared body is the plain item text followed by three line breaks and a
                // download line.
                intent.putExtra(Intent.EXTRA_TEXT, text + "\n\n\nDownload the app- ");
                StatusPagerAdapter.this.context.startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });
        // The page is added to the container before being returned, as PagerAdapter expects of
        // instantiateItem.
        viewGroup.addView(page, 0);
        return page;
    }
}
