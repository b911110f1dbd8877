/*
 * Lists category names in a RecyclerView of item_cate cards. Each bind sets the name and colors
 * the card with a fresh random opaque color from the shared Random in CategoryAdapterHelper. It
 * then attaches a listener that opens the status screen for that category and replays the entry
 * animation.
 */
package app.attitude;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.attitude.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapterHelper.CategoryViewHolder> {
    public final Activity activity;
    public final ArrayList<String> categories;

    public CategoryAdapter(ArrayList<String> arrayList, Activity activity2) {
        this.categories = arrayList;
        this.activity = activity2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CategoryAdapterHelper.CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryAdapterHelper.CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cate, viewGroup, false));
    }

    @Override 
    public void onBindViewHolder(CategoryAdapterHelper.CategoryViewHolder categoryViewHolder, int i) {
        categoryViewHolder.nameView.setText(this.categories.get(i));
        // Alpha is fixed at 255 and each channel is drawn from 0 to 255, for example argb(255, 12,
        // 200, 90), so the color changes whenever a row is rebound.
        categoryViewHolder.cardView.setBackgroundColor(Color.argb(255, CategoryAdapterHelper.random.nextInt(256), CategoryAdapterHelper.random.nextInt(256), CategoryAdapterHelper.random.nextInt(256)));
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(this.activity, this.categories, i));
        categoryViewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.item_from_botton));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.categories.size();
    }
}
