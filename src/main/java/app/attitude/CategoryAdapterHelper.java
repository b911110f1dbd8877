/*
 * Holds the Random shared by all category rows and the view holder that caches each card's body
 * CardView and catName TextView.
 */
package app.attitude;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.attitude.R;

import java.util.Random;

public class CategoryAdapterHelper {
    /**
     * A single static instance serves every bind instead of a new generator per row.
     */
    public static Random random = new Random();

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView nameView;

        public CategoryViewHolder(View view) {
            super(view);
            this.cardView = view.findViewById(R.id.body);
            this.nameView = view.findViewById(R.id.catName);
        }
    }
}
