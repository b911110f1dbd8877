package app.attitude;

import android.view.View;

import com.norbetro.attitude.ActivityAttitudeStatus;

public class NextClickListener implements View.OnClickListener {
    public final StatusPagerAdapter adapter;
    public final int position;


    public NextClickListener(StatusPagerAdapter statusPagerAdapter, int i) {
        this.adapter = statusPagerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.adapter.context instanceof ActivityAttitudeStatus) {
            // This compares with getCount(), the item count, so the last index count minus 1 still calls
            // showPage with count.
            if (this.position != this.adapter.getCount()) {
                ((ActivityAttitudeStatus) this.adapter.context).showPage(this.position + 1);
            }
        }
    }
}
