/*
 * Shows ItemClass statuses in a RecyclerView, one item_box card per entry. Each bind paints the
 * card with a random two-color left-to-right gradient and renders the text as HTML. It then hands
 * the adapter plus the item, the holder or the position to the copy, share, save-as-image and open
 * listeners, which reach back through the public activity field for a context. The entry animation
 * restarts on every bind, so recycled rows animate again when scrolled back in.
 */
package app.attitude;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.attitude.ItemClass;
import com.norbetro.attitude.R;

import java.util.List;
import java.util.Random;

public class AttitudeStatusAdapter extends RecyclerView.Adapter<AttitudeStatusAdapter.AttitudeViewHolder> {
    public final List<ItemClass> items;
    public Activity activity;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public AttitudeStatusAdapter(List<ItemClass> list, Activity activity2) {
        this.items = list;
        this.activity = activity2;
    }

    @Override
    public AttitudeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AttitudeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_box, viewGroup, false));
    }

    @Override 
    public void onBindViewHolder(AttitudeViewHolder attitudeViewHolder, int i) {
        // Both indices come from nextInt(17), so each is 0 to 16 and covers all 17 entries; the
        // bound has to follow the array length. When both draws hit the same index, the gradient
        // is one flat color.
        String[] strArr = {"4682b4", "F8ED31", "000000", "F7931D", "ED1C24", "7A1777", "ED135A", "71BF43", "6a5acd", "8A52E9", "FFA72F", "FF641A", "FFC92B", "FF7765", "F7A23C", "376DF6", "21E8AC"};
        Random random = new Random();
        Random random2 = new Random();
        int nextInt = random.nextInt(17);
        int nextInt2 = random2.nextInt(17);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#" + strArr[nextInt]), Color.parseColor("#" + strArr[nextInt2])});
        gradientDrawable.setCornerRadius(0.0f);
        attitudeViewHolder.plate.setBackground(gradientDrawable);
        ItemClass shayari = this.items.get(i);
        // The text is parsed as HTML, so tags in it render as formatting; the copy listener still
        // receives the raw string.
        attitudeViewHolder.text.setText(Html.fromHtml(shayari.getStText()));
        // Copy and share capture the item itself, save captures the holder and renders whatever it
        // shows when clicked, and the row click captures the position from bind time.
        attitudeViewHolder.copyButton.setOnClickListener(new CopyClickListener(this, shayari));
        attitudeViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, shayari));
        attitudeViewHolder.saveButton.setOnClickListener(new ShareImageClickListener(this, attitudeViewHolder));
        attitudeViewHolder.itemView.setOnClickListener(new OpenStatusClickListener(this, i));
        attitudeViewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.item_from_botton));
    }

    /**
     * Caches the text, the three button layouts and the plate; the plate is both the gradient
     * target and the area that ShareImageClickListener draws into an image.
     */
    public static class AttitudeViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public LinearLayout copyButton;
        public LinearLayout shareButton;
        public LinearLayout saveButton;
        public LinearLayout plate;

        public AttitudeViewHolder(View view) {
            super(view);
            this.text = view.findViewById(R.id.txt);
            this.shareButton = view.findViewById(R.id.share);
            this.copyButton = view.findViewById(R.id.copy);
            this.saveButton = view.findViewById(R.id.save);
            this.plate = view.findViewById(R.id.plate);
        }
    }
}
