/*
 * Fills a RecyclerView with a fixed list of category labels, each shown on a card with a random
 * background colour. addCategory builds the labels and installs an anonymous adapter that holds
 * them by closure. Binding a row sets its text and colour, wires a tap that opens
 * ActivityAttitudeStatus with the label as the "Type" extra, and plays the slide-in animation from
 * setBottomAnimation. Every bind draws its colours from the one shared static Random.
 */
package com.norbetro.attitude;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Random;

public class CategoryAdapter {
    /**
     * Each bind draws three fresh channel values from it, so a card's colour changes whenever its
     * row is rebound, for example after scrolling back to it.
     */
    public static Random random = new Random();

    CategoryAdapter() {}

    /**
     * The list holds 42 labels in display order, and row n shows entry n. The label text itself is
     * what the next screen receives, so editing a label also changes the value passed on.
     */
    static void addCategory(RecyclerView recyclerView, final Activity activity) {
        final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("रॉयल स्टेटस");
        arrayList.add("रोमेंटिक स्टेटस");
        arrayList.add("सेड स्टेटस");
        arrayList.add("फेसबुक स्टेटस");
        arrayList.add("नया स्टेटस");
        arrayList.add("रुला देने वाली Shayari");
        arrayList.add("पेनफुली दर्द Shayari");
        arrayList.add("दर्द Shayari");
        arrayList.add("आंशू Shayari");
        arrayList.add("बेवफा Shayari");
        arrayList.add("धोखा Shayari");
        arrayList.add("प्यार देने वाली Shayari");
        arrayList.add("बेहपना मोहब्बत Shayari");
        arrayList.add("रोमेंटिक Shayari");
        arrayList.add("whatsapp लव Shayari");
        arrayList.add("new लव Shayari");
        arrayList.add("लव status");
        arrayList.add("हिंदी Shayari");
        arrayList.add("प्यार वाली Shayari");
        arrayList.add("दर्द शायरी");
        arrayList.add("दोस्ती Shayari");
        arrayList.add("whatsapp शायरी");
        arrayList.add("नफरत वाली Shayari");
        arrayList.add("बदमासी attitude");
        arrayList.add("किंग बादशाह attitude");
        arrayList.add("नवाबी attitude");
        arrayList.add("रॉयल attitude");
        arrayList.add("गर्ल्स attitude");
        arrayList.add("व्हाट्सऐप attitude");
        arrayList.add("व्हाट्सऐप स्टेटस");
        arrayList.add("प्यार स्टेटस");
        arrayList.add("दर्द स्टेटस");
        arrayList.add("शानदार स्टेटस");
        arrayList.add("एटिट्यूड स्टेटस");
        arrayList.add("धमाकेदार स्टेटस");
        arrayList.add("नया व्हाट्सऐप स्टेटस");
        arrayList.add("दोस्ती स्टेटस");
        arrayList.add("हिंदी स्टेटस");
        arrayList.add("मोहब्बत स्टेटस");
        arrayList.add("व्हाट्सऐप लव स्टेटस");
        arrayList.add("खतरनाक स्टेटस");
        arrayList.add("श्रेष्ठ स्टेटस");

        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View v = layoutInflater.inflate(R.layout.item_cate, parent, false);
                return new ItemViewHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

                holder.textView.setText(arrayList.get(position));
                // Alpha is fixed at 255 so the card is opaque, and nextInt(256) gives 0 to 255 per
                // channel; draws of 10, 200 and 30 give argb(255, 10, 200, 30).
                holder.cardView.setBackgroundColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ActivityAttitudeStatus.class);
                        // The label is looked up with the position this row was bound with.
                        intent.putExtra("Type", arrayList.get(position));
                        activity.startActivity(intent);
                    }
                });

                // Runs on every bind, not just the first, so the animation replays each time a row
                // is recycled into view.
                setBottomAnimation(holder.itemView, activity);
            }

            @Override
            public int getItemCount() {
                return arrayList.size();
            }
        });
    }

    /**
     * Loads the animation anew on each call; the activity only supplies the context for loading
     * the resource.
     */
    public static void setBottomAnimation(View view, Activity activity) {
        Animation bottomAnim = AnimationUtils.loadAnimation(activity, R.anim.item_from_botton);
        view.startAnimation(bottomAnim);
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {


        TextView textView;
        CardView cardView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must contain a CardView with id body and a TextView with id catName, or
            // these fields stay null and binding fails.
            cardView = itemView.findViewById(R.id.body);
            textView = itemView.findViewById(R.id.catName);
        }
    }
}
