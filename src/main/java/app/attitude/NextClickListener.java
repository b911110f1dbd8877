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
        StatusPagerAdapter statusPagerAdapter = this.adapter;
        if (statusPagerAdapter.context instanceof ActivityAttitudeStatus) {
            int i = this.position;
            // This compares with getCount(), the item count, so the last index count minus 1 still calls
            // showPage with count.
            if (i != statusPagerAdapter.getCount()) {
                ((ActivityAttitudeStatus) this.adapter.context).showPage(i + 1);
            }
        }
    }
}
