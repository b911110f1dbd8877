/*
 * Supplies the pages of a ViewPager, one per ItemClass, each showing a status over a random
 * two-colour gradient with copy, text-share, favourite and previous/next buttons. instantiateItem
 * inflates and wires a page, adds it to the container, and returns the view itself as the page
 * key, which isViewFromObject compares against and destroyItem removes. Favourite state is read
 * and changed through FavouriteList with a key built from the item's category and id, and the
 * white and red views show which state holds. The previous and next buttons call back into a
 * StatusActivity host.
 */
package com.norbetro.attitude;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Random;

public class SlidingAdapter extends PagerAdapter {

    public Context context;
    private LayoutInflater inflater;
    public List<ItemClass> statusList;

    SlidingAdapter(Context context, List<ItemClass> list) {

        this.context = context;
        this.statusList = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return statusList.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // This test holds because instantiateItem returns the inflated page itself as its key
        // object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {

        // attachToRoot is false because the page is added to the container explicitly at the end
        // of this method.
        View myImageLayout = inflater.inflate(R.layout.item_view, view, false);

        final TextView stext = myImageLayout.findViewById(R.id.text);
        final TextView white = myImageLayout.findViewById(R.id.white);
        final TextView red = myImageLayout.findViewById(R.id.red);
        LinearLayout plate = myImageLayout.findViewById(R.id.body);
        LinearLayout copy = myImageLayout.findViewById(R.id.copy);
        LinearLayout imageShare = myImageLayout.findViewById(R.id.imgshare);
        LinearLayout textShare = myImageLayout.findViewById(R.id.share);
        LinearLayout prev = myImageLayout.findViewById(R.id.prev);
        LinearLayout next = myImageLayout.findViewById(R.id.next);

        // Uses the same colour table and independent left and right draws as the list cards; each
        // instantiation picks new colours, so a page that is destroyed and recreated may look
        // different.
        String[] colorArr = {"4682b4", "F8ED31", "000000", "F7931D", "ED1C24", "7A1777",
                "ED135A", "71BF43", "6a5acd", "8A52E9", "FFA72F", "FF641A", "FFC92B",
                "FF7765", "F7A23C", "376DF6", "21E8AC"};

        Random object1=new Random();
        Random object2=new Random();

        int leftId=object1.nextInt(17);

        int rightId=object2.nextInt(17);

        String leftColor = "#" + colorArr[leftId];
        String rightColor = "#" + colorArr[rightId];

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor(leftColor),Color.parseColor(rightColor)});
        drawable.setCornerRadius(0);
        plate.setBackground(drawable);
        stext.setText(statusList.get(position).getStText());

        String favouriteKey;
        // Items in the "FAV" category use their id unchanged as the key, and all others prefix the
        // category; category "Love" with id "12" gives "Love12".
        if (statusList.get(position).getStCat().equals("FAV")) {
            favouriteKey = statusList.get(position).getStId();
        } else {
            favouriteKey = statusList.get(position).getStCat() + statusList.get(position).getStId();
        }

        // Exactly one of the two views is visible: red when the key is already a favourite, white
        // otherwise.
        if(FavouriteList.isContains(context, favouriteKey)){
            white.setVisibility(View.GONE);
            red.setVisibility(View.VISIBLE);
        }else {
            red.setVisibility(View.GONE);
            white.setVisibility(View.VISIBLE);
        }

        copy.setOnClickListener(new View.OnClickListener(){

            Class<SlidingAdapter> cls = SlidingAdapter.class;

            @Override
            public void onClick(View v){
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", statusList.get(position).getStText());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(context, "Copied", Toast.LENGTH_LONG).show();

            }
        });

        textShare.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){

                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Shayari");
                i.putExtra(Intent.EXTRA_TEXT, statusList.get(position).getStText()+"\n\n\nDownload the app- ");
                context.startActivity(Intent.createChooser(i, "Share Via"));

            }
        });

        // This button toggles the favourite. It removes the key if present, or else adds it with
        // the page's displayed text, and then swaps which of the two views shows.
        imageShare.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){

                if(FavouriteList.isContains(context, favouriteKey)){
                    FavouriteList.remove(context, favouriteKey);
                    red.setVisibility(View.GONE);
                    white.setVisibility(View.VISIBLE);
                }else {
                    FavouriteList.add(context, favouriteKey, stext.getText().toString());
                    white.setVisibility(View.GONE);
                    red.setVisibility(View.VISIBLE);
                }

            }
        });


        prev.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Paging works only under a StatusActivity host, and these buttons do nothing in
                // any other context; a tap on the first page is ignored because there is no
                // previous page.
                if(context instanceof StatusActivity){
                    if(position != 0){
                        ((StatusActivity) context).callViewPager(position-1);
                    }
                }

            }
        });

        next.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With 5 items getCount() - 1 is 4, so next on page 4 does nothing, while on page
                // 3 it moves to page 4.
                if(context instanceof StatusActivity){
                    // no next page after the last item
                    if(position != getCount() - 1){
                        ((StatusActivity) context).callViewPager(position+1);
                    }

                }

            }
        });
        // Index 0 places the page first among the container's children, and the same view is
        // returned as its key.
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps nothing across state saves, and restoreState
        // below ignores whatever it is given.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
