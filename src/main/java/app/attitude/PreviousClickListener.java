/*
 * Moves the pager back one page when the adapter's context is ActivityAttitudeStatus.
 */
package app.attitude;

import android.content.Context;
import android.view.View;

import com.norbetro.attitude.ActivityAttitudeStatus;

public class PreviousClickListener implements View.OnClickListener {
    public final StatusPagerAdapter adapter;
    public final int position;


    public PreviousClickListener(StatusPagerAdapter statusPagerAdapter, int i) {
        this.adapter = statusPagerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = this.adapter.context;
        if (context instanceof ActivityAttitudeStatus) {
            // Page 0 has no predecessor, so the click is ignored there; from position 3 it calls
            // showPage(2). In any other context nothing happens.
            if (this.position != 0) {
                ((ActivityAttitudeStatus) context).showPage(this.position - 1);
            }
        }
    }
}
